/*
 * A sheet at the bottom of the screen whose option rows are rebuilt by fillOptions from dialogType
 * and reportReasonList. The setters may run before or after show. Before onCreate the container is
 * null, so they only store their values, and onCreate then builds the rows from what was stored.
 * Row taps go to the single OnClickListener, while the cancel row only dismisses the sheet.
 */
package com.elvelix.ximaiwu.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvelix.ximaiwu.R;
import com.zenvabex.basiclibrary.bean.ReportReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet at the bottom of the screen. Type 1 offers 贴文屏蔽 / 举报 / 用户屏蔽, reported as
 * onBtnClick(1 / 2 / 3); type 2 lists the report reasons, reported through onReportClick.
 */
public class BottomDialog extends Dialog {
    private static final String[] BUTTONS = {"贴文屏蔽", "举报", "用户屏蔽"};

    /**
     * Any value other than 2 shows the three fixed buttons.
     */
    private int dialogType = 1;
    private OnClickListener listener;
    /**
     * Never null, because setReportReasonList swaps a null list for an empty one.
     */
    private List<ReportReasonBean> reportReasonList = new ArrayList<>();
    private LinearLayout llOptions;

    public interface OnClickListener {
        void onBtnClick(int type);

        void onReportClick(ReportReasonBean bean);
    }

    public BottomDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_options);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        llOptions = findViewById(R.id.ll_options);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        fillOptions();
    }

    public void setDialogType(int type) {
        dialogType = type;
        fillOptions();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setReportReasonList(List<ReportReasonBean> list) {
        // The given list is stored as is, not copied; an empty list in type 2 leaves only the
        // cancel row.
        reportReasonList = list == null ? new ArrayList<>() : list;
        fillOptions();
    }

    private void fillOptions() {
        if (llOptions == null) {
            return;
        }
        // Clearing first keeps repeated calls, such as setDialogType followed by
        // setReportReasonList, from stacking duplicate rows.
        llOptions.removeAllViews();
        if (dialogType == 2) {
            for (ReportReasonBean bean : reportReasonList) {
                // Reason rows do not dismiss the sheet, so the listener has to do that if it is
                // wanted.
                addOption(bean.getContent()).setOnClickListener(v -> {
                    if (listener != null) listener.onReportClick(bean);
                });
            }
        } else {
            for (int i = 0; i < BUTTONS.length; i++) {
                // A local copy captured by the lambda: the first button reports 1 and the third
                // reports 3.
                int type = i + 1;
                addOption(BUTTONS[i]).setOnClickListener(v -> {
                    // The sheet is dismissed before the listener runs.
                    dismiss();
                    if (listener != null) listener.onBtnClick(type);
                });
            }
        }
    }

    private TextView addOption(String text) {
        // Inflating with llOptions as parent but attachToRoot false gives the row that container's
        // layout params; addView then attaches it.
        TextView option = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_text, llOptions, false);
        option.setText(text);
        llOptions.addView(option);
        return option;
    }
}
