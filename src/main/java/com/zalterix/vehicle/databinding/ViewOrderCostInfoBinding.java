/*
 * Abstract binding for view_order_cost_info that holds seven row containers and fourteen text
 * views for the order content, order unit and the cost rows. It also holds two bindable variables,
 * an order details bean and the order details view model. Their setters are abstract. The getters
 * return mOrderDetailsBean and mViewModel directly, so they show whatever a subclass setter last
 * stored, and both are null until then. Static inflate and bind methods create or attach the
 * concrete binding through ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;

public abstract class ViewOrderCostInfoBinding extends ViewDataBinding {
  /**
   * Rows come in pairs with text views of the same stem, for example rlTolls with tvTolls and
   * tvTollsText.
   */
  @NonNull
  public final LinearLayoutCompat rlFuelOilCost;

  @NonNull
  public final LinearLayoutCompat rlOrderUnit;

  @NonNull
  public final LinearLayoutCompat rlOtherCost;

  @NonNull
  public final LinearLayoutCompat rlStayCost;

  @NonNull
  public final LinearLayoutCompat rlSupplementaryCost;

  @NonNull
  public final LinearLayoutCompat rlTolls;

  @NonNull
  public final LinearLayoutCompat rlWashCost;

  @NonNull
  public final AppCompatTextView tvFuelOilCost;

  @NonNull
  public final AppCompatTextView tvFuelOilCostText;

  @NonNull
  public final AppCompatTextView tvOrderContent;

  @NonNull
  public final AppCompatTextView tvOrderUnit;

  @NonNull
  public final AppCompatTextView tvOtherCost;

  @NonNull
  public final AppCompatTextView tvOtherCostText;

  @NonNull
  public final AppCompatTextView tvStayCost;

  @NonNull
  public final AppCompatTextView tvStayCostText;

  @NonNull
  public final AppCompatTextView tvSupplementaryCost;

  @NonNull
  public final AppCompatTextView tvSupplementaryCostText;

  @NonNull
  public final AppCompatTextView tvTolls;

  @NonNull
  public final AppCompatTextView tvTollsText;

  @NonNull
  public final AppCompatTextView tvWashCost;

  @NonNull
  public final AppCompatTextView tvWashCostText;

  /**
   * Public as well as reachable through getOrderDetailsBean; it stays null until
   * setOrderDetailsBean stores a value.
   */
  @Bindable
  public OrderDetailsBean mOrderDetailsBean;

  /**
   * Read by getViewModel; null until setViewModel runs.
   */
  @Bindable
  public OrderDetailsViewModel mViewModel;

  /**
   * Twenty-one views in alphabetical order of field name, containers first; a subclass's casts
   * from its bindings array must follow this order exactly.
   */
  public ViewOrderCostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rlFuelOilCost, LinearLayoutCompat rlOrderUnit,
      LinearLayoutCompat rlOtherCost, LinearLayoutCompat rlStayCost,
      LinearLayoutCompat rlSupplementaryCost, LinearLayoutCompat rlTolls,
      LinearLayoutCompat rlWashCost, AppCompatTextView tvFuelOilCost,
      AppCompatTextView tvFuelOilCostText, AppCompatTextView tvOrderContent,
      AppCompatTextView tvOrderUnit, AppCompatTextView tvOtherCost,
      AppCompatTextView tvOtherCostText, AppCompatTextView tvStayCost,
      AppCompatTextView tvStayCostText, AppCompatTextView tvSupplementaryCost,
      AppCompatTextView tvSupplementaryCostText, AppCompatTextView tvTolls,
      AppCompatTextView tvTollsText, AppCompatTextView tvWashCost,
      AppCompatTextView tvWashCostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFuelOilCost = rlFuelOilCost;
    this.rlOrderUnit = rlOrderUnit;
    this.rlOtherCost = rlOtherCost;
    this.rlStayCost = rlStayCost;
    this.rlSupplementaryCost = rlSupplementaryCost;
    this.rlTolls = rlTolls;
    this.rlWashCost = rlWashCost;
    this.tvFuelOilCost = tvFuelOilCost;
    this.tvFuelOilCostText = tvFuelOilCostText;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderUnit = tvOrderUnit;
    this.tvOtherCost = tvOtherCost;
    this.tvOtherCostText = tvOtherCostText;
    this.tvStayCost = tvStayCost;
    this.tvStayCostText = tvStayCostText;
    this.tvSupplementaryCost = tvSupplementaryCost;
    this.tvSupplementaryCostText = tvSupplementaryCostText;
    this.tvTolls = tvTolls;
    this.tvTollsText = tvTollsText;
    this.tvWashCost = tvWashCost;
    this.tvWashCostText = tvWashCostText;
  }

  /**
   * Abstract, so the concrete subclass decides how the bean is stored and which bindings it marks
   * dirty.
   */
  public abstract void setOrderDetailsBean(@Nullable OrderDetailsBean orderDetailsBean);

  @Nullable
  public OrderDetailsBean getOrderDetailsBean() {
    return mOrderDetailsBean;
  }

  /**
   * Abstract like setOrderDetailsBean; getViewModel only reads back the field.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderCostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout id selects the concrete
    // binding.
    return ViewDataBinding.<ViewOrderCostInfoBinding>inflateInternal(inflater, R.layout.view_order_cost_info, null, false, component);
  }

  @NonNull
  public static ViewOrderCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOrderCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderCostInfoBinding>inflateInternal(inflater, R.layout.view_order_cost_info, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of a view_order_cost_info layout.
   */
  public static ViewOrderCostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderCostInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id.
    return (ViewOrderCostInfoBinding)bind(component, view, R.layout.view_order_cost_info);
  }
}
