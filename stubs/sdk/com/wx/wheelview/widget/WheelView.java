// Stand-in for WheelView (com.wx.wheelview): a single-choice list; the tapped row is selected and reported.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin { Holo }

    private ArrayWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            // Fires on a tap here; the library's wheel reports the row that settles in the middle
            // after a scroll.
            if (listener != null) listener.onItemSelected(position, wheelAdapter.getItem(position));
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /** The platform's activated-row look stands for the Holo skin. */
    public void setSkin(Skin skin) {
    }

    public void setWheelData(List<T> data) {
        clearChoices();
        wheelAdapter.clear();
        wheelAdapter.addAll(data);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }
}
