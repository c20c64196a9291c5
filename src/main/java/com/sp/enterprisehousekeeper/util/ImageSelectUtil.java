/*
 * Starts the multi-image-selector picker, which returns its result under the caller's request
 * code.
 */
package com.sp.enterprisehousekeeper.util;

import android.app.Activity;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Opens the image picker; it answers onActivityResult with the paths under "select_result".
 */
public class ImageSelectUtil {

    public static void selectSinglePic(Activity activity, boolean showCamera, int requestCode) {
        MultiImageSelector.create().showCamera(showCamera).single().start(activity, requestCode);
    }

    public static void selectMaxPic(Activity activity, int requestCode, boolean showCamera, boolean multi,
                                    ArrayList<String> selected, int max) {
        // count caps how many images can be picked, and origin pre-ticks the paths already chosen;
        // with multi false the picker takes a single image.
        MultiImageSelector selector = MultiImageSelector.create().showCamera(showCamera).count(max).origin(selected);
        (multi ? selector.multi() : selector.single()).start(activity, requestCode);
    }
}
