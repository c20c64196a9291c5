package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model, not served here): what a new marker shows.
 */
public class MarkerOptions {
    BitmapDescriptorFactory.BitmapDescriptor icon;
    String title;
    String snippet;
    int period;
    LatLng position;

    public MarkerOptions icon(BitmapDescriptorFactory.BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Markers cannot be dragged in this stand-in.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
