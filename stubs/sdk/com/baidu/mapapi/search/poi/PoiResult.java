// Stand-in for the Baidu Search SDK's PoiResult: the places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        if (pois.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
        this.pois = pois.isEmpty() ? null : pois;
    }

    /** Null when nothing was found, as in the SDK. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
