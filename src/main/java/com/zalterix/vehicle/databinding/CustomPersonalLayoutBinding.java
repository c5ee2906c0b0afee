/*
 * Gives typed access to the views of the custom_personal_layout resource and holds the RowSetting
 * shown in them. The static inflate and bind methods create an instance from a LayoutInflater or
 * attach one to an existing view. They delegate to ViewDataBinding with the default binding
 * component unless one is passed. The concrete subclass implements setRowData and applies the row
 * to the views.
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

public abstract class CustomPersonalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final RadioGroup personalGroup;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Row from the last setRowData call. The subclass reads it when binding and getRowData returns
   * it. It may be null.
   */
  @Bindable
  public RowSetting mRowData;

  public CustomPersonalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton noRadio, RadioGroup personalGroup, TextView textView150, TextView textView151,
      RadioButton yesRadio) {
    // The view arguments are already looked up by the caller; this constructor only stores them
    // after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.noRadio = noRadio;
    this.personalGroup = personalGroup;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.yesRadio = yesRadio;
  }

  public abstract void setRowData(@Nullable RowSetting rowData);

  @Nullable
  public RowSetting getRowData() {
    return mRowData;
  }

  @NonNull
  public static CustomPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: root, when given, supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPersonalLayoutBinding>inflateInternal(inflater, R.layout.custom_personal_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPersonalLayoutBinding>inflateInternal(inflater, R.layout.custom_personal_layout, null, false, component);
  }

  public static CustomPersonalLayoutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPersonalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomPersonalLayoutBinding)bind(component, view, R.layout.custom_personal_layout);
  }
}
