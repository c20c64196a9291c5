/*
 * Shows either the avatar picture cropped to a circle or, when there is no picture, the name's
 * first character in a text view, never both at once.
 */
package com.sp.enterprisehousekeeper.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Avatars: the picture in a circle, or, without one, the first character of the name.
 */
public class GlideUtil {
    /**
     * Host of the server's relative picture paths.
     */
    private static final String IMAGE_HOST = "https://www.app-host.example/";

    public static void loadCircleImageResever(Context context, String img, ImageView imageView, String name,
                                              TextView nameView, int placeholderRes, int errorRes) {
        // With a null or empty img, the text view shows the first character instead: "张三" gives
        // "张", and an empty name gives blank text.
        if (TextUtils.isEmpty(img)) {
            imageView.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
            return;
        }
        nameView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // A path containing "http" loads as it is; any other path is taken as relative and
        // prefixed with IMAGE_HOST. The placeholder shows while loading, and the error image shows
        // if loading fails.
        Glide.with(context)
                .load(img.contains("http") ? img : IMAGE_HOST + img)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }
}
