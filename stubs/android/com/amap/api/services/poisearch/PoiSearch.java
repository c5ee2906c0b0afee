// Stand-in for the AMap SDK's PoiSearch (com.amap.api.services.poisearch): keyword search over the local place table, paged, answering on the main loop.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean distanceSort;
        private boolean cityLimit;
        private boolean special;
        private String extensions;
        private LatLonPoint location;

        /**
         * The type argument is dropped, so this stub never filters results by category; AMap's
         * Query keeps it as the POI category to search.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        /** Pages count from 1. */
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        /**
         * Special and extensions are stored but searchPOIAsyn never reads them in this stub, while
         * AMap uses extensions to choose how much detail each result carries.
         */
        public void setSpecial(boolean special) { this.special = special; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
        public void setLocation(LatLonPoint location) { this.location = location; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** With cityLimit only the query's city is searched; with distanceSort and a location, nearest first. */
    public void searchPOIAsyn() {
        Query q = query;
        if (q.keyword == null || q.keyword.isEmpty()) {
            handler.post(() -> {
                if (listener != null) listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            });
            return;
        }
        List<LocalPlaces.Place> found = LocalPlaces.find(q.keyword, q.cityLimit ? q.city : null);
        if (q.distanceSort && q.location != null) {
            double lat = q.location.getLatitude(), lng = q.location.getLongitude();
            found.sort((a, b) -> Double.compare(LocalPlaces.distance(lat, lng, a.latitude, a.longitude),
                    LocalPlaces.distance(lat, lng, b.latitude, b.longitude)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, (q.pageNum - 1) * q.pageSize);
        for (int i = from; i < found.size() && i < from + q.pageSize; i++) page.add(found.get(i).toPoiItem());
        PoiResult result = new PoiResult(page);
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
