/*
 * Binds a row whose root is a LinearLayout holding two RecyclerViews, and feeds one bound adapter
 * into the carTypeList recycler. The constructor maps three view slots, then invalidateAll marks a
 * rebind as pending. setAdapter, or setVariable with id 1, stores the adapter and sets a dirty
 * bit. executeBindings later takes and clears the dirty bits under the object lock and passes the
 * adapter through RecyclerViewBindings when bit 0x1 or 0x2 is set. With a local field count of 0
 * and onFieldChange returning false, changes inside the adapter never trigger a rebind here.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;

import app.binding.RecyclerViewBindings;

public class RowCarTypeLayoutBindingImpl extends RowCarTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id carTypeCountGroup goes into slot 2 of the bindings array; slot 0 is the
        // root and slot 1 is located without an id entry, so the casts in the constructor depend
        // on these slot numbers.
        sViewsWithIds.put(R.id.carTypeCountGroup, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RowCarTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the tag-located recycler and the id-mapped recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowCarTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.carTypeList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first executeBindings applies the adapter even if
        // setAdapter is never called; a null adapter is then passed on as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x2 on its own already
                // satisfies the 0x3 test in executeBindings.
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
        // 1 is the variable id of adapter
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps other pending bits; the lock pairs with the read-and-clear in
            // executeBindings, so a set made during another thread's read is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before binding means a setter called while binding runs
            // marks the flags again and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        BaseBindAdapter Adapter = mAdapter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either the adapter bit 0x1 or the invalidation bit 0x2; for example, after
            // construction 0x2 & 0x3 = 0x2, which is non-zero, so the adapter is bound on the
            // first pass.
            RecyclerViewBindings.setRecyclerAdapter(this.carTypeList, Adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
