/*
 * Builds the unit binding from a five-slot array produced by one walk of the root with
 * mapBindings. Slot 0 is the root LinearLayoutCompat, and slots 1 to 4 are the ids in
 * sViewsWithIds. The id views are handed to the parent by position, and the root is kept here.
 * Since no variables or observable fields exist, invalidateAll and executeBindings only set and
 * clear the pending-rebind flag.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class ActivitySelectedUnitBindingImpl extends ActivitySelectedUnitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example mapping: toolbarLayout7 is slot 1, so bindings[1] becomes the ToolbarLayout
        // field, while the parent receives it as its last view argument.
        sViewsWithIds.put(R.id.toolbarLayout7, 1);
        sViewsWithIds.put(R.id.etSearchUnit, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvUnitList, 4);
    }
    /**
     * Slot 0 from mapBindings. The parent has no field for the root, so it is stored here.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public ActivitySelectedUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 equals the highest slot, 4, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySelectedUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type declared for that parameter, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's binding-lookup tag before setRootTag records this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit and calling requestRebind schedules executeBindings. Both
                // of these operations happen under this object's lock, together with the reads in
                // hasPendingBindings.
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
        // Accepts any variable id and returns true without storing it, because there are no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were registered, so this always answers that
        // no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view values are written because there are no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
