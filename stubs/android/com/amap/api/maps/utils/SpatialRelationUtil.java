// Stand-in for the AMap SDK's SpatialRelationUtil (com.amap.api.maps.utils): the point of a polyline nearest to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * Index of the segment start nearest to point, and the nearest point on that segment (projected in
     * a local flat frame); null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> line, LatLng point) {
        if (line == null || line.isEmpty() || point == null) return null;
        if (line.size() == 1) return new Pair<>(0, line.get(0));
        int bestIndex = 0;
        LatLng bestPoint = line.get(0);
        float bestDistance = Float.MAX_VALUE;
        double k = Math.cos(Math.toRadians(point.latitude));
        for (int i = 0; i < line.size() - 1; i++) {
            LatLng a = line.get(i), b = line.get(i + 1);
            double ax = a.longitude * k, ay = a.latitude, bx = b.longitude * k, by = b.latitude;
            double px = point.longitude * k, py = point.latitude;
            double len2 = (bx - ax) * (bx - ax) + (by - ay) * (by - ay);
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * (bx - ax) + (py - ay) * (by - ay)) / len2));
            LatLng foot = new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            float d = AMapUtils.calculateLineDistance(foot, point);
            if (d < bestDistance) {
                bestDistance = d;
                bestIndex = i;
                bestPoint = foot;
            }
        }
        return new Pair<>(bestIndex, bestPoint);
    }
}
