/*
 * Gives typed access to the views of custom_promotion_method_layout and holds the RowSetting bound
 * to them. The views are a radio group with three buttons and two text views. Static inflate and
 * bind methods build an instance from a LayoutInflater or an existing view through
 * ViewDataBinding. They use the default binding component unless one is passed, and the concrete
 * subclass implements setRowData.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.cardholder.RowSetting;

public abstract class CustomPromotionMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup promotionMethodGroup;

  @NonNull
  public final RadioButton rbDiscount;

  @NonNull
  public final RadioButton rbNoPromotion;

  @NonNull
  public final RadioButton rbRelief;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  /**
   * Row last given to setRowData and read during binding. It is null until set, or after null is
   * passed.
   */
  @Bindable
  public RowSetting mRowData;

  public CustomPromotionMethodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup promotionMethodGroup, RadioButton rbDiscount,
      RadioButton rbNoPromotion, RadioButton rbRelief, TextView textView150, TextView textView151) {
    // The superclass constructor must run first; only then are the final view fields stored,
    // exactly as the caller passed them.
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionMethodGroup = promotionMethodGroup;
    this.rbDiscount = rbDiscount;
    this.rbNoPromotion = rbNoPromotion;
    this.rbRelief = rbRelief;
    this.textView150 = textView150;
    this.textView151 = textView151;
  }

  public abstract void setRowData(@Nullable RowSetting rowData);

  @Nullable
  public RowSetting getRowData() {
    return mRowData;
  }

  @NonNull
  public static CustomPromotionMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent: the root gets no container layout
    // parameters and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPromotionMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPromotionMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout's resource id. The component is forwarded
    // unchanged and may be null.
    return ViewDataBinding.<CustomPromotionMethodLayoutBinding>inflateInternal(inflater, R.layout.custom_promotion_method_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPromotionMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPromotionMethodLayoutBinding>inflateInternal(inflater, R.layout.custom_promotion_method_layout, null, false, component);
  }

  public static CustomPromotionMethodLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPromotionMethodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomPromotionMethodLayoutBinding)bind(component, view, R.layout.custom_promotion_method_layout);
  }
}
