/*
 * Abstract data-binding base for the task item layout. It holds the layout's views and the bound
 * TaskBean. Its static inflate and bind methods create or attach an instance for the
 * item_task_layout resource, and the concrete subclass implements setTask to push the bean into
 * the views. Each non-deprecated factory forwards to a deprecated overload, passing
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.model.bean.TaskBean;

public abstract class ItemTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView vehicleNumColor;

  /**
   * The TaskBean last given to setTask. It is read by the subclass when rebinding and returned by
   * getTask, which yields null before any bean is set.
   */
  @Bindable
  public TaskBean mTask;

  @NonNull
  public final TextView statusText;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete task binding
   * passes 0. Views arrive already located and are only stored here.
   */
  public ItemTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkBox, Guideline guideline, TextView taskName, TextView driverInfo,
      TextView driverPhone, TextView vehicleNumColor, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.guideline = guideline;
    this.taskName = taskName;
    this.driverInfo = driverInfo;
    this.driverPhone = driverPhone;
    this.vehicleNumColor = vehicleNumColor;
    this.statusText = statusText;
  }

  public abstract void setTask(@Nullable TaskBean task);

  @Nullable
  public TaskBean getTask() {
    return mTask;
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_task_layout and returns the binding registered for that layout
    // id, cast to this type.
    return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_task_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_task_layout, null, false, component);
  }

  public static ItemTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_task_layout instead of inflating a new one; the cast
    // holds only for a view from that layout.
    return (ItemTaskLayoutBinding)bind(component, view, com.zalterix.vehicle.R.layout.item_task_layout);
  }
}
