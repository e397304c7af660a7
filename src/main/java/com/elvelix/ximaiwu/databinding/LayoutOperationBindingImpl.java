/*
 * Concrete binding for layout_operation that locates 28 views with ids plus the root LinearLayout,
 * and keeps one dirty flag. The static table gives each view id a slot from 1 to 28. mapBindings
 * fills a 29-slot array with the root in slot 0, and the private constructor reorders those slots
 * into the superclass's alphabetical parameter list. The binding stores no variables and observes
 * nothing, so afterwards its only work is setting and clearing the dirty flag.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public class LayoutOperationBindingImpl extends LayoutOperationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here fix where each view lands in the bindings array. The constructor
        // below reads the same numbers, so changing a slot on one side means changing it on the
        // other.
        sViewsWithIds.put(R.id.tv_show_time, 1);
        sViewsWithIds.put(R.id.iv_showtime_minus, 2);
        sViewsWithIds.put(R.id.et_show_time, 3);
        sViewsWithIds.put(R.id.iv_showtime_plus, 4);
        sViewsWithIds.put(R.id.tv_show_contact, 5);
        sViewsWithIds.put(R.id.iv_contactday_minus, 6);
        sViewsWithIds.put(R.id.et_contact_day, 7);
        sViewsWithIds.put(R.id.iv_contactday_plus, 8);
        sViewsWithIds.put(R.id.tv_ad_promotion, 9);
        sViewsWithIds.put(R.id.iv_day_minus, 10);
        sViewsWithIds.put(R.id.et_day, 11);
        sViewsWithIds.put(R.id.iv_day_plus, 12);
        sViewsWithIds.put(R.id.tv_sell_action, 13);
        sViewsWithIds.put(R.id.tv_promote, 14);
        sViewsWithIds.put(R.id.btn_promoto, 15);
        sViewsWithIds.put(R.id.ll_encourage_content, 16);
        sViewsWithIds.put(R.id.ll_jxsz, 17);
        sViewsWithIds.put(R.id.tv_awards_setting, 18);
        sViewsWithIds.put(R.id.tv_prize_share, 19);
        sViewsWithIds.put(R.id.cb_prize_share, 20);
        sViewsWithIds.put(R.id.ll_share_consume, 21);
        sViewsWithIds.put(R.id.et_share_num, 22);
        sViewsWithIds.put(R.id.ll_prestore, 23);
        sViewsWithIds.put(R.id.et_prestore, 24);
        sViewsWithIds.put(R.id.ll_deadline, 25);
        sViewsWithIds.put(R.id.et_deadline, 26);
        sViewsWithIds.put(R.id.tv_all_num, 27);
        sViewsWithIds.put(R.id.tv_pay, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count has to cover the highest slot, 28, plus slot 0 for the root, which gives 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnPromoto is the first parameter and reads bindings[15], the slot that
        // R.id.btn_promoto received above. etDeadline reads bindings[26] and is cast to TextView,
        // which matches its declared field type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Every bit is set until invalidateAll below narrows the flags to bit 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping, so setRootTag can record this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, whatever the id, yet true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The views are not observed, so edits in them never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll, so hasPendingBindings never sees a stale
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
