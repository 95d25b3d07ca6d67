/*
 * Binds the four view fields of the purchase-record screen to required views in the source, and
 * nulls them on unbind. A missing id makes bind fail with the quoted field name.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import butterknife.ButterKnife;

import com.apinpan.android.app.R;

/**
 * 云发单购买记录
 */

public class BuyCloudRecordActivity$$ViewBinder<T extends BuyCloudRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The recycleView field is bound to the swipe_target id, the child that the swipe layout
        // moves.
        target.recycleView = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
        target.top_bar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.swipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the bound views.
        target.recycleView = null;
        target.top_bar = null;
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
    }
}
