// Stand-in for the Baidu Location SDK's BDLocation: one fix (the platform's WGS-84 coordinates, unconverted).
package com.baidu.location;

public class BDLocation {
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    float radius;
    int locType = 62; // the SDK's code for "no fix"; 61 is a GPS fix, 161 a network fix
    String province;
    String city;
    String district;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public String getCoorType() { return "wgs84"; }
    public int getLocType() { return locType; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }

    /** The platform's geocoder knows no Chinese administrative code. */
    public String getAdCode() { return null; }
}
