package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model, not served here): marker icons, a picture
 * or a default pin of a hue.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor defaultMarker(float hue) {
        Bitmap pin = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        pin.eraseColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        return new BitmapDescriptor(pin);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static class BitmapDescriptor {
        final Bitmap bitmap;

        BitmapDescriptor(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
