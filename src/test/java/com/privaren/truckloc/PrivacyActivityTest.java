/*
 * Opens PrivacyActivity with types 1 to 3 and checks each title, the URL the WebView last loaded,
 * and the "DuanZiObject" JavaScript interface returning the app name, company and support QQ.
 * Types 1 and 2 load remote pages with those details in the query string. Type 3 loads a bundled
 * asset, whose HTML is then read to confirm it fetches the QQ through the interface.
 */
package com.privaren.truckloc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.privaren.truckloc.ui.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private PrivacyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeLoadsItsPageWithTheAppsDetails() throws Exception {
        // The remote pages receive the app name, company and QQ as the query parameters n, gs and
        // qq; the local page gets no query and reads them through the interface instead.
        String query = "?n=货车定位&gs=普瑞文科技有限公司&qq=800012345";
        String[][] expected = {
                {"用户协议", "https://privacy.company.example/user_agreement.html" + query},
                {"隐私政策", "https://privacy.company.example/car_location.html" + query},
                {"用户协议和隐私政策", "file:///android_asset/user_agreement_and_privacy.html"}};
        for (int type = 1; type <= 3; type++) {
            PrivacyActivity activity = open(type);
            WebView webView = activity.findViewById(R.id.webview);
            assertEquals(expected[type - 1][0], activity.getTitle().toString());
            assertEquals(expected[type - 1][1], shadowOf(webView).getLastLoadedUrl());
            PrivacyActivity.JsBridge bridge = (PrivacyActivity.JsBridge) shadowOf(webView).getJavascriptInterface("DuanZiObject");
            assertEquals("货车定位", bridge.getAppName());
            assertEquals("普瑞文科技有限公司", bridge.getCompany());
            assertEquals("800012345", bridge.getKefuQQ());
        }
        // Opens the asset through the activity's own AssetManager, so the check covers the same
        // file the WebView loads.
        try (InputStream page = open(3).getAssets().open("user_agreement_and_privacy.html")) {
            String html = new String(page.readAllBytes(), "UTF-8");
            assertEquals(true, html.contains("DuanZiObject.getKefuQQ()"));
        }
    }
}
