/*
 * Binds one Option to the TextView that is the whole layout. setOption marks a dirty bit and
 * requests a rebind, and executeBindings then writes the option's labelZhCh into that view. No
 * observables are tracked, so only setOption and the constructor's invalidateAll cause a pass.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarTypeLayoutBindingImpl extends ItemCarTypeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null; the root TextView is the only view and sits in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView labelView;

    public ItemCarTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot covers the single root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemCarTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched.
        super(bindingComponent, root, 0
            );
        this.labelView = (android.widget.TextView) bindings[0];
        // The lookup tag is no longer needed once the view is stored in a field.
        this.labelView.setTag(null);
        // Ties this binding to the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in mask 0x3, so invalidation by itself rewrites the label.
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
        // Id 9 goes to setOption after a cast from Object; other ids return false.
        if (9 == variableId) {
            setOption((com.zalterix.vehicle.model.bean.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.zalterix.vehicle.model.bean.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3 as well, so the next pass rewrites the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setOption made during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionLabelZhCh = null;
        com.zalterix.vehicle.model.bean.Option option = mOption;

        // A null option leaves the label text set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.labelZhCh
                    optionLabelZhCh = option.getLabelZhCh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, optionLabelZhCh);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
