/*
 * Declares the view fields of the order evaluation layout and the static factories that inflate or
 * bind it. Each inflate overload fills in a default root, attach flag or component and ends in
 * inflateInternal with activity_order_evaluation. The bind overloads reach the superclass bind the
 * same way. The constructor only stores the views it is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityOrderEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ConstraintLayout llAppraiseEdit;

  @NonNull
  public final RecyclerView rvEvaluation;

  @NonNull
  public final NestedScrollView scvTextShow;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvOrderEvalText;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Stores the ten views it receives and passes _localFieldCount unchanged to the superclass.
   */
  public ActivityOrderEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, CardView cvBtn, AppCompatEditText etText,
      AppCompatImageView ivEdit, ConstraintLayout llAppraiseEdit, RecyclerView rvEvaluation,
      NestedScrollView scvTextShow, ToolbarLayout toolbar, AppCompatTextView tvOrderEvalText,
      AppCompatTextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cvBtn = cvBtn;
    this.etText = etText;
    this.ivEdit = ivEdit;
    this.llAppraiseEdit = llAppraiseEdit;
    this.rvEvaluation = rvEvaluation;
    this.scvTextShow = scvTextShow;
    this.toolbar = toolbar;
    this.tvOrderEvalText = tvOrderEvalText;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and leaves the inflating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned binding's root view has no parent yet.
    return ViewDataBinding.<ActivityOrderEvaluationBinding>inflateInternal(inflater, R.layout.activity_order_evaluation, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaluationBinding>inflateInternal(inflater, R.layout.activity_order_evaluation, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityOrderEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_order_evaluation. The superclass bind is given
    // that layout so it can build the matching binding.
    return (ActivityOrderEvaluationBinding)bind(component, view, R.layout.activity_order_evaluation);
  }
}
