/*
 * Fills the popup_usecar_last_key_hole binding from the inflated views; it has no bound variables.
 * A static table sends three view ids to slots 1 to 3 of the array that mapBindings fills, and
 * slot 0 is the root LinearLayoutCompat. Because there are no expressions, executeBindings only
 * clears the dirty flags, and the flag cycle serves only so hasPendingBindings can say whether a
 * pass is still due.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupUsecarLastKeyHoleBindingImpl extends PopupUsecarLastKeyHoleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match what the constructor reads: 1 is the list, 2 the cancel text and
        // 3 the use-this text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rvList, 1);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCancel, 2);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseThis, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1L;

    public PopupUsecarLastKeyHoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopupUsecarLastKeyHoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root, so later bind calls on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so setting it just marks one pass as
                // pending.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, and clearing the flags is what makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        } 
    }
}
