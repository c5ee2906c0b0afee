/*
 * Supplies the concrete binding for the maintenance time layout. It finds the layout's views by
 * id, hands them to the abstract parent, and tracks rebind state in one dirty flag. The layout
 * declares no variables and no observable fields, so executing bindings only clears that flag. A
 * new instance starts with every flag bit set. The constructor's invalidateAll drops the flag to a
 * single bit and requests a rebind, and executeBindings then sets it to zero, after which
 * hasPendingBindings reports false.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewShowMaintenanceTimeBindingImpl extends ViewShowMaintenanceTimeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvKey, 1);
    sViewsWithIds.put(R.id.tvStartTimeKey, 2);
    sViewsWithIds.put(R.id.tvStartTimeValue, 3);
    sViewsWithIds.put(R.id.ivStartTime, 4);
    sViewsWithIds.put(R.id.tvEndTimeKey, 5);
    sViewsWithIds.put(R.id.tvEndTimeValue, 6);
    sViewsWithIds.put(R.id.ivEndTime, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewShowMaintenanceTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is one root slot plus the seven ids registered above, so registering
    // another id needs a larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ViewShowMaintenanceTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 fits onFieldChange ignoring every change. Each cast must match the
    // view class used in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the binding layout put on the root once mapBindings has read it. setRootTag
    // then records this binding on root so it can be found from that view later.
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
