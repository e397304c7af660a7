/*
 * Concrete binding for activity_publish_job. It finds the layout's id-bearing views in one pass
 * over the inflated tree, stores them in a 51-slot array, and passes them up to
 * ActivityPublishJobBinding as final fields. There are no variables, expressions or observable
 * fields, so the rebind cycle reduces to setting and clearing one flag under this object's lock:
 * invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvelix.ximaiwu.R;

public class ActivityPublishJobBindingImpl extends ActivityPublishJobBinding  {

    /**
     * Null, because the layout pulls in no included sub-layouts that would need their own binding
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slots 1 to 50 come from here and slot 0 is the root,
     * so the array needs 51 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.m_right, 3);
        sViewsWithIds.put(R.id.rg_info_type, 4);
        sViewsWithIds.put(R.id.rb_apply_job, 5);
        sViewsWithIds.put(R.id.rb_recruit, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.rv_image, 8);
        sViewsWithIds.put(R.id.tv_position_title, 9);
        sViewsWithIds.put(R.id.et_position, 10);
        sViewsWithIds.put(R.id.tv_time_title, 11);
        sViewsWithIds.put(R.id.et_time, 12);
        sViewsWithIds.put(R.id.tv_location_title, 13);
        sViewsWithIds.put(R.id.et_location, 14);
        sViewsWithIds.put(R.id.tv_job_price_title, 15);
        sViewsWithIds.put(R.id.et_job_price, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.tv_content_size, 18);
        sViewsWithIds.put(R.id.ll_location, 19);
        sViewsWithIds.put(R.id.tv_location_inf, 20);
        sViewsWithIds.put(R.id.tv_location_state, 21);
        // btn_location lands in slot 22, which the constructor passes second, as btnLocation.
        sViewsWithIds.put(R.id.btn_location, 22);
        sViewsWithIds.put(R.id.et_phone, 23);
        sViewsWithIds.put(R.id.ll_select_city, 24);
        sViewsWithIds.put(R.id.tv_area, 25);
        sViewsWithIds.put(R.id.tv_show_time, 26);
        sViewsWithIds.put(R.id.et_pre_day, 27);
        sViewsWithIds.put(R.id.ll_encourage, 28);
        sViewsWithIds.put(R.id.btn_encourage, 29);
        sViewsWithIds.put(R.id.ll_encourage_content, 30);
        sViewsWithIds.put(R.id.tv_sell_action, 31);
        sViewsWithIds.put(R.id.tv_promote, 32);
        sViewsWithIds.put(R.id.btn_promoto, 33);
        sViewsWithIds.put(R.id.ll_jxsz, 34);
        sViewsWithIds.put(R.id.tv_awards_setting, 35);
        sViewsWithIds.put(R.id.tv_prize_share, 36);
        sViewsWithIds.put(R.id.cb_prize_share, 37);
        sViewsWithIds.put(R.id.ll_share_consume, 38);
        sViewsWithIds.put(R.id.et_share_num, 39);
        sViewsWithIds.put(R.id.ll_prestore, 40);
        sViewsWithIds.put(R.id.et_put_num, 41);
        sViewsWithIds.put(R.id.ll_deadline, 42);
        sViewsWithIds.put(R.id.et_buy_num, 43);
        sViewsWithIds.put(R.id.tv_show_contact, 44);
        sViewsWithIds.put(R.id.et_contact_day, 45);
        sViewsWithIds.put(R.id.tv_ad_promotion, 46);
        sViewsWithIds.put(R.id.et_day, 47);
        sViewsWithIds.put(R.id.tv_all_num, 48);
        sViewsWithIds.put(R.id.tv_pay, 49);
        sViewsWithIds.put(R.id.tv_preview, 50);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPublishJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which the private constructor then casts and
        // distributes. The size 51 must stay one above the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityPublishJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, not slot order. For
        // example, btn_encourage sits in slot 29 yet is passed first, and slot 43 is passed fifth,
        // cast to TextView to match etBuyNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The root FrameLayout from slot 0 is kept only in this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the plain tag mapBindings used on the root; setRootTag attaches the binding itself
        // under a separate key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran once super() returned and left the flag at all ones; this call
        // overwrites it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the monitor, but requestRebind is called only after the
        // monitor is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the next executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and every id, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole rebind: no view receives a value here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
