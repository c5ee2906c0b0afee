/*
 * Ties the item_social_leasing_order_node layout to one Flow value. It holds nine views from that
 * layout (two image views, two plain Views and five text views) plus the bound flow, and offers
 * static factories that inflate the layout or attach to an existing view. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given. The abstract setFlow is how the value is
 * supplied.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Flow;

public abstract class ItemSocialLeasingOrderNodeBinding extends ViewDataBinding {
  /**
   * One image field is typed as ImageView and the other as AppCompatImageView, so callers get each
   * view with the type declared here.
   */
  @NonNull
  public final ImageView ivFlow;

  @NonNull
  public final AppCompatImageView ivOrderNodeIcon;

  /**
   * lineAsk and lineShow are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View lineAsk;

  @NonNull
  public final View lineShow;

  /**
   * The text fields mix AppCompatTextView and TextView, and each must keep the type declared here
   * to match the constructor parameter.
   */
  @NonNull
  public final AppCompatTextView tvConnectionLine;

  @NonNull
  public final TextView tvFlowContent;

  @NonNull
  public final AppCompatTextView tvFlowName;

  @NonNull
  public final TextView tvFlowTime;

  @NonNull
  public final AppCompatTextView tvGrabOrderRecords;

  /**
   * Backing field for the bound flow. getFlow returns it directly, and nothing in this class
   * writes it except through subclasses.
   */
  @Bindable
  public Flow mFlow;

  /**
   * Parameter order must match the assignments below, since subclasses pass views positionally.
   */
  public ItemSocialLeasingOrderNodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlow, AppCompatImageView ivOrderNodeIcon, View lineAsk,
      View lineShow, AppCompatTextView tvConnectionLine, TextView tvFlowContent,
      AppCompatTextView tvFlowName, TextView tvFlowTime, AppCompatTextView tvGrabOrderRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlow = ivFlow;
    this.ivOrderNodeIcon = ivOrderNodeIcon;
    this.lineAsk = lineAsk;
    this.lineShow = lineShow;
    this.tvConnectionLine = tvConnectionLine;
    this.tvFlowContent = tvFlowContent;
    this.tvFlowName = tvFlowName;
    this.tvFlowTime = tvFlowTime;
    this.tvGrabOrderRecords = tvGrabOrderRecords;
  }

  /**
   * Subclasses store the flow and decide how it reaches the views. Null is allowed by the
   * annotation.
   */
  public abstract void setFlow(@Nullable Flow flow);

  @Nullable
  public Flow getFlow() {
    return mFlow;
  }

  @NonNull
  public static ItemSocialLeasingOrderNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialLeasingOrderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialLeasingOrderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_social_leasing_order_node and returns the binding created for it.
    return ViewDataBinding.<ItemSocialLeasingOrderNodeBinding>inflateInternal(inflater, R.layout.item_social_leasing_order_node, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialLeasingOrderNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated without any parent.
    return ViewDataBinding.<ItemSocialLeasingOrderNodeBinding>inflateInternal(inflater, R.layout.item_social_leasing_order_node, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_social_leasing_order_node layout.
   */
  public static ItemSocialLeasingOrderNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialLeasingOrderNodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemSocialLeasingOrderNodeBinding)bind(component, view, R.layout.item_social_leasing_order_node);
  }
}
