/*
 * Resolves the charging order apply layout's root and five id-bearing views into an array and
 * hands them to the parent's final fields. The layout binds no variables or expressions, so a
 * bindings pass only clears the dirty flags. Those flags exist so that hasPendingBindings can
 * report whether a pass is still outstanding.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class ActivityChargingOrderApplyBindingImpl extends ActivityChargingOrderApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, so the
        // ids take slots 1 to 5, and the constructor reads them back from those positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.dynamicFormView, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvButtons, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnSubmitReview, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnSubmit, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityChargingOrderApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root slot plus the five id slots filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChargingOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zalterix.dynamic.form.YxtDynamicFormView) bindings[2]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes its marker once the views are resolved. setRootTag then
        // ties this binding to the root view, so later lookups from that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full refresh bit, and it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
