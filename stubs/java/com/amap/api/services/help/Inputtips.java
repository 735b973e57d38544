// Stand-in for AMap's search SDK (com.amap.api:search), which needs AMap's servers. Answers from
// the stand-in's places (com.amap.api.services.core.Places): those whose name or address holds
// the keyword, only in the query's city when cityLimit is set. Answers come on the main thread.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        int code;
        final List<Tip> tips = new ArrayList<>();
        try {
            Places.checkPrivacy();
            code = AMapException.CODE_AMAP_SUCCESS;
            String keyword = query.getKeyword() == null ? "" : query.getKeyword();
            int i = 0;
            for (Places.Place place : Places.all()) {
                i++;
                if (query.getCityLimit() && !Places.sameCity(place.city, query.getCity())) {
                    continue;
                }
                if (!keyword.isEmpty() && (place.name.contains(keyword) || place.address.contains(keyword))) {
                    tips.add(new Tip("P" + i, new LatLonPoint(place.lat, place.lon), place.name, place.district, place.address));
                }
            }
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final int rCode = code;
        Places.deliver(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, rCode);
            }
        });
    }
}
