/*
 * Pairs the record screen's presenter, which loads records with a context, and its view, which
 * receives either the record list or a load error.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.ArrayList;

/**
 * 云发单购买记录
 */

public interface BuyCloudRecordContract {

    interface Presenter {

        void loadRecords(Context context);
    }

    interface View extends BaseView {

        void showRecords(ArrayList<BuyCloudBillRecordBean> list);

        void showLoadError();
    }
}
