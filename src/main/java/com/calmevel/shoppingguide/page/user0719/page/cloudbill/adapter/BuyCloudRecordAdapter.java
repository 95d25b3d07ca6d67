/*
 * Shows each cloud-posting purchase record as a row with its title, price and time.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;

import com.apinpan.android.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;

import java.util.ArrayList;

/**
 * 云发单购买记录
 */
public class BuyCloudRecordAdapter extends BaseQuickAdapter<BuyCloudBillRecordBean, BaseViewHolder> {

    public BuyCloudRecordAdapter(Context context, ArrayList<BuyCloudBillRecordBean> list) {
        super(R.layout.item_cloud_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCloudBillRecordBean item) {
        // The price gets two decimals after the yuan sign, so 30 becomes ¥30.00; String.format
        // uses the default locale.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, String.format("¥%.2f", item.getPrice()))
                .setText(R.id.tv_time, item.getTime());
    }
}
