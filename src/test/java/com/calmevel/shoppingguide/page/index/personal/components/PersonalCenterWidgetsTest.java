/*
 * Checks the personal-center widgets. HotProxyAreaView shows config entries in a grid whose span
 * equals the entry count in the cases shown here, unless the flag from setItemsAndFlag keeps it.
 * MineToolsView lists tools and reports each click with the tool and its position. setUp puts both
 * in a vertical page set as the activity's content, so they are attached and visible when
 * shownTexts reads them. Entries are parsed from ENTRIES with Gson.
 */
package com.calmevel.shoppingguide.page.index.personal.components;

import static com.calmevel.shoppingguide.Screens.shownTexts;
import static com.calmevel.shoppingguide.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.apinpan.android.app.R;
import com.bumptech.glide.request.Request;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.entity.PersonalToolsBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterWidgetsTest {
    /**
     * The first entry has empty text and a drawable resource, and the test expects its name shown
     * in place of the text. The second has an image URL and no resource. The third has text and a
     * resource.
     */
    private static final String ENTRIES = "[{\"name\":\"邀请好友\",\"text\":\"\",\"imgResourceId\":" + R.drawable.shape_personal_list_bac + "},"
            + "{\"name\":\"订单\",\"text\":\"我的订单\",\"img\":\"http://localhost:1/order.png\"},"
            + "{\"name\":\"收益\",\"text\":\"我的收益\",\"imgResourceId\":" + R.drawable.shape_personal_list_bac + "}]";
    private Activity activity;
    private HotProxyAreaView proxyArea;
    private MineToolsView tools;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        proxyArea = new HotProxyAreaView(activity);
        tools = new MineToolsView(activity);
        page.addView(proxyArea);
        page.addView(tools);
        activity.setContentView(page);
    }

    private static List<PersonalTkConfigBean> entries(int count) {
        // Copies the first count parsed entries into a new ArrayList, so each call gets its own
        // modifiable list. A count above 3 throws IndexOutOfBoundsException.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(ENTRIES, PersonalTkConfigBean[].class)).subList(0, count));
    }

    private int spanCount() {
        return ((GridLayoutManager) proxyArea.getLayoutManager()).getSpanCount();
    }

    @Test
    public void showsEntriesAndToolsAndReportsClicks() {
        List<Integer> clickedEntries = new ArrayList<>();
        proxyArea.setOnItemClickListener((adapter, view, position) -> clickedEntries.add(position));
        proxyArea.setNewData(entries(3));
        assertEquals(3, spanCount());
        // Three entries with span 3 make one grid row.
        assertEquals(1, proxyArea.getChildCount());
        assertEquals(Arrays.asList("邀请好友", "我的订单", "我的收益"), shownTexts(proxyArea));
        ((View) withText(proxyArea, "我的订单").getParent()).performClick();
        assertEquals(Arrays.asList(1), clickedEntries);
        assertEquals("订单", proxyArea.getConfigItem(1).getName());

        List<Object[]> clickedTools = new ArrayList<>();
        tools.setOnToolClickListener((tool, position) -> clickedTools.add(new Object[]{tool, position}));
        tools.setTools(Arrays.asList(new Gson().fromJson("[{\"name\":\"新手教程\",\"icon\":\"http://localhost:1/a.png\"},{\"name\":\"联系客服\"}]", PersonalToolsBean[].class)));
        // Runs posted main-thread work before reading what the tools view shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("新手教程", "联系客服"), shownTexts(tools));
        ((View) withText(tools, "联系客服").getParent()).performClick();
        // The listener must receive the very object that getTool returns for that position, not a
        // copy.
        assertSame(tools.getTool(1), clickedTools.get(0)[0]);
        assertEquals(1, clickedTools.get(0)[1]);
    }

    @Test
    public void entryImageIsTheUrlWhenSetElseTheResource() {
        proxyArea.setNewData(entries(2));
        View resourceImage = ((View) withText(proxyArea, "邀请好友").getParent()).findViewById(R.id.imageView);
        View urlImage = ((View) withText(proxyArea, "我的订单").getParent()).findViewById(R.id.imageView);
        // A resource-backed image gets a background and starts no load. A URL-backed image gets no
        // background and holds a Glide Request.
        assertTrue(resourceImage.getBackground() != null);
        assertNull(resourceImage.getTag());
        assertNull(urlImage.getBackground());
        assertTrue(urlImage.getTag() instanceof Request);
    }

    @Test
    public void keptSpanIgnoresNewDataUntilTheFlagIsCleared() {
        // With the flag true, the later setNewData call changes neither the span (it stays 2) nor
        // the rows. Setting the flag false lets the next setNewData take effect.
        proxyArea.setItemsAndFlag(entries(2), true);
        proxyArea.setNewData(entries(3));
        assertEquals(2, spanCount());
        assertEquals(Arrays.asList("邀请好友", "我的订单"), shownTexts(proxyArea));

        proxyArea.setItemsAndFlag(entries(2), false);
        proxyArea.setNewData(entries(3));
        assertEquals(3, spanCount());
        assertEquals(3, shownTexts(proxyArea).size());
    }
}
