/*
 * Holds the views of the raider item layout and one bindable RowSetting that supplies the row's
 * content. The views are two ClearEditText inputs, an ImageView, two plain Views and two
 * TextViews. The static factories inflate R.layout.item_raider_layout or attach to an existing
 * view. The short overloads forward to the ones taking a component, passing the library default,
 * so all paths end in inflateInternal or bind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

import app.cardholder.RowSetting;

public abstract class ItemRaiderLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last row passed to setRowData; getRowData returns it, and the concrete binding reads
   * it when it refreshes the views.
   */
  @Bindable
  public RowSetting mRowData;

  @NonNull
  public final ClearEditText etRaiderName;

  @NonNull
  public final ClearEditText etRaiderPhone;

  @NonNull
  public final ImageView imAddRaider;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvRequired;

  /**
   * Keeps each view already located in the inflated hierarchy in a final field; _localFieldCount
   * goes to the base class for observable-field tracking.
   */
  public ItemRaiderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etRaiderName, ClearEditText etRaiderPhone, ImageView imAddRaider, View line,
      View line2, TextView textView8, TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRaiderName = etRaiderName;
    this.etRaiderPhone = etRaiderPhone;
    this.imAddRaider = imAddRaider;
    this.line = line;
    this.line2 = line2;
    this.textView8 = textView8;
    this.tvRequired = tvRequired;
  }

  @NonNull
  public static ItemRaiderLayoutBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemRaiderLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRaiderLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRaiderLayoutBinding>inflateInternal(inflater, R.layout.item_raider_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRaiderLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRaiderLayoutBinding>inflateInternal(inflater, R.layout.item_raider_layout, null, false, component);
  }

  /**
   * The view must be the root of item_raider_layout, because that layout id selects the binding
   * class that bind creates.
   */
  public static ItemRaiderLayoutBinding bindItem(@NonNull View view) {
    return bindItem(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRaiderLayoutBinding bindItem(@NonNull View view, @Nullable Object component) {
    return (ItemRaiderLayoutBinding)bind(component, view, R.layout.item_raider_layout);
  }

  /**
   * Abstract so the concrete binding decides how a new row reaches the views.
   */
  public abstract void setRowData(@Nullable RowSetting rowData);

  @Nullable
  public RowSetting getRowData() {
    return mRowData;
  }
}
