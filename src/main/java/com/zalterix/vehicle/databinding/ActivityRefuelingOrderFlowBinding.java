/*
 * Holds typed references to the ten views of the activity_refueling_order_flow layout, each set
 * once by the constructor. The static inflate overloads build a new hierarchy, while bind wraps
 * one that already exists. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding, which returns the concrete subclass instance.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityRefuelingOrderFlowBinding extends ViewDataBinding {
  /**
   * The only list view in this binding. Nothing here sets its adapter or layout manager, so the
   * caller has to set them.
   */
  @NonNull
  public final RecyclerView rvFlowList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvApplyPersonMobile;

  @NonNull
  public final AppCompatTextView tvApplyPersonName;

  @NonNull
  public final AppCompatTextView tvApplyTimeKey;

  @NonNull
  public final AppCompatTextView tvApplyTimeValue;

  @NonNull
  public final AppCompatTextView tvApplyUserKey;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvOrderNoKey;

  @NonNull
  public final AppCompatTextView tvOrderNoValue;

  /**
   * Parameters follow the field declaration order. The eight AppCompatTextView parameters come in
   * a row, so swapping two of them still compiles and stores the wrong view.
   */
  public ActivityRefuelingOrderFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFlowList, ToolbarLayout toolbar,
      AppCompatTextView tvApplyPersonMobile, AppCompatTextView tvApplyPersonName,
      AppCompatTextView tvApplyTimeKey, AppCompatTextView tvApplyTimeValue,
      AppCompatTextView tvApplyUserKey, AppCompatTextView tvCopy, AppCompatTextView tvOrderNoKey,
      AppCompatTextView tvOrderNoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlowList = rvFlowList;
    this.toolbar = toolbar;
    this.tvApplyPersonMobile = tvApplyPersonMobile;
    this.tvApplyPersonName = tvApplyPersonName;
    this.tvApplyTimeKey = tvApplyTimeKey;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvApplyUserKey = tvApplyUserKey;
    this.tvCopy = tvCopy;
    this.tvOrderNoKey = tvOrderNoKey;
    this.tvOrderNoValue = tvOrderNoValue;
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ActivityRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderFlowBinding>inflateInternal(inflater, R.layout.activity_refueling_order_flow, null, false, component);
  }

  /**
   * The parent, when given, supplies layout parameters; attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static ActivityRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderFlowBinding>inflateInternal(inflater, R.layout.activity_refueling_order_flow, parent, attachToParent, component);
  }

  /**
   * Wraps an already inflated hierarchy whose root belongs to this layout.
   */
  public static ActivityRefuelingOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuelingOrderFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a ClassCastException if the returned binding is not for
    // activity_refueling_order_flow.
    return (ActivityRefuelingOrderFlowBinding)bind(component, view, R.layout.activity_refueling_order_flow);
  }
}
