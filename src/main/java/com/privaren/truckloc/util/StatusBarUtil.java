/*
 * Sets the activity window's status bar color. The color is an ARGB int, not a resource id.
 */
package com.privaren.truckloc.util;

import android.app.Activity;

public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
