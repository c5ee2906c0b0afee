/*
 * Gives typed access to the two views of the change-order apply layout, a dynamic form view and a
 * toolbar, and offers the static ways to get such a binding. Plain entry points supply the default
 * binding component and forward to deprecated overloads that accept one. Those overloads inflate
 * or bind through ViewDataBinding and cast the result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityUsecarChangeOrderApplyBinding extends ViewDataBinding {
  @NonNull
  public final YxtDynamicFormView dynamicFormView;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * The form view comes before the toolbar here; subclasses must keep that order when passing
   * views.
   */
  public ActivityUsecarChangeOrderApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YxtDynamicFormView dynamicFormView, ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicFormView = dynamicFormView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUsecarChangeOrderApplyBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view where it
    // belongs.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUsecarChangeOrderApplyBinding inflateLayoutWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsecarChangeOrderApplyBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return (ActivityUsecarChangeOrderApplyBinding)ViewDataBinding.<ActivityUsecarChangeOrderApplyBinding>inflateInternal(inflater, R.layout.activity_usecar_change_order_apply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUsecarChangeOrderApplyBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUsecarChangeOrderApplyBinding)ViewDataBinding.<ActivityUsecarChangeOrderApplyBinding>inflateInternal(inflater, R.layout.activity_usecar_change_order_apply, null, false, bindingComponent);
  }

  public static ActivityUsecarChangeOrderApplyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUsecarChangeOrderApplyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view tree that already exists instead of inflating one.
    return (ActivityUsecarChangeOrderApplyBinding)bind(bindingComponent, view, R.layout.activity_usecar_change_order_apply);
  }
}
