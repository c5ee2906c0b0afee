/*
 * Holds typed references to the views of the charging order apply screen and offers static entry
 * points that either attach to a view inflated elsewhere or inflate the layout fresh. Every bind
 * and inflate overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload hands the
 * activity_charging_order_apply layout id to the ViewDataBinding base and casts the result. The
 * subclass in ActivityChargingOrderApplyBindingImpl fills the final view fields through the
 * constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityChargingOrderApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnSubmitReview;

  @NonNull
  public final CardView cvButtons;

  @NonNull
  public final YxtDynamicFormView dynamicFormView;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The subclass passes each view it looked up in the inflated hierarchy. Because the fields are
   * final, these references stay fixed for the life of the binding.
   */
  public ActivityChargingOrderApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatButton btnSubmitReview,
      CardView cvButtons, YxtDynamicFormView dynamicFormView, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitReview = btnSubmitReview;
    this.cvButtons = cvButtons;
    this.dynamicFormView = dynamicFormView;
    this.toolbar = toolbar;
  }

  public static ActivityChargingOrderApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingOrderApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to produce for an existing view, and the cast
    // relies on that id resolving to this class.
    return (ActivityChargingOrderApplyBinding)bind(component, view, R.layout.activity_charging_order_apply);
  }

  @NonNull
  public static ActivityChargingOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargingOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargingOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityChargingOrderApplyBinding)inflateInternal(inflater, R.layout.activity_charging_order_apply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargingOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached hierarchy, so the caller must
    // attach the root itself, for example through setContentView(getRoot()).
    return (ActivityChargingOrderApplyBinding)inflateInternal(inflater, R.layout.activity_charging_order_apply, null, false, component);
  }
}
