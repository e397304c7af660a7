/*
 * Connects fragment_publish's six option rows to the handler variable. The constructor locates the
 * root LinearLayout and seven id'd children through mapBindings and hands the children to the
 * parent. setHandler sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears both under the lock and, if either was set, gives each of the six LinearLayouts one
 * listener that forwards to the handler's onClick, or null when no handler is set. tvStatueBar
 * gets no listener.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.BR;
import com.elvelix.ximaiwu.R;

public class FragmentPublishBindingImpl extends FragmentPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7 and slot 0 is the root, so the bindings array has 8 entries.
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.ll_publish_film, 2);
        sViewsWithIds.put(R.id.ll_publish_pt, 3);
        sViewsWithIds.put(R.id.ll_publish_house, 4);
        sViewsWithIds.put(R.id.ll_publish_change, 5);
        sViewsWithIds.put(R.id.ll_publish_job, 6);
        sViewsWithIds.put(R.id.ll_publish_server, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.ll_publish_change maps to slot 5, so bindings[5] becomes the first
        // argument, llPublishChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; tvStatueBar in slot 1 is
        // passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so that
        // binding the same view again finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass satisfy the 0x3 test, so all six listeners are assigned (to
        // null) before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.handler is accepted, and any other id makes the method return false.
        if (BR.handler == variableId) {
            // A value that is not an EventHandlers throws ClassCastException here.
            setHandler((com.zenvabex.basiclibrary.basic.EventHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.zenvabex.basiclibrary.basic.EventHandlers Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Storing the handler before raising the bit means the rebind that the bit triggers
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Listeners on the handler property are notified before the rebind is scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setHandler that lands during this pass
            // raises a new bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.basiclibrary.basic.EventHandlers handler = mHandler;
        // A new method reference is built on each pass, and null is used when no handler is set.
        android.view.View.OnClickListener handlerOnClick = handler == null ? null : handler::onClick;
        // After setHandler(h) the flags are 0x1, and 0x1 & 0x3 = 1, so all six rows get
        // h::onClick. When the flags are 0 the block is skipped and the current listeners stay.
        if ((dirtyFlags & 0x3L) != 0) {
            // All six rows share this listener, so the handler's onClick must tell them apart by
            // the View it receives.
            this.llPublishChange.setOnClickListener(handlerOnClick);
            this.llPublishFilm.setOnClickListener(handlerOnClick);
            this.llPublishHouse.setOnClickListener(handlerOnClick);
            this.llPublishJob.setOnClickListener(handlerOnClick);
            this.llPublishPt.setOnClickListener(handlerOnClick);
            this.llPublishServer.setOnClickListener(handlerOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
