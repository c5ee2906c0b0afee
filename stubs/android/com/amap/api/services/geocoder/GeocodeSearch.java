// Stand-in for the AMap SDK's GeocodeSearch (com.amap.api.services.geocoder): names a point from the local place table, answering on the main loop.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    /** How far the city and district of the nearest table place still apply. */
    private static final double CITY_RANGE_M = 50_000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The place within the query's radius gives the whole address; farther off, within 50 km, its city
     * and district are followed by the point's own coordinates; beyond that the address is the coordinates.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        RegeocodeResult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (point != null) {
            String coordinates = String.format(Locale.US, "%.6f,%.6f", point.getLongitude(), point.getLatitude());
            LocalPlaces.Place near = LocalPlaces.nearest(point, query.getRadius());
            LocalPlaces.Place city = near != null ? near : LocalPlaces.nearest(point, CITY_RANGE_M);
            RegeocodeAddress address = city == null
                    ? new RegeocodeAddress(coordinates, "", "", "")
                    : new RegeocodeAddress(city.city + city.district + (near != null ? near.name : coordinates),
                    city.city, city.cityCode, city.district);
            result = new RegeocodeResult(query, address);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        RegeocodeResult answer = result;
        int rCode = code;
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(answer, rCode);
        });
    }
}
