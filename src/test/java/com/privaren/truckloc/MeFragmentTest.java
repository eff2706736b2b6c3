/*
 * Drives the Me page of the main screen against a local backend. It covers history counts, login
 * and logout, account cancellation, the entries that open other screens, feedback, and pay
 * history. Setup stores the counts before the activity is built, since the page shows them once it
 * exists. The helpers click a view, confirm the dialog it shows, and poll until the backend's
 * reply reaches the screen.
 */
package com.privaren.truckloc;

import static com.privaren.truckloc.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.privaren.truckloc.net.CacheUtils;
import com.privaren.truckloc.ui.activity.AboutMeActivity;
import com.privaren.truckloc.ui.activity.MainActivity;
import com.privaren.truckloc.ui.activity.OpinionActivity;
import com.privaren.truckloc.ui.activity.PayHistoryListActivity;
import com.privaren.truckloc.ui.activity.PayVipActivity;
import com.privaren.truckloc.ui.activity.PrivacyActivity;
import com.privaren.truckloc.ui.activity.RecordActivity;
import com.privaren.truckloc.ui.activity.ShareAppActivity;
import com.privaren.truckloc.util.AnalyticsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private MainActivity main;

    @Before
    public void openTheMePage() throws Exception {
        TestSupport.newEventBus();
        BackendServer.start();
        // Counts are stored as strings and shown as given.
        AnalyticsUtil.putValue("history_loc_count", "5");
        AnalyticsUtil.putValue("history_route_count", "2");
        AnalyticsUtil.putValue("history_route_count2", "7");
        // Built after the counts are stored, so the page shows them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only for views that are TextViews, because the cast fails otherwise.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private boolean loggedIn() {
        // Logged in means both layouts agree: the logged-in one is visible and the logged-out one
        // is gone.
        return main.findViewById(R.id.logged_in_layout).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.logged_out_layout).getVisibility() == View.GONE;
    }

    /** Clicks the view with that id and then the positive button of the dialog it shows. */
    private void clickAndConfirm(int id) throws Exception {
        // The latest dialog is taken to be the one this click showed.
        main.findViewById(id).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private void logIn() throws Exception {
        clickAndConfirm(R.id.account_layout);
        // Login finishes on a network thread, so the test polls until the page switches.
        waitFor("the login", this::loggedIn);
    }

    private Intent started(int id) {
        main.findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheCountsAndLogsInAndOut() throws Exception {
        assertEquals("5", text(R.id.loc_count_text));
        // Nothing was stored for this count, so it shows 0.
        assertEquals("0", text(R.id.loc_count2_text));
        assertEquals("2", text(R.id.route_count_text));
        assertEquals("7", text(R.id.route_count2_text));
        assertTrue(main.findViewById(R.id.logged_out_layout).getVisibility() == View.VISIBLE);
        // While logged out, the logout button is invisible rather than gone, so it keeps its
        // space.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.exit_login_btn).getVisibility());

        logIn();
        // The name shown after login starts with the expected prefix.
        assertTrue(text(R.id.user_name_text).startsWith("用户"));
        // Reset so the next check sees only dialogs shown after this point.
        ShadowAlertDialog.reset();
        main.findViewById(R.id.account_layout).performClick();
        // Once logged in, tapping the account row shows no login dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A stored value that logout is expected to remove.
        AnalyticsUtil.putValue("car_feature", "1");
        clickAndConfirm(R.id.exit_login_btn);
        waitFor("the logout", () -> !loggedIn());
        assertEquals(false, CacheUtils.isLogin());
        // Logout removed car_feature, so reading it gives null.
        assertNull(AnalyticsUtil.getValue("car_feature", String.class));
    }

    @Test
    public void cancelsTheAccountOnTheBackend() throws Exception {
        logIn();
        clickAndConfirm(R.id.cancel_account_btn);
        // The progress dialog is found by its message, because the confirm dialog was shown before
        // it.
        waitFor("the cancel dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("正在注销"));
        waitFor("the cancelled account", () -> !loggedIn());
        // A success ends in the account-cancelled toast.
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        // Both the general record entry and the type 0 entry open RecordActivity with type 0. The
        // default -1 would mean the extra is missing.
        int[] records = {R.id.record_layout, R.id.record_type0_layout, R.id.record_type1_layout, R.id.record_type2_layout, R.id.record_type3_layout};
        int[] types = {0, 0, 1, 2, 3};
        for (int i = 0; i < records.length; i++) {
            Intent intent = started(records[i]);
            assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
        assertEquals(1, started(R.id.agreement_layout).getIntExtra("type", -1));
        assertEquals(2, started(R.id.privacy_layout).getIntExtra("type", -1));
        // privacy_layout is clicked again, and each click starts a new activity.
        assertEquals(PrivacyActivity.class.getName(), started(R.id.privacy_layout).getComponent().getClassName());

        // Each screen is built from the intent its entry started, so it gets that intent's extras.
        Activity about = Robolectric.buildActivity(AboutMeActivity.class, started(R.id.about_layout)).setup().get();
        // The about screen shows the app name and version on two lines.
        assertEquals("货车定位\n版本 1.0", ((TextView) about.findViewById(R.id.tv_detail)).getText().toString());

        Activity share = Robolectric.buildActivity(ShareAppActivity.class, started(R.id.share_layout)).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share button starts a chooser, which carries the send intent as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the app name, a space, and its market link.
        assertEquals("货车定位 market://details?id=com.privaren.truckloc", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
        Activity opinion = Robolectric.buildActivity(OpinionActivity.class, started(R.id.opinion_layout)).setup().get();
        opinion.findViewById(R.id.btn_submit).performClick();
        // Empty content is refused with a toast, and the screen stays open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) opinion.findViewById(R.id.et_content)).setText("查询很快");
        opinion.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the submission is done.
        waitFor("the feedback", opinion::isFinishing);
        // The backend received the text.
        assertTrue(BackendServer.feedback().contains("查询很快"));
    }

    @Test
    public void payHistoryListsTheUsersOrders() throws Exception {
        logIn();
        // Logged in first, and the history then lists the order made below.
        Intent intent = new Intent(main, PayVipActivity.class).putExtra("carNo", "京A12345").putExtra("payType", 2);
        ActivityController<PayVipActivity> payScreen = Robolectric.buildActivity(PayVipActivity.class, intent).setup();
        PayVipActivity pay = payScreen.get();
        // Products load from the backend, and three are expected.
        waitFor("the products", () -> ((android.widget.Spinner) pay.findViewById(R.id.spinner_product)).getCount() == 3);
        pay.findViewById(R.id.btn_payalipay).performClick();
        // Waits until the pay click starts some activity, then checks that the history lists the
        // order.
        waitFor("the order", () -> shadowOf(pay).getNextStartedActivity() != null);

        Activity history = Robolectric.buildActivity(PayHistoryListActivity.class, started(R.id.pay_history_layout)).setup().get();
        ListView list = history.findViewById(R.id.list_view);
        waitFor("the orders", () -> list.getAdapter() != null);
        // Exactly one order: the one just made.
        assertEquals(1, list.getAdapter().getCount());
        // The item text includes the product, the price and the still-pending status.
        assertTrue(list.getAdapter().getItem(0).toString().contains("轨迹查询 10次  20.0 元  PENDING"));
        // Destroyed at the end so the pay screen does not outlive the test.
        payScreen.destroy();
    }
}
