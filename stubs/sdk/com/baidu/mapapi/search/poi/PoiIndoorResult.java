// Stand-in for the Baidu Search SDK's PoiIndoorResult (never delivered by the stand-in).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
