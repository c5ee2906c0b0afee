/*
 * Applies a RowSetting to the unimpeded car type layout. The title goes into tvTitle, the content
 * text and hint into tvSelectedCar, and the required flag sets the visibility of tvRequired;
 * guaranteeCostsLayout is only looked up. setRowData and invalidateAll record pending work in
 * mDirtyFlags under the lock and request a rebind. executeBindings consumes those bits and writes
 * the views when 0x1 or 0x2 is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.cardholder.RowSetting;

public class CustomUnimpededCatTypeLayoutBindingImpl extends CustomUnimpededCatTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guaranteeCostsLayout is found by id, in slot 4. Slots 1 to 3 are tvTitle,
        // tvRequired and tvSelectedCar, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guaranteeCostsLayout, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomUnimpededCatTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three text views and guaranteeCostsLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CustomUnimpededCatTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.GuaranteeVehicleCostsLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRequired.setTag(null);
        this.tvSelectedCar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes all three text views before any row is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits. executeBindings tests 0x3, so a pending 0x1 is
                // still covered.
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
        // 28 matches the id setRowData notifies; any other id is rejected with false.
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
        // Null is accepted. The next pass then sets the title, content text and hint to null and
        // hides tvRequired.
        this.mRowData = RowData;
        synchronized(this) {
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
            // Read and zero the flags together, so updates made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowDataHint = null;
        java.lang.String rowDataContentText = null;
        java.lang.String rowDataTitle = null;
        int rowDataRequiredVISIBLEViewGONE = 0;
        boolean rowDataRequiredVISIBLEViewGONE1 = false;
        RowSetting rowData = mRowData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a row every string stays null and required stays false.
                if (rowData != null) {
                    // read rowData.hint
                    rowDataHint = rowData.getHint();
                    // read rowData.contentText
                    rowDataContentText = rowData.getContentText();
                    // read rowData.title
                    rowDataTitle = rowData.getTitle();
                    // read rowData.required
                    rowDataRequiredVISIBLEViewGONE1 = rowData.isRequired();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x4 or 0x8 only notes the branch taken, on the local copy.
                if(rowDataRequiredVISIBLEViewGONE1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read rowData.required ? View.VISIBLE : View.GONE
                rowDataRequiredVISIBLEViewGONE = ((rowDataRequiredVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRequired.setVisibility(rowDataRequiredVISIBLEViewGONE);
            // A TextView shows its hint while its text is empty, so a row with no content text
            // still shows the hint here.
            this.tvSelectedCar.setHint(rowDataHint);
            // Example: with required false, a title set and contentText null, tvRequired is GONE,
            // tvTitle shows the title and tvSelectedCar shows the hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCar, rowDataContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rowDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
