/*
 * Connects fragment_mine's clickable rows to the handler variable. The constructor collects the
 * root LinearLayout and fourteen id'd TextViews through mapBindings and hands the TextViews to the
 * parent constructor. setHandler sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears both bits under the lock, then, if either was set, gives thirteen of the views
 * one shared listener that forwards to the handler's onClick, or null when there is no handler.
 * tvStatueBar is located but never receives a listener.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.BR;
import com.elvelix.ximaiwu.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 14; slot 0 holds the root, which is why the array size
        // passed below is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_statue_bar, 1);
        sViewsWithIds.put(R.id.tv_wallet, 2);
        sViewsWithIds.put(R.id.tv_withdraw, 3);
        sViewsWithIds.put(R.id.tv_charge, 4);
        sViewsWithIds.put(R.id.tv_member, 5);
        sViewsWithIds.put(R.id.tv_extend_service, 6);
        sViewsWithIds.put(R.id.tv_my_publish, 7);
        sViewsWithIds.put(R.id.tv_brown_log, 8);
        sViewsWithIds.put(R.id.tv_invite, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.tv_social_notice, 11);
        sViewsWithIds.put(R.id.tv_my_server, 12);
        sViewsWithIds.put(R.id.tv_focus, 13);
        sViewsWithIds.put(R.id.tv_set, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_brown_log maps to slot 8, so bindings[8] becomes the first view
        // argument, tvBrownLog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; tvStatueBar in slot 1 is
        // passed twelfth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so that
        // binding the same view again can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass satisfy the 0x3 test, so every listener is assigned (to
        // null) before any handler exists.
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
        // Only BR.handler is recognized, and any other id returns false.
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
            // The handler is stored before the bit is raised, so the rebind that the bit triggers
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Property listeners are notified first, then a rebind is scheduled to apply the
        // listeners.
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
            // Taking a snapshot and then zeroing inside the lock means a setHandler during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.basiclibrary.basic.EventHandlers handler = mHandler;
        // A new method reference is built on each pass, and null is used when no handler is set.
        android.view.View.OnClickListener handlerOnClick = handler == null ? null : handler::onClick;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so every listener is
        // reassigned. A pass with flags 0 skips the block and leaves the existing listeners as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // All thirteen views receive the same listener instance, so the handler's onClick must
            // tell them apart by the View it is passed.
            this.tvBrownLog.setOnClickListener(handlerOnClick);
            this.tvCharge.setOnClickListener(handlerOnClick);
            this.tvExtendService.setOnClickListener(handlerOnClick);
            this.tvFocus.setOnClickListener(handlerOnClick);
            this.tvInvite.setOnClickListener(handlerOnClick);
            this.tvMember.setOnClickListener(handlerOnClick);
            this.tvMyPublish.setOnClickListener(handlerOnClick);
            this.tvMyServer.setOnClickListener(handlerOnClick);
            this.tvNotice.setOnClickListener(handlerOnClick);
            this.tvSet.setOnClickListener(handlerOnClick);
            this.tvSocialNotice.setOnClickListener(handlerOnClick);
            this.tvWallet.setOnClickListener(handlerOnClick);
            this.tvWithdraw.setOnClickListener(handlerOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
