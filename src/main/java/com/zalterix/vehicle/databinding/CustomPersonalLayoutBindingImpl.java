/*
 * Applies a RowSetting to the personal layout: its visibility flag shows or hides the whole root,
 * and its required flag shows or hides textView151. setRowData and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and writes the views only when bit 0x1 or 0x2 is set. The constructor looks up the
 * views once and invalidates everything so the first pass runs.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.cardholder.RowSetting;

public class CustomPersonalLayoutBindingImpl extends CustomPersonalLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here; they are
        // the root and textView151, whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView150, 2);
        sViewsWithIds.put(R.id.personalGroup, 3);
        sViewsWithIds.put(R.id.noRadio, 4);
        sViewsWithIds.put(R.id.yesRadio, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public CustomPersonalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five views, and the filled array goes to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CustomPersonalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textView151.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view even if setRowData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. Assigning rather than OR-ing drops older
                // bits, which the 0x3 mask in executeBindings covers anyway.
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
        // 28 is the same id setRowData passes to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (28 == variableId) {
            setRowData((RowSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowData(@Nullable RowSetting RowData) {
        // Null is allowed; executeBindings then hides both the root and textView151.
        this.mRowData = RowData;
        synchronized(this) {
            // Bit 0x1 marks the row as changed. The lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Take and clear the flags together, so a setRowData arriving mid-pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RowSetting rowData = mRowData;
        int rowDataVisibilityVISIBLEViewGONE = 0;
        boolean rowDataVisibilityGONEViewVISIBLE = false;
        int rowDataRequiredVISIBLEViewGONE = 0;
        boolean rowDataRequiredVISIBLEViewGONE1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row both flags stay false, so both views become GONE.
                if (rowData != null) {
                    // read rowData.visibility
                    rowDataVisibilityGONEViewVISIBLE = rowData.isVisibility();
                    // read rowData.required
                    rowDataRequiredVISIBLEViewGONE1 = rowData.isRequired();
                }
            // Bits 0x10/0x20 and 0x4/0x8 record which branch each condition took. They are set on
            // the local copy only, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(rowDataVisibilityGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rowDataRequiredVISIBLEViewGONE1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read rowData.visibility ? View.VISIBLE : View.GONE
                rowDataVisibilityVISIBLEViewGONE = ((rowDataVisibilityGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read rowData.required ? View.VISIBLE : View.GONE
                rowDataRequiredVISIBLEViewGONE = ((rowDataRequiredVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: visibility true and required false give the root VISIBLE and textView151 GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintRoot.setVisibility(rowDataVisibilityVISIBLEViewGONE);
            this.textView151.setVisibility(rowDataRequiredVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
