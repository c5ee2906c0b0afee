/*
 * Builds the pricing-rules dialog binding from its inflated tree. A static table gives ten view
 * ids slots 1 to 10. mapBindings fills an eleven-entry array with the root at slot 0. The
 * constructor casts each slot into the superclass fields and keeps the root as rootLayout. The
 * other methods track one dirty value, which a binding pass resets because the layout binds no
 * variables.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class DialogSelectedVehiclePricingRulesBindingImpl extends DialogSelectedVehiclePricingRulesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array position. Position 0 is reserved for the root
        // view.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.hsItems, 2);
        sViewsWithIds.put(R.id.lineTop, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.rvTabItems, 5);
        sViewsWithIds.put(R.id.lineHeader, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.cvBtn, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSelectedVehiclePricingRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogSelectedVehiclePricingRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. btnCancel is passed first
        // from slot 9, and tvTitle is passed last from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is the root view, so the cast to ConstraintLayout holds only if the layout's root
        // element is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0 and requests a rebind. Until a pass runs, hasPendingBindings
        // returns true.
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
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never marks the binding dirty.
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
