/*
 * Holds typed references to a MaintenanceItemView, a constraint Flow helper and three text views
 * of the view_maintenance_items layout. Static inflate and bind methods create a binding for that
 * layout or look one up. The inflate forms call ViewDataBinding.inflateInternal with an optional
 * parent and attach flag. The bind forms call ViewDataBinding.bind on a view that is already
 * inflated. Each method without a component argument uses DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated counterpart.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.maintenance.view.MaintenanceItemView;

public abstract class ViewMaintenanceItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaintenanceItemView cmpWbItem;

  /**
   * A Flow helper that lays out the views it references.
   */
  @NonNull
  public final Flow flowTotalCost;

  @NonNull
  public final AppCompatTextView tvTotalCostKey;

  @NonNull
  public final AppCompatTextView tvTotalFee;

  @NonNull
  public final AppCompatTextView tvYuan;

  /**
   * Subclasses must supply the five views in this exact order; each is stored in a final field
   * once super returns.
   */
  public ViewMaintenanceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaintenanceItemView cmpWbItem, Flow flowTotalCost, AppCompatTextView tvTotalCostKey,
      AppCompatTextView tvTotalFee, AppCompatTextView tvYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmpWbItem = cmpWbItem;
    this.flowTotalCost = flowTotalCost;
    this.tvTotalCostKey = tvTotalCostKey;
    this.tvTotalFee = tvTotalFee;
    this.tvYuan = tvYuan;
  }

  @NonNull
  public static ViewMaintenanceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and there is no parent, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMaintenanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMaintenanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast depends on view_maintenance_items producing this binding class.
    return (ViewMaintenanceItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_maintenance_items, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMaintenanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return (ViewMaintenanceItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_maintenance_items, null, false, bindingComponent);
  }

  public static ViewMaintenanceItemsBinding bind(@NonNull View view) {
    // Requires a view that is already inflated from view_maintenance_items; the default component
    // is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMaintenanceItemsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by layout id and casts it; no views are created here.
    return (ViewMaintenanceItemsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_maintenance_items);
  }
}
