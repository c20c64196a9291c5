package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for AMap's Marker (com.amap.api.maps.model, not served here): one row of the map view showing its icon
 * and position, and its title and snippet while the info window is shown.
 */
public class Marker {
    public final TextView view;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(Context context, MarkerOptions options) {
        this.options = options;
        view = new TextView(context);
        if (options.icon != null) {
            BitmapDrawable icon = new BitmapDrawable(context.getResources(), options.icon.bitmap);
            icon.setBounds(0, 0, 48, 48);
            view.setCompoundDrawables(icon, null, null, null);
        }
        hideInfoWindow();
    }

    public int getPeriod() {
        return options.period;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        view.setText(String.format(Locale.ROOT, "%s %s (%.5f, %.5f)", options.title, options.snippet,
                options.position.latitude, options.position.longitude));
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        view.setText(String.format(Locale.ROOT, "(%.5f, %.5f)", options.position.latitude, options.position.longitude));
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
