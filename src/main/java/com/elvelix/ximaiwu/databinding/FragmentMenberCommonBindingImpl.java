/*
 * Wires fragment_menber_common's views to the handler variable. The constructor finds the root
 * ScrollView and seven id'd children through mapBindings and hands the children to the parent
 * constructor. Two dirty bits drive rebinding: setHandler sets 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and reassigns the click listeners of tvSubmit and
 * tvLog whenever either bit was set. A null handler leaves both views with no click listener.
 */
package com.elvelix.ximaiwu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvelix.ximaiwu.BR;
import com.elvelix.ximaiwu.R;

public class FragmentMenberCommonBindingImpl extends FragmentMenberCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven ids
        // plus the root give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_role, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.et_num, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.tv_log, 5);
        sViewsWithIds.put(R.id.ll_rank, 6);
        sViewsWithIds.put(R.id.tv_rule, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMenberCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.et_num maps to slot 3, and bindings[3] is cast to EditText and becomes
        // etNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMenberCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (etNum, llRank, tvLog, ...),
        // not slot order, so each slot index must match the id map above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on root so a later
        // bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from bit 0x2 makes the first executeBindings pass the 0x3 test, so listeners
        // are assigned (to null) before any handler is set.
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
        // Only BR.handler is accepted; any other id returns false to show that the variable is not
        // part of this layout.
        if (BR.handler == variableId) {
            // A value that is not an EventHandlers throws ClassCastException at this cast.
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
            // The field is assigned before the bit is raised, so a rebind triggered by the bit
            // reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Notification goes out first, then a rebind is scheduled to apply the new listeners.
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
            // Copying and then zeroing under the lock means a setHandler that arrives during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvabex.basiclibrary.basic.EventHandlers handler = mHandler;
        // A new method reference is built on each pass, and null is used when no handler is set.
        android.view.View.OnClickListener handlerOnClick = handler == null ? null : handler::onClick;
        // After setHandler(h), the flags are 0x1, and 0x1 & 0x3 = 1, so both views get h::onClick.
        // A pass with flags 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSubmit.setOnClickListener(handlerOnClick);
            this.tvLog.setOnClickListener(handlerOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
