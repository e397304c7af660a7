package com.elvelix.ximaiwu.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Pay-password field: takes at most six digits, hides them, and reports the password to the
 * InputListener as soon as the sixth digit is typed.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private InputListener inputListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (inputListener != null && text.length() == LENGTH) {
            inputListener.onInputCompleted(text.toString());
        }
    }

    public interface InputListener {
        void onInputCompleted(String password);
    }
}
