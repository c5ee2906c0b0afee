/*
 * Declares the typed holder for the order-evaluation info layout: a `RecyclerView`, a
 * `ToolbarLayout` and a text view, each set once by the constructor and annotated non-null. The
 * static factories either inflate the layout resource through `ViewDataBinding.inflateInternal` or
 * attach to an existing view through `bind`. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that do the work.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ActivityOrderEvaluationInfoBinding extends ViewDataBinding {
    public ActivityOrderEvaluationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvEvaluation, com.zalterix.vehicle.view.ToolbarLayout toolbar, androidx.appcompat.widget.AppCompatTextView tvOrderEvalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEvaluation = rvEvaluation;
        this.toolbar = toolbar;
        this.tvOrderEvalText = tvOrderEvalText;
    }
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvaluation;
  @NonNull
  public final com.zalterix.vehicle.view.ToolbarLayout toolbar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOrderEvalText;
  @NonNull
  public static ActivityOrderEvaluationInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderEvaluationInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOrderEvaluationInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` returns a plain `ViewDataBinding`, so the cast depends on
    // `activity_order_evaluation_info` resolving to this binding type.
    return (ActivityOrderEvaluationInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation_info, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityOrderEvaluationInfoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderEvaluationInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_evaluation_info, null, false, component);
  }
  public static ActivityOrderEvaluationInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOrderEvaluationInfoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityOrderEvaluationInfoBinding)bind(component, view, R.layout.activity_order_evaluation_info);
  }
}
