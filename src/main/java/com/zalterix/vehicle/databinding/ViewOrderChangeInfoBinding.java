/*
 * Abstract binding for view_order_change_info that holds eleven views: one attachment view, two
 * LinearLayoutCompat containers and eight text views for times, days of use, addresses and the
 * change reason. Static inflate and bind methods build or attach the concrete binding through
 * ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.attachment.AttachmentFileView;

public abstract class ViewOrderChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentFileView attachmentView;

  @NonNull
  public final LinearLayoutCompat llWayToAddress;

  @NonNull
  public final LinearLayoutCompat rlCarReason;

  @NonNull
  public final AppCompatTextView tvChangeReason;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStartTimeKey;

  @NonNull
  public final AppCompatTextView tvUseCarDays;

  @NonNull
  public final AppCompatTextView tvWayToAddress;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its
   * bindings-array entries in that same order; swapping two text views still compiles but wires
   * the wrong view.
   */
  public ViewOrderChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentFileView attachmentView, LinearLayoutCompat llWayToAddress,
      LinearLayoutCompat rlCarReason, AppCompatTextView tvChangeReason,
      AppCompatTextView tvEndAddress, AppCompatTextView tvEndTime,
      AppCompatTextView tvStartAddress, AppCompatTextView tvStartTime,
      AppCompatTextView tvStartTimeKey, AppCompatTextView tvUseCarDays,
      AppCompatTextView tvWayToAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
    this.llWayToAddress = llWayToAddress;
    this.rlCarReason = rlCarReason;
    this.tvChangeReason = tvChangeReason;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeKey = tvStartTimeKey;
    this.tvUseCarDays = tvUseCarDays;
    this.tvWayToAddress = tvWayToAddress;
  }

  @NonNull
  public static ViewOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout id fixes which concrete binding
    // is built.
    return ViewDataBinding.<ViewOrderChangeInfoBinding>inflateInternal(inflater, R.layout.view_order_change_info, null, false, component);
  }

  @NonNull
  public static ViewOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderChangeInfoBinding>inflateInternal(inflater, R.layout.view_order_change_info, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a view_order_change_info layout.
   */
  public static ViewOrderChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id.
    return (ViewOrderChangeInfoBinding)bind(component, view, R.layout.view_order_change_info);
  }
}
