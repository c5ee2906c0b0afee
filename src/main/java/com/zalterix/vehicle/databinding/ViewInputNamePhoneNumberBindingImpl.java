/*
 * Builds the binding for the name and phone number input layout, whose root is a ConstraintLayout.
 * mapBindings collects the root and four id-tagged views into a five-slot array. The constructor
 * casts slots 1 to 4 for the parent fields and keeps slot 0 as rootLayout. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, tells hasPendingBindings whether a rebind
 * is still due.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewInputNamePhoneNumberBindingImpl extends ViewInputNamePhoneNumberBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not view ids; tvKey gets 1 and etUserPhoneNumber gets 4,
        // and slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvKey, 1);
        sViewsWithIds.put(R.id.tvRequired, 2);
        sViewsWithIds.put(R.id.tvUsername, 3);
        sViewsWithIds.put(R.id.etUserPhoneNumber, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewInputNamePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots means four mapped views plus the root; the table and this count must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewInputNamePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etUserPhoneNumber comes first as the parent requires, so it is read from slot 4 ahead of
        // slots 1 to 3 for the text views.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag on the next line stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was there with bit 0 alone, then requests a rebind once the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, for example the 0x1 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId even though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
