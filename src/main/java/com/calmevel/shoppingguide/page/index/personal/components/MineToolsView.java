/*
 * Wraps a tools grid in a vertical card. The constructor inflates the layout, binds the grid and
 * attaches an adapter that starts with an empty list. Callers then pass tools in through setTools,
 * read one back by position with getTool and register a click listener, and all three calls go to
 * that same adapter.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.page.index.personal.adapter.PersonalToolsAdapter;
import com.calmevel.shoppingguide.util.display.DisplayUtil;
import com.calmevel.shoppingguide.widget.MyGridView;
import com.dtk.lib_base.entity.PersonalToolsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具区
 */
public class MineToolsView extends LinearLayout {

    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * The single adapter behind the grid; setTools, getTool and setOnToolClickListener all go
     * through it, so tools set here are what getTool reads back.
     */
    private PersonalToolsAdapter adapter;

    public MyGridView getGridView() {
        return grid_personal_center_tools;
    }

    public MineToolsView(Context context) {
        this(context, null);
    }

    public MineToolsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_module_tools, this, true);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        // Binding must come before the adapter is attached, because grid_personal_center_tools
        // stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        adapter = new PersonalToolsAdapter(getContext(), new ArrayList<>());
        grid_personal_center_tools.setAdapter(adapter);
        // The spacing is negative, -8 dp converted to pixels, so neighboring columns are pulled 8
        // dp toward each other.
        grid_personal_center_tools.setHorizontalSpacing(DisplayUtil.dpToPx(-8.0));
    }

    public PersonalToolsBean getTool(int position) {
        return adapter.getToolItem(position);
    }

    public void setTools(List<PersonalToolsBean> tools) {
        adapter.setData(tools);
    }

    public void setOnToolClickListener(PersonalToolsAdapter.OnToolClickListener listener) {
        adapter.setOnToolClickListener(listener);
    }
}
