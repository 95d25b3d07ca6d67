/*
 * Binds the five view fields of the purchase screen to views found in the source by resource id,
 * and clears them again on unbind. Each lookup goes through findRequiredView, so a layout without
 * one of these ids makes bind fail, and the error uses the quoted field name.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import butterknife.ButterKnife;

import com.apinpan.android.app.R;

/**
 * 购买云发单
 */

public class BuyCloudBillActivity$$ViewBinder<T extends BuyCloudBillActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.top_bar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.buy_record_layout = finder.castView(finder.findRequiredView(source, R.id.buy_record_layout, "field 'buy_record_layout'"), R.id.buy_record_layout, "field 'buy_record_layout'");
        // The recyclerView field is bound to the view with id recycleView.
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'"), R.id.recycleView, "field 'recyclerView'");
        target.load_status_view = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.days_text = finder.castView(finder.findRequiredView(source, R.id.days_text, "field 'days_text'"), R.id.days_text, "field 'days_text'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to the bound views.
        target.top_bar = null;
        target.buy_record_layout = null;
        target.recyclerView = null;
        target.load_status_view = null;
        target.days_text = null;
    }
}
