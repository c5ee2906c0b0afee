/*
 * Declares the typed view fields of the use-car order edit layout and the static ways to obtain
 * them, either by inflating that layout or by binding a view already inflated from it. The plain
 * entry points fill in the default binding component and forward to the deprecated overloads that
 * take a component explicitly. Those overloads call into ViewDataBinding and cast the result to
 * this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityUseCarOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnSubmitApproval;

  @NonNull
  public final RowGroupLayout rowGroupLayout;

  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Views arrive in positional order, so callers must pass them in exactly this sequence;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityUseCarOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatButton btnSubmitApproval, RowGroupLayout rowGroupLayout,
      ToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitApproval = btnSubmitApproval;
    this.rowGroupLayout = rowGroupLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUseCarOrderEditBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, the same as the root-taking overload with null
    // and false.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseCarOrderEditBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters; attachToRoot decides whether the inflated tree
    // is also added to it.
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseCarOrderEditBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUseCarOrderEditBinding)ViewDataBinding.<ActivityUseCarOrderEditBinding>inflateInternal(inflater, R.layout.activity_use_car_order_edit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUseCarOrderEditBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityUseCarOrderEditBinding)ViewDataBinding.<ActivityUseCarOrderEditBinding>inflateInternal(inflater, R.layout.activity_use_car_order_edit, null, false, bindingComponent);
  }

  public static ActivityUseCarOrderEditBinding bindView(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseCarOrderEditBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityUseCarOrderEditBinding)bind(bindingComponent, view, R.layout.activity_use_car_order_edit);
  }
}
