// Stand-in for the AMap SDK's GeocodeAddress (com.amap.api.services.geocoder): one address found for a name.
package com.amap.api.services.geocoder;

public class GeocodeAddress {
    private final String formatAddress;

    GeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
