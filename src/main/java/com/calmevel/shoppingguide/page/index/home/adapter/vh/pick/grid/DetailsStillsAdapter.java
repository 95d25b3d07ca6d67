/*
 * Shows a grid of banner images, one image per cell, taken from a home pick module. setPickData
 * decodes the module's JSON string into MTopBannerData and replaces the adapter's list with its
 * banner items. convert then loads each item's image address into the cell's image view. A tap on
 * a cell passes the item and its position to the listener set through setOnBannerClickListener, if
 * there is one.
 */
package com.calmevel.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;

import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.page.index.home.obj.HomePickData;
import com.calmevel.shoppingguide.page.index.home.obj.MTopBannerData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.google.gson.Gson;

/**
 * 拼图banner宫格，每个banner一张图
 */
public class DetailsStillsAdapter extends BaseQuickAdapter<MTopBannerData.BannerItem, BaseViewHolder> {
    private final Context context;
    private OnBannerClickListener onBannerClickListener;

    public DetailsStillsAdapter(Context context) {
        super(R.layout.item_details_stills, null);
        this.context = context;
        // The item listener is registered once and reads onBannerClickListener at tap time, so the
        // banner listener can be set or replaced after construction.
        setOnItemClickListener((adapter, view, position) -> {
            if (onBannerClickListener != null) {
                onBannerClickListener.onBannerClick(getItem(position), position);
            }
        });
    }

    public void setPickData(HomePickData homePickData, int spanCount) {
        MTopBannerData bannerData = new Gson().fromJson(homePickData.getModuleDataJsonStr(), MTopBannerData.class);
        setNewData(bannerData.getBannerItemList());
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MTopBannerData.BannerItem item) {
        DraweeImageLoader.with(context).load(item.getBannerImgUrl(), helper.getView(R.id.img_still), 0.0F);
    }

    public interface OnBannerClickListener {
        void onBannerClick(MTopBannerData.BannerItem item, int position);
    }
}
