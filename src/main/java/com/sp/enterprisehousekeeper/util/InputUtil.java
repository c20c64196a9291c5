/*
 * Copies plain text to the system clipboard and hides the soft keyboard.
 */
package com.sp.enterprisehousekeeper.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clipboard and soft keyboard.
 */
public class InputUtil {
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the text is used.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token of the window whose keyboard is hidden; flags 0
        // puts no condition on hiding it.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
