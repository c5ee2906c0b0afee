/*
 * Exposes the views of the item_car_layout layout as final fields and holds two bindable inputs, a
 * Car and a SelectedCarViewModel, that a concrete subclass turns into view content. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_car_layout. Both
 * bind overloads end in the base bind call with that same layout id. Callers set the inputs
 * through the abstract setters and read them back through getters that return the stored fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.dynamicui.view.CustomCounterView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Car;
import com.zalterix.vehicle.ui.order.customview.ShowTaskTimeView;
import com.zalterix.vehicle.ui.vehicle.SelectedCarViewModel;

public abstract class ItemCarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final ConstraintLayout clCarPricingRules;

  @NonNull
  public final CustomCounterView counterView;

  @NonNull
  public final Flow driverGroup;

  @NonNull
  public final RecyclerView driverLayout;

  @NonNull
  public final View lineDriver;

  @NonNull
  public final View linePricingRules;

  @NonNull
  public final LinearLayoutCompat llCarInfoA;

  @NonNull
  public final LinearLayoutCompat llCarInfoB;

  @NonNull
  public final RelativeLayout rlRvDriver;

  @NonNull
  public final ShowTaskTimeView taskTimeView;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvPricingDetails;

  @NonNull
  public final AppCompatTextView tvSelectPricingRules;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVehiclePlate;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  /**
   * Last car passed to setCar, possibly null; the subclass reads it when it rebinds, not when it
   * is set.
   */
  @Bindable
  public Car mCar;

  /**
   * Last view model passed to setViewModel, possibly null; its LiveData supplies the list used to
   * build the brand/model text.
   */
  @Bindable
  public SelectedCarViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass from its slot array, in the fixed order of this
   * parameter list; _localFieldCount tells the base class how many observables it may track.
   */
  public ItemCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkBox, ConstraintLayout clCarPricingRules, CustomCounterView counterView,
      Flow driverGroup, RecyclerView driverLayout, View lineDriver, View linePricingRules,
      LinearLayoutCompat llCarInfoA, LinearLayoutCompat llCarInfoB, RelativeLayout rlRvDriver,
      ShowTaskTimeView taskTimeView, AppCompatTextView textView21, AppCompatTextView textView23,
      AppCompatTextView textView25, AppCompatTextView tvColor, AppCompatTextView tvPricingDetails,
      AppCompatTextView tvSelectPricingRules, AppCompatTextView tvType,
      AppCompatTextView tvVehiclePlate, AppCompatTextView tvVehicleStatus) {
    // The base constructor must run first because the view fields are final and assigned only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clCarPricingRules = clCarPricingRules;
    this.counterView = counterView;
    this.driverGroup = driverGroup;
    this.driverLayout = driverLayout;
    this.lineDriver = lineDriver;
    this.linePricingRules = linePricingRules;
    this.llCarInfoA = llCarInfoA;
    this.llCarInfoB = llCarInfoB;
    this.rlRvDriver = rlRvDriver;
    this.taskTimeView = taskTimeView;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.tvColor = tvColor;
    this.tvPricingDetails = tvPricingDetails;
    this.tvSelectPricingRules = tvSelectPricingRules;
    this.tvType = tvType;
    this.tvVehiclePlate = tvVehiclePlate;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  /**
   * The subclass stores the car and schedules a rebind, so the views change only when that rebind
   * runs, not when this returns.
   */
  public abstract void setCar(@Nullable Car car);

  @Nullable
  public Car getCar() {
    // Returns the stored field as is; it changes only through setCar.
    return mCar;
  }

  /**
   * Like setCar, this stores the model and schedules a rebind instead of writing views
   * immediately.
   */
  public abstract void setViewModel(@Nullable SelectedCarViewModel viewModel);

  @Nullable
  public SelectedCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the root take the parent's layout params
    // without being added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All parent-aware inflation ends here with this layout's resource id.
    return ViewDataBinding.<ItemCarLayoutBinding>inflateInternal(inflater, R.layout.item_car_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemCarLayoutBinding>inflateInternal(inflater, R.layout.item_car_layout, null, false, component);
  }

  public static ItemCarLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of item_car_layout.
    return (ItemCarLayoutBinding)bind(component, view, R.layout.item_car_layout);
  }
}
