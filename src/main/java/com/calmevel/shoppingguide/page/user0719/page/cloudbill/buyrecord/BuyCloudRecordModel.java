/*
 * Requests the purchase records with an empty parameter map passed through ParamsHelper, so only
 * what ParamsHelper adds is sent. The request runs on the io scheduler, and the result arrives on
 * the main thread.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_net.params.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.calmevel.shoppingguide.page.user0719.net.UserApiService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 云发单购买记录
 */

public class BuyCloudRecordModel {

    public Observable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> fetchRecords(Context context) {

        return UserApiService.INSTANCE.getCloudRecordList(ParamsHelper.buildParams(new HashMap<>(), context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
