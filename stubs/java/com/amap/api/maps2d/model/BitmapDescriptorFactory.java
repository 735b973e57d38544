// Stand-in for AMap's 2D map SDK (com.amap.api:map2d): the served one fetches tiles and checks its key
// with AMap's servers, which cannot be reached here. Marker icons from drawables.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
