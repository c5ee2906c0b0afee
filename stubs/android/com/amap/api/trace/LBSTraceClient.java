// Stand-in for the AMap SDK's LBSTraceClient (com.amap.api.trace): runs a trip's points through in batches and reports the line, its length and its standing time, on the main loop.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private static final int BATCH = 50;
    private static LBSTraceClient instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LBSTraceClient() {
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) instance = new LBSTraceClient();
        return instance;
    }

    /**
     * Points are taken in the map's frame as given (coordType is not converted). Each batch of 50 is
     * reported with its index; the end gives all points, the summed leg lengths in metres, and the
     * seconds spent between points that both stood still (speed 0). Fewer than two points fail.
     */
    public void queryProcessedTrace(int lineID, List<TraceLocation> locations, int coordType, TraceListener listener) {
        if (locations == null || locations.size() < 2) {
            handler.post(() -> listener.onRequestFailed(lineID, "too few trace points"));
            return;
        }
        List<LatLng> line = new ArrayList<>();
        for (TraceLocation l : locations) line.add(new LatLng(l.getLatitude(), l.getLongitude()));
        double distance = 0;
        long waitMs = 0;
        for (int i = 0; i + 1 < locations.size(); i++) {
            distance += AMapUtils.calculateLineDistance(line.get(i), line.get(i + 1));
            TraceLocation a = locations.get(i), b = locations.get(i + 1);
            if (a.getSpeed() <= 0 && b.getSpeed() <= 0 && b.getTime() > a.getTime()) waitMs += b.getTime() - a.getTime();
        }
        int metres = (int) Math.round(distance);
        int waitSeconds = (int) (waitMs / 1000);
        for (int from = 0, index = 0; from < line.size(); from += BATCH, index++) {
            List<LatLng> segment = new ArrayList<>(line.subList(from, Math.min(line.size(), from + BATCH)));
            int batchIndex = index;
            handler.post(() -> listener.onTraceProcessing(lineID, batchIndex, segment));
        }
        handler.post(() -> listener.onFinished(lineID, line, metres, waitSeconds));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
