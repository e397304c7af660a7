/*
 * Connects the views of the activity_publish_server layout to the fields of
 * ActivityPublishServerBinding. The static table gives each of 46 view ids a slot. mapBindings
 * fills a 47-entry array by those slots, and the private constructor casts each entry into the
 * superclass constructor in field order. Nothing is observed and no variables exist, so binding
 * passes only clear a dirty flag, which the three override methods share under one lock.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvelix.ximaiwu.R;

public class ActivityPublishServerBindingImpl extends ActivityPublishServerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 46 go to the ids in this table, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.m_right, 3);
        sViewsWithIds.put(R.id.cb_server, 4);
        sViewsWithIds.put(R.id.cb_need, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_content_size, 9);
        sViewsWithIds.put(R.id.ll_picture_video, 10);
        sViewsWithIds.put(R.id.rv_image, 11);
        sViewsWithIds.put(R.id.rv_film, 12);
        sViewsWithIds.put(R.id.ll_location, 13);
        sViewsWithIds.put(R.id.tv_location_inf, 14);
        sViewsWithIds.put(R.id.tv_location_state, 15);
        sViewsWithIds.put(R.id.btn_location, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.ll_select_city, 18);
        sViewsWithIds.put(R.id.tv_area, 19);
        sViewsWithIds.put(R.id.tv_open_state, 20);
        sViewsWithIds.put(R.id.btn_open, 21);
        sViewsWithIds.put(R.id.tv_show_time, 22);
        sViewsWithIds.put(R.id.et_pre_day, 23);
        sViewsWithIds.put(R.id.ll_encourage, 24);
        sViewsWithIds.put(R.id.btn_encourage, 25);
        sViewsWithIds.put(R.id.ll_encourage_content, 26);
        sViewsWithIds.put(R.id.tv_sell_action, 27);
        sViewsWithIds.put(R.id.tv_promote, 28);
        sViewsWithIds.put(R.id.btn_promoto, 29);
        sViewsWithIds.put(R.id.ll_jxsz, 30);
        sViewsWithIds.put(R.id.tv_awards_setting, 31);
        sViewsWithIds.put(R.id.tv_prize_share, 32);
        sViewsWithIds.put(R.id.cb_prize_share, 33);
        sViewsWithIds.put(R.id.ll_share_consume, 34);
        sViewsWithIds.put(R.id.et_share_num, 35);
        sViewsWithIds.put(R.id.ll_prestore, 36);
        sViewsWithIds.put(R.id.et_put_num, 37);
        sViewsWithIds.put(R.id.ll_deadline, 38);
        // et_buy_num takes slot 39, which the constructor casts to TextView to match the field
        // type.
        sViewsWithIds.put(R.id.et_buy_num, 39);
        sViewsWithIds.put(R.id.tv_show_contact, 40);
        sViewsWithIds.put(R.id.et_contact_day, 41);
        sViewsWithIds.put(R.id.tv_ad_promotion, 42);
        sViewsWithIds.put(R.id.et_day, 43);
        sViewsWithIds.put(R.id.tv_all_num, 44);
        sViewsWithIds.put(R.id.tv_pay, 45);
        sViewsWithIds.put(R.id.tv_preview, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityPublishServerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 47 must stay one above the highest slot, 46, so adding a view id means raising
        // both the table and this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityPublishServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of ActivityPublishServerBinding while the
        // indices follow the table, so the indices look shuffled. btnEncourage, the first
        // argument, reads slot 25 from R.id.btn_encourage, and tvStatueBar, the last, reads slot
        // 1. A cast that does not match the view's class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the top FrameLayout of the layout. Its mapping tag is cleared, and setRootTag
        // then ties this binding to the root view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit. invalidateAll replaces that with the
        // single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run at least once after the last invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and reports it as set, but keeps no value, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because no observable field is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here; the pass only zeroes the flag, which makes hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
