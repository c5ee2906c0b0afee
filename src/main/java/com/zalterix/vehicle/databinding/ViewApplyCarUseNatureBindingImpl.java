/*
 * Concrete binding for the apply car use nature layout. The two-argument constructor has
 * mapBindings fill a four-slot array. The three-argument constructor hands three of the slots to
 * the parent and keeps the root ConstraintLayout itself. No expressions are bound, so the only
 * state is dirtyFlags, guarded by this object's lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

/** Provides plumbing code for binding parameters in layout xml files */
public class ViewApplyCarUseNatureBindingImpl extends ViewApplyCarUseNatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of these puts; slot 0 is the root.
        viewsWithIds.put(R.id.tvItemTitle, 1);
        viewsWithIds.put(R.id.tvXh, 2);
        viewsWithIds.put(R.id.rvItemList, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewApplyCarUseNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ViewApplyCarUseNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants rvItemList first, which is slot 3, then the two TextViews from slots 1
        // and 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is queued right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
