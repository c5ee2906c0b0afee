/*
 * Fills in the alarm include's binding, where the only bound expression wires one click listener
 * onto three views. The constructor maps ten view slots, passes them to the base class in its
 * parameter order and calls invalidateAll. setOnClickListener marks bit 0x1 and requests a rebind,
 * and executeBindings applies the listener when that bit or the invalidate-all bit 0x4 is set.
 * setViewModel only stores its reference.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;

import com.zalterix.vehicle.R;

public class IncludeFgAlarmBindingImpl extends IncludeFgAlarmBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.alarmToolbar, 4);
    sViewsWithIds.put(R.id.tvEmMessageCount, 5);
    sViewsWithIds.put(R.id.vehicleAlarmTab, 6);
    sViewsWithIds.put(R.id.filterLayout, 7);
    sViewsWithIds.put(R.id.alarmViewPager, 8);
    sViewsWithIds.put(R.id.imageView8, 9);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeFgAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, indices 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public IncludeFgAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (com.zalterix.vehicle.view.MaskViewGroup) bindings[3]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
        , (com.zalterix.vehicle.ui.recommend.alarm.widget.VehicleAlarmFilterLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[6]
        );
    // Clears the tags on the views that carry bound expressions, once they are mapped.
    this.maskView.setTag(null);
    this.vehicleNumSearch.setTag(null);
    this.messageImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, which the 0x5 mask in executeBindings includes.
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
    // Ids 14 and 38 are the click listener and the view model; any other id returns false.
    if (14 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (38 == variableId) {
      setViewModel((com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClickListener = OnClick;
    synchronized(this) {
        // 0x1 marks the listener as changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel ViewModel) {
    // Stores only; no dirty bit is raised and no rebind is requested.
    this.mViewModel = ViewModel;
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
      // Resets under the lock, so a setter that runs during this pass keeps its bit for the next
      // pass.
      mDirtyFlags = 0;
    }
    // field/local variables
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x5 is listener (0x1) or invalidate-all (0x4). Right after construction the flags are 0x4,
    // so the still-null listener is applied to all three views.
    if ((dirtyFlags & 0x5L) != 0) {
      // maskView goes through CommonBindingAdapters.setOnSingleClickView, while the search field
      // and the message icon get the listener directly.
      CommonBindingAdapters.setOnSingleClickView(this.maskView, onClickListener);
      this.vehicleNumSearch.setOnClickListener(onClickListener);
      this.messageImage.setOnClickListener(onClickListener);
    }
  }
}
