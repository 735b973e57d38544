// Stand-in for AMap's 2D map SDK (com.amap.api:map2d): the served one fetches tiles and checks its key
// with AMap's servers, which cannot be reached here. A latitude/longitude pair.
package com.amap.api.maps2d.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
