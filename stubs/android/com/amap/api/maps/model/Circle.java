// Stand-in for the AMap SDK's Circle (com.amap.api.maps.model): a circle on the map; nothing is drawn, its radius is kept.
package com.amap.api.maps.model;

public final class Circle {
    private final double radius;

    public Circle(CircleOptions options) {
        this.radius = options.radius;
    }
}
