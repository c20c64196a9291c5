package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder, not served here; the real one asks
 * AMap's servers). A reverse search answers on the main thread, asynchronously as the SDK does, with code 1000
 * (success) and an address made from the coordinates themselves.
 */
public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.point;
        String address = String.format(Locale.ROOT, "%s%.4f° %s%.4f°", point.getLatitude() < 0 ? "南纬" : "北纬",
                Math.abs(point.getLatitude()), point.getLongitude() < 0 ? "西经" : "东经", Math.abs(point.getLongitude()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(new RegeocodeResult(address), 1000));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
