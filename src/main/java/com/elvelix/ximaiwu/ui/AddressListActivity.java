/*
 * Edits the saved shipping contact. initView fills the three fields from SPUtils. Submit checks
 * name, then phone, then address, and stops at the first check that fails. Only when all three
 * pass are the values saved back and RESULT_OK set before the screen finishes; back finishes
 * without setting a result.
 */
package com.elvelix.ximaiwu.ui;

import android.text.TextUtils;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityAddressListBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.Vutil;

/**
 * The shipping address of a purchase: addressee, phone and address, kept in SPUtils, where the
 * buying screen reads them back after RESULT_OK.
 */
public class AddressListActivity extends BasicActivity<ActivityAddressListBinding> {

    @Override
    public int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        dataBinding.etName.setText(SPUtils.getName());
        dataBinding.etPhone.setText(SPUtils.getPhone());
        dataBinding.etAddress.setText(SPUtils.getAddress());
    }

    /**
     * Handles taps on back and submit; any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                // Inputs are trimmed, so a field holding only spaces counts as empty.
                String name = dataBinding.etName.getText().toString().trim();
                String phone = dataBinding.etPhone.getText().toString().trim();
                String address = dataBinding.etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入收货人");
                    return;
                }
                // A rejected phone stops the submit, and this branch shows no message of its own,
                // unlike the other two checks.
                if (!Vutil.isPhone(this, phone)) {
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                // Saving comes only after all three checks, so a rejected form leaves the stored
                // contact unchanged.
                SPUtils.setName(name);
                SPUtils.setPhone(phone);
                SPUtils.putAddress(address);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
