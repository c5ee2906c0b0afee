/*
 * Reads a Title model, applies its heading to the BoldTextView and sets its click action on the
 * left layout. Six view slots are mapped: three through the id map below and three, including the
 * root frame, through layout tags. setTitle sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings swaps the bits out under the lock and rebinds the text and click handler
 * whenever either bit is present.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.view.BoldTextView;

import app.binding.CommonBindingAdapters;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 5 hold the id-located icons and right text; slots 0 to 2 hold the root frame, the
    // subtitle and the left layout, as cast in the constructor.
    sViewsWithIds.put(R.id.ivTitleLeft, 3);
    sViewsWithIds.put(R.id.ivTitleRight, 4);
    sViewsWithIds.put(R.id.tvTitleRight, 5);
  }

  public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root view itself fills slot 0 and becomes titleFrame; subTitleText comes from slot 1 and
    // leftLayout from slot 2.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[2], (BoldTextView) bindings[1], (TextView) bindings[5]
        );
    // Only the three tag-located views have their tags cleared.
    this.titleFrame.setTag(null);
    this.leftLayout.setTag(null);
    this.subTitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 satisfies the 0x3 mask, so the first pass runs even with a null title and sets null
        // text and a null click action.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the variable id of title
    if (31 == variableId) {
      setTitle((com.zalterix.vehicle.model.bean.Title) variable);
    }
    else {
      // Any id other than 31 returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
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
    // localize variables for thread safety
    // title.action
    Function1<View, Unit> titleAction = null;
    // title
    Title title = mTitle;
    // title.title
    String titleTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null title leaves both the action and the heading null.
      if (title != null) {
        // read title.action
        titleAction = title.getAction();
        // read title.title
        titleTitle = title.getTitle();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Both calls run under the same mask, so the click action and the heading always come from
      // the same Title; a null action is passed to the adapter as null.
      CommonBindingAdapters.setOnClickView(this.leftLayout, titleAction);
      TextViewBindingAdapter.setText(this.subTitleText, titleTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
