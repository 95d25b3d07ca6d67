/*
 * Loads the purchase records through the model, with the stream bound to the view's lifecycle.
 * Non-null data with a success code goes to showRecords, and anything else goes to showLoadError.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;

import com.calmevel.shoppingguide.constant.ApiConstants;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 云发单购买记录
 */

public class BuyCloudRecordPresenter extends BasePresenter<BuyCloudRecordContract.View> implements BuyCloudRecordContract.Presenter {

    private BuyCloudRecordModel model = new BuyCloudRecordModel();

    @Override
    public void loadRecords(Context context) {
        model.fetchRecords(context)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<BaseResult<ArrayList<BuyCloudBillRecordBean>>>() {
                       @Override
                       public void accept(BaseResult<ArrayList<BuyCloudBillRecordBean>> result) throws Exception {
                           // Null data with a success code counts as an error, which is why
                           // showRecords can rely on getting a non-null list.
                           if (result.getCode() != ApiConstants.CODE_SUCCESS || result.getData() == null) {
                               getView().showLoadError();
                           } else {
                               getView().showRecords(result.getData());
                           }
                       }
                   }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable e) throws Exception {
                           // A thrown error takes the same path as a non-success code, so the view
                           // cannot tell the two apart.
                           getView().showLoadError();
                       }
                   }
                );
    }
}
