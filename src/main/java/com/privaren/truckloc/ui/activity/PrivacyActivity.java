/*
 * Shows the user agreement, the privacy policy or both in a WebView, chosen by the "type" extra.
 * Types 1 and 2 load remote pages with the app name, the COMPANY_NAME metadata value and the
 * KEFU_QQ metadata value as query parameters. Any other type loads a bundled asset page. JsBridge
 * exposes the same three values to page scripts under the name DuanZiObject.
 */
package com.privaren.truckloc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityPrivacyBinding;
import com.privaren.truckloc.net.util.PublicUtil;
import com.privaren.truckloc.wiget.LollipopFixedWebView;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    /**
     * Used when the intent carries no type, and selects the user agreement page.
     */
    private int pageType = 1;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            pageType = getIntent().getIntExtra("type", 1);
        }
        LollipopFixedWebView webView = findViewById(R.id.webview);
        // Registered before any page loads, so scripts on every page here can read the three
        // values.
        webView.addJavascriptInterface(new JsBridge(this, PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")), "DuanZiObject");
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);

        // Removes these three names from the WebView's JavaScript bindings, leaving DuanZiObject
        // as the interface added here.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        switch (pageType) {
            case 1:
                setTitle("用户协议");
                webView.loadUrl(String.format("https://privacy.company.example/user_agreement.html?n=%s&gs=%s&qq=%s",
                        PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
                break;
            case 2:
                setTitle("隐私政策");
                webView.loadUrl(String.format("https://privacy.company.example/car_location.html?n=%s&gs=%s&qq=%s",
                        PublicUtil.getAppName(this), PublicUtil.metadata(this, "COMPANY_NAME"), PublicUtil.metadata(this, "KEFU_QQ")));
                break;
            // Covers every type other than 1 and 2 with the combined local page.
            default:
                setTitle("用户协议和隐私政策");
                webView.loadUrl("file:///android_asset/user_agreement_and_privacy.html");
                break;
        }
    }

    public static class JsBridge {

        private String appName;
        private String kefuQq;
        private String company;

        public JsBridge(Context context, String appName, String company, String kefuQq) {
            this.appName = appName;
            this.kefuQq = kefuQq;
            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQq;
        }
    }
}
