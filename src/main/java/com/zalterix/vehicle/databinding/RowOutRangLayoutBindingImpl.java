/*
 * Turns a RowSetting into the title text and a visible-or-gone required marker, and hands a
 * BaseBindAdapter to the out-of-range RecyclerView. Each setter stores its value and ORs a dirty
 * bit under the object lock, then announces the property and requests a rebind. executeBindings
 * then swaps the bits out and applies only the groups whose bits are set. Bit 0x1 covers the
 * adapter, 0x2 the row data and 0x4 a full invalidation.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.base.BaseBindAdapter;

import app.cardholder.RowSetting;

import app.binding.RecyclerViewBindings;

public class RowOutRangLayoutBindingImpl extends RowOutRangLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RowOutRangLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public RowOutRangLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the recycler and slots 1 and 2 are the content and required texts, matching the
    // order of the super constructor's parameters.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing these tags after mapping leaves the views without the binding markers that were
    // used to locate them.
    this.rootLayout.setTag(null);
    this.outRangeRecycler.setTag(null);
    this.contentText.setTag(null);
    this.requiredText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit and falls inside both the 0x5 and 0x6 masks, so the
        // next pass rebinds the adapter and the row data together.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the variable id of adapter, 28 that of rowData
    if (1 == variableId) {
      setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
    }
    else if (28 == variableId) {
      setRowData((RowSetting) variable);
    }
    else {
      // Any id other than 1 or 28 returns false, telling the caller the variable does not belong
      // to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseBindAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setRowData(@Nullable RowSetting RowData) {
    this.mRowData = RowData;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // adapter
    com.zalterix.vehicle.base.BaseBindAdapter Adapter = mAdapter;
    // rowData.required
    boolean rowDataRequired = false;
    // rowData
    RowSetting rowData = mRowData;
    // rowData.title
    String rowDataTitle = null;
    // rowData.required ? View.VISIBLE : View.GONE
    int rowDataRequiredViewVISIBLEViewGONE = 0;
    if ((dirtyFlags & 0x6L) != 0) {
      // A null rowData leaves the title null and rowDataRequired false, so the text is cleared and
      // the marker hidden instead of throwing.
      if (rowData != null) {
        // read rowData.title
        rowDataTitle = rowData.getTitle();
        // read rowData.required
        rowDataRequired = rowData.isRequired();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(rowDataRequired) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // read rowData.required ? View.VISIBLE : View.GONE
      rowDataRequiredViewVISIBLEViewGONE = ((rowDataRequired) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // Mask 0x5 means adapter or invalidation: after setRowData alone dirtyFlags is 0x2, and 0x2
      // & 0x5 = 0, so the recycler adapter is not set again.
      RecyclerViewBindings.setRecyclerAdapter(this.outRangeRecycler, Adapter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 means rowData or invalidation: after setAdapter alone, 0x1 & 0x6 = 0, so the text
      // and visibility keep their current values.
      TextViewBindingAdapter.setText(this.contentText, rowDataTitle);
      this.requiredText.setVisibility(rowDataRequiredViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): rowData
        flag 2 (0x4L): null
        flag 3 (0x8L): rowData.required ? View.VISIBLE : View.GONE
        flag 4 (0x10L): rowData.required ? View.VISIBLE : View.GONE
    flag mapping end*/
}
