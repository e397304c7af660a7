// Stand-in for the Baidu Search SDK's SuggestionSearch: places of stubs/sdk/places.json matching the keyword in the city, answered on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search, as the SDK's destroy does: later requests are not answered. */
    public void destroy() {
        listener = null;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null) return false;
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PoiInfo place : Places.find(option.keyword, option.city)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.getName();
            info.address = place.getCity() + place.getArea() + place.getAddress();
            info.pt = place.getLocation();
            found.add(info);
        }
        SuggestionResult result = new SuggestionResult(found);
        OnGetSuggestionResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onGetSuggestionResult(result));
        return true;
    }
}
