/*
 * Pairs the purchase screen's presenter and view. The presenter loads the list and buys an item by
 * id. The view supplies the service id and receives the list, a load error, a purchase success or
 * a purchase error message.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

/**
 * 购买云发单
 */

public interface BuyCloudBillContract {

    interface Presenter {

        void loadServiceList(Context context);

        void buyService(Context context, int id);
    }


    interface View extends BaseView {

        int getServiceId();

        void showServiceList(List<CloudServiceListBean> list);

        void showLoadError();

        void onBuySuccess();

        void showBuyError(String error);
    }
}
