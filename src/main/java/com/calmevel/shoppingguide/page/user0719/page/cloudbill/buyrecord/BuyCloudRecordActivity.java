/*
 * Shows the user's purchase history in a pull-to-refresh list. initView shows loading and asks the
 * presenter for the records. Pull-to-refresh and the status view's retry button both call the same
 * loadRecords. The presenter answers with showRecords or showLoadError, and both stop the refresh
 * spinner. showLoadError reads the loaded flag that showRecords sets.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.apinpan.android.app.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.adapter.BuyCloudRecordAdapter;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;

/**
 * 云发单购买记录
 */

public class BuyCloudRecordActivity extends BaseMvpActivity implements BuyCloudRecordContract.View {

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;
    @Bind(R.id.swipe_target)
    RecyclerView recycleView;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    // 是否已成功加载过数据，加载过则刷新失败时不再显示错误页
    private boolean loaded = false;
    private ArrayList<BuyCloudBillRecordBean> recordList = new ArrayList<>();
    private BuyCloudRecordAdapter recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cloud_recors_layout;
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
        initRefresh();
        showLoading();
        ((BuyCloudRecordPresenter) presenter).loadRecords(this);
    }

    private void initRefresh() {
        // A refresh does not put the status view back into loading. Only the swipe spinner shows
        // progress.
        swipeToLoadLayout.setOnRefreshListener(() -> ((BuyCloudRecordPresenter) presenter).loadRecords(BuyCloudRecordActivity.this));
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> ((BuyCloudRecordPresenter) presenter).loadRecords(BuyCloudRecordActivity.this));
        }
    }

    @Override
    public void showRecords(ArrayList<BuyCloudBillRecordBean> list) {
        // loaded is set even when the list is empty, so a later failed refresh keeps the empty
        // page and does not show the error page.
        loaded = true;
        // showFinished ends the loading state first. An empty list then switches to the empty page
        // below.
        hideLoading();
        swipeToLoadLayout.setRefreshing(false);
        recordList.clear();
        // list must be non-null. The presenter only calls this method when the data is not null.
        recordList.addAll(list);
        // The adapter is notified in both cases, so an empty result also clears the rows from
        // before the refresh, and then shows the empty page.
        recordAdapter.notifyDataSetChanged();
        if (recordList.size() == 0) {
            if (loadStatusView != null) {
                loadStatusView.showEmpty();
            }
        }
    }

    @Override
    public void showLoadError() {
        swipeToLoadLayout.setRefreshing(false);
        // Before the first success, the error page replaces the loading state, and its retry
        // button calls loadRecords again.
        if (loadStatusView != null && !loaded) {
            loadStatusView.showError();
        }
    }

    private void initRecyclerView() {
        // The adapter holds recordList itself, which is why showRecords refills that list in
        // place.
        recordAdapter = new BuyCloudRecordAdapter(this, recordList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(recordAdapter);
    }

    private void initTopBar() {
        top_bar.a("云发单");
        top_bar.c().setOnClickListener(v -> finish());
    }

    private void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    private void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showFinished();
        }
    }

    /**
     * initRefresh and initView cast presenter to BuyCloudRecordPresenter, so an override of
     * createPresenter must return that type.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    protected BuyCloudRecordPresenter createPresenter() {
        return new BuyCloudRecordPresenter();
    }
}
