/*
 * Declares the views and two bindable variables of the fee-details layout, plus the static ways to
 * create a binding for it. Subclasses receive the view references through the constructor and must
 * implement the two setters; the getters only return whatever was last stored. Each inflate and
 * bind overload without a component argument fills in DataBindingUtil's default component. It then
 * calls the component-taking overload, which passes R.layout.activity_fee_details to the library
 * and casts the result.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.order.FeeDetailsViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityFeeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llOrderFree;

  @NonNull
  public final RecyclerView rvCostDetails;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvDateScope;

  @NonNull
  public final TextView tvLimitFee;

  @NonNull
  public final AppCompatTextView tvLimitFeeValue;

  @NonNull
  public final TextView tvOutTimeFee;

  @NonNull
  public final AppCompatTextView tvOutTimeFeeValue;

  @NonNull
  public final TextView tvSupermarketMileage;

  @NonNull
  public final AppCompatTextView tvTotalFree;

  /**
   * Holds the value given to setAdapter and stays null until a setter or direct assignment stores
   * one.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public FeeDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments arrive in this fixed order and are stored unchanged.
   */
  public ActivityFeeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBottom, View line, LinearLayoutCompat llOrderFree, RecyclerView rvCostDetails,
      ToolbarLayout toolbar, TextView tvDateScope, TextView tvLimitFee,
      AppCompatTextView tvLimitFeeValue, TextView tvOutTimeFee, AppCompatTextView tvOutTimeFeeValue,
      TextView tvSupermarketMileage, AppCompatTextView tvTotalFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.line = line;
    this.llOrderFree = llOrderFree;
    this.rvCostDetails = rvCostDetails;
    this.toolbar = toolbar;
    this.tvDateScope = tvDateScope;
    this.tvLimitFee = tvLimitFee;
    this.tvLimitFeeValue = tvLimitFeeValue;
    this.tvOutTimeFee = tvOutTimeFee;
    this.tvOutTimeFeeValue = tvOutTimeFeeValue;
    this.tvSupermarketMileage = tvSupermarketMileage;
    this.tvTotalFree = tvTotalFree;
  }

  /**
   * Implementations store the adapter, mark it dirty and schedule a rebind; the RecyclerView is
   * updated later, in executeBindings.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations record the view model so that the next executeBindings reads its cost-details
   * data.
   */
  public abstract void setViewModel(@Nullable FeeDetailsViewModel viewModel);

  @Nullable
  public FeeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the concrete subclass registered for this layout, so the cast to the
    // abstract type holds.
    return (ActivityFeeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_details, null, false, component);
  }

  public static ActivityFeeDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ActivityFeeDetailsBinding)bind(component, view, R.layout.activity_fee_details);
  }
}
