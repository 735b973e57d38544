// Stand-in for AMap's 2D map SDK (com.amap.api:map2d): the served one fetches tiles and checks its key
// with AMap's servers, which cannot be reached here. A marker icon.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
