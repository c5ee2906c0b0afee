// Stand-in for the AMap SDK's AMap (com.amap.api.maps): the map behind a map view; keeps its markers, lines, circles, camera and listeners, renders nothing.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.DevicePosition;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler;
    private Runnable moving;
    private final List<Object> overlays = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener touchListener;
    private OnMyLocationChangeListener myLocationListener;
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private CustomMapStyleOptions customMapStyle;
    private boolean myLocationEnabled;
    private boolean loaded;

    AMap(View view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250L, null);
    }

    /**
     * The move is applied at once; as a map's animation ends after the call, the listener then sees it (after durationMs, on the
     * main looper) as one change that has settled, and the callback finishes. A new move takes the place of one still under way.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        // A move that is replaced drops its callback without onCancel, which the real map calls
        // when an animation is cut short.
        if (moving != null) handler.removeCallbacks(moving);
        moving = () -> {
            moving = null;
            if (cameraListener != null) {
                cameraListener.onCameraChange(camera);
                cameraListener.onCameraChangeFinish(camera);
            }
            if (callback != null) callback.onFinish();
        };
        handler.postDelayed(moving, durationMs);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        overlays.add(line);
        return line;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        overlays.add(circle);
        return circle;
    }

    /** Called by a marker or line that removes itself. */
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        overlays.clear();
    }

    /**
     * The flag is ignored and every overlay goes; the real map keeps its my-location layer when it
     * is true.
     */
    public void clear(boolean keepMyLocation) {
        clear();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListeners.clear();
        loadedListeners.add(listener);
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turned on after the view loaded, the blue dot reports its position then, as it would at load. */
    public void setMyLocationEnabled(boolean enabled) {
        boolean was = myLocationEnabled;
        myLocationEnabled = enabled;
        if (enabled && !was && loaded) reportMyLocation();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** The device position (see DevicePosition), or null while the blue dot is off or no position is known. */
    public Location getMyLocation() {
        // Read afresh from DevicePosition on each call, not the fix the real map's location layer
        // last drew.
        AMapLocation fix = myLocationEnabled ? DevicePosition.read() : null;
        if (fix == null || fix.getErrorCode() != 0) return null;
        Location location = new Location("amap");
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setTime(fix.getTime());
        return location;
    }

    /**
     * Only stored: no style is ever applied, while the real map redraws with it.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    /** The view finished loading: loaded listeners run, and the blue dot reports its first position. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        for (OnMapLoadedListener l : new ArrayList<>(loadedListeners)) l.onMapLoaded();
        reportMyLocation();
    }

    /**
     * Reports a single fix, at load or when the dot is turned on; the real map goes on reporting
     * at the style's interval.
     */
    private void reportMyLocation() {
        Location location = getMyLocation();
        if (location == null) return;
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
        if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
        }
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }

    /** A touch on the view: touch listener first; a tap then goes to the nearest clickable marker within 24 px, else to the map. */
    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return;
        Projection projection = getProjection();
        Marker hit = null;
        double best = 24 * 24;
        for (Object o : overlays) {
            if (!(o instanceof Marker) || !((Marker) o).isClickable() || ((Marker) o).getPosition() == null) continue;
            double[] p = projection.toScreen(((Marker) o).getPosition());
            double d = (p[0] - event.getX()) * (p[0] - event.getX()) + (p[1] - event.getY()) * (p[1] - event.getY());
            if (d <= best) {
                best = d;
                hit = (Marker) o;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) hit.showInfoWindow();
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point((int) event.getX(), (int) event.getY())));
        }
    }
}
