/*
 * Holds the views of one order-flow row and the Flow assigned to it. setFlow only stores the
 * object, and executeBindings only clears the dirty flags, so no view is written from the Flow.
 * All eight named views are found through the id table, in slots 1 to 8 of a nine-slot array, with
 * the root in slot 0.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOrderFlowBindingImpl extends ItemOrderFlowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number here is the slot index, and it must match the cast order in the
        // three-argument constructor.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvName, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivFlow, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvConnectionLine, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowName, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowContent, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowTime, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineAsk, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineShow, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemOrderFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no other view is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests a rebind, which then only resets the flags.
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
        // Only id 6 sets the flow here; any other id returns false.
        if (6 == variableId) {
            setFlow((com.zalterix.vehicle.model.bean.Flow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlow(@Nullable com.zalterix.vehicle.model.bean.Flow Flow) {
        // This only stores the reference; no dirty bit is set, so hasPendingBindings is unaffected
        // by this call.
        this.mFlow = Flow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit, so hasPendingBindings returns false after any pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flow
        flag 1 (0x2L): null
    flag mapping end*/
}
