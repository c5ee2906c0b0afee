/*
 * Concrete binding for the message layout that puts clickListener onto backView. Dirty state lives
 * in mDirtyFlags: setClickListener sets 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the object lock, then reapplies the listener when either bit is set. No
 * observables are registered, so onFieldChange returns false for every field.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // View ids map to slots of the bindings array. Slots 0 and 1 (root and backView) are found
    // through binding tags instead, and the constructor clears those tags once they are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbMessage, 2);
    sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.msgTabLayout, 3);
    sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.msgViewPager, 4);
  }
  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root LinearLayout, 1 backView, 2 the toolbar, 3 the tab layout and 4
    // the pager, matching the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidate reapplies the
          // listener even if setClickListener was never called.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is the same id the setter passes to notifyPropertyChanged. Any other id returns false,
    // which tells the caller the variable is not part of this layout.
    if (14 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared inside one lock, so a setter that runs during this pass
    // sets a bit that survives for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // A null listener is passed through as well, which removes any click handler from backView.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backView.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
