/*
 * Checks the jigsaw-puzzle banner views. Styles 3 and 4 fill a fixed set of image slots, and style
 * 2 lays every banner into a grid. Each test builds module JSON with banners() and binds it. It
 * then reads results from three places: a Glide Request in an image's tag shows that a load was
 * started, the last TrackUtil log line shows the click tracking, and the shadow activity's next
 * started intent shows the jump.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.apinpan.android.app.R;
import com.bumptech.glide.request.Request;
import com.calmevel.shoppingguide.page.index.home.obj.HomePickData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Banner 1 jumps to goods 88, banner 2 to a page, banner 3 nowhere, and the rest to goods. */
    private static HomePickData banners(int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Banners from i = 3 on jump to goods "9" followed by i. The fourth banner (i = 3)
            // therefore jumps to 93, which the four-slot test expects from img4.
            String jump = i == 0 ? ",\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"88\"}"
                    : i == 1 ? ",\"jumpBean\":{\"jump_type\":2,\"jump_value\":\"https://example.com/act\"}"
                    : i == 2 ? "" : ",\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"9" + i + "\"}";
            // A comma goes before every item but the first, so the result is a valid JSON array,
            // for example [{b0},{b1}] for a count of 2.
            items.append(i == 0 ? "" : ",").append("{\"bannerImgUrl\":\"http://localhost:1/b").append(i).append(".png\"").append(jump).append("}");
        }
        return new HomePickData("拼图", "{\"bannerItemList\":[" + items + "]}");
    }

    /**
     * Relies on Glide keeping its request in the target view's tag. A slot that was never loaded
     * or was cleared has no Request there.
     */
    private static boolean loading(View view) {
        return view.getTag() instanceof Request;
    }

    /**
     * Gives the last message logged under TrackUtil, or null when there is none. Comparing the
     * value before and after a click shows whether that click tracked anything.
     */
    private String trackLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TrackUtil");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void bindsTheSlotsAndAClickTracksAndJumps() {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        view.bindData(banners(3), 0);
        assertTrue(loading(view.img1) && loading(view.img2) && loading(view.img3));

        view.img1.performClick();
        String log = trackLog();
        // Bound at position 0, the page path reads 首页顶部分类1, and the first banner is named banner1.
        assertTrue(log, log.startsWith("click 首页轮播banner1 page=首页/首页顶部分类1 target=goods"));
        assertTrue(log, log.contains("gid=88"));
        // A goods jump starts an ACTION_VIEW intent. It carries the goods id as its data,
        // jump_type 1 as an extra, and a source that joins the page path and the banner name.
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("88", jump.getDataString());
        assertEquals(1, jump.getIntExtra("jump_type", 0));
        assertEquals("首页/首页顶部分类1/首页轮播banner1", jump.getStringExtra("source"));

        // Colour set on the widget itself has to land on its inner root view.
        view.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, ((ColorDrawable) view.root.getBackground()).getColor());
    }

    @Test
    public void otherJumpTypesTrackTheJumpAndABannerWithoutJumpDoesNothing() {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        view.bindData(banners(3), 0);
        view.img2.performClick();
        String log = trackLog();
        assertTrue(log, log.startsWith("click 首页轮播banner2 page=首页/首页顶部分类1 target=normal"));
        assertTrue(log, log.contains("jump_type=2") && log.contains("jump_value=https://example.com/act"));
        assertEquals("https://example.com/act", shadowOf(activity).getNextStartedActivity().getDataString());

        // The third banner has no jumpBean, so its click logs nothing new and starts no activity.
        view.img3.performClick();
        assertEquals(log, trackLog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reboundWithFewerBannersClearsTheUnusedSlots() {
        JigsawPuzzleStyle3View view = new JigsawPuzzleStyle3View(activity);
        view.bindData(banners(3), 0);
        // Rebinding with one banner has to clear the slots bound before. Otherwise img2 and img3
        // would keep their old loads and click handlers.
        view.bindData(banners(1), 0);
        assertTrue(loading(view.img1) && !loading(view.img2) && !loading(view.img3));
        view.img2.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void extraBannersBeyondTheSlotsAreDropped() {
        JigsawPuzzleStyle4View view = new JigsawPuzzleStyle4View(activity);
        // Six banners go into four slots, so banners 5 and 6 are ignored.
        view.bindData(banners(6), 0);
        assertTrue(loading(view.img1) && loading(view.img2) && loading(view.img3) && loading(view.img4));
        view.img4.performClick();
        assertEquals("93", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void gridShowsEveryBannerInSpanColumns() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        // Five banners with span 2 give ceil(5/2) = 3 rows. The RecyclerView adds one row layout
        // per row, so its child count is the row count. The second item of row 0 is banner index
        // 1, the page jump.
        view.bindData(banners(5), 2);
        RecyclerView grid = view.findViewById(R.id.recycerview);
        assertEquals(3, grid.getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        View second = ((ViewGroup) grid.getChildAt(0)).getChildAt(1);
        assertTrue(loading(second));
        second.performClick();
        assertTrue(trackLog().startsWith("click 首页轮播banner2 "));
        assertEquals("https://example.com/act", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void unparsableOrEmptyModulesBindNothing() {
        JigsawPuzzleStyle3View slots = new JigsawPuzzleStyle3View(activity);
        // Input that can't be parsed must not throw, and neither it nor an empty list may bind a
        // slot or attach a click listener.
        slots.bindData(new HomePickData("拼图", "not json {"), 0);
        slots.bindData(new HomePickData("拼图", "{\"bannerItemList\":[]}"), 0);
        assertTrue(!loading(slots.img1) && !slots.img1.hasOnClickListeners());

        JigsawPuzzleStyle2View grid = new JigsawPuzzleStyle2View(activity);
        grid.bindData(new HomePickData("拼图", "[1, 2"), 2);
        // The grid leaves its adapter unset when the data can't be parsed.
        assertNull(((RecyclerView) grid.findViewById(R.id.recycerview)).getAdapter());
    }
}
