// Stand-in for the AMap SDK's Marker (com.amap.api.maps.model): a point on the map; nothing is drawn, its state is kept.
package com.amap.api.maps.model;

import android.graphics.Point;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private static int count;
    private final String id = "Marker" + (++count);
    private final AMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private TranslateAnimation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** Puts the marker at the map point under the given screen pixel. */
    public void setPositionByPixels(int x, int y) {
        position = map.getProjection().fromScreenLocation(new Point(x, y));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** Asks the map's info window adapter for the window's view, as the real map would before showing it. */
    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null && adapter.getInfoWindow(this) == null) adapter.getInfoContents(this);
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(TranslateAnimation animation) {
        this.animation = animation;
    }

    /** A translate animation ends with the marker at its target. */
    public boolean startAnimation() {
        if (animation == null) return false;
        position = animation.getTarget();
        return true;
    }

    public void remove() {
        infoWindowShown = false;
        map.removeOverlay(this);
    }

    public void destroy() {
        remove();
    }
}
