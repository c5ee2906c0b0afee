/*
 * Maps the raider item views into the base class fields, then copies the current RowSetting's
 * hint, title and show flag onto them. A single mDirtyFlags mask, guarded by synchronizing on
 * this, links setRowData and invalidateAll, which set bits and request a rebind, to
 * executeBindings, which takes and clears the mask and writes the views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;

import app.cardholder.RowSetting;

public class ItemRaiderLayoutBindingImpl extends ItemRaiderLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_required, 4);
    sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 5);
    sViewsWithIds.put(R.id.etRaiderPhone, 6);
    sViewsWithIds.put(R.id.line2, 7);
  }

  /**
   * Starts at -1 so the binding counts as pending from the start. Bit 0x1 means the row changed
   * and 0x2 means everything must be rebound.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemRaiderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills an 8-slot array, indexes 0 to 7, which the next constructor reads by
      // fixed index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemRaiderLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalterix.vehicle.view.ClearEditText) bindings[3]
        , (com.zalterix.vehicle.view.ClearEditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the mapping tags on bound views, leaving their View tag free for other code.
    this.etRaiderName.setTag(null);
    this.imAddRaider.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only 0x2, which still passes the 0x3 test in executeBindings.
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
    // Only id 28 is accepted here; any other id returns false, and a value of the wrong type
    // throws ClassCastException.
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
    // Sets the field before the dirty bit, so the scheduled pass reads the new row.
    this.mRowData = RowData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock keeps a change made during this pass from being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RowSetting rowData = mRowData;
    boolean rowDataIsShow = false;
    java.lang.String rowDataHint = null;
    int rowDataShowViewVISIBLEViewGONE = 0;
    java.lang.String rowDataTitle = null;

    // 0x3 combines the row bit 0x1 and the invalidate bit 0x2. After setRowData the mask is 0x1,
    // and 0x1 & 0x3 = 0x1, so the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null row leaves the hint and title null and isShow false, so the add icon becomes
        // GONE.
        if (rowData != null) {
          // read rowData.hint
          rowDataHint = rowData.getHint();
          // read rowData.isShow
          rowDataIsShow = rowData.isShow();
          // read rowData.title
          rowDataTitle = rowData.getTitle();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(rowDataIsShow) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read rowData.isShow ? View.VISIBLE : View.GONE
        rowDataShowViewVISIBLEViewGONE = ((rowDataIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the hint is set, so text the user typed into etRaiderName survives a rebind.
      this.etRaiderName.setHint(rowDataHint);
      this.imAddRaider.setVisibility(rowDataShowViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.textView8, rowDataTitle);
    }
  }
}
