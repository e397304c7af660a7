// Stand-in for the Baidu Search SDK's PoiInfo: one place of the stand-in's places file.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    String name, address, province, city, area;
    LatLng location;

    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public LatLng getLocation() { return location; }
}
