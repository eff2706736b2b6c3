/*
 * Holds a promotion's title, text and link. ofApp builds the app's own promotion from its launcher
 * label and a market link to its package. open hands the link to whatever app can view it.
 */
package com.valnero.ad.bean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's own promotion: its name, a line of text, and its page in the app market.
 */
public class ADBean {

    private final String title;
    private final String content;
    private final String url;

    public ADBean(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    public static ADBean ofApp(Context context) {
        return new ADBean(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                "觉得好用？去应用市场给个好评吧", "market://details?id=" + context.getPackageName());
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Opens the promotion's page, if some app can.
     */
    public void open(Context context) {
        try {
            // NEW_TASK lets a non-activity context start it. When no app can view the link, the
            // ActivityNotFoundException is swallowed and nothing opens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
