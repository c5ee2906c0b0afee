/*
 * Declares typed handles for the ten views of the dialog_selected_vehicle_pricing_rules layout,
 * along with static factories. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). A concrete subclass maps the views out
 * of the inflated tree and passes them to the constructor, which only assigns the final fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class DialogSelectedVehiclePricingRulesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final HorizontalScrollView hsItems;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View lineHeader;

  /**
   * Also a plain View; only base View methods can be called on it.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTabItems;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order is fixed and must match the casts in the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public DialogSelectedVehiclePricingRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk, CardView cvBtn,
      HorizontalScrollView hsItems, View lineHeader, View lineTop, LinearLayoutCompat llHeader,
      RecyclerView rvList, RecyclerView rvTabItems, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cvBtn = cvBtn;
    this.hsItems = hsItems;
    this.lineHeader = lineHeader;
    this.lineTop = lineTop;
    this.llHeader = llHeader;
    this.rvList = rvList;
    this.rvTabItems = rvTabItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectedVehiclePricingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is attached to root. When it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectedVehiclePricingRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedVehiclePricingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its registered binding, passing component
    // through even when it is null.
    return ViewDataBinding.<DialogSelectedVehiclePricingRulesBinding>inflateInternal(inflater, R.layout.dialog_selected_vehicle_pricing_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectedVehiclePricingRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<DialogSelectedVehiclePricingRulesBinding>inflateInternal(inflater, R.layout.dialog_selected_vehicle_pricing_rules, null, false, component);
  }

  public static DialogSelectedVehiclePricingRulesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectedVehiclePricingRulesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding type is looked up by layout id, which is why the result can be cast to this
    // class.
    return (DialogSelectedVehiclePricingRulesBinding)bind(component, view, R.layout.dialog_selected_vehicle_pricing_rules);
  }
}
