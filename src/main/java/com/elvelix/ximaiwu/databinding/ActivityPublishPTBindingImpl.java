/*
 * Supplies the concrete binding for activity_publish_p_t. A static table assigns sixty-two view
 * ids to slots 1 to 62, and mapBindings fills a 63-entry array from the inflated tree. The private
 * constructor then casts each slot into the order the abstract parent expects. With no variables
 * or expressions, the remaining methods only maintain mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

/**
 * The public constructor takes a root view already inflated from activity_publish_p_t. The private
 * constructor receives the mapped views and finishes setup.
 */
public class ActivityPublishPTBindingImpl extends ActivityPublishPTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and only read afterwards, shared by every instance.
        // sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.m_right, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_content_size, 6);
        sViewsWithIds.put(R.id.rv_image, 7);
        sViewsWithIds.put(R.id.rv_film, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
        sViewsWithIds.put(R.id.tv_location_inf, 10);
        sViewsWithIds.put(R.id.tv_location_state, 11);
        sViewsWithIds.put(R.id.btn_location, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.ll_select_city, 14);
        sViewsWithIds.put(R.id.tv_area, 15);
        sViewsWithIds.put(R.id.tv_open_state, 16);
        sViewsWithIds.put(R.id.btn_open, 17);
        sViewsWithIds.put(R.id.et_pt_num, 18);
        sViewsWithIds.put(R.id.tv_pt_time1, 19);
        sViewsWithIds.put(R.id.tv_show_time, 20);
        sViewsWithIds.put(R.id.et_pre_day, 21);
        sViewsWithIds.put(R.id.ll_shop, 22);
        sViewsWithIds.put(R.id.tv_sell, 23);
        sViewsWithIds.put(R.id.btn_shop, 24);
        sViewsWithIds.put(R.id.ll_shop_content, 25);
        sViewsWithIds.put(R.id.ll_shop_link, 26);
        sViewsWithIds.put(R.id.tv_detail, 27);
        sViewsWithIds.put(R.id.tv_url, 28);
        sViewsWithIds.put(R.id.btn_link, 29);
        sViewsWithIds.put(R.id.et_link, 30);
        sViewsWithIds.put(R.id.ll_shop_info, 31);
        sViewsWithIds.put(R.id.tv_free_shop, 32);
        sViewsWithIds.put(R.id.btn_free_shop, 33);
        sViewsWithIds.put(R.id.tv_arrive_pay, 34);
        sViewsWithIds.put(R.id.btn_arrive_pay, 35);
        sViewsWithIds.put(R.id.et_stock, 36);
        sViewsWithIds.put(R.id.ll_choose_pay_size, 37);
        sViewsWithIds.put(R.id.et_market_price, 38);
        sViewsWithIds.put(R.id.et_pt_price, 39);
        sViewsWithIds.put(R.id.ll_encourage, 40);
        sViewsWithIds.put(R.id.btn_encourage, 41);
        sViewsWithIds.put(R.id.ll_encourage_content, 42);
        sViewsWithIds.put(R.id.tv_sell_action, 43);
        sViewsWithIds.put(R.id.tv_promote, 44);
        sViewsWithIds.put(R.id.btn_promoto, 45);
        sViewsWithIds.put(R.id.ll_jxsz, 46);
        sViewsWithIds.put(R.id.tv_awards_setting, 47);
        sViewsWithIds.put(R.id.tv_prize_share, 48);
        sViewsWithIds.put(R.id.cb_prize_share, 49);
        sViewsWithIds.put(R.id.ll_share_consume, 50);
        sViewsWithIds.put(R.id.et_share_num, 51);
        sViewsWithIds.put(R.id.ll_prestore, 52);
        sViewsWithIds.put(R.id.et_put_num, 53);
        sViewsWithIds.put(R.id.ll_deadline, 54);
        // et_buy_num gets a slot like the edit fields, but its slot is cast to TextView below, so
        // any TextView subclass in the layout fits.
        sViewsWithIds.put(R.id.et_buy_num, 55);
        sViewsWithIds.put(R.id.tv_show_contact, 56);
        sViewsWithIds.put(R.id.et_contact_day, 57);
        sViewsWithIds.put(R.id.tv_ad_promotion, 58);
        sViewsWithIds.put(R.id.et_day, 59);
        sViewsWithIds.put(R.id.tv_all_num, 60);
        sViewsWithIds.put(R.id.tv_recharge, 61);
        // The highest slot is 62, which is why the array size is 63. Slot 0 is reserved for the
        // root FrameLayout, so it has no entry in this table.
        sViewsWithIds.put(R.id.tv_preview, 62);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPublishPTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 must be greater than every slot number in sViewsWithIds, because a slot at or beyond
        // it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.et_title maps to slot 4, so bindings[4] is cast to EditText and becomes the
        // 23rd view argument, etTitle. Every cast must match the view's class in the layout, or
        // construction throws ClassCastException. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag before setRootTag stores this binding on the root, so
        // the binding can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags already holds all-ones from its initializer, which runs after
        // super() and before this constructor body. This call replaces that value with 0x1 and
        // requests the first, empty, rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, and any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings hold, so
            // it returns true between those two calls and false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
