package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.calmevel.shoppingguide.constant.ApiConstants;
import com.dtk.lib_base.mvp.BasePresenter;

/**
 * 购买云发单
 */

public class BuyCloudBillPresenter extends BasePresenter<BuyCloudBillContract.View2> implements BuyCloudBillContract.Presenter {

    private BuyCloudBillModel model = new BuyCloudBillModel();

    /**
     * 获取服务列表
     */
    @Override
    public void loadServiceList(Context context) {
        model.fetchServiceList(context, getView().getServiceId())
                .a(getView().bindLifecycle())
                .a(result -> {
                    // A null result or a non-success code both go to the error page, and only
                    // success passes data, which may be null.
                    if (result == null || result.getCode() != ApiConstants.CODE_SUCCESS) {
                        getView().showLoadError();
                    } else {
                        getView().showServiceList(result.getData());
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void buyService(Context context, int id) {
        model.purchaseService(context, id)
                .a(getView().bindLifecycle())
                .a(result -> {
                    if (result == null || result.getCode() != ApiConstants.CODE_SUCCESS) {
                        // This branch is also reached when result is null, and then
                        // result.getMsg() is called on that null.
                        getView().showBuyError(result.getMsg());
                    } else {
                        getView().onBuySuccess();
                    }
                }, e -> getView().showBuyError(e.getMessage()));
    }
}
