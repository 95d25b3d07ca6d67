/*
 * Renders one home-page module as a staggered grid of banners. bindData reads the module's JSON
 * into banner data with Gson. It then either empties the grid when there is nothing to show, or
 * builds a new layout manager and adapter with the requested number of columns. A banner click
 * whose item has a jump target first reports a click event, then opens the target from the
 * activity, passing a source built from the same page and event names. The view must be created
 * with an Activity context, because initView casts getContext() to Activity.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.calmevel.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.calmevel.shoppingguide.page.index.home.obj.HomePickData;
import com.calmevel.shoppingguide.page.index.home.obj.MTopBannerData;
import com.calmevel.shoppingguide.util.route.jump.JumpUtil;
import com.calmevel.shoppingguide.util.track.event.base.TrackEvent;
import com.calmevel.shoppingguide.util.track.event.base.TrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

/**
 * 首页-拼图组合banner
 */

public class JigsawPuzzleStyle2View extends FrameLayout {
    /**
     * Application context, used for the adapter and for click tracking; the activity field is used
     * to open jump targets.
     */
    private Context context;
    private Activity activity;

    private String moduleTitle;
    private int position;
    private HomePickData homePickData;
    private String moduleDataJson;
    private MTopBannerData bannerData;
    /**
     * Kept so the spacing decoration is added only once, because each added decoration adds its
     * own offsets and repeated binds would stack the spacing.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private int spanCount;

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);

        ButterKnife.bind(this);
        this.context = getContext().getApplicationContext();
        // Throws ClassCastException when the view is created with a context that is not an
        // Activity, such as an application context.
        this.activity = (Activity) getContext();
    }

    /**
     * Parses the module JSON into banner data and fills a staggered grid with spanCount columns.
     * Empties the grid when there are no banner items.
     */
    public void bindData(HomePickData homePickData, int spanCount) {
        this.spanCount = spanCount;
        this.homePickData = homePickData;
        // Parse errors are swallowed. bannerData is then null, and the grid is emptied.
        try {
            this.moduleTitle = this.homePickData.getModuleTitle();
            this.moduleDataJson = this.homePickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            this.bannerData = gson.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            this.bannerData = null;
        }

        // A null result, a null list and an empty list are handled alike: the adapter is removed,
        // so no banners from an earlier bind stay on screen.
        if (this.bannerData == null || this.bannerData.getBannerItemList() == null || this.bannerData.getBannerItemList().isEmpty()) {
            this.recyclerView.setAdapter(null);
            return;
        }

        //宫格样式
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // A new layout manager and adapter are made on every bind that has items, so the column
        // count follows each call's spanCount.
        this.recyclerView.setLayoutManager(manager);
        DetailsStillsAdapter gridAdapter = new DetailsStillsAdapter(context);
        this.recyclerView.setAdapter(gridAdapter);

        // Built with the spanCount of the first bind that has items; later binds keep this same
        // decoration even when spanCount changes.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            this.recyclerView.addItemDecoration(spacingDecoration);
        }
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);

        // The adapter gets the whole module, not only the parsed list, together with the column
        // count.
        gridAdapter.setPickData(homePickData, spanCount);
        gridAdapter.setOnBannerClickListener(new DetailsStillsAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(MTopBannerData.BannerItem item, int position) {
                JumpBean jumpBean = item.getJumpBean();
                // Items with no jump bean ignore the click: nothing is tracked and nothing opens.
                if (jumpBean != null) {
                    int jumpType = jumpBean.getJump_type();
                    //页面点击事件埋点
                    TrackEvent trackEvent = new TrackEvent();
                    trackEvent.setEventType("click");
                    // The suffix is one-based: the item at position 0 gives suffix 1, and position
                    // 2 gives 3.
                    trackEvent.setEventName("首页轮播banner" + (position + 1));
                    trackEvent.setPageName("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    // Jump type 1 is tracked as a goods target with the jump value as gid; every
                    // other type is tracked as normal, with properties taken from the jump bean.
                    if (jumpType == 1) {
                        trackEvent.setTargetType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        trackEvent.setTargetType("normal");
                        //公共属性
                        properties = TrackUtil.addJumpProperties(properties, jumpBean);
                    }
                    trackEvent.setProperties(properties);
                    TrackUtil.onEvent(context, trackEvent.getEventType(), trackEvent.getEventName(), trackEvent.getPageName(), trackEvent.getTargetType(), trackEvent.getProperties());
                    //跳转
                    String source = TrackUtil.buildSource(false, trackEvent.getPageName(), trackEvent.getEventName());
                    // Opens the target only after tracking; the source is built from the same page
                    // and event names, so the event and the jump carry matching labels.
                    JumpUtil.jump(activity, jumpBean, source);
                }
            }
        });
    }

    /**
     * 设置背景色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Paints the inflated root layout instead of this FrameLayout itself.
        root.setBackgroundColor(color);
    }

}
