/*
 * Values pass through Gson both ways. putValue writes the JSON text into the private analytics
 * preferences, and getValue or getTypedValue parse it back into the requested class or type.
 * onEvent writes one log line.
 */
package com.privaren.truckloc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.privaren.truckloc.App;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A small persistent key-value store, each value kept as JSON, and the usage events. No analytics
 * service is joined to this build, so events are only logged.
 */
public class AnalyticsUtil {

    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        // The store is fetched from the App instance on every call, so the application must exist
        // before any of these methods run.
        return App.getInstance().getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }

    /**
     * Stores the value as JSON; null removes the key.
     */
    public static void putValue(String key, Object value) {
        if (value == null) {
            // apply writes to disk later, but reads in the same process see the change at once.
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    public static <T> T getValue(String key, Class<T> clazz) {
        // Unchecked cast. For example, a String put as 5 is stored as the JSON text "5" with
        // quotes and reads back as the String 5.
        return (T) getTypedValue(key, clazz);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static Object getTypedValue(String key, Type type) {
        String json = prefs().getString(key, null);
        // Pass a Type here for generic values such as a list of a class, since getValue's Class
        // cannot carry the element type.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void onEvent(String name, Map<String, String> values) {
        Log.i("AnalyticsUtil", "event " + name + " " + values);
    }
}
