package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps, not served here): camera moves to a point (the stand-in draws no map, so the zoom is not kept).
 */
public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target);
    }

    public static class CameraUpdate {
        final LatLng target;

        CameraUpdate(LatLng target) {
            this.target = target;
        }
    }
}
