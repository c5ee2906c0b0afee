/*
 * Wires the account security screen's click listener into its two edit views. The constructor maps
 * 14 views (the root at slot 0, the two edit views at 1 and 2, and the rest by id at 3 to 13),
 * passes them to the parent in its parameter order and requests a first bind. setOnClick, called
 * directly or through setVariable with id 14, stores the listener, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then hands that listener to both views through
 * CommonBindingAdapters.setOnSingleClickView.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id but no binding expression gets a fixed slot from 3 to 13, and the
        // constructor casts each slot to its type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout5, 3);
        sViewsWithIds.put(R.id.guideline9, 4);
        sViewsWithIds.put(R.id.guideline10, 5);
        sViewsWithIds.put(R.id.lineTop, 6);
        sViewsWithIds.put(R.id.textView54, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 8);
        sViewsWithIds.put(R.id.textView55, 9);
        sViewsWithIds.put(R.id.textView57, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.textView59, 12);
        sViewsWithIds.put(R.id.line3, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: guideline10 comes first
        // although it sits in slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound views carried binding tags, so only they are cleared.
        this.tvEditPassword.setTag(null);
        this.tvEditPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and lies inside the 0x3 mask, so the listener is
                // applied even if it was never set.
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
        // 14 is the id setOnClick notifies; any other id returns false.
        if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a listener set during binding from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The listener is read once, so both views receive the same object, including null when
        // none is set.
        if ((dirtyFlags & 0x3L) != 0) {
                CommonBindingAdapters.setOnSingleClickView(this.tvEditPassword, onClick);
                CommonBindingAdapters.setOnSingleClickView(this.tvEditPhone, onClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
