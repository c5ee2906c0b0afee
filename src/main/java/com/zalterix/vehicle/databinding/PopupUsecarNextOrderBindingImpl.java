/*
 * Fills the popup_usecar_next_order binding from the inflated views; there are no variables to
 * bind. mapBindings fills a three-slot array where slot 0 is the root LinearLayoutCompat. The
 * static id table sends the two text views to slots 1 and 2, which the constructor passes to the
 * parent. The dirty flag starts at -1, invalidateAll sets it to 0x1, and executeBindings only
 * resets it to 0.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupUsecarNextOrderBindingImpl extends PopupUsecarNextOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indexes the constructor passes to super.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvNextOrder, 1);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvNowReturnKey, 2);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public long mDirtyFlags = -1L;

    public PopupUsecarNextOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views mapped by id; the count must exceed the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PopupUsecarNextOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing bound, this flag only makes hasPendingBindings report one pending
                // pass.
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
        // There are no expressions, so resetting the flags is the whole pass; hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        } 
    }
}
