/*
 * Lists cloud-posting services with their title, price, description and a buy button. When that
 * button is tapped, the row's bean goes to the DataListView host.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;

import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.callback.DataListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.CloudServiceListBean;

import java.util.List;

/**
 * 云发单服务列表
 */
public class CloudServiceListAdapter extends BaseQuickAdapter<CloudServiceListBean, BaseViewHolder> {
    private final DataListView<CloudServiceListBean> dataListView;

    public CloudServiceListAdapter(Context context, List<CloudServiceListBean> list, DataListView<CloudServiceListBean> dataListView) {
        super(R.layout.item_cloud_service, list);
        this.dataListView = dataListView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudServiceListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, String.format("¥%.2f", item.getPrice()))
                .setText(R.id.tv_describe, item.getDescribe())
                .setText(R.id.btn_buy, item.getIs_buy() == 0 ? "购买" : "已购买");
        // A fresh listener is set on every bind, so a recycled row reports the item it now shows.
        helper.getView(R.id.btn_buy).setOnClickListener(v -> dataListView.onBuyClick(item));
    }
}
