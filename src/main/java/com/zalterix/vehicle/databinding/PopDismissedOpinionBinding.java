/*
 * Gives typed access to the pop_dismissed_opinion layout and exposes nine views: one
 * ConstraintLayout, one AppCompatEditText, one AppCompatImageView, four AppCompatTextViews and two
 * plain Views. Each static inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * passes them to the constructor in the parameter order shown.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class PopDismissedOpinionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final View lineHA;

  @NonNull
  public final View lineV;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTextCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Callers must pass views in this exact parameter order. tvCancel, tvOk, tvTextCount and tvTitle
   * are all AppCompatTextView, and lineHA and lineV are both View, so swapping two of them still
   * compiles but assigns the wrong view to a field.
   */
  public PopDismissedOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, AppCompatEditText etText, AppCompatImageView ivEdit, View lineHA,
      View lineV, AppCompatTextView tvCancel, AppCompatTextView tvOk,
      AppCompatTextView tvTextCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.etText = etText;
    this.ivEdit = ivEdit;
    this.lineHA = lineHA;
    this.lineV = lineV;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopDismissedOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and attachToRoot false, so the root is returned
    // without being added to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDismissedOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater use the parent's layout params
    // without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDismissedOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDismissedOpinionBinding>inflateInternal(inflater, R.layout.pop_dismissed_opinion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopDismissedOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDismissedOpinionBinding>inflateInternal(inflater, R.layout.pop_dismissed_opinion, null, false, component);
  }

  public static PopDismissedOpinionBinding bind(@NonNull View view) {
    // The cast inside the component overload needs the view to be the root of a
    // pop_dismissed_opinion tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDismissedOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDismissedOpinionBinding)bind(component, view, R.layout.pop_dismissed_opinion);
  }
}
