// Stand-in for the AMap SDK's MovingPointOverlay (com.amap.api.maps.utils.overlay): moves a marker along a line over a set time, on the main loop, reporting the distance left.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    public interface MoveListener {
        /** Metres still to cover; exactly 0 at the end. */
        void move(double remainingDistance);
    }

    private static final long STEP_MS = 100;
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private double totalDistance;
    private double covered;
    private int totalSeconds = 10;
    private MoveListener listener;
    private LatLng position;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            covered = Math.min(totalDistance, covered + totalDistance * STEP_MS / (totalSeconds * 1000.0));
            position = pointAt(covered);
            if (marker != null) marker.setPosition(position);
            double left = covered >= totalDistance ? 0.0 : totalDistance - covered;
            if (listener != null) listener.move(left);
            if (left > 0) handler.postDelayed(this, STEP_MS);
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** A new line restarts from its first point. */
    public void setPoints(List<LatLng> line) {
        handler.removeCallbacks(step);
        points.clear();
        for (LatLng p : line) if (p != null) points.add(p);
        totalDistance = 0;
        for (int i = 0; i + 1 < points.size(); i++) totalDistance += AMapUtils.calculateLineDistance(points.get(i), points.get(i + 1));
        covered = 0;
        position = points.isEmpty() ? null : points.get(0);
        if (marker != null && position != null) marker.setPosition(position);
    }

    public void setTotalDuration(int seconds) {
        totalSeconds = Math.max(1, seconds);
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public LatLng getPosition() {
        return position;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        if (points.size() > 1) handler.postDelayed(step, STEP_MS);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void destroy() {
        handler.removeCallbacks(step);
        listener = null;
    }

    private LatLng pointAt(double distance) {
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double seg = AMapUtils.calculateLineDistance(a, b);
            if (distance <= seg && seg > 0) {
                double t = distance / seg;
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
            distance -= seg;
        }
        return points.get(points.size() - 1);
    }
}
