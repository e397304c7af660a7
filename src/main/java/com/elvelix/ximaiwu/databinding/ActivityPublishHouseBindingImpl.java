/*
 * Connects the views of the publish-house screen to the typed fields of
 * ActivityPublishHouseBinding and runs the data-binding refresh cycle for a layout that binds no
 * variables. A static table gives each view id a slot number. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill an array of 97 slots using that table,
 * then the private constructor casts each slot to its widget type and passes it to the superclass.
 * The only mutable state is the dirty-flag long: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.widget.Switch;

/**
 * The concrete binding holds no variables and no observables, so a binding pass only resets the
 * dirty flag and never writes to a view.
 */
public class ActivityPublishHouseBindingImpl extends ActivityPublishHouseBinding {

    /**
     * A null value means this layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the slot in the bindings array where mapBindings stores that view. Slots
     * run from 1 to 96. Slot 0 is kept for the root FrameLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every slot number here must match the index that the private constructor reads and
        // casts. For example, R.id.bmapView goes to 60 and the constructor reads bindings[60] as a
        // MapView. A mismatch passes the wrong view or fails the cast.
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.m_right, 4);
        sViewsWithIds.put(R.id.ll_house_type, 5);
        sViewsWithIds.put(R.id.tv_house_type, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.ll_nature, 8);
        sViewsWithIds.put(R.id.cb_rent, 9);
        sViewsWithIds.put(R.id.cb_sale, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.tv_content_size, 13);
        sViewsWithIds.put(R.id.rv_image, 14);
        sViewsWithIds.put(R.id.rv_film, 15);
        sViewsWithIds.put(R.id.ll_house_person, 16);
        sViewsWithIds.put(R.id.tv_person, 17);
        sViewsWithIds.put(R.id.ll_owner, 18);
        sViewsWithIds.put(R.id.ll_owner_btn, 19);
        sViewsWithIds.put(R.id.tv_owner_state, 20);
        sViewsWithIds.put(R.id.btn_owner, 21);
        sViewsWithIds.put(R.id.ll_owner_detail, 22);
        sViewsWithIds.put(R.id.et_owner_publish_fee, 23);
        sViewsWithIds.put(R.id.sw_promotion_service, 24);
        sViewsWithIds.put(R.id.et_owner_agency_fee, 25);
        sViewsWithIds.put(R.id.sw_agency_service, 26);
        sViewsWithIds.put(R.id.ll_agency, 27);
        sViewsWithIds.put(R.id.tv_buyer_pay_fee, 28);
        sViewsWithIds.put(R.id.et_agency_buy_fee, 29);
        sViewsWithIds.put(R.id.sw_agency_buy, 30);
        sViewsWithIds.put(R.id.tv_saller_pay_fee, 31);
        sViewsWithIds.put(R.id.et_agency_sale_fee, 32);
        sViewsWithIds.put(R.id.sw_agency_sale, 33);
        sViewsWithIds.put(R.id.ll_cicy1, 34);
        sViewsWithIds.put(R.id.tv_city1, 35);
        sViewsWithIds.put(R.id.ll_cicy2, 36);
        sViewsWithIds.put(R.id.tv_city2, 37);
        sViewsWithIds.put(R.id.ll_rent_type, 38);
        sViewsWithIds.put(R.id.tv_rent_type, 39);
        sViewsWithIds.put(R.id.ll_decoration_degree, 40);
        sViewsWithIds.put(R.id.tv_decoration_degree, 41);
        sViewsWithIds.put(R.id.ll_star, 42);
        sViewsWithIds.put(R.id.tv_hotol_star, 43);
        sViewsWithIds.put(R.id.ll_house_shape, 44);
        sViewsWithIds.put(R.id.et_house_type, 45);
        sViewsWithIds.put(R.id.tv_house_shape, 46);
        sViewsWithIds.put(R.id.ll_config, 47);
        sViewsWithIds.put(R.id.tv_config, 48);
        sViewsWithIds.put(R.id.ll_house_config, 49);
        sViewsWithIds.put(R.id.tv_house_configure, 50);
        sViewsWithIds.put(R.id.ll_house_size, 51);
        sViewsWithIds.put(R.id.et_house_size, 52);
        sViewsWithIds.put(R.id.ll_house_price, 53);
        sViewsWithIds.put(R.id.tv_price_lable, 54);
        sViewsWithIds.put(R.id.et_house_price, 55);
        sViewsWithIds.put(R.id.et_price_unit, 56);
        sViewsWithIds.put(R.id.switch_unit, 57);
        sViewsWithIds.put(R.id.ll_see_day, 58);
        sViewsWithIds.put(R.id.et_see_day, 59);
        sViewsWithIds.put(R.id.bmapView, 60);
        sViewsWithIds.put(R.id.ll_location, 61);
        sViewsWithIds.put(R.id.tv_location_inf, 62);
        sViewsWithIds.put(R.id.tv_location_state, 63);
        sViewsWithIds.put(R.id.btn_location, 64);
        sViewsWithIds.put(R.id.ll_certificate, 65);
        sViewsWithIds.put(R.id.tv_certificate, 66);
        sViewsWithIds.put(R.id.ll_house_labe, 67);
        sViewsWithIds.put(R.id.tv_lable, 68);
        sViewsWithIds.put(R.id.et_phone, 69);
        sViewsWithIds.put(R.id.tv_open_state, 70);
        sViewsWithIds.put(R.id.btn_open, 71);
        sViewsWithIds.put(R.id.tv_show_time, 72);
        sViewsWithIds.put(R.id.et_pre_day, 73);
        sViewsWithIds.put(R.id.ll_encourage, 74);
        sViewsWithIds.put(R.id.btn_encourage, 75);
        sViewsWithIds.put(R.id.ll_encourage_content, 76);
        sViewsWithIds.put(R.id.tv_sell_action, 77);
        sViewsWithIds.put(R.id.tv_promote, 78);
        sViewsWithIds.put(R.id.btn_promoto, 79);
        sViewsWithIds.put(R.id.ll_jxsz, 80);
        sViewsWithIds.put(R.id.tv_awards_setting, 81);
        sViewsWithIds.put(R.id.tv_prize_share, 82);
        sViewsWithIds.put(R.id.cb_prize_share, 83);
        sViewsWithIds.put(R.id.ll_share_consume, 84);
        sViewsWithIds.put(R.id.et_share_num, 85);
        sViewsWithIds.put(R.id.ll_prestore, 86);
        sViewsWithIds.put(R.id.et_put_num, 87);
        sViewsWithIds.put(R.id.ll_deadline, 88);
        sViewsWithIds.put(R.id.et_buy_num, 89);
        sViewsWithIds.put(R.id.tv_show_contact, 90);
        sViewsWithIds.put(R.id.et_contact_day, 91);
        sViewsWithIds.put(R.id.tv_ad_promotion, 92);
        sViewsWithIds.put(R.id.et_day, 93);
        sViewsWithIds.put(R.id.tv_all_num, 94);
        sViewsWithIds.put(R.id.tv_recharge, 95);
        // Slot 96 is the highest one used, so the array that mapBindings allocates must hold at
        // least 97 entries.
        sViewsWithIds.put(R.id.tv_preview, 96);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Used when the root view already exists. It collects the id-tagged views first, then hands
     * the filled array to the private constructor.
     */
    public ActivityPublishHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 97 is the array length: slot 0 for the root plus slots 1 to 96 from sViewsWithIds. Any
        // new slot number must stay below this length, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable local fields, which matches onFieldChange
     * always returning false. The casts are listed in the superclass constructor's parameter
     * order, not in slot order. Swapping two slots of the same widget type still compiles but
     * binds the wrong view to a field.
     */
    private ActivityPublishHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[60]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.CheckBox) bindings[83]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[89]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[93]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[73]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.elvelix.ximaiwu.widget.Switch) bindings[30]
            , (com.elvelix.ximaiwu.widget.Switch) bindings[33]
            , (com.elvelix.ximaiwu.widget.Switch) bindings[26]
            , (com.elvelix.ximaiwu.widget.Switch) bindings[24]
            , (com.elvelix.ximaiwu.widget.Switch) bindings[57]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root FrameLayout, which is the one view kept here rather than in the
        // superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has read the tree, so the root carries
        // no layout tag from here on.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the UI thread reads and clears in executeBindings.
        synchronized(this) {
                // 0x1L is the single invalidate-all bit. With no variables there are no other bits
                // to set.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the flag starts as
     * all ones and invalidateAll then sets it to 1. After that it returns true only between an
     * invalidateAll and the next pass.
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
     * Reports true for any variableId and discards the value. Nothing is stored and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change callback never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work here is resetting the flag to 0, which makes hasPendingBindings return false
     * until the next invalidateAll.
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
