// Stand-in for AndroidPicker's ConfirmPopup: a bottom dialog with 取消, a title and 确定 above NumberPicker wheels.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A dialog pinned to the window bottom: a bar with the cancel button, the title and the confirm
 * button sits above a row of equal-width NumberPicker wheels. Each show clears the wheels and
 * calls makeWheels again. Only the confirm button calls onSubmit, and it does so after dismissing.
 */
public abstract class ConfirmPopup {
    protected final Activity activity;
    private final Dialog dialog;
    private final TextView titleView;
    private final LinearLayout wheels;

    protected ConfirmPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        wheels = new LinearLayout(activity);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button("取消", false));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button("确定", true));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        dialog.setContentView(root);
    }

    private Button button(String text, boolean submit) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (submit) onSubmit();
        });
        return button;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Space above the wheels, in pixels. */
    public void setTopPadding(int topPadding) {
        wheels.setPadding(0, topPadding, 0, 0);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void show() {
        wheels.removeAllViews();
        makeWheels();
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Adds the wheels with addWheel. */
    protected abstract void makeWheels();

    protected abstract void onSubmit();

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the values on the wheel with the given one selected. */
    protected static void setValues(NumberPicker wheel, String[] values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }
}
