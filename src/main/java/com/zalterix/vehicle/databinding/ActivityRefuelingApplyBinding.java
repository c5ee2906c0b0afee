/*
 * Typed binding for the activity_refueling_apply layout that exposes two AppCompatButtons, a
 * CardView, a YxtDynamicFormView and a ToolbarLayout. It declares no bindable field, so it gives
 * access to views only. The subclass finds the views and passes them to the constructor. The
 * static inflate and bind overloads all use that layout id, and the component-less ones fill in
 * DataBindingUtil's default component.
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

public abstract class ActivityRefuelingApplyBinding extends ViewDataBinding {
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
   * Parameters are ordered by field name, and the subclass passes its mapped views in that same
   * order.
   */
  public ActivityRefuelingApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatButton btnSubmitReview,
      CardView cvButtons, YxtDynamicFormView dynamicFormView, ToolbarLayout toolbar) {
    // The local field count sizes the base class's table of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitReview = btnSubmitReview;
    this.cvButtons = cvButtons;
    this.dynamicFormView = dynamicFormView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRefuelingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefuelingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuelingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null; with true, the
    // tree is added to it.
    return ViewDataBinding.<ActivityRefuelingApplyBinding>inflateInternal(inflater, R.layout.activity_refueling_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRefuelingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingApplyBinding>inflateInternal(inflater, R.layout.activity_refueling_apply, null, false, component);
  }

  public static ActivityRefuelingApplyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_refueling_apply, such as an activity's content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuelingApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is the one named by this id.
    return (ActivityRefuelingApplyBinding)bind(component, view, R.layout.activity_refueling_apply);
  }
}
