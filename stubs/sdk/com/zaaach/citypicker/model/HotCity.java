// Stand-in for CityPicker's HotCity: a city offered in the picker's hot-city grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
