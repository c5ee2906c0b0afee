// Stand-in for the AMap SDK's GeocodeResult (com.amap.api.services.geocoder): the addresses found for a name (the code only asks for points, so none is made here).
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> addresses;

    GeocodeResult(List<GeocodeAddress> addresses) {
        this.addresses = addresses;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return addresses;
    }
}
