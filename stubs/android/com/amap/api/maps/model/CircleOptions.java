// Stand-in for the AMap SDK's CircleOptions (com.amap.api.maps.model): centre and radius of a new circle.
package com.amap.api.maps.model;

public final class CircleOptions {
    double radius;

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }
}
