/*
 * Concrete binding for activity_pubish_film. The public constructor walks the inflated view tree
 * once, gathering the root FrameLayout and sixty-one id-tagged views into an array, and the
 * private constructor casts each slot into the matching parent field. With no variables or
 * observed fields, rebinding is only bookkeeping: invalidateAll sets one dirty bit and asks
 * ViewDataBinding to schedule a rebind, hasPendingBindings reports that bit, and executeBindings
 * clears it. The flags are read and written under the instance lock.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.R;

public class ActivityPubishFilmBindingImpl extends ActivityPubishFilmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 61 follow one another with no gap or repeat. Slot 0 stays for the root, which
        // gives the array size of 62 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.m_right, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.tv_content_size, 6);
        sViewsWithIds.put(R.id.rv_film, 7);
        sViewsWithIds.put(R.id.ll_location, 8);
        sViewsWithIds.put(R.id.tv_location_inf, 9);
        sViewsWithIds.put(R.id.tv_location_state, 10);
        sViewsWithIds.put(R.id.btn_location, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.ll_select_city, 13);
        sViewsWithIds.put(R.id.tv_area, 14);
        sViewsWithIds.put(R.id.tv_open_state, 15);
        sViewsWithIds.put(R.id.btn_open, 16);
        sViewsWithIds.put(R.id.tv_show_time, 17);
        sViewsWithIds.put(R.id.et_pre_day, 18);
        sViewsWithIds.put(R.id.ll_shop, 19);
        sViewsWithIds.put(R.id.tv_sell, 20);
        sViewsWithIds.put(R.id.btn_shop, 21);
        sViewsWithIds.put(R.id.ll_shop_content, 22);
        sViewsWithIds.put(R.id.rv_image, 23);
        sViewsWithIds.put(R.id.ll_shop_link, 24);
        sViewsWithIds.put(R.id.tv_detail, 25);
        sViewsWithIds.put(R.id.tv_url, 26);
        sViewsWithIds.put(R.id.btn_link, 27);
        sViewsWithIds.put(R.id.et_link, 28);
        sViewsWithIds.put(R.id.ll_shop_info, 29);
        sViewsWithIds.put(R.id.tv_free_shop, 30);
        sViewsWithIds.put(R.id.btn_free_shop, 31);
        sViewsWithIds.put(R.id.tv_arrive_pay, 32);
        sViewsWithIds.put(R.id.btn_arrive_pay, 33);
        sViewsWithIds.put(R.id.ll_choose_pay_size, 34);
        sViewsWithIds.put(R.id.et_stock, 35);
        sViewsWithIds.put(R.id.et_market_price, 36);
        sViewsWithIds.put(R.id.ll_xibi_deduction, 37);
        sViewsWithIds.put(R.id.ll_encourage, 38);
        sViewsWithIds.put(R.id.btn_encourage, 39);
        sViewsWithIds.put(R.id.ll_encourage_content, 40);
        sViewsWithIds.put(R.id.tv_sell_action, 41);
        sViewsWithIds.put(R.id.tv_promote, 42);
        sViewsWithIds.put(R.id.btn_promoto, 43);
        sViewsWithIds.put(R.id.ll_jxsz, 44);
        sViewsWithIds.put(R.id.tv_awards_setting, 45);
        sViewsWithIds.put(R.id.ll_prize_share, 46);
        sViewsWithIds.put(R.id.tv_prize_share, 47);
        sViewsWithIds.put(R.id.cb_prize_share, 48);
        sViewsWithIds.put(R.id.ll_share_consume, 49);
        sViewsWithIds.put(R.id.et_share_num, 50);
        sViewsWithIds.put(R.id.ll_prestore, 51);
        sViewsWithIds.put(R.id.et_put_num, 52);
        sViewsWithIds.put(R.id.ll_deadline, 53);
        // et_buy_num is stored in slot 54, which the constructor casts to TextView, not EditText,
        // for etBuyNum.
        sViewsWithIds.put(R.id.et_buy_num, 54);
        sViewsWithIds.put(R.id.tv_show_contact, 55);
        sViewsWithIds.put(R.id.et_contact_day, 56);
        sViewsWithIds.put(R.id.tv_ad_promotion, 57);
        sViewsWithIds.put(R.id.et_day, 58);
        sViewsWithIds.put(R.id.tv_all_num, 59);
        sViewsWithIds.put(R.id.tv_pay, 60);
        sViewsWithIds.put(R.id.tv_preview, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPubishFilmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by looking up each view's id in sViewsWithIds, so a view
        // with R.id.tv_pay goes to bindings[60] and from there into tvPay. sIncludes is null, so
        // no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityPubishFilmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order: btnArrivePay
        // takes bindings[33], btnEncourage takes bindings[39], and the last, tvUrl, takes
        // bindings[26]. Adding a view means a new id in the static map, a larger array size and an
        // argument at the right place here. Each cast throws ClassCastException if the view in
        // that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            );
        // Field initializers ran when super() returned, so this again sets every bit.
        // invalidateAll then narrows the flags to 0x1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so later
        // lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled, even though executeBindings has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this class uses. requestRebind below is what schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 0x1, so this returns true until the scheduled
            // rebind runs executeBindings and sets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and keeps no reference to the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed up is 0, so no observable is registered and no change callback
     * can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. No view is written, so a rebind only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
