/*
 * Concrete binding for activity_detail. A static table assigns 26 view ids to array slots,
 * mapBindings walks the inflated tree once to fill a 27-slot array, and the private constructor
 * casts each slot to its view type and passes it up to the abstract parent. There are no variables
 * or expressions, so the dirty-flag cycle changes no views: invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it. The constructor runs mapping, field
 * assignment, tag setup and invalidateAll, in that order.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, and slot 0 is kept for
        // the root. For example, R.id.tv_submit maps to 12, and bindings[12] is cast to TextView
        // and passed as tvSubmit. Changing a slot means changing the matching cast and, if needed,
        // the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_statue_bar, 2);
        sViewsWithIds.put(R.id.m_back, 3);
        sViewsWithIds.put(R.id.bt_share, 4);
        sViewsWithIds.put(R.id.m_right, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_main, 7);
        sViewsWithIds.put(R.id.fl_promoto, 8);
        sViewsWithIds.put(R.id.bt_promoto, 9);
        sViewsWithIds.put(R.id.close_promoto, 10);
        sViewsWithIds.put(R.id.fl_button_container, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.tv_pay, 13);
        sViewsWithIds.put(R.id.ll_user_control, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_router, 16);
        sViewsWithIds.put(R.id.tv_arrive, 17);
        sViewsWithIds.put(R.id.ll_user_control1, 18);
        sViewsWithIds.put(R.id.tv_see_phone, 19);
        sViewsWithIds.put(R.id.tv_more_mark, 20);
        sViewsWithIds.put(R.id.ll_admin_control, 21);
        sViewsWithIds.put(R.id.tv_reject, 22);
        sViewsWithIds.put(R.id.tv_agree, 23);
        sViewsWithIds.put(R.id.ll_input, 24);
        sViewsWithIds.put(R.id.et_mark, 25);
        sViewsWithIds.put(R.id.tv_mark, 26);
    }
    /**
     * The root LinearLayout, which always sits in slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array has 27 slots: the root in slot 0 and the 26 table entries in slots 1 to 26. A new
     * id needs a new slot and a larger count.
     */
    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's alphabetical parameter order, while the slot
     * numbers come from the id table. For example, bindings[9] becomes btPromoto and bindings[4]
     * becomes btShare. A view of the wrong type in a slot throws ClassCastException here.
     */
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Sets every bit of the flag. invalidateAll below then narrows it to bit 0.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass. With no expressions, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag used. It is written under the same lock that executeBindings and
        // hasPendingBindings take, and requestRebind then queues executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, and after each invalidateAll, until executeBindings sets
        // the flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so the value is not stored and every call returns true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. There are no expressions to evaluate, so the views stay as they
        // were inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
