/*
 * Binds a list of tools to a GridView-style adapter: each cell shows the tool's name and its icon,
 * which Glide loads from the icon address. getCount and getView read the current list directly, so
 * setData swaps the list and calls notifyDataSetChanged to redraw. A tap on a cell reports the
 * tool and its position to the listener set through setOnToolClickListener.
 */
package com.calmevel.shoppingguide.page.index.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.apinpan.android.app.R;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.PersonalToolsBean;

import java.util.List;

/**
 * 个人中心工具宫格
 */
public class PersonalToolsAdapter extends BaseAdapter {
    private final Context context;
    private List<PersonalToolsBean> data;
    private OnToolClickListener onToolClickListener;

    /**
     * The list is kept by reference, not copied, and must not be null, since getCount calls size
     * on it.
     */
    public PersonalToolsAdapter(Context context, List<PersonalToolsBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<PersonalToolsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public PersonalToolsBean getToolItem(int position) {
        return data.get(position);
    }

    public void setOnToolClickListener(OnToolClickListener listener) {
        this.onToolClickListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return getToolItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is, so the text, icon and click listener below
        // are all overwritten for the new position.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_personal_tool, parent, false);
        PersonalToolsBean tool = data.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(tool.getName());
        Glide.with(context).load(tool.getIcon()).into((ImageView) view.findViewById(R.id.iv_icon));
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        view.setOnClickListener(v -> {
            if (onToolClickListener != null) {
                onToolClickListener.onToolClick(tool, position);
            }
        });
        return view;
    }

    public interface OnToolClickListener {
        void onToolClick(PersonalToolsBean tool, int position);
    }
}
