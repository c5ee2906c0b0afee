// Stand-in for the AMap SDK's DistanceSearch (com.amap.api.services.route): distances from origins to a destination, measured along the great circle (no road network here), answering on the main loop.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public List<LatLonPoint> getOrigins() { return origins; }
        public void setOrigins(List<LatLonPoint> origins) { this.origins = origins; }
        public LatLonPoint getDestination() { return destination; }
        public void setDestination(LatLonPoint destination) { this.destination = destination; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's type is never read here, so a query with TYPE_DRIVING_DISTANCE gets the same
     * straight-line figure; AMap measures that type along the roads.
     */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        LatLonPoint to = query.getDestination();
        List<DistanceItem> items = new ArrayList<>();
        if (to != null && query.getOrigins() != null) {
            for (LatLonPoint from : query.getOrigins()) {
                items.add(new DistanceItem((float) LocalPlaces.distance(from.getLatitude(), from.getLongitude(),
                        to.getLatitude(), to.getLongitude()), 0));
            }
        }
        int code = items.isEmpty() ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        DistanceResult result = new DistanceResult(items);
        handler.post(() -> {
            if (listener != null) listener.onDistanceSearched(result, code);
        });
    }
}
