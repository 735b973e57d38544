// Stand-in for AMap's 2D map SDK (com.amap.api:map2d): the served one fetches tiles and checks its key
// with AMap's servers, which cannot be reached here. A marker on the map.
package com.amap.api.maps2d.model;

public class Marker {
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
