/*
 * Binds the house-preview layout. On construction it walks the inflated view tree once, collects
 * the views that carry ids into a 46-slot array, and hands them to the superclass constructor as
 * typed fields. The class holds no variables or observable fields, so rebinding tracks a single
 * dirty bit. invalidateAll sets that bit and requests a rebind, executeBindings clears it without
 * touching any view, and hasPendingBindings reports whether it is still set; every read and write
 * of the bit happens under this object's monitor.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvelix.ximaiwu.R;

public class ActivityPublishHousePreviewBindingImpl extends ActivityPublishHousePreviewBinding {

    /**
     * No included layouts, so mapBindings gets null here and collects views only from this
     * layout's own tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, which has no entry here, so the highest slot, 45, fixes the array size of
        // 46 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.fsl_video, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        // For example, R.id.banner goes to slot 5, and the constructor casts bindings[5] to
        // ViewPager as the first view argument.
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.bmapView, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.iv_link, 13);
        sViewsWithIds.put(R.id.ll_person, 14);
        sViewsWithIds.put(R.id.tv_penson, 15);
        sViewsWithIds.put(R.id.ll_fee_1, 16);
        sViewsWithIds.put(R.id.tv_fee_1_lable, 17);
        sViewsWithIds.put(R.id.tv_fee_1, 18);
        sViewsWithIds.put(R.id.ll_fee_2, 19);
        sViewsWithIds.put(R.id.tv_fee_2_lable, 20);
        sViewsWithIds.put(R.id.tv_fee_2, 21);
        sViewsWithIds.put(R.id.ll_star_type, 22);
        sViewsWithIds.put(R.id.tv_star_type, 23);
        sViewsWithIds.put(R.id.ll_decoration_degree, 24);
        sViewsWithIds.put(R.id.tv_decoration_degree, 25);
        sViewsWithIds.put(R.id.ll_house_type, 26);
        sViewsWithIds.put(R.id.tv_house_type, 27);
        sViewsWithIds.put(R.id.ll_house_shape, 28);
        sViewsWithIds.put(R.id.tv_house_shape, 29);
        sViewsWithIds.put(R.id.ll_house_configure, 30);
        sViewsWithIds.put(R.id.tv_house_configure, 31);
        sViewsWithIds.put(R.id.ll_house_size, 32);
        sViewsWithIds.put(R.id.tv_house_size, 33);
        sViewsWithIds.put(R.id.ll_house_price, 34);
        sViewsWithIds.put(R.id.tv_house_price_lable, 35);
        sViewsWithIds.put(R.id.tv_house_price, 36);
        sViewsWithIds.put(R.id.ll_watch_time, 37);
        sViewsWithIds.put(R.id.tv_watch_time, 38);
        sViewsWithIds.put(R.id.ll_upload_certificate, 39);
        sViewsWithIds.put(R.id.tv_upload_certificate, 40);
        sViewsWithIds.put(R.id.ll_certificate_id, 41);
        sViewsWithIds.put(R.id.tv_certificate_id, 42);
        sViewsWithIds.put(R.id.ll_certificate_image, 43);
        sViewsWithIds.put(R.id.rv_certificate, 44);
        sViewsWithIds.put(R.id.tv_publish, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPublishHousePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 46-entry Object array from the view tree using sViewsWithIds, and
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityPublishHousePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the superclass constructor's
        // parameter order, which is not slot order. Each cast must match that parameter's type, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[11]
            , (com.wlf456.fix.library.FixedScaleLayout) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            );
        // Slot 0 is the root view itself; it is held here rather than passed up.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root; setRootTag below attaches this
        // binding to the root under a separate key.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point.
        // This call replaces it with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is the only flag this class uses. It is written under the lock, while
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial all-ones value and the 1 from
            // invalidateAll report pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so the value is dropped and true is returned for every id,
        // including unknown ones.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flag. There are no expressions, so no view is written, and
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
