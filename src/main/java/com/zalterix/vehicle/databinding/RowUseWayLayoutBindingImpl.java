/*
 * Locates the views of the row_use_way_layout row and binds no data. It maps the root
 * ConstraintLayout, the label text and the radio group into three slots. The dirty-flag protocol
 * is kept, so hasPendingBindings and executeBindings behave like those of the other bindings, but
 * executeBindings only clears the flag.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class RowUseWayLayoutBindingImpl extends RowUseWayLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids map to slots 1 and 2, matching the casts in the constructor, and slot 0 is the
    // root. The radio group id comes from com.zalterix.vehicle.hainan.R, not com.zalterix.vehicle.R.
    sViewsWithIds.put(R.id.textView80, 1);
    sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.usrWayRadioGroup, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public RowUseWayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, and 1 and 2 come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RowUseWayLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RadioGroup) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a pass; that pass only resets the flag, after which
    // hasPendingBindings returns false.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is nothing to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears under the lock so that hasPendingBindings, which reads the flag under the same
      // lock, sees the reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
