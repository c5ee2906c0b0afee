/*
 * Implements the copy-avatar item binding: the constructor locates the views once, setUser records
 * the new user and flags it dirty, and executeBindings later writes the user's name into both the
 * avatar and the name text. The setters and the rebind pass share mDirtyFlags, a bit set guarded
 * by synchronized(this), where 0x1 marks the user as changed and 0x2 forces a full rebind. Writers
 * set bits and request a rebind, and executeBindings reads and clears the bits in one locked step
 * before touching any view.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class ItemCopyAvatarLayoutBindingImpl extends ItemCopyAvatarLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots 3 and 4 in the bindings
    // array. Slots 0 to 2 hold the root, the avatar and the name, which are the views the
    // expressions write to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCancel, 3);
    sViewsWithIds.put(R.id.tvPlus, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCopyAvatarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemCopyAvatarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.imgCopy.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Starts with only the full-rebind bit set, so the first executeBindings fills both views even
    // if setUser is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (9 == variableId) {
      setUser((com.zalterix.vehicle.model.bean.CandidateUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.zalterix.vehicle.model.bean.CandidateUser Item) {
    this.mUser = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    java.lang.String userName = null;
    com.zalterix.vehicle.model.bean.CandidateUser user = mUser;

    // 0x3 covers the user bit and the full-rebind bit. A null user leaves userName null, and that
    // null is still passed to both the avatar and the name text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (user != null) {
        // read user.name
        userName = user.getName();
      }



      if ((dirtyFlags & 0x3L) != 0) {

        CommonBindingAdapters.setAvatar(this.imgCopy, userName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): null
    flag mapping end*/
}
