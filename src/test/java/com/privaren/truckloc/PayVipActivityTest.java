/*
 * Drives PayVipActivity under Robolectric against the local BackendServer. The activity loads
 * three products into its spinner, creates an order when the Alipay button is clicked, and then
 * polls the order status until a test marks the order PAID or CLOSED. Each test starts from a
 * fresh default EventBus and the running server with its default configs. waitFor idles the main
 * looper while the app's worker threads make their requests. The test class subscribes to the
 * car-list event itself, and registers only in the test that needs it.
 */
package com.privaren.truckloc;

import static com.privaren.truckloc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.privaren.truckloc.net.CacheUtils;
import com.privaren.truckloc.net.common.vo.ProductVO;
import com.privaren.truckloc.net.event.PayEvent;
import com.privaren.truckloc.net.event.StreetMessageEvent;
import com.privaren.truckloc.ui.activity.PayVipActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PayVipActivityTest {

    /**
     * Set by onCarList when an UpdateCarListEvent reaches this test on the bus, and null until
     * then, so waitFor can poll it for null.
     */
    private StreetMessageEvent.UpdateCarListEvent carListEvent;

    @Subscribe
    public void onCarList(StreetMessageEvent.UpdateCarListEvent event) {
        carListEvent = event;
    }

    @Before
    public void startBackend() throws Exception {
        // Runs before the activity is built, so the activity registers on a new bus rather than
        // one that still holds activities from earlier tests.
        TestSupport.newEventBus();
        // start returns at once if the server already runs, so the port is opened only once per
        // JVM. Orders and latestOrderNo therefore carry over between tests, while resetConfigs
        // restores the default configs.
        BackendServer.start();
        BackendServer.resetConfigs();
    }

    private PayVipActivity open(String carNo, int payType) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, PayVipActivity.class).putExtra("carNo", carNo).putExtra("payType", payType);
        // setup() runs create, start and resume, so the activity's startup requests are already
        // under way when open returns.
        return Robolectric.buildActivity(PayVipActivity.class, intent).setup().get();
    }

    private PayVipActivity openWithProducts(int payType) throws Exception {
        PayVipActivity activity = open("京A12345", payType);
        Spinner spinner = activity.findViewById(R.id.spinner_product);
        // The products arrive from another thread; three entries match the three products the
        // backend lists for any feature.
        waitFor("products", () -> spinner.getCount() == 3);
        return activity;
    }

    private String text(PayVipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Gives an empty string while no dialog has been shown, so callers compare strings without
        // a null check.
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void logsInShowsProductsAndPaysWithAlipayUntilPaid() throws Exception {
        PayVipActivity activity = openWithProducts(1);
        assertTrue(CacheUtils.isLogin());
        assertEquals("京A12345", text(activity, R.id.tv_car_no));
        assertEquals("位置查询服务", text(activity, R.id.tv_service_name));
        assertEquals("位置查询支付", activity.getTitle().toString());
        assertEquals("2", text(activity, R.id.tv_product_desc));
        assertEquals("20.0 元", text(activity, R.id.tv_price));

        // Registers so that onCarList receives the event posted after payment; the unregister at
        // the end keeps the bus from holding this test instance.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.btn_payalipay).performClick();
        // Waits for both the new order on the server and the activity starting the payment intent;
        // the order alone does not show the activity reacted.
        waitFor("the order", () -> BackendServer.latestOrderNo() != null
                && shadowOf(activity).getNextStartedActivity() != null);
        // Orders stay PENDING until a test marks them, so this is what lets the activity's next
        // status query report success.
        BackendServer.setOrderStatus(BackendServer.latestOrderNo(), "PAID");
        waitFor("the success dialog", () -> dialogMessage().equals("支付成功"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // After payment the cached login data must contain the paid feature; serialising it to
        // JSON checks it without knowing its field layout.
        assertTrue(new Gson().toJson(CacheUtils.getLoginData()).contains("CAR_LOCATION_QUERY_LOCATION"));
        // Confirming the dialog leads to the car-list event and to the activity finishing, which
        // the next two lines wait for.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the car list to update", () -> carListEvent != null);
        assertTrue(activity.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aClosedOrderShowsItsMessageAndTheRetryDialog() throws Exception {
        PayVipActivity activity = openWithProducts(2);
        // latestOrderNo is static and may hold an order from an earlier test, so only a different
        // value counts as this test's order.
        String before = BackendServer.latestOrderNo();
        activity.findViewById(R.id.btn_payalipay).performClick();
        waitFor("the order", () -> BackendServer.latestOrderNo() != null && !BackendServer.latestOrderNo().equals(before));
        BackendServer.setOrderStatus(BackendServer.latestOrderNo(), "CLOSED");
        waitFor("the retry dialog", () -> dialogMessage().equals("初始化数据失败，请重试！"));
        assertEquals("交易已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDescriptionFollowsTheFirstProductsFeature() throws Exception {
        PayVipActivity activity = openWithProducts(3);
        assertEquals("已入网车辆", text(activity, R.id.tv_car_no));
        // Gson parses leniently here, which accepts the unquoted names and values.
        String[] products = {
                "{name:a,price:9.9,productFeatures:[{limitAmount:true,amount:3}]}",
                "{name:b,price:30,productFeatures:[{limitExpireTime:true,expireUnit:MONTH,expireLength:1}]}",
                "{name:c,price:98,productFeatures:[{}]}"};
        // Row i holds the description, unit and buy label for products[i]. A limited amount shows
        // the count, a limited expiry shows a per-day price, and neither shows a permanent
        // service.
        String[][] expected = {{"3", "元 / 次", "购买次数"}, {"1.0", "元 / 天", "购买天数"}, {"永久有效！", "", "购买服务"}};
        for (int i = 0; i < products.length; i++) {
            ArrayList<ProductVO> list = new Gson().fromJson("[" + products[i] + "]", new TypeToken<ArrayList<ProductVO>>() {
            }.getType());
            // Calls VipBus directly with a one-product list, so the display comes from this list
            // rather than from the backend.
            activity.VipBus(list);
            assertEquals(expected[i][0], text(activity, R.id.tv_product_desc));
            assertEquals(expected[i][1], text(activity, R.id.tv_unit));
            assertEquals(expected[i][2], text(activity, R.id.tv_buy_label));
        }
        assertTrue(text(activity, R.id.tv_explain).contains("极速查车"));

        // An empty product list gets the same retry dialog as a failed load.
        activity.VipBus(new ArrayList<>());
        assertEquals("初始化数据失败，请重试！", dialogMessage());
    }

    @Test
    public void offlineAndMissingCarNumberAreRefused() throws Exception {
        PayVipActivity activity = openWithProducts(1);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtil.isNetworkAvailable returns false, so the click is
        // refused before any order is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_payalipay).performClick();
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());

        // A null carNo makes the activity finish during setup with a toast, and the activity
        // opened earlier stays open.
        assertTrue(open(null, 1).isFinishing());
        assertEquals("获取实体数据失败，请重新进入", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pollingWaitsAfterAFailedQueryAndEndsWithTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayVipActivity.class).putExtra("carNo", "京A12345");
        ActivityController<PayVipActivity> controller = Robolectric.buildActivity(PayVipActivity.class, intent).setup();
        Spinner spinner = controller.get().findViewById(R.id.spinner_product);
        waitFor("products", () -> spinner.getCount() == 3);
        int before = BackendServer.calls("orderStatus");
        // Posting a PayEvent directly starts status polling for "T0", an order number the server
        // never issued, so every query answers 404.
        EventBus.getDefault().post(new PayEvent(true, "T0", null));
        Thread.sleep(1000);
        // At most two queries in one second shows that the activity waits after a failed query
        // instead of retrying at once.
        assertTrue(BackendServer.calls("orderStatus") - before <= 2);

        controller.pause().stop().destroy();
        // The first pause lets any query already in flight finish; the count must then stay
        // unchanged over the next 3.5 s.
        Thread.sleep(3500);
        int afterLeaving = BackendServer.calls("orderStatus");
        Thread.sleep(3500);
        assertEquals(afterLeaving, BackendServer.calls("orderStatus"));
    }
}
