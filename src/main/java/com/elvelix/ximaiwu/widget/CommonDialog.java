/*
 * A two-button confirm dialog built on MyDialog with the dialog_common binding. Texts and
 * listeners are held in fields. refresh copies them to the views once initDataBinding has stored
 * the binding, so the setters work both before and after the views exist.
 */
package com.elvelix.ximaiwu.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.widget.MyDialog;

/**
 * The common title / content / two-button dialog. The texts and listeners may be set before the
 * first show; the views are filled when the dialog is created.
 */
public class CommonDialog extends MyDialog<DialogCommonBinding> {
    private String title;
    private String content;
    private String negativeText;
    private String positiveText;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogCommonBinding binding;

    public CommonDialog(Activity activity) {
        super(activity, R.layout.dialog_common);
    }

    @Override
    public void initDataBinding(DialogCommonBinding binding) {
        this.binding = binding;
        // Shows the two-button row and hides the single-button view of the shared layout.
        binding.llSure.setVisibility(View.VISIBLE);
        binding.tvSure.setVisibility(View.GONE);
        binding.tvOk.setOnClickListener(v -> {
            // With a listener set, the dialog stays open unless the listener dismisses it; without
            // one, the button just closes it.
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
        });
        refresh();
    }

    private void refresh() {
        // There are no views until initDataBinding runs, and the stored fields are applied then.
        if (binding == null) {
            return;
        }
        // A null text leaves the layout's text or the previous text in place instead of clearing
        // it.
        if (title != null) binding.tvTitle.setText(title);
        if (content != null) binding.tvContent.setText(content);
        if (positiveText != null) binding.tvOk.setText(positiveText);
        if (negativeText != null) binding.tvCancel.setText(negativeText);
    }

    public void setDialogTitle(String title) {
        this.title = title;
        refresh();
    }

    public void setDialogContent(String content) {
        this.content = content;
        refresh();
    }

    /**
     * Passing a null listener keeps the new text but makes the button only dismiss.
     */
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        refresh();
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        refresh();
    }
}
