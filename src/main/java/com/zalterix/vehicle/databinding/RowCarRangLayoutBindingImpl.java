/*
 * Pushes a RowSetting and an adapter into the row_car_rang_layout views. setRowData and
 * setAdapter, or setVariable with ids 28 and 1, store the value, set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets 0x4. executeBindings takes the flags, then handles row changes
 * (0x1 or 0x4) by setting the title text and showing the required marker only for a required row.
 * It handles adapter changes (0x2 or 0x4) by passing the adapter to
 * RecyclerViewBindings.setRecyclerAdapter.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cardholder.RowSetting;

import app.binding.RecyclerViewBindings;

public class RowCarRangLayoutBindingImpl extends RowCarRangLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 and 5 are found by id; slots 0 to 3 are the root, title, required text and
        // list, which the constructor then clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llCarCondition, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSelectedCarCondition, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags: 0x1 rowData, 0x2 adapter, 0x4 invalidate all, 0x8/0x10 rowData.required false/true
    public long mDirtyFlags = -1L;

    public RowCarRangLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, required text 2, list 3, condition container 4,
        // selected-condition text 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowCarRangLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.carRangeList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carRangeTitle.setTag(null);
        this.requiredText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not ORs, any pending bits; 0x4 falls inside both the 0x5 and 0x6
                // masks, so every view is reapplied.
                mDirtyFlags = 0x4L;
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
        // 28 and 1 are the generated ids for rowData and adapter; any other id returns false so
        // the caller knows this layout does not hold that variable.
        if (28 == variableId) {
            setRowData((RowSetting) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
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
            // The bit is set under the lock so it is not lost if executeBindings is clearing
            // mDirtyFlags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only touches the list in executeBindings; the title and marker are left as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } 
        java.lang.String rowDataTitle = null;
        RowSetting rowData = mRowData;
        com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;
        // These defaults are what a null row produces: null title text and a GONE marker.
        int rowDataRequiredVanish = 0;
        boolean rowDataRequired = false;

        // Mask 0x5 means the row changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null row skips both reads, so the title is cleared and required stays false,
                // which hides the marker.
                if (rowData != null) {
                    // read rowData.title
                    rowDataTitle = rowData.getTitle();
                    // read rowData.required
                    rowDataRequired = rowData.isRequired();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(rowDataRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rowData.required ? View.VISIBLE : View.GONE
                rowDataRequiredVanish = ((rowDataRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the adapter changed (0x2) or everything was invalidated (0x4); flags of
        // only 0x1 leave the list's adapter untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.carRangeList, adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: flags 0x1 with a row titled "Sedan" and required true set the title to
            // "Sedan" and show the marker; with required false the marker becomes GONE and takes
            // no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carRangeTitle, rowDataTitle);
            this.requiredText.setVisibility(rowDataRequiredVanish);
        }
    }
}
