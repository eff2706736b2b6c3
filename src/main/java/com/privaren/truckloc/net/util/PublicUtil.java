/*
 * Small lookups on the app's own package: its label as the system shows it, and string values from
 * the application's manifest meta-data. Both read only this app's package, never another's.
 */
package com.privaren.truckloc.net.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PublicUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * A meta-data value of the manifest's application, or null.
     */
    public static String metadata(Context context, String key) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
