// Stand-in for the AMap SDK's AMapNavi (com.amap.api.navi): plans a drive route through the given points (straight legs, no road network) and reports it to its listeners on the main loop.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One shared instance keeps a listener list and the last successful result; calculateDriveRoute
 * checks its points, returns at once, and posts the outcome on the main looper, where a success
 * replaces the stored paths.
 */
public class AMapNavi {
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int nextRouteId = 12;

    private AMapNavi() {
    }

    /**
     * The context is not read here, whereas the SDK uses it to set up navigation.
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** One bit a preference: congestion 1, no highway 2, no toll 4, highway first 8, several routes 16. */
    public int strategyConvert(boolean congestion, boolean avoidHighway, boolean avoidCost, boolean highSpeedFirst, boolean multipleRoute) {
        return (congestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0) | (highSpeedFirst ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /** The routes of the last successful calculation, by id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    /** Start, way points, then end; a missing or 0,0 start fails with 3, such an end with 6. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // The strategy argument is never read here, while the SDK plans the route by it.
        int error = !usable(from) ? 3 : !usable(to) ? 6 : 0;
        List<NaviLatLng> points = new ArrayList<>();
        if (error == 0) {
            points.add(from.get(0));
            if (wayPoints != null) for (NaviLatLng p : wayPoints) if (p != null && (p.getLatitude() != 0 || p.getLongitude() != 0)) points.add(p);
            points.add(to.get(0));
        }
        handler.post(() -> {
            if (error != 0) {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onCalculateRouteFailure(error);
                    l.onCalculateRouteFailure(new AMapCalcRouteResult(new int[0], error));
                }
                return;
            }
            double length = 0;
            for (int i = 0; i + 1 < points.size(); i++) {
                length += AMapUtils.calculateLineDistance(new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude()),
                        new LatLng(points.get(i + 1).getLatitude(), points.get(i + 1).getLongitude()));
            }
            int id = nextRouteId++;
            naviPaths.clear();
            naviPaths.put(id, new AMapNaviPath(points, (int) Math.round(length)));
            int[] ids = {id};
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(new AMapCalcRouteResult(ids, 0));
            }
        });
        return error == 0;
    }

    private static boolean usable(List<NaviLatLng> points) {
        if (points == null || points.isEmpty() || points.get(0) == null) return false;
        return points.get(0).getLatitude() != 0 || points.get(0).getLongitude() != 0;
    }
}
