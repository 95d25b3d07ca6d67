package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.apinpan.android.app.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

/**
 * 云发单购买记录
 */

public class BuyCloudRecordActivity$$ViewBinder<T extends BuyCloudRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The RecyclerView uses the id swipe_target, and SwipeToLoadLayout finds its scrolling
        // child by this id.
        target.recycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recycleView'"), R.id.swipe_target, "field 'recycleView'");
        target.top_bar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        // Binding is required, so a layout missing the swipe container fails at bind time.
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // The unbind order does not matter, because every field is simply set to null.
        target.recycleView = null;
        target.top_bar = null;
        target.loadStatusView = null;
        target.swipeToLoadLayout = null;
    }
}
