/*
 * Implements the department-selection binding. A static id table tells mapBindings which slot each
 * of eight views lands in, and the constructor casts those slots into the superclass fields. The
 * adapter and view model can be set through setVariable ids 1 and 38 or through their setters. The
 * setters only store the value; they raise no flag and request no rebind. invalidateAll sets bit
 * 0x4 and requests a rebind, while executeBindings only clears the flags and touches no view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectDepartmentBindingImpl extends ActivitySelectDepartmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from this table; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.toolbarLayout, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etCarSearch, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineA, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvDepartmentList, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.linearLayout, 6);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectText, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.btnDriverConfirm, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, so
        // each cast picks a different index. Change both together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit this class ever sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: from field initialization and after
            // invalidateAll, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 or 38 returns false, so the caller can tell the variable was not
        // taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.comm.SelectDepartmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter adapter) {
        // Only stores the value. The view-model setter below does the same, so neither raises a
        // dirty bit or calls requestRebind.
        this.adapter = adapter;
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.comm.SelectDepartmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field to report on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that the readers use keeps hasPendingBindings
            // consistent with this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
