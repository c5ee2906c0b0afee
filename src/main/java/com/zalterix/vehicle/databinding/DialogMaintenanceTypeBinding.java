package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

/**
 * Base binding for dialog_maintenance_type with its ten views that have ids. The root
 * ConstraintLayout is exposed only by the Impl.
 */
public abstract class DialogMaintenanceTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivAcrossUnit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivThisUnit;

  @NonNull
  public final View lineDivide;

  @NonNull
  public final LinearLayoutCompat llAcrossUnits;

  @NonNull
  public final LinearLayoutCompat llThisUnits;

  @NonNull
  public final AppCompatTextView tvAcrossUnName;

  @NonNull
  public final AppCompatTextView tvThisUnitsName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The ten views are positional and must arrive in this order. The Impl passes them from fixed
   * binding slots.
   */
  public DialogMaintenanceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatImageView ivAcrossUnit, AppCompatImageView ivClose,
      AppCompatImageView ivThisUnit, View lineDivide, LinearLayoutCompat llAcrossUnits,
      LinearLayoutCompat llThisUnits, AppCompatTextView tvAcrossUnName,
      AppCompatTextView tvThisUnitsName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivAcrossUnit = ivAcrossUnit;
    this.ivClose = ivClose;
    this.ivThisUnit = ivThisUnit;
    this.lineDivide = lineDivide;
    this.llAcrossUnits = llAcrossUnits;
    this.llThisUnits = llThisUnits;
    this.tvAcrossUnName = tvAcrossUnName;
    this.tvThisUnitsName = tvThisUnitsName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attach, so the caller adds the root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMaintenanceTypeBinding>inflateInternal(inflater, R.layout.dialog_maintenance_type, null, false, component);
  }

  @NonNull
  public static DialogMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMaintenanceTypeBinding>inflateInternal(inflater, R.layout.dialog_maintenance_type, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view, which must be the root of dialog_maintenance_type.
   */
  public static DialogMaintenanceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * its actual type DataBindingComponent. The default and
   * preferred method of calling this method is {@link #bind(View)}.
   */
  @Deprecated
  public static DialogMaintenanceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for that layout.
    return (DialogMaintenanceTypeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_maintenance_type);
  }
}
