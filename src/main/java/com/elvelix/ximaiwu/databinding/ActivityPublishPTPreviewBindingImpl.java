/*
 * Connects the views of a preview layout to the typed fields of ActivityPublishPTPreviewBinding.
 * The static table gives each view id a slot number, and mapBindings fills an Object array at
 * those slots from the inflated tree. The private constructor then casts each slot into the
 * superclass constructor. No layout variables or observed fields exist, so the only state is a
 * dirty flag: invalidateAll sets it, requestRebind acts on it and executeBindings clears it.
 */
package com.elvelix.ximaiwu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvelix.ximaiwu.R;

public class ActivityPublishPTPreviewBindingImpl extends ActivityPublishPTPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, and the highest slot, 24, is why
        // the array size passed to mapBindings is 25.
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.m_back, 2);
        sViewsWithIds.put(R.id.fsl_video, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.ll_sale, 12);
        sViewsWithIds.put(R.id.iv_link, 13);
        sViewsWithIds.put(R.id.ll_pt_container, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_market_price, 16);
        sViewsWithIds.put(R.id.tv_advance_ratio, 17);
        sViewsWithIds.put(R.id.tv_goods_balance, 18);
        sViewsWithIds.put(R.id.tv_person_num, 19);
        sViewsWithIds.put(R.id.tv_pt_time, 20);
        sViewsWithIds.put(R.id.ll_free_shop_container, 21);
        sViewsWithIds.put(R.id.tv_free_shop, 22);
        sViewsWithIds.put(R.id.tv_arrive_pay, 23);
        sViewsWithIds.put(R.id.tv_publish, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityPublishPTPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is what the private constructor reads, so its length
        // of 25 must stay above every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPTPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order, so each index
        // has to be looked up in the table. For example, the first argument, the ViewPager, reads
        // slot 5 from R.id.banner. A view whose real class differs from its cast throws
        // ClassCastException here. The 0 declares no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.wlf456.fix.library.FixedScaleLayout) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root during mapping; setRootTag then links this binding to
        // the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set every bit. invalidateAll narrows
        // that to the single bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the same lock that hasPendingBindings and executeBindings take,
     * then asks the framework for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a binding pass runs, because only executeBindings sets
     * the flag back to zero.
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
     * Stores nothing and returns true for every id, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because nothing is observed, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a pass only resets the dirty flag.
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
