/*
 * Builds the two network requests for the purchase screen. The service list request is keyed by
 * the service id, sent as sid. The purchase request is keyed by the item id, sent as aid. Each
 * request puts its one parameter into a map and lets ParamsHelper build the request parameters
 * with the application context.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_net.params.ParamsHelper;
import com.google.gson.JsonElement;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.calmevel.shoppingguide.page.user0719.net.UserApiService;

import java.util.HashMap;
import java.util.List;

/**
 * 购买云发单
 */

public class BuyCloudBillModel {

    public Observable<BaseResult<List<CloudServiceListBean>>> fetchServiceList(Context context, int id) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The int becomes a string through + "", so an absent id of 0 is sent as "0".
        paramMap.put("sid", id + "");
        // The request runs on the io scheduler, and callers get the result on the main thread.
        return UserApiService.INSTANCE.getCloudServiceList(ParamsHelper.buildParams(paramMap, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same threading as fetchServiceList. The response data stays a raw JsonElement, so
     * nothing is parsed from a successful purchase.
     */
    public Observable<BaseResult<JsonElement>> purchaseService(Context context, int id) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("aid", id + "");
        return UserApiService.INSTANCE.buyCloudService(ParamsHelper.buildParams(paramMap, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
