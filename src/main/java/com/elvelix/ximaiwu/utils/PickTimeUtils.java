package com.elvelix.ximaiwu.utils;

import android.app.Activity;

import com.elvelix.ximaiwu.MyCallBack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * Date and district pickers that hand the choice back as text.
 */
public class PickTimeUtils {

    /**
     * Picks a date from today on, returned as "year-month-day" like the publish screens write it.
     */
    public static void show(Activity activity, MyCallBack<String> callBack) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar counts months from 0, the picker from 1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(activity);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(activity, 10));
        picker.setRangeStart(year, month, day);
        picker.setRangeEnd(year + 10, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                callBack.callBack(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Picks a province, city and district from assets/city.json and returns the district name.
     */
    public static void pickCity(Activity activity, MyCallBack<String> callBack) {
        ArrayList<Province> data;
        try {
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            data = new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, data);
        picker.setOnAddressPickListener((province, city, county) -> callBack.callBack(county.getAreaName()));
        picker.show();
    }
}
