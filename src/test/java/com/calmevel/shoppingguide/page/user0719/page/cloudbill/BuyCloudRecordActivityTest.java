/*
 * Runs BuyCloudRecordActivity against a CloudApiServer whose purchases are made through
 * UserApiService itself. It checks the order of the records, a refresh that returns nothing, and
 * that the error page shows only before the first successful load. Each test calls startServer
 * before launching, and tearDown stops whichever server is current.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill;

import static com.calmevel.shoppingguide.Screens.shownTexts;
import static com.calmevel.shoppingguide.Screens.waitUntil;
import static com.calmevel.shoppingguide.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.apinpan.android.app.R;
import com.calmevel.shoppingguide.page.user0719.net.UserApiService;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.calmevel.shoppingguide.stub.CloudApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuyCloudRecordActivityTest {
    private CloudApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** A new server with the given services bought through the API. */
    private void startServer(int... bought) throws Exception {
        // Each call makes a fresh server with no purchases. The field then points at the new
        // server, so tearDown stops the latest one.
        server = new CloudApiServer()
                .addService(7, 1, "云发单月卡", 30, "30天内自动发单")
                .addService(7, 2, "云发单年卡", 300, "365天内自动发单");
        server.start();
        server.acceptPayments();
        for (int aid : bought) {
            // blockingFirst waits for each buy to finish, so the records exist before the screen
            // loads. Payments are accepted first so each buy succeeds.
            UserApiService.INSTANCE.buyCloudService(Collections.singletonMap("aid", String.valueOf(aid))).blockingFirst();
        }
    }

    private static BuyCloudRecordActivity launch() {
        return Robolectric.buildActivity(BuyCloudRecordActivity.class).setup().get();
    }

    private static List<String> texts(BuyCloudRecordActivity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /**
     * Sets refreshing as a pull would, which runs the screen's refresh listener. It then waits
     * until the screen turns refreshing off after the answer arrives.
     */
    private static void refresh(BuyCloudRecordActivity activity) {
        SwipeToLoadLayout layout = activity.findViewById(R.id.swipeToLoadLayout);
        layout.setRefreshing(true);
        waitUntil(() -> !layout.isRefreshing());
    }

    @Test
    public void showsThePurchasesNewestFirst() throws Exception {
        startServer(1, 2);
        BuyCloudRecordActivity activity = launch();
        waitUntil(() -> texts(activity).contains("云发单月卡"));
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("返回", "云发单", "¥30.00", "¥300.00")));
        // The month card was bought before the year card, so the year card listed first means
        // newest first.
        assertTrue(texts.indexOf("云发单年卡") < texts.indexOf("云发单月卡"));
        // At least one row shows a purchase time as yyyy-MM-dd HH:mm:ss.
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
    }

    @Test
    public void refreshWithAnEmptyAnswerClearsTheRowsAndShowsTheEmptyPage() throws Exception {
        startServer(1);
        BuyCloudRecordActivity activity = launch();
        waitUntil(() -> texts(activity).contains("云发单月卡"));

        // Replaces the server with one that has nothing bought. The refresh then gets an empty
        // answer.
        server.stop();
        startServer();
        refresh(activity);
        assertFalse(texts(activity).contains("云发单月卡"));
        assertTrue(texts(activity).contains("暂无记录"));
    }

    @Test
    public void errorPageShowsOnlyBeforeTheFirstLoad() throws Exception {
        startServer(1);
        server.stop();
        BuyCloudRecordActivity activity = launch();
        waitUntil(() -> texts(activity).contains("重新加载"));

        server.start();
        withText(activity.getWindow().getDecorView(), "重新加载").performClick();
        waitUntil(() -> texts(activity).contains("云发单月卡"));

        // After a successful load, a failed refresh keeps the old rows, and the status view stays
        // GONE instead of showing the error page.
        server.stop();
        refresh(activity);
        assertTrue(texts(activity).contains("云发单月卡"));
        assertFalse(texts(activity).contains("重新加载"));
        assertEquals(View.GONE, activity.findViewById(R.id.load_status_view).getVisibility());
    }
}
