/*
 * Binds the maintenance-type dialog layout, which has no variables. Its ten inner views are found
 * by resource id and handed to the base class, and the root ConstraintLayout is kept in clRoot.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears that bit, so
 * hasPendingBindings is true from construction until the first pass. Nothing is observed, and
 * setVariable accepts every id without storing it.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class DialogMaintenanceTypeBindingImpl extends DialogMaintenanceTypeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 10 match the indices the constructor casts; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.llThisUnits, 3);
    sViewsWithIds.put(R.id.ivThisUnit, 4);
    sViewsWithIds.put(R.id.tvThisUnitsName, 5);
    sViewsWithIds.put(R.id.lineDivide, 6);
    sViewsWithIds.put(R.id.llAcrossUnits, 7);
    sViewsWithIds.put(R.id.ivAcrossUnit, 8);
    sViewsWithIds.put(R.id.tvAcrossUnName, 9);
    sViewsWithIds.put(R.id.btnOk, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout clRoot;

  public DialogMaintenanceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DialogMaintenanceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument casts a fixed slot, so a change to the id table means changing these indices
    // too.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[10]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[6]
        , (LinearLayoutCompat) bindings[7]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    // The root is the only view found by its binding tag, so it is the only view whose tag is
    // cleared.
    this.clRoot = (ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because a full invalidation in this binding is just this one
        // bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Clears the bit set by invalidateAll under the same lock; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
