// Stand-in for the Baidu Search SDK's PoiSearch: places of stubs/sdk/places.json matching the keyword within the radius, nearest first, on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers false, calling nothing, without a location or listener; otherwise places lacking a point
 * are skipped and at most the ten nearest come back.
 */
public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null || listener == null) return false;
        List<PoiInfo> near = new ArrayList<>();
        for (PoiInfo place : Places.find(option.keyword, null)) {
            if (place.getLocation() != null && Places.distance(option.location, place.getLocation()) <= option.radius) near.add(place);
        }
        Collections.sort(near, (a, b) -> Double.compare(Places.distance(option.location, a.getLocation()),
                Places.distance(option.location, b.getLocation())));
        PoiResult result = new PoiResult(near.subList(0, Math.min(PAGE_CAPACITY, near.size())));
        OnGetPoiSearchResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onGetPoiResult(result));
        return true;
    }
}
