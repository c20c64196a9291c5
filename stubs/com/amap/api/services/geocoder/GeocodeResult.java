package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder, not served here): the answer to an
 * address search, which this app never asks.
 */
public class GeocodeResult {
}
