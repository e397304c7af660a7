// Stand-in for CityPicker (with this app's modified API: show(city) returns the dialog).
package com.zaaach.citypicker;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {
    private final FragmentActivity activity;
    private final CityPickerDialogFragment fragment = new CityPickerDialogFragment();
    private boolean enableAnimation;
    private int animationStyle;
    private String locatedCity;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city == null ? null : city.getName();
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        if (cities != null) fragment.hotCities = cities;
        return this;
    }

    /** Required before show. */
    public CityPicker setOnPickListener(OnPickListener listener) {
        fragment.listener = listener;
        return this;
    }

    /** Shows the picker with the given located city (empty: not located yet). */
    public CityPickerDialogFragment show(String city) {
        fragment.animationStyle = enableAnimation ? animationStyle : 0;
        fragment.setCity(city != null && !city.isEmpty() ? city : locatedCity);
        fragment.show(activity.getSupportFragmentManager(), "CityPicker");
        return fragment;
    }
}
