/*
 * Shows a module's contacts and its notice titles. Data may arrive through setCustomerInfo and
 * setNotices before or after show. Each setter stores its values and calls its show method, which
 * does nothing until onCreate has found the views. onCreate then draws both parts from the stored
 * fields.
 */
package com.elvelix.ximaiwu.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.ui.SocialNoticesActivity;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.zenvabex.basiclibrary.bean.ContactBean;
import com.zenvabex.basiclibrary.common.ScreentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Community / customer-service contacts of a module, with that module's notice titles below.
 * Tapping a contact copies the phone number; tapping the notices opens the module's notice list.
 */
public class CustomerDialog extends Dialog {
    private String title = "";
    private List<ContactBean> contacts = new ArrayList<>();
    private List<String> notices = new ArrayList<>();
    private String moduleId;

    private TextView tvTitle;
    private LinearLayout llContacts;
    private TextView tvNotices;

    public CustomerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_customer_info);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A fixed width of 300 dp is converted to pixels, and the height follows the content.
            window.setLayout(ScreentUtils.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = findViewById(R.id.tv_title);
        llContacts = findViewById(R.id.ll_contacts);
        tvNotices = findViewById(R.id.tv_notices);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        tvNotices.setOnClickListener(v -> {
            // Without a moduleId from setNotices, tapping the notices does nothing and the dialog
            // stays open.
            if (moduleId != null) {
                dismiss();
                SocialNoticesActivity.startActivity(getContext(), moduleId, true);
            }
        });
        showCustomerInfo();
        showNotices();
    }

    public void setCustomerInfo(String title, List<ContactBean> contacts) {
        this.title = title;
        // Null contacts become an empty list, which is shown as the placeholder row.
        this.contacts = contacts == null ? new ArrayList<>() : contacts;
        showCustomerInfo();
    }

    /**
     * May come after show(); a showing dialog is refreshed.
     */
    public void setNotices(List<String> titles, String moduleId) {
        // Null titles become an empty list, which is shown as the placeholder text.
        this.notices = titles == null ? new ArrayList<>() : titles;
        this.moduleId = moduleId;
        showNotices();
    }

    private void showCustomerInfo() {
        if (llContacts == null) {
            return;
        }
        tvTitle.setText(title);
        // Rows are cleared before each fill, so a second setCustomerInfo replaces the list rather
        // than adding to it.
        llContacts.removeAllViews();
        if (contacts.isEmpty()) {
            // The placeholder row gets no click listener.
            addRow("暂无联系人");
        }
        for (ContactBean contact : contacts) {
            // The prefix adds a full-width colon after the role; with no role, the row is just the
            // name, two spaces and the mobile number.
            String role = TextUtils.isEmpty(contact.getRole()) ? "" : contact.getRole() + "：";
            View row = addRow(role + contact.getName() + "  " + contact.getMobile());
            // Copies only the mobile number, not the whole row text.
            row.setOnClickListener(v -> UiUtils.copy(getContext(), contact.getMobile()));
        }
    }

    private View addRow(String text) {
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_text, llContacts, false);
        row.setText(text);
        llContacts.addView(row);
        return row;
    }

    private void showNotices() {
        if (tvNotices == null) {
            return;
        }
        // Titles are joined with line breaks after the prefix, so ["a","b"] shows the prefix and
        // "a", then "b" on the next line.
        tvNotices.setText(notices.isEmpty() ? "暂无公告" : "公告：" + TextUtils.join("\n", notices));
    }
}
