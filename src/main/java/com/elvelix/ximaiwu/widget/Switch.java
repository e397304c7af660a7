package com.elvelix.ximaiwu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvelix.ximaiwu.R;

/**
 * On/off toggle drawn with the switch_pro / switch_nor images; android:checked in the layout gives
 * the starting state. A tap only reports the wanted state to the OnToggleListener, which decides
 * and shows it with setOpen.
 */
public class Switch extends AppCompatImageView {
    private boolean open;
    private OnToggleListener listener;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpen(attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggle(this, !open);
            }
        });
    }

    public void setOpen(boolean open) {
        this.open = open;
        setImageResource(open ? R.mipmap.switch_pro : R.mipmap.switch_nor);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }

    public interface OnToggleListener {
        void onToggle(Switch mSwitch, boolean on);
    }
}
