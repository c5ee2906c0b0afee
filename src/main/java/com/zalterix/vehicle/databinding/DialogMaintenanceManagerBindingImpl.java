/*
 * Binds the maintenance-manager dialog layout, which has no variables, so the only work is finding
 * its five views and tracking one pending pass. The constructor maps the root into five slots,
 * clears the root's tag and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings only clears that bit, after which hasPendingBindings reports false.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

public class DialogMaintenanceManagerBindingImpl extends DialogMaintenanceManagerBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four views found by resource id at slots 1 to 4; slot 0 is the root LinearLayoutCompat,
    // which is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.etUsername, 2);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.rvList, 3);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.btnOk, 4);
  }

  public DialogMaintenanceManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogMaintenanceManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (ClearEditText) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        , (RecyclerView) bindings[3]
        , (ToolbarLayout) bindings[1]
        );
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Returns true for every id and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view receives a value; clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
