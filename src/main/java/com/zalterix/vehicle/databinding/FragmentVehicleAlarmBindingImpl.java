/*
 * Concrete binding for fragment_vehicle_alarm that wires one click listener into the cvMap,
 * etVehicleNumSearch and ivMessage views. setOnClickListener stores the value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It reapplies the listener only when bit 0x1 (listener changed) or bit 0x4
 * (invalidateAll) is set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

public class FragmentVehicleAlarmBindingImpl extends FragmentVehicleAlarmBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 are not listed; they hold
   * the root drawer and the three clickable views, matching the casts in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalterix.vehicle.R.id.alarmToolbar, 4);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEmMessageCount, 5);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.vehicleAlarmTab, 6);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.filterLayout, 7);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.alarmViewPager, 8);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.imageView8, 9);
    sViewsWithIds.put(com.zalterix.vehicle.R.id.alarmScreeningView, 10);
  }

  public FragmentVehicleAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 11 slots, one for each index the
    // three-argument constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentVehicleAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalterix.vehicle.ui.recommend.alarm.widget.CallPoliceScreeningView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (com.zalterix.vehicle.view.MaskViewGroup) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.zalterix.vehicle.view.ClearEditText) bindings[1]
        , (com.zalterix.vehicle.ui.recommend.alarm.widget.VehicleAlarmFilterLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[6]
        );
    // Clears the tags on the four views from slots 0 to 3. setRootTag then stores this binding on
    // the root, and invalidateAll schedules the first executeBindings.
    this.cvMap.setTag(null);
    this.drawerRight.setTag(null);
    this.etVehicleNumSearch.setTag(null);
    this.ivMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4 alone. Because 0x4 & 0x5 is nonzero, the next
        // executeBindings reapplies the current listener, even if it is null.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only ids 14 and 38 are accepted. Any other id leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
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
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Setting 0x1 before requestRebind keeps the change visible to executeBindings even if a
      // rebind is already pending. notifyPropertyChanged(14) uses the same id that setVariable
      // maps to this setter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so nothing here can mark the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied, then zeroed, inside the lock. A setter running during this method
      // therefore sets a fresh bit and triggers another pass, instead of having its change lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // rebind the click listeners when the listener changed or everything was invalidated
    if ((dirtyFlags & 0x5L) != 0) {
      // cvMap gets the listener through ViewBindingAdapters.setOnSingleClickView, while the search
      // field and the message icon receive it directly.
      ViewBindingAdapters.setOnSingleClickView(this.cvMap, onClickListener);
      this.etVehicleNumSearch.setOnClickListener(onClickListener);
      this.ivMessage.setOnClickListener(onClickListener);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
