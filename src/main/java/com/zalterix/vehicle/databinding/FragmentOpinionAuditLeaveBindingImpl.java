/*
 * Provides the concrete binding for the leave-audit opinion layout, which has no variables and no
 * observed fields. The static id map gives seven view ids the slots 1 to 7. mapBindings builds an
 * array of 8 with the root in slot 0, and the constructor hands the slots to the parent by index
 * in its parameter order. One dirty bit is kept, and executeBindings only clears it.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class FragmentOpinionAuditLeaveBindingImpl extends FragmentOpinionAuditLeaveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the bindings array; the constructor reads by
    // index, so changing a number here changes which view lands in which field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.edittext_layout, 2);
    sViewsWithIds.put(R.id.reviewerOpinionEdit, 3);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.view3, 4);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.checkedTextView, 5);
    sViewsWithIds.put(R.id.tvLeaveName, 6);
    sViewsWithIds.put(R.id.btnReviewerCommit, 7);
  }
  public long mDirtyFlags;
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  public FragmentOpinionAuditLeaveBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentOpinionAuditLeaveBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, consistent with onFieldChange returning false for every call.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[4]
      );
    this.mDirtyFlags = -1;
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lone bit marks the binding as stale until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables; nothing is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the bit is the whole pass and makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
