/*
 * Declares the binding type for the customer service dialog layout, giving callers its two phone
 * rows, two phone text views and close text view as fields. The generated subclass finds these
 * views and passes them to the constructor, which only stores them. The inflate overloads all
 * reach inflateInternal with this layout's id, and the bind overloads wrap an inflated view and
 * cast the result; any overload without a component uses DataBindingUtil's default.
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

/**
 * Binding for dialog_customer_service: the views its screens look up.
 */
public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llCustomerServiceTel;

  @NonNull
  public final LinearLayoutCompat llMaintenanceTel;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCustomerServiceTel;

  @NonNull
  public final AppCompatTextView tvMaintenanceTel;

  public DialogCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat llCustomerServiceTel, LinearLayoutCompat llMaintenanceTel, AppCompatTextView tvClose, AppCompatTextView tvCustomerServiceTel, AppCompatTextView tvMaintenanceTel) {
    // The local field count is passed on as the number of observable fields the base class can
    // track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // All five views are stored in final fields once, in the parameter order the subclass must
    // follow when it passes the views in.
    this.llCustomerServiceTel = llCustomerServiceTel;
    this.llMaintenanceTel = llMaintenanceTel;
    this.tvClose = tvClose;
    this.tvCustomerServiceTel = tvCustomerServiceTel;
    this.tvMaintenanceTel = tvMaintenanceTel;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the dialog view to root, false borrows
    // only its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating dialog_customer_service and returning the typed
    // binding.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false builds the dialog view detached, so the caller decides where it goes.
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, component);
  }

  public static DialogCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is a ViewDataBinding, hence the cast.
    return (DialogCustomerServiceBinding) bind(component, view, R.layout.dialog_customer_service);
  }
}
