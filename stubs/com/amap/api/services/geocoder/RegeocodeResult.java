package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder, not served here): the address found
 * for a point.
 */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(String formatAddress) {
        address = new RegeocodeAddress(formatAddress);
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }

    public static class RegeocodeAddress {
        private final String formatAddress;

        RegeocodeAddress(String formatAddress) {
            this.formatAddress = formatAddress;
        }

        public String getFormatAddress() {
            return formatAddress;
        }
    }
}
