// Stand-in for AndroidPicker's AddressPicker: province, city and county wheels (a missing city or county is picked as null).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.popup.ConfirmPopup;

public class AddressPicker extends ConfirmPopup {
    private final ArrayList<Province> provinces;
    private int provinceIndex, cityIndex, countyIndex;
    private OnAddressPickListener listener;
    /**
     * These wheels are platform NumberPicker views in this stub, whereas AndroidPicker's
     * AddressPicker draws its wheels with the library's own WheelView.
     */
    private NumberPicker provinceWheel, cityWheel, countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private Province province() { return at(provinces, provinceIndex); }
    private City city() { return province() == null ? null : at(province().getCities(), cityIndex); }
    private County county() { return city() == null ? null : at(city().getCounties(), countyIndex); }

    @Override
    protected void makeWheels() {
        provinceWheel = addWheel();
        cityWheel = addWheel();
        countyWheel = addWheel();
        refresh();
        provinceWheel.setOnValueChangedListener((wheel, old, index) -> {
            provinceIndex = index;
            cityIndex = countyIndex = 0;
            refresh();
        });
        cityWheel.setOnValueChangedListener((wheel, old, index) -> {
            cityIndex = index;
            countyIndex = 0;
            refresh();
        });
        countyWheel.setOnValueChangedListener((wheel, old, index) -> countyIndex = index);
    }

    private void refresh() {
        setValues(provinceWheel, names(provinces), provinceIndex);
        setValues(cityWheel, names(province() == null ? null : province().getCities()), cityIndex);
        setValues(countyWheel, names(city() == null ? null : city().getCounties()), countyIndex);
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas == null ? 0 : areas.size()];
        for (int i = 0; i < names.length; i++) names[i] = areas.get(i).getAreaName();
        return names;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) listener.onAddressPicked(province(), city(), county());
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
