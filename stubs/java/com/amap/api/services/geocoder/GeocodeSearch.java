// Stand-in for AMap's search SDK (com.amap.api:search), which needs AMap's servers. Answers from
// the stand-in's places (com.amap.api.services.core.Places): a reverse geocode gives the nearest
// place's address (error 1900 when there are no places); a geocode gives the places whose name,
// city or district is the name asked for, in the city asked for. Answers come on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        Places.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        Places.Place nearest = null;
        double best = Double.MAX_VALUE;
        LatLonPoint point = query.getPoint();
        for (Places.Place place : Places.all()) {
            double d = Places.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lon);
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        final RegeocodeResult result = nearest == null ? new RegeocodeResult(query, null)
                : new RegeocodeResult(query, new RegeocodeAddress(nearest.address, nearest.city, nearest.district, nearest.name));
        final int code = nearest == null ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS;
        Places.deliver(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        String name = query.getLocationName() == null ? "" : query.getLocationName();
        List<GeocodeAddress> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            boolean named = place.name.equals(name) || Places.sameCity(place.city, name) || place.district.equals(name);
            if (named && (Places.sameCity(place.city, query.getCity()) || place.district.equals(query.getCity()))) {
                found.add(new GeocodeAddress(place.address, place.city, place.district, new LatLonPoint(place.lat, place.lon)));
            }
        }
        final GeocodeResult result = new GeocodeResult(query, found);
        Places.deliver(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
