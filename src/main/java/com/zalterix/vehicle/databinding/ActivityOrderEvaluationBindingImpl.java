/*
 * Binds the order-evaluation screen's inflated views to typed references. The static id table
 * gives each view a slot, `mapBindings` walks the tree from `root` to fill an eleven-element
 * array, and the three-argument constructor casts those slots into the superclass's view fields.
 * The layout declares no variables or observed fields, so the dirty flags are the only state.
 * Construction calls `invalidateAll`, which sets flag bit 0x1 and requests a rebind, and
 * `executeBindings` then only clears the flags.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.hainan.R;

public class ActivityOrderEvaluationBindingImpl extends ActivityOrderEvaluationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root `LinearLayoutCompat`. The highest
        // slot, 10, is why `mapBindings` is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvEvaluation, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.scvTextShow, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderEvalText, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llAppraiseEdit, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivEdit, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.etText, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTextCount, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBtn, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityOrderEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityOrderEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // `rvEvaluation` sits in slot 2, so `bindings[2]` is cast to `RecyclerView` and passed as
        // the sixth view argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared first, and then `setRootTag` records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
