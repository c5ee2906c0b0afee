/*
 * Provides the concrete binding for the one-click law enforcement layout, with no variables and no
 * observed fields. The static id map gives six view ids the slots 1 to 6. mapBindings then fills
 * an array of 7 with the root in slot 0, and the constructor passes the slots to the parent in the
 * parent's parameter order. The bitmask holds a single bit, and executeBindings only clears it, so
 * a rebind changes no view.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

public class FragmentOneClickLawEnforcementBindingImpl extends FragmentOneClickLawEnforcementBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the bindings array; this order differs from the
    // parent's parameter order, so the constructor picks each view by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.coordinatorLayout, 2);
    sViewsWithIds.put(R.id.llNestedView, 3);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.dynamicFormView, 4);
    sViewsWithIds.put(R.id.flBottomLayout, 5);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.btnSubmit, 6);
  }
  public long mDirtyFlags;
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  public FragmentOneClickLawEnforcementBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentOneClickLawEnforcementBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
      , (com.zalterix.dynamic.form.YxtDynamicFormView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (com.zalterix.vehicle.view.ToolbarLayout) bindings[1]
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
        // The single bit stands for "everything stale"; hasPendingBindings reports true until
        // executeBindings clears it.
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
    // The layout declares no variables; nothing is stored, and true is returned for any id.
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
      // There is nothing to write to the views, so clearing the mask is the whole pass and makes
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
