/*
 * Writes error-level log lines under one fixed tag, with the throwable's stack trace in the
 * two-argument form.
 */
package com.sp.enterprisehousekeeper.util;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtils {
    private static final String TAG = "enterprisehousekeeper";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
