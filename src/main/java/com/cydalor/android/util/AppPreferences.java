/*
 * Static wrapper over one SharedPreferences file named after the app's package and opened in
 * private mode. All accessors share that file. initPreferences must run before any get or put
 * call, because the field stays null until then. The sort-order getters read a stored string and
 * fall back to a label from string resources.
 */
package com.cydalor.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalor.android.R;

public class AppPreferences {
    /**
     * Null until initPreferences runs; later calls keep the first instance and ignore the new
     * context.
     */
    private static SharedPreferences preferences;

    public static String getChecklistSortOrder(Context context) {
        return getString("checklistSortDefault", context.getString(R.string.label_sort_by_lmd));
    }

    public static String getEventSortOrder(Context context) {
        return getString("eventSortDefault", context.getString(R.string.text_by_dates_left));
    }

    public static String getFolderSortOrder(Context context) {
        return getString("folderSortDefault", context.getString(R.string.label_sort_by_lmd));
    }

    public static String getNoteSortOrder(Context context) {
        return getString("noteSortDefault", context.getString(R.string.label_sort_by_lmd));
    }

    public static String getTaskSortOrder(Context context) {
        return getString("taskSortDefault", context.getString(R.string.label_sort_by_lmd));
    }

    public static void initPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    public static Integer getInt(String key, int i) {
        return preferences.getInt(key, i);
    }

    public static String getString(String key, String value) {
        return preferences.getString(key, value);
    }

    public static boolean getBoolean(String key, boolean b) {
        return preferences.getBoolean(key, b);
    }

    /**
     * Reads the stored count, or 0 if it is absent, and writes back that value plus one, so the
     * first call stores 1.
     */
    public static void incrementAppRatingCounter() {
        Integer counter = getInt("appRatingShowCounter", 0);
        AppPreferences.putInt("appRatingShowCounter", ++counter);
    }

    public static void putInt(String key, Integer i) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a following get already sees the new value.
        preferences.edit().putInt(key, i).apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean b) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, b);
        editor.apply();
    }


}
