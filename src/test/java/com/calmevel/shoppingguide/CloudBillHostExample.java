/*
 * Runs under Robolectric with native graphics on a 360 by 720 dp screen, so views are really drawn
 * and each saved image has a fixed size. The server runs only around the two activities; the
 * widget page is built after it stops. Each activity is fully set up and then polled until the
 * loading text is gone before it is printed and drawn.
 */
package com.calmevel.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.calmevel.shoppingguide.page.index.home.obj.HomePickData;
import com.calmevel.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.calmevel.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.calmevel.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.calmevel.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.calmevel.shoppingguide.page.index.personal.components.MineToolsView;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.calmevel.shoppingguide.stub.CloudApiServer;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.entity.PersonalToolsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The host's part: starts the stand-in API server, opens the two cloud-posting screens and a page
 * of the personal-center and home widgets, prints what each shows and saves it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class CloudBillHostExample {

    @Test
    public void run() throws Exception {
        // Both services are registered with 7 as the first argument, the same value the id extra
        // defaults to below.
        CloudApiServer server = new CloudApiServer()
                .addService(7, 1, "云发单月卡", 30, "30天内自动发单")
                .addService(7, 2, "云发单年卡", 300, "365天内自动发单");
        server.start();
        try {
            // The system properties id and days let a run choose other extras; id must parse as an
            // integer, or parseInt throws NumberFormatException.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyCloudBillActivity.class)
                    .putExtra("id", Integer.parseInt(System.getProperty("id", "7")))
                    .putExtra("days", System.getProperty("days", "30天"));
            // setup takes the activity through create, start, resume and visible, so it is laid
            // out before the wait.
            Activity bill = Robolectric.buildActivity(BuyCloudBillActivity.class, intent).setup().get();
            // Drawing earlier could capture the loading text instead of the loaded content.
            Screens.waitUntil(() -> !Screens.shownTexts(bill.getWindow().getDecorView()).contains("加载中..."));
            show("buy-cloud-bill", bill);

            Activity records = Robolectric.buildActivity(BuyCloudRecordActivity.class).setup().get();
            Screens.waitUntil(() -> !Screens.shownTexts(records.getWindow().getDecorView()).contains("加载中..."));
            show("buy-cloud-records", records);
        } finally {
            // Stopped in finally, so the server shuts down even if an activity or a wait throws.
            server.stop();
        }
        show("widgets", widgets());
    }

    private static Activity widgets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        HotProxyAreaView proxyArea = new HotProxyAreaView(activity);
        // The beans have no setters, so Gson builds them from inline JSON. Framework colour
        // resources serve as image ids, and only 订单 has text, so the others' text is null.
        proxyArea.setNewData(Arrays.asList(gson.fromJson("[{\"name\":\"邀请好友\",\"imgResourceId\":" + android.R.color.holo_orange_light + "},"
                + "{\"name\":\"订单\",\"text\":\"我的订单\",\"imgResourceId\":" + android.R.color.holo_blue_light + "},"
                + "{\"name\":\"收益\",\"imgResourceId\":" + android.R.color.holo_green_light + "}]", PersonalTkConfigBean[].class)));
        MineToolsView tools = new MineToolsView(activity);
        tools.setTools(Arrays.asList(gson.fromJson("[{\"name\":\"新手教程\"},{\"name\":\"联系客服\"},{\"name\":\"常见问题\"}]", PersonalToolsBean[].class)));
        // Five banner items, only the first with jump data (type 1, value 88); the other four are
        // empty objects, so their image address and jump bean are null.
        HomePickData banners = new HomePickData("拼图", "{\"bannerItemList\":[{\"jumpBean\":{\"jump_type\":1,\"jump_value\":\"88\"}},{},{},{},{}]}");
        JigsawPuzzleStyle2View style2 = new JigsawPuzzleStyle2View(activity);
        style2.bindData(banners, 3);
        JigsawPuzzleStyle3View style3 = new JigsawPuzzleStyle3View(activity);
        style3.bindData(banners, 0);
        JigsawPuzzleStyle4View style4 = new JigsawPuzzleStyle4View(activity);
        style4.bindData(banners, 0);
        for (View view : new View[]{proxyArea, tools, style2, style3, style4}) {
            page.addView(view);
        }
        activity.setContentView(page);
        // Runs the tasks queued on the main looper so posted work finishes before the page is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println(name + ": " + String.join(" | ", Screens.shownTexts(root)));
        // The bitmap takes the decor view's laid-out size, which follows the configured screen;
        // createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + name + ".png";
        // PNG is lossless, so the quality of 100 has no effect. FileOutputStream throws
        // FileNotFoundException if the target directory is missing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
