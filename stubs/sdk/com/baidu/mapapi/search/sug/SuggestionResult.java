// Stand-in for the Baidu Search SDK's SuggestionResult: the places suggested for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        if (suggestions.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
        this.suggestions = suggestions.isEmpty() ? null : suggestions;
    }

    /** Null when nothing was found, as in the SDK. */
    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        String key, address;
        LatLng pt;

        public String getKey() { return key; }

        public String getAddress() { return address; }

        public LatLng getPt() { return pt; }
    }
}
