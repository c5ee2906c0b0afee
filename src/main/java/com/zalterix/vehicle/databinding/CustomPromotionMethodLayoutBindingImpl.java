/*
 * Applies a RowSetting to the promotion method layout: its title goes into textView150, and its
 * required flag shows or hides textView151. The radio group and buttons are only looked up, not
 * bound. setRowData and invalidateAll mark mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the flags, then writes the two text views when bit 0x1 or
 * 0x2 is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.cardholder.RowSetting;

public class CustomPromotionMethodLayoutBindingImpl extends CustomPromotionMethodLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for the group and buttons map to slots 3 to 6. Slot 0 is the root, and slots 1 and 2
        // hold textView150 and textView151; these are not listed here, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotionMethodGroup, 3);
        sViewsWithIds.put(R.id.rbNoPromotion, 4);
        sViewsWithIds.put(R.id.rbRelief, 5);
        sViewsWithIds.put(R.id.rbDiscount, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomPromotionMethodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two text views, the group and three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CustomPromotionMethodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: rbDiscount is slot 6, while rbNoPromotion and
        // rbRelief are 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView150.setTag(null);
        this.textView151.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, and the constructor relies on it for the first
                // binding.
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
        // Only id 28, the one setRowData notifies, is accepted; other ids return false.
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
        this.mRowData = RowData;
        synchronized(this) {
            // Bit 0x1 records the row change, and requestRebind then schedules executeBindings.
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
            // Snapshot and reset under the lock, so changes made during the pass set new bits
            // rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowDataTitle = null;
        int rowDataRequiredVISIBLEViewGONE = 0;
        boolean rowDataRequiredVISIBLEViewGONE1 = false;
        RowSetting rowData = mRowData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves the title null and required false, so textView150 gets a null
                // title and textView151 becomes GONE.
                if (rowData != null) {
                    // read rowData.title
                    rowDataTitle = rowData.getTitle();
                    // read rowData.required
                    rowDataRequiredVISIBLEViewGONE1 = rowData.isRequired();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x4 and 0x8 mark the branch taken, on the local copy only.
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
            // Example: a row with a title and required true shows that title and makes textView151
            // VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView150, rowDataTitle);
            this.textView151.setVisibility(rowDataRequiredVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
