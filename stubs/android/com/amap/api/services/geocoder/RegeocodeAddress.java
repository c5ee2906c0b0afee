// Stand-in for the AMap SDK's RegeocodeAddress (com.amap.api.services.geocoder): the address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String cityCode;
    private final String district;

    RegeocodeAddress(String formatAddress, String city, String cityCode, String district) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
    }

    /** City, district, then the place or the point itself. */
    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }
}
