// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map's status (centre and zoom).
package com.baidu.mapapi.map;

public class BaiduMap {
    MapStatus status;

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
    }
}
