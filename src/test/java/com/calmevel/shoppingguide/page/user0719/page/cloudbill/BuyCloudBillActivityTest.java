/*
 * Runs BuyCloudBillActivity against a local CloudApiServer. It covers listing the services whose
 * first addService argument matches the id extra, buying one when the server accepts payments,
 * being refused when it doesn't, and the error page with a retry when the server is down. setUp
 * starts the server and registers the test with EventBus to capture the events the activity posts.
 * launch() opens the screen with id 7 and waits until both matching services show.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill;

import static com.calmevel.shoppingguide.Screens.shownTexts;
import static com.calmevel.shoppingguide.Screens.waitUntil;
import static com.calmevel.shoppingguide.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.calmevel.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.calmevel.shoppingguide.page.user0719.page.cloudbill.dialog.AlreadyBuyCloudDialog;
import com.calmevel.shoppingguide.stub.CloudApiServer;
import com.dtk.lib_base.entity.EventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuyCloudBillActivityTest {
    /**
     * Services 1 and 2 are under id 7, the id the screen is opened with. Service 3, under 8, is
     * there to check that the list leaves it out. A price of 30 shows as ¥30.00.
     */
    private final CloudApiServer server = new CloudApiServer()
            .addService(7, 1, "云发单月卡", 30, "30天内自动发单")
            .addService(7, 2, "云发单年卡", 300, "365天内自动发单")
            .addService(8, 3, "其他服务", 1, "另一类服务");
    /**
     * Filled by onEvent for as long as the test is registered with EventBus.
     */
    private final List<EventBusBean> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default EventBus is shared across tests, so unless this test unregisters, later
        // tests would keep delivering events into this instance.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        events.add(bean);
    }

    private static BuyCloudBillActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyCloudBillActivity.class)
                .putExtra("id", 7).putExtra("days", "12天");
        BuyCloudBillActivity activity = Robolectric.buildActivity(BuyCloudBillActivity.class, intent).setup().get();
        // Waits for the last listed service, so both rows have been bound.
        waitUntil(() -> shownTexts(root(activity)).contains("云发单年卡"));
        return activity;
    }

    private static View root(BuyCloudBillActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Taps the first 购买 button in layout order, then runs pending fragment transactions so the
     * confirmation dialog can be found by its tag. It then presses the dialog's positive button.
     */
    private static void buyFirstAndConfirm(BuyCloudBillActivity activity) {
        withText(root(activity), "购买").performClick();
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("SureBuyDialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheServicesAndBuysOneWhenPaid() {
        BuyCloudBillActivity activity = launch();
        List<String> texts = shownTexts(root(activity));
        // The 12天 in the validity line comes from the days extra.
        assertTrue(texts.containsAll(Arrays.asList("返回", "购买服务", "剩余使用有效期：12天", "购买记录",
                "云发单月卡", "¥30.00", "30天内自动发单", "云发单年卡", "¥300.00")));
        assertFalse(texts.contains("其他服务"));

        // Payments must be accepted before the purchase, or the server refuses it, as the next
        // test shows.
        server.acceptPayments();
        buyFirstAndConfirm(activity);
        waitUntil(activity::isFinishing);
        assertEquals("购买云发单服务成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals(10000, events.get(0).getCode());

        // The purchase is on record: a new screen marks it bought, and buying it again is refused.
        BuyCloudBillActivity again = launch();
        // Buying through the server changed this row's button to 已购买.
        withText(root(again), "已购买").performClick();
        again.getFragmentManager().executePendingTransactions();
        assertTrue(again.getFragmentManager().findFragmentByTag("AlreadyBuyCloudDialog") instanceof AlreadyBuyCloudDialog);
        assertNull(again.getFragmentManager().findFragmentByTag("SureBuyDialog"));
    }

    @Test
    public void unpaidPurchaseIsRefusedWithTheServersReason() {
        BuyCloudBillActivity activity = launch();
        buyFirstAndConfirm(activity);
        // Without acceptPayments, the server refuses the buy, and the toast carries its reason
        // 未支付. The screen stays open and posts no event.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("购买云发单服务失败，原因：未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(events.isEmpty());
    }

    @Test
    public void failedLoadShowsTheErrorPageAndRetryLoadsAgain() throws Exception {
        // Stopping the server before launch makes the first load fail. This intent has no days
        // extra, and then the line shows 0天.
        server.stop();
        BuyCloudBillActivity activity = Robolectric.buildActivity(BuyCloudBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyCloudBillActivity.class).putExtra("id", 7)).setup().get();
        waitUntil(() -> shownTexts(root(activity)).contains("重新加载"));
        assertTrue(shownTexts(root(activity)).contains("剩余使用有效期：0天"));

        server.start();
        withText(root(activity), "重新加载").performClick();
        waitUntil(() -> shownTexts(root(activity)).contains("云发单月卡"));
        // Once the reload succeeds, the retry text is no longer visible.
        assertFalse(shownTexts(root(activity)).contains("重新加载"));
    }
}
