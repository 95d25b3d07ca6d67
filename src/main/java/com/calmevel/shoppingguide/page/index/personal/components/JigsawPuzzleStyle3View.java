/*
 * Shows up to three banner images from one home-page module in a fixed layout of three image
 * slots. bindData clears every slot, parses the module JSON with Gson and fills the slots in list
 * order. Each filled slot gets a click handler that reports a click event and then opens the
 * item's jump target. Slots past the end of the list stay empty and unclickable, and list items
 * past the third are ignored. The view must be created with an Activity context, because initView
 * casts getContext() to Activity.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.apinpan.android.app.R;
import com.bumptech.glide.Glide;
import com.calmevel.shoppingguide.page.index.home.obj.HomePickData;
import com.calmevel.shoppingguide.page.index.home.obj.MTopBannerData;
import com.calmevel.shoppingguide.util.route.jump.JumpUtil;
import com.calmevel.shoppingguide.util.track.event.base.TrackEvent;
import com.calmevel.shoppingguide.util.track.event.base.TrackUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 首页-拼图组合banner
 */

public class JigsawPuzzleStyle3View extends FrameLayout {
    /**
     * Application context, used for image loading and click tracking; the activity field is used
     * only to open jump targets.
     */
    private Context context;
    private Activity activity;

    private String moduleTitle;
    private int position;
    private HomePickData homePickData;
    private String moduleDataJson;
    private MTopBannerData bannerData;

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;

    public JigsawPuzzleStyle3View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, this, true);

        ButterKnife.bind(this);
        this.context = getContext().getApplicationContext();
        // Throws ClassCastException when the view is created with a context that is not an
        // Activity.
        this.activity = (Activity) getContext();
    }

    public void bindData(HomePickData homePickData, int position) {
        this.position = position;
        this.homePickData = homePickData;
        // Every slot is cleared first, so a rebind with fewer items, or with JSON that does not
        // parse, keeps no image or jump target from the last bind.
        for (SuperDraweeView slot : new SuperDraweeView[]{img1, img2, img3}) {
            Glide.clear(slot);
            slot.setOnClickListener(null);
        }
        // Parse errors are swallowed. bannerData is then null, and no banner is shown.
        try {
            this.moduleTitle = this.homePickData.getModuleTitle();
            this.moduleDataJson = this.homePickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            this.bannerData = gson.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            this.bannerData = null;
        }

        // A null result, a null list and an empty list all leave the three slots as they were
        // cleared above.
        if (this.bannerData == null || this.bannerData.getBannerItemList() == null || this.bannerData.getBannerItemList().isEmpty()) {
            return;
        }

        // The order here fixes which item goes where: item 0 goes to img1, item 1 to img2 and item
        // 2 to img3.
        List<SuperDraweeView> superDraweeViewList = new ArrayList<>();
        superDraweeViewList.add(img1);
        superDraweeViewList.add(img2);
        superDraweeViewList.add(img3);

        for (int i = 0; i < this.bannerData.getBannerItemList().size(); i++) {

            // Example: with 5 items, i reaches 3 here and the method returns, so items 3 and 4 are
            // never shown.
            if (i >= superDraweeViewList.size()) {
                return;
            }

            MTopBannerData.BannerItem bannerItem = this.bannerData.getBannerItemList().get(i);
            DraweeImageLoader.with(context).load(bannerItem.getBannerImgUrl(), superDraweeViewList.get(i), 0.0F);

            // A final copy of i for the lambda; the handler reads bannerItem and bannerIndex when
            // the slot is clicked, not when it is bound.
            final int bannerIndex = i;
            superDraweeViewList.get(i).setOnClickListener(v -> {
                JumpBean jumpBean = bannerItem.getJumpBean();
                // Without a jump bean the click does nothing: it is neither tracked nor opened.
                if (jumpBean != null) {
                    int jumpType = jumpBean.getJump_type();
                    TrackEvent trackEvent = new TrackEvent();
                    trackEvent.setEventType("click");
                    // One-based label: the slot at i = 2 gives suffix 3.
                    trackEvent.setEventName("首页轮播banner" + (bannerIndex + 1));
                    trackEvent.setPageName("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    // Type 1 is tracked as goods with the jump value as gid; every other type is
                    // tracked as normal, with properties added from the jump bean.
                    if (jumpType == 1) {
                        trackEvent.setTargetType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        trackEvent.setTargetType("normal");
                        properties = TrackUtil.addJumpProperties(properties, jumpBean);
                    }
                    trackEvent.setProperties(properties);
                    TrackUtil.onEvent(context, trackEvent.getEventType(), trackEvent.getEventName(), trackEvent.getPageName(), trackEvent.getTargetType(), trackEvent.getProperties());
                    //跳转
                    String source = TrackUtil.buildSource(false, trackEvent.getPageName(), trackEvent.getEventName());
                    // Opens the target after tracking, with a source built from the tracked page
                    // and event names.
                    JumpUtil.jump(activity, jumpBean, source);
                }

            });
        }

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
