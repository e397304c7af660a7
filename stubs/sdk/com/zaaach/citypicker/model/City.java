// Stand-in for CityPicker's City.
package com.zaaach.citypicker.model;

public class City {
    private final String name;

    /** Province and code are given by callers; the stand-in shows and returns the name only. */
    public City(String name, String province, String code) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
