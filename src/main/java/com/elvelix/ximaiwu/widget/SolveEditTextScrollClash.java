package com.elvelix.ximaiwu.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a multi-line EditText scroll its own text inside a scrolling page: while the text can
 * scroll, the page is kept from taking the gesture.
 */
public class SolveEditTextScrollClash implements View.OnTouchListener {
    private final EditText editText;

    public SolveEditTextScrollClash(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == editText && view.getParent() != null
                && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))) {
            int action = event.getActionMasked();
            boolean release = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            view.getParent().requestDisallowInterceptTouchEvent(!release);
        }
        return false;
    }
}
