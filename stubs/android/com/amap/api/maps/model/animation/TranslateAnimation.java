// Stand-in for the AMap SDK's TranslateAnimation (com.amap.api.maps.model.animation): moves a marker to a target point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public final class TranslateAnimation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
