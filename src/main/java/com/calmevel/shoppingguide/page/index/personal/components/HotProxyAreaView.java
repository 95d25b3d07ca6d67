/*
 * Shows a grid of config entries that does not scroll, each cell an image plus a label, and sets
 * the span count to the number of items on each data set, so every entry sits on one row. The
 * constructor builds the layout manager and attaches the adapter. Later calls to setNewData or
 * setItemsAndFlag swap the adapter's data. keepSpan is state shared by those two setters: once
 * setItemsAndFlag stores true, setNewData does nothing until setItemsAndFlag is called again with
 * false.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.apinpan.android.app.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HotProxyAreaView extends RecyclerView {
    /**
     * Created in the field initializer, which runs before the constructor body, so initView can
     * already attach it; it starts with no data.
     */
    private MineProxyGridAdapter proxyAdapter = new MineProxyGridAdapter(null);
    private ScrollerGridLayoutManager layoutManager;
    /**
     * While true, setNewData is ignored; only setItemsAndFlag writes this flag.
     */
    private boolean keepSpan = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        // Scrolling is turned off both here and for nested scrolling, so the grid never scrolls by
        // itself; the three spans are only a start value, replaced on every data set.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(proxyAdapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        proxyAdapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getConfigItem(int index) {
        return proxyAdapter.getItem(index);
    }

    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!keepSpan) {
            proxyAdapter.setNewData(data);
            // Example: a list of 4 entries gives 4 spans, putting all 4 cells side by side in one
            // row.
            setSpanCount(data.size());
        }
    }

    public void setItemsAndFlag(List<PersonalTkConfigBean> data, boolean keepSpan) {
        // Stored before the data is set, so passing true also blocks every later setNewData call.
        this.keepSpan = keepSpan;
        proxyAdapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int spanCount) {
        layoutManager.setSpanCount(spanCount);
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalTkConfigBean item) {
            bindProxyArea(helper, item);
        }

        protected void bindProxyArea(BaseViewHolder helper, PersonalTkConfigBean item) {
            AppCompatImageView imageView = helper.getView(R.id.imageView);
            // A non-empty image URL wins; otherwise the item's local resource id is used as the
            // background.
            if (!StringUtil.isEmpty(item.getImg())) {
                Glide.with(imageView.getContext()).load(item.getImg()).into(imageView);
            } else {
                imageView.setBackgroundResource(item.getImgResourceId());
            }
            // The label falls back to the name when the text is empty.
            if (StringUtil.isEmpty(item.getText())) {
                helper.setText(R.id.tv_label, item.getName());
            } else {
                helper.setText(R.id.tv_label, item.getText());
            }
        }
    }
}
