/*
 * Binds one Option to the single TextView that forms the layout's root. setOption sets a dirty bit
 * and requests a rebind, and executeBindings later writes the option's labelZhCh into that view.
 * Nothing observable is tracked, so the only triggers are setOption and invalidateAll, which the
 * constructor calls once.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarRangeLayoutBindingImpl extends ItemCarRangeLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed because the root TextView is the only view, found in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView labelView;

    public ItemCarRangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough since the layout has just its root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemCarRangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched.
        super(bindingComponent, root, 0
            );
        this.labelView = (android.widget.TextView) bindings[0];
        // The root is held in a field, so its lookup tag is cleared.
        this.labelView.setTag(null);
        // Links this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of mask 0x3, so invalidation alone rewrites the label.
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
        // Id 9 goes to setOption with a cast from Object; any other id returns false and sets
        // nothing.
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
            // Bit 0x1 also falls in mask 0x3, so a new option rewrites the label on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields exist, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a concurrent setOption sets bits again instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionLabelZhCh = null;
        com.zalterix.vehicle.model.bean.Option option = mOption;

        // With a null option the label text is set to null.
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
