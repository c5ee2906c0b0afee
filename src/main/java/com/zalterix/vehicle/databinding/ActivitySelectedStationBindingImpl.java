/*
 * Creates the station binding by collecting the layout's views into a five-slot array with
 * mapBindings. Slot 0 holds the root, and slots 1 to 4 hold the ids registered in sViewsWithIds.
 * The four id views go to the parent, and the root LinearLayoutCompat is kept in a field of its
 * own here. No variables are bound, so the rebind cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ActivitySelectedStationBindingImpl extends ActivitySelectedStationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are what the constructor indexes. For example, etSearch maps to 3, so
        // bindings[3] becomes the ClearEditText field.
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearch, 3);
        sViewsWithIds.put(R.id.rvCollectionList, 4);
    }
    /**
     * Kept here because the parent declares no field for the root, which mapBindings places in
     * slot 0.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public ActivitySelectedStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 plus the highest id slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySelectedStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. etSearch is first yet comes from slot 3,
        // and llToolbar comes from slot 1.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked the root for mapBindings, so that setRootTag can then store
        // this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records that the views need a rebind. requestRebind schedules
                // executeBindings to run later rather than running it here.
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
        // Returns true for any id without storing anything, because this binding holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, there are no observed fields to report a change, so
        // the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, which makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
