/*
 * Shows a modal loading dialog whose text can be changed while it is open.
 */
package com.zenvabex.basiclibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zenvabex.basiclibrary.R;

/**
 * A spinner with a line of text that the user cannot dismiss.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogLoadingTheme);
        setContentView(R.layout.lib_dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The view lookup must come after setContentView, otherwise tv_loading is not yet
        // inflated.
        tvLoading = findViewById(R.id.tv_loading);
    }

    public void setLoadingText(String text) {
        tvLoading.setText(text);
    }
}
