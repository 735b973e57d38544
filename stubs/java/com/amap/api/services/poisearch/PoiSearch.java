// Stand-in for AMap's search SDK (com.amap.api:search), which needs AMap's servers. Answers from
// the stand-in's places (com.amap.api.services.core.Places): those in the query's city whose name
// or address holds the keyword, within the bound when one is set, nearest first, one page of
// pageSize. Answers come on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Comparator;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        /**
         * The category is stored but no search here reads it, so only the keyword, city and bound
         * filter places; AMap's PoiSearch also narrows results by this category.
         */
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        Places.checkPrivacy();
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The whole search, with filtering, sorting and paging, runs on the calling thread, and only
     * the listener call is posted to the main thread; AMap's searchPOIAsyn does its work off the
     * calling thread.
     */
    public void searchPOIAsyn() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        ArrayList<PoiItem> found = new ArrayList<>();
        int i = 0;
        for (Places.Place place : Places.all()) {
            i++;
            if (!Places.sameCity(place.city, query.getCity())) {
                continue;
            }
            if (!place.name.contains(keyword) && !place.address.contains(keyword)) {
                continue;
            }
            PoiItem item = new PoiItem("P" + i, new LatLonPoint(place.lat, place.lon), place.name, place.address);
            if (bound != null) {
                double d = Places.distance(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(), place.lat, place.lon);
                if (d > bound.getRange()) {
                    continue;
                }
                item.setDistance((int) d);
            }
            found.add(item);
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int from = Math.min(found.size(), query.getPageNum() * query.getPageSize());
        int to = Math.min(found.size(), from + query.getPageSize());
        final PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, to)));
        Places.deliver(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
