// Part of the stand-in for AMap's search SDK (com.amap.api:search), not an SDK class: the places
// the stand-in searches answer from. They are read from the JSON file named by the setting
// "amap.places" (system property): an array of {"name", "address", "city", "district", "lat",
// "lon"}. With no such setting they are the places and then the stations of the bus data
// stand-in's data file (stubs.bus.BusData, stubs/data/bus.json); with no such file there are no
// places. Results are delivered on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final double lat;
        public final double lon;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            city = o.optString("city");
            district = o.optString("district");
            lat = o.optDouble("lat");
            lon = o.optDouble("lon");
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Places() {
    }

    /** Throws, as the SDK's searches do, until ServiceSettings' privacy flags are set. */
    public static void checkPrivacy() throws AMapException {
        if (!ServiceSettings.privacyShown || !ServiceSettings.privacyAgreed) {
            throw new AMapException("privacy not agreed: call ServiceSettings.updatePrivacyShow/updatePrivacyAgree",
                    AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
        }
    }

    public static List<Place> all() {
        String path = System.getProperty("amap.places", "");
        if (path.isEmpty()) {
            return busData();
        }
        if (!new File(path).isFile()) {
            return Collections.emptyList();
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            List<Place> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                places.add(new Place(array.getJSONObject(i)));
            }
            return places;
        } catch (Exception unreadable) {
            return Collections.emptyList();
        }
    }

    /** The bus data file's places, then its stations, with their city's name. */
    private static List<Place> busData() {
        try {
            JSONObject data = new JSONObject(stubs.bus.BusData.read("bus.json"));
            JSONObject cities = new JSONObject();
            JSONArray cityArray = data.getJSONArray("cities");
            for (int i = 0; i < cityArray.length(); i++) {
                cities.put(cityArray.getJSONObject(i).getString("cityid"), cityArray.getJSONObject(i).getString("city"));
            }
            List<Place> places = new ArrayList<>();
            for (String key : new String[] {"places", "stations"}) {
                JSONArray array = data.getJSONArray(key);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    places.add(new Place(o.put("city", cities.optString(o.getString("cityid"))).put("lon", o.getDouble("lng"))));
                }
            }
            return places;
        } catch (Exception unreadable) {
            return Collections.emptyList();
        }
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static boolean sameCity(String city, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String a = city.replace("市", "");
        String b = wanted.replace("市", "");
        return a.equals(b);
    }

    public static void deliver(Runnable callback) {
        MAIN.post(callback);
    }
}
