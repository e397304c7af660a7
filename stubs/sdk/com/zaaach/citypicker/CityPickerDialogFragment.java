// Stand-in for CityPicker's CityPickerDialogFragment (with this app's setCity): a list dialog of the located city and the hot cities, with 取消.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    List<HotCity> hotCities = new ArrayList<>();
    OnPickListener listener;
    int animationStyle;
    private String city;
    private ArrayAdapter<String> rows;

    /** Shows the located city; without one, its row asks to locate. */
    public void setCity(String city) {
        this.city = city;
        if (rows != null) {
            rows.remove(rows.getItem(0));
            rows.insert(locatedRow(), 0);
        }
    }

    private String locatedRow() {
        return city == null || city.isEmpty() ? "定位失败，点击重新定位" : "当前定位城市：" + city;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        rows = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        rows.add(locatedRow());
        for (HotCity hot : hotCities) rows.add(hot.getName());
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("选择城市")
                .setAdapter(rows, null)
                .setNegativeButton("取消", (d, which) -> d.cancel())
                .create();
        // Replaces the list's own click handling so that locating keeps the dialog open.
        dialog.getListView().setOnItemClickListener((parent, view, which, id) -> {
            if (which == 0 && (city == null || city.isEmpty())) {
                listener.onLocate();
                return;
            }
            dismiss();
            listener.onPick(which, which > 0 ? hotCities.get(which - 1) : new LocatedCity(city, null, null));
        });
        if (animationStyle != 0 && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(animationStyle);
        return dialog;
    }

    /** 取消 and the back key. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onCancel();
    }
}
