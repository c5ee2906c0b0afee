// Stand-in for the AMap SDK's CameraUpdateFactory (com.amap.api.maps): builds camera changes (move, zoom, fit bounds).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    /** A null target keeps the current one. */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) ->
                new CameraPosition(target != null ? target : c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** Centres on the bounds and takes the largest zoom at which they fit inside the view less the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.worldX(bounds.southwest.longitude), x2 = Projection.worldX(bounds.northeast.longitude);
            double y1 = Projection.worldY(bounds.northeast.latitude), y2 = Projection.worldY(bounds.southwest.latitude);
            LatLng center = new LatLng(Projection.latitudeOf((y1 + y2) / 2), Projection.longitudeOf((x1 + x2) / 2));
            float zoom = c.zoom;
            int fw = w - 2 * padding, fh = h - 2 * padding;
            if (fw > 0 && fh > 0) {
                double scale = Math.min(fw / Math.max(x2 - x1, 1e-12), fh / Math.max(y2 - y1, 1e-12));
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }
}
