// Stand-in for the Baidu Search SDK's PoiDetailSearchResult (never delivered by the stand-in).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
