/*
 * Implements the empty-state binding: setHintText and setEmptyViewClick each store a value and set
 * their own dirty bit, and executeBindings applies to tvEmptyHint only the values whose bits are
 * set. mDirtyFlags, guarded by synchronized(this), uses 0x1 for the hint, 0x2 for the listener and
 * 0x4 for a full rebind, so changing one variable leaves the other view property untouched. A null
 * hint is replaced by a fixed fallback literal.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyLayoutBindingImpl extends ItemEmptyLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No extra id lookups are needed here; the two slots hold the root and tvEmptyHint.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ItemEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvEmptyHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It sits above the two per-variable bits, so both masks, 0x5
        // and 0x6, include it.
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
    // Ids 8 and 5 go to the hint setter and the listener setter; any other id returns false.
    if (8 == variableId) {
      setHintText((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setEmptyViewClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHintText(@Nullable java.lang.String HintText) {
    this.mHintText = HintText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setEmptyViewClick(@Nullable android.view.View.OnClickListener EmptyViewClick) {
    this.mEmptyViewClick = EmptyViewClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
    java.lang.String userNameNullTvEmptyHintAndroidStringEmptyHint = null;
    java.lang.String hintText = mHintText;
    boolean hintTextNull = false;
    android.view.View.OnClickListener emptyViewClick = mEmptyViewClick;

    // 0x5 is the hint bit or the full-rebind bit. For example, setHintText(null) sets 0x1, so this
    // block picks the fallback literal and the text is rewritten, while the listener block under
    // 0x6 is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

      // read hintText == null
      hintTextNull = (hintText) == (null);

      if ((dirtyFlags & 0x5L) != 0) {
        if (hintTextNull) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read hintText == null ? "空空如也～" : hintText
      userNameNullTvEmptyHintAndroidStringEmptyHint = ((hintTextNull) ? ("空空如也～") : (hintText));
    }

    // 0x6 is the listener bit or the full-rebind bit, so a change to the listener alone reaches
    // here without reapplying the text.
    if ((dirtyFlags & 0x6L) != 0) {

      this.tvEmptyHint.setOnClickListener(emptyViewClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyHint, userNameNullTvEmptyHintAndroidStringEmptyHint);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hintText
      flag 1 (0x2L): emptyViewClick
      flag 2 (0x4L): null
      flag 3 (0x8L): hintText == null ? "空空如也～" : hintText
      flag 4 (0x10L): hintText == null ? "空空如也～" : hintText
    flag mapping end*/
}
