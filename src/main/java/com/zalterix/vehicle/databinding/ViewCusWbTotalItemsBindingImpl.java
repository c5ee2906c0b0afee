/*
 * Maps the single-root total-items layout onto the fields declared by its abstract parent. The
 * static table assigns nine view ids to slots 1 to 9, and mapBindings fills a ten-element array in
 * which slot 0 holds the root. The constructor casts each slot to its view type and passes them to
 * the superclass in parameter order. The dirty flag only tracks whether a rebind was asked for,
 * because this binding has no variables and watches no fields.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewCusWbTotalItemsBindingImpl extends ViewCusWbTotalItemsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor does not read slots in the order they are listed here. For example, slot
        // 5 becomes hoursWbItemView and slot 6 becomes llTotalFee, because those come first in the
        // parent's parameter list; a renumbered id must be changed in both places.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRequired, 2);
        sViewsWithIds.put(R.id.msItemsType, 3);
        sViewsWithIds.put(R.id.materialsWbItemView, 4);
        sViewsWithIds.put(R.id.hoursWbItemView, 5);
        sViewsWithIds.put(R.id.llTotalFee, 6);
        sViewsWithIds.put(R.id.tvTotalCostKey, 7);
        sViewsWithIds.put(R.id.tvTotalFee, 8);
        sViewsWithIds.put(R.id.tvYuan, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewCusWbTotalItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewCusWbTotalItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbHoursItemsView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbMaterialsItemsView) bindings[4]
            , (com.zalterix.vehicle.view.selection.MultipleSelectionView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Slot 0 is the layout root, which is not in the id table, and is kept only by this class.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag is set to pending before setRootTag, and invalidateAll asks for a first pass
        // once the tag links the root to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Always reports the variable as handled, whatever the id, and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the superclass that no change needs a rebind, which fits a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Executing the bindings only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
