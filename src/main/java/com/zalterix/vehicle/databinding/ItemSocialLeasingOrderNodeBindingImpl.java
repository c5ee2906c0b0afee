/*
 * Builds the order-node item binding. It locates the root and nine child views by id and hands
 * them to the abstract parent. It also accepts a Flow variable through setVariable or setFlow.
 * setFlow only keeps the reference and executeBindings only clears the dirty flags, so no view is
 * written from the Flow in this class. The dirty word starts all ones, and the constructor's
 * invalidateAll narrows it to 0x2.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSocialLeasingOrderNodeBindingImpl extends ItemSocialLeasingOrderNodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids take slots 1 to 9, and the array size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivOrderNodeIcon, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivFlow, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvConnectionLine, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowName, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvGrabOrderRecords, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowContent, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvFlowTime, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineAsk, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineShow, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSocialLeasingOrderNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-slot array indexed as in
        // sViewsWithIds; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemSocialLeasingOrderNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields being watched; with none registered,
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the full-rebind state, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the initial all-ones value is replaced by
                // the single full-invalidation bit 0x2.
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
        // Only variable id 6 is accepted and routed to setFlow; any other id leaves the binding
        // unchanged and returns false.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, so changing
        // the Flow alone does not schedule executeBindings.
        this.mFlow = Flow;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no view here depends on an
            // expression; afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Flow
        flag 1 (0x2L): null
    flag mapping end*/
}
