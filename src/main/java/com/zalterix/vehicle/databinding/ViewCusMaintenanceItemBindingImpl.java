/*
 * Concrete binding for the maintenance-item layout, built from an array of root views rather than
 * a single root. It locates eight views and hands them to the base constructor in the order the
 * fields are declared, then marks itself dirty. It has no variables or observed fields, so
 * executeBindings only clears mDirtyFlags.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewCusMaintenanceItemBindingImpl extends ViewCusMaintenanceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // llHeader and rvList are found by id, at indices 6 and 7. Indices 0 to 5 come from view
        // tags, and the total of 8 matches the size passed to mapBindings.
        sViewsWithIds.put(R.id.llHeader, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public ViewCusMaintenanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public ViewCusMaintenanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root. The argument order decides which slot feeds each
        // field; for example, bindings[5] becomes hsItems and bindings[0] becomes tvTitle.
        super(bindingComponent, roots[0], 0
            , (android.widget.HorizontalScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tags on the six tag-located views. llHeader and rvList were found by id, so
        // their tags are left as they are.
        this.hsItems.setTag(null);
        this.ivAddWbProject.setTag(null);
        this.ivDeleteZw.setTag(null);
        this.rvDelete.setTag(null);
        this.tvRequired.setTag(null);
        this.tvTitle.setTag(null);
        // Tags every root in the array, not just the first, so each root can be traced back to
        // this binding.
        setRootTag(roots);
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
            // Returns true for any id, though nothing is stored.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
