/*
 * Connects the leave-reviewer layout to one bindable value, a BaseQuickAdapter, which it applies
 * to the RecyclerView in binding slot 1. The constructor maps the view tree into an 8-slot array,
 * hands the typed views to the superclass and calls invalidateAll to schedule a first pass. The
 * setter and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and does only the work they select.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.hainan.R;

import app.binding.RecyclerViewBindings;

public class FragmentLeaveReviewerBindingImpl extends FragmentLeaveReviewerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id are listed here, as slots 2 to 7, and their ids come from two
        // different R classes. The root (slot 0) and the RecyclerView (slot 1) are not in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.editTextTextPersonName, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view, 5);
        sViewsWithIds.put(R.id.tvReviewHint, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view1, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeaveReviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 to 7 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLeaveReviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The arguments follow the superclass parameter
        // order, not slot order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the two bound views once mapping is done.
        this.mboundView0.setTag(null);
        this.reviewRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just the
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so a pass is pending only when a flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter. Any other id returns false, so callers know this layout
        // lacks that variable.
        if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps the invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseQuickAdapter adapter = mAdapter;

        // 0x3 is the adapter bit or the invalidate bit. After construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the adapter is applied even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                RecyclerViewBindings.setRecyclerAdapter(this.reviewRecyclerView, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
