/*
 * Shows the list of cloud bill services that can be bought, handles buying one, and links to the
 * purchase history screen. initView reads the optional "id" extra, sets up the views, shows the
 * loading state and asks the presenter for the list. The presenter then calls back showServiceList
 * or showLoadError. onBuyClick opens a confirmation dialog, and confirming calls buyService, which
 * ends in onBuySuccess or showBuyError. The presenter reads getServiceId when the request starts,
 * so serviceId has to be set before loadServiceList runs.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.callback.ConfirmCallback;
import com.calmevel.shoppingguide.callback.DataListView;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.adapter.CloudServiceListAdapter;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.dialog.AlreadyBuyCloudDialog;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.dialog.SureBuyDialog;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买云发单
 */

public class BuyCloudBillActivity extends BaseMvpActivity implements DataListView<CloudServiceListBean>, BuyCloudBillContract.View {

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;
    @Bind(R.id.buy_record_layout)
    LinearLayout buy_record_layout;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.days_text)
    TextView days_text;

    private List<CloudServiceListBean> serviceList = new ArrayList<>();
    private CloudServiceListAdapter serviceAdapter;
    /**
     * Service id taken from the "id" extra. It stays 0 when the extra is absent, and the model
     * sends it as the sid parameter of the list request.
     */
    private int serviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cloud_bill;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("id"))
            serviceId = intent.getIntExtra("id", 0);
        initTopBar();
        initRecyclerView();
        initListeners();
        // The loading state covers the still-empty list until showServiceList or showLoadError
        // replaces it.
        load_status_view.showLoading();
        ((BuyCloudBillPresenter) presenter).loadServiceList(this);
    }

    @Override
    public int getServiceId() {
        return serviceId;
    }

    @Override
    public void showServiceList(List<CloudServiceListBean> list) {
        // A null list shows the no-data page. An empty but non-null list shows the content view
        // with no rows.
        if (list != null) {
            // The adapter was built on this same list object, so the list is refilled in place and
            // not replaced, and then the adapter is notified.
            this.serviceList.clear();
            this.serviceList.addAll(list);
            serviceAdapter.notifyDataSetChanged();
            load_status_view.showContent();
        } else {
            load_status_view.showNoData();
        }
    }

    @Override
    public void showLoadError() {
        load_status_view.showError();
    }

    @Override
    public void onBuySuccess() {
        // Hides the loading dialog opened in onConfirm before the toast. The screen closes after
        // the event is posted.
        hideLoadingDialog();
        showToast("购买云发单服务成功");
        // 发送购买成功事件
        EventBus.getDefault().post(new EventBusBean(10000));
        finish();
    }

    @Override
    public void showBuyError(String error) {
        // When the server result was null the reason is an empty string, so the toast ends right
        // after the colon.
        hideLoadingDialog();
        showToast("购买云发单服务失败，原因：" + error);
    }

    private void initRecyclerView() {
        // The adapter shares serviceList and is also given this activity as its third argument.
        serviceAdapter = new CloudServiceListAdapter(this, serviceList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(serviceAdapter);
    }

    // 未购买时弹出确认购买框，已购买时提示已购买
    public void onBuyClick(CloudServiceListBean bean) {
        // Only an is_buy of exactly 0 counts as not bought. Any other value opens the
        // already-bought dialog.
        if (bean.getIs_buy() == 0) {
            SureBuyDialog dialog = new SureBuyDialog();
            // The title, price and description reach the dialog as arguments under the keys name,
            // price and describe.
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getTitle());
            bundle.putDouble("price", bean.getPrice());
            bundle.putString("describe", bean.getDescribe());
            dialog.setArguments(bundle);
            dialog.setConfirmCallback(new ConfirmCallback<String>() {
                @Override
                public void onConfirm(String obj) {
                    // The string passed to onConfirm is ignored. Only the tapped item's id is sent
                    // to buyService.
                    showLoadingDialog();
                    ((BuyCloudBillPresenter) presenter).buyService(BuyCloudBillActivity.this, bean.getId());
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.showDialog(obtainFragmentManager(), "SureBuyDialog");
        } else {
            AlreadyBuyCloudDialog cloudDialog = new AlreadyBuyCloudDialog();
            cloudDialog.showDialog(obtainFragmentManager(), "AlreadyBuyCloudDialog");
        }
    }

    private void initListeners() {
        // Retry reloads the list with the same serviceId, and this listener does not switch the
        // status view back to loading first.
        load_status_view.setRetryClickListener(v -> ((BuyCloudBillPresenter) presenter).loadServiceList(this));
        buy_record_layout.setOnClickListener(v -> startActivity(new Intent(this, BuyCloudRecordActivity.class)));
    }

    private void initTopBar() {
        top_bar.a("购买服务");
        top_bar.c().setOnClickListener(v -> finish());
        // A missing or empty "days" extra is shown as 0天. Any other value is shown exactly as
        // given, with no unit added.
        String daysStr = getIntent().getStringExtra("days");
        days_text.setText("剩余使用有效期：" + (TextUtils.isEmpty(daysStr) ? "0天" : daysStr));
    }

    /**
     * The base class gets its presenter through createPresenter. The activity casts presenter to
     * BuyCloudBillPresenter, so an override must return that type or a subclass of it.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    protected BuyCloudBillPresenter createPresenter() {
        return new BuyCloudBillPresenter();
    }

}
