/*
 * Concrete binding for activity_publish_change: it finds each view that has an id once, hands all
 * of them to the abstract parent as typed fields, and keeps a dirty-flag word that
 * ViewDataBinding's rebind machinery reads. The static table gives every view id a slot in the
 * array that mapBindings fills, with slot 0 holding the root FrameLayout, and the private
 * constructor casts each slot to the type of its field. setVariable stores nothing and
 * executeBindings only clears the flags, so a rebind changes no view. The flags only report
 * whether a rebind is pending.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public class ActivityPublishChangeBindingImpl extends ActivityPublishChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to map.
        sIncludes = null;
        // Maps each R.id to its index in the bindings array. Indexes run from 1 to 44 with no
        // gaps, which is why mapBindings is asked for 45 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.m_right, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_content_size, 6);
        sViewsWithIds.put(R.id.et_change_desc, 7);
        sViewsWithIds.put(R.id.et_expect_desc, 8);
        sViewsWithIds.put(R.id.rv_image, 9);
        sViewsWithIds.put(R.id.rv_film, 10);
        sViewsWithIds.put(R.id.ll_location, 11);
        sViewsWithIds.put(R.id.tv_location_inf, 12);
        sViewsWithIds.put(R.id.tv_location_state, 13);
        sViewsWithIds.put(R.id.btn_location, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.ll_select_city, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.tv_open_state, 18);
        sViewsWithIds.put(R.id.btn_open, 19);
        sViewsWithIds.put(R.id.tv_show_time, 20);
        sViewsWithIds.put(R.id.et_pre_day, 21);
        sViewsWithIds.put(R.id.ll_encourage, 22);
        sViewsWithIds.put(R.id.btn_encourage, 23);
        sViewsWithIds.put(R.id.ll_encourage_content, 24);
        sViewsWithIds.put(R.id.tv_sell_action, 25);
        sViewsWithIds.put(R.id.tv_promote, 26);
        sViewsWithIds.put(R.id.btn_promoto, 27);
        sViewsWithIds.put(R.id.ll_jxsz, 28);
        sViewsWithIds.put(R.id.tv_awards_setting, 29);
        sViewsWithIds.put(R.id.tv_prize_share, 30);
        sViewsWithIds.put(R.id.cb_prize_share, 31);
        sViewsWithIds.put(R.id.ll_share_consume, 32);
        sViewsWithIds.put(R.id.et_share_num, 33);
        sViewsWithIds.put(R.id.ll_prestore, 34);
        sViewsWithIds.put(R.id.et_put_num, 35);
        sViewsWithIds.put(R.id.ll_deadline, 36);
        sViewsWithIds.put(R.id.et_buy_num, 37);
        sViewsWithIds.put(R.id.tv_show_contact, 38);
        sViewsWithIds.put(R.id.et_contact_day, 39);
        sViewsWithIds.put(R.id.tv_ad_promotion, 40);
        sViewsWithIds.put(R.id.et_day, 41);
        sViewsWithIds.put(R.id.tv_all_num, 42);
        sViewsWithIds.put(R.id.tv_pay, 43);
        sViewsWithIds.put(R.id.tv_preview, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 45-element array: slot 0 for the
     * root and slots 1 to 44 as given in sViewsWithIds. Adding or removing an id requires updating
     * both the table and this count.
     */
    public ActivityPublishChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument takes the slot whose id matches the parent parameter in that position. For
     * example, the first parameter, btnEncourage, gets bindings[23] because R.id.btn_encourage is
     * mapped to 23. A wrong index throws ClassCastException, or quietly binds a different view of
     * the same type. The 0 means no observable fields are tracked.
     */
    private ActivityPublishChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root FrameLayout. It has no entry in sViewsWithIds and is kept only in
        // this private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag, then setRootTag attaches this binding to root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only bit this class sets, and any nonzero value counts as pending.
     * requestRebind asks ViewDataBinding to run executeBindings instead of running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock used by invalidateAll and executeBindings, so it reports
     * true from an invalidation until the next executeBindings clears them.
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
     * Accepts any variableId, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false tells ViewDataBinding that no observed field change needs a rebind. With 0
     * local fields, none is registered in the first place.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a rebind only resets the flags to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the parent constructor returns, so this all-ones value is set
     * first and then narrowed to 1 by the constructor's invalidateAll. Both values read as
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
