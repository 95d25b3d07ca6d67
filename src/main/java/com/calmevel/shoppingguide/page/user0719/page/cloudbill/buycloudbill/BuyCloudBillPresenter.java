/*
 * Runs the purchase screen's two requests through the model and reports each outcome to the view.
 * Both streams are composed with the view's bindLifecycle transformer. A null result, a
 * non-success code or a thrown error always ends in the view's matching error method.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;

import com.calmevel.shoppingguide.constant.ApiConstants;
import com.dtk.lib_base.mvp.BasePresenter;

/**
 * 购买云发单
 */

public class BuyCloudBillPresenter extends BasePresenter<BuyCloudBillContract.View> implements BuyCloudBillContract.Presenter {

    private BuyCloudBillModel model = new BuyCloudBillModel();

    /**
     * 获取服务列表
     */
    @Override
    public void loadServiceList(Context context) {
        // The service id is read from the view at call time and is not passed in by the caller.
        model.fetchServiceList(context, getView().getServiceId())
                .compose(getView().bindLifecycle())
                .subscribe(result -> {
                    // A success code with null data still reaches showServiceList, which then
                    // shows the no-data page.
                    if (result == null || result.getCode() != ApiConstants.CODE_SUCCESS) {
                        getView().showLoadError();
                    } else {
                        getView().showServiceList(result.getData());
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void buyService(Context context, int id) {
        // id is the tapped item's id from onBuyClick, not the screen's service id.
        model.purchaseService(context, id)
                .compose(getView().bindLifecycle())
                .subscribe(result -> {
                    if (result == null || result.getCode() != ApiConstants.CODE_SUCCESS) {
                        // A null result has no message to show.
                        getView().showBuyError(result == null ? "" : result.getMsg());
                    } else {
                        getView().onBuySuccess();
                    }
                }, e -> getView().showBuyError(e.getMessage()));
    }
}
