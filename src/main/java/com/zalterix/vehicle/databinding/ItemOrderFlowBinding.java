/*
 * Declares the holder for the order-flow item layout: eight view references set once in the
 * constructor and a bindable Flow. Its inflate and bind helpers all reach inflateInternal or bind
 * for R.layout.item_order_flow. How a Flow reaches the views is left to the abstract setFlow, and
 * getFlow returns only what a subclass stored in mFlow.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Flow;

public abstract class ItemOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlow;

  /**
   * lineAsk and lineShow are typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View lineAsk;

  @NonNull
  public final View lineShow;

  @NonNull
  public final AppCompatTextView tvConnectionLine;

  @NonNull
  public final TextView tvFlowContent;

  @NonNull
  public final AppCompatTextView tvFlowName;

  @NonNull
  public final TextView tvFlowTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  public Flow mFlow;

  /**
   * Parameter order must match the casts in the subclass; several parameters share a type, so a
   * swap compiles but binds the wrong view.
   */
  public ItemOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlow, View lineAsk, View lineShow, AppCompatTextView tvConnectionLine,
      TextView tvFlowContent, AppCompatTextView tvFlowName, TextView tvFlowTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlow = ivFlow;
    this.lineAsk = lineAsk;
    this.lineShow = lineShow;
    this.tvConnectionLine = tvConnectionLine;
    this.tvFlowContent = tvFlowContent;
    this.tvFlowName = tvFlowName;
    this.tvFlowTime = tvFlowTime;
    this.tvName = tvName;
  }

  public abstract void setFlow(@Nullable Flow flow);

  @Nullable
  public Flow getFlow() {
    return mFlow;
  }

  @NonNull
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overloads that take a component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the file's layout parameters for it are
    // not applied.
    return (ItemOrderFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_flow, null, false, component);
  }

  @NonNull
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater also adds the inflated view to
    // root.
    return (ItemOrderFlowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_flow, root, attachToRoot, component);
  }

  public static ItemOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_flow.
    return (ItemOrderFlowBinding)bind(component, view, R.layout.item_order_flow);
  }
}
