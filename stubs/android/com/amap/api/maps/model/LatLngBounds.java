// Stand-in for the AMap SDK's LatLngBounds (com.amap.api.maps.model): the box spanned by two corners.
package com.amap.api.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /** The corners may come in any order: the box spans both points. */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = new LatLng(Math.min(southwest.latitude, northeast.latitude),
                Math.min(southwest.longitude, northeast.longitude), false);
        this.northeast = new LatLng(Math.max(southwest.latitude, northeast.latitude),
                Math.max(southwest.longitude, northeast.longitude), false);
    }

    public boolean contains(LatLng point) {
        return point != null
                && point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    LatLng center() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2, false);
    }

    public static final class Builder {
        private double south = Double.NaN, west, north, east;

        public Builder include(LatLng point) {
            if (point == null) return this;
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        public LatLngBounds build() {
            if (Double.isNaN(south)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west, false), new LatLng(north, east, false));
        }
    }
}
