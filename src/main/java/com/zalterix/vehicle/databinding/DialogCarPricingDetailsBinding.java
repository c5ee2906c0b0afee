/*
 * Declares the binding for the car pricing details dialog: eighteen views held as final fields
 * plus one bindable pricing-rules bean that the layout reads. Callers obtain it through the static
 * inflate or bind overloads, which all resolve against R.layout.dialog_car_pricing_details, and
 * then call setPricingRules. The subclass stores the bean, marks itself dirty and later writes
 * formatted prices into the value text views. getPricingRules returns whatever was last set, or
 * null before the first call.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean;

/**
 * Abstract: the layout-specific subclass supplies the views and implements setPricingRules.
 */
public abstract class DialogCarPricingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final ConstraintLayout llPriceInformation;

  /**
   * Of the text views, only the seven price value views are written from the pricing rules; the
   * key, hint and title views are not written by the binding.
   */
  @NonNull
  public final AppCompatTextView tvAllDayPriceValue;

  @NonNull
  public final AppCompatTextView tvDriverAllDayPriceKey;

  @NonNull
  public final AppCompatTextView tvDriverAllDayPriceValue;

  @NonNull
  public final AppCompatTextView tvDriverHalfDayPriceKey;

  @NonNull
  public final AppCompatTextView tvDriverHalfDayPriceValue;

  @NonNull
  public final AppCompatTextView tvHalfDayPriceValue;

  @NonNull
  public final AppCompatTextView tvKey1;

  @NonNull
  public final AppCompatTextView tvKey2;

  @NonNull
  public final AppCompatTextView tvKey3;

  @NonNull
  public final AppCompatTextView tvKey4;

  @NonNull
  public final AppCompatTextView tvKey5;

  @NonNull
  public final AppCompatTextView tvMileageUnitPrice;

  @NonNull
  public final AppCompatTextView tvOvertimePrice;

  @NonNull
  public final AppCompatTextView tvPriceRulesHint;

  @NonNull
  public final AppCompatTextView tvSuperKilometerPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set through setPricingRules, which also flags the change and requests a rebind; assigning the
   * field directly does neither, so the views are not refreshed.
   */
  @Bindable
  public VehiclePricingRulesBean mPricingRules;

  /**
   * Views are stored in parameter order; the subclass passes them in from its binding array.
   */
  public DialogCarPricingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFlag, ConstraintLayout llPriceInformation,
      AppCompatTextView tvAllDayPriceValue, AppCompatTextView tvDriverAllDayPriceKey,
      AppCompatTextView tvDriverAllDayPriceValue, AppCompatTextView tvDriverHalfDayPriceKey,
      AppCompatTextView tvDriverHalfDayPriceValue, AppCompatTextView tvHalfDayPriceValue,
      AppCompatTextView tvKey1, AppCompatTextView tvKey2, AppCompatTextView tvKey3,
      AppCompatTextView tvKey4, AppCompatTextView tvKey5, AppCompatTextView tvMileageUnitPrice,
      AppCompatTextView tvOvertimePrice, AppCompatTextView tvPriceRulesHint,
      AppCompatTextView tvSuperKilometerPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.llPriceInformation = llPriceInformation;
    this.tvAllDayPriceValue = tvAllDayPriceValue;
    this.tvDriverAllDayPriceKey = tvDriverAllDayPriceKey;
    this.tvDriverAllDayPriceValue = tvDriverAllDayPriceValue;
    this.tvDriverHalfDayPriceKey = tvDriverHalfDayPriceKey;
    this.tvDriverHalfDayPriceValue = tvDriverHalfDayPriceValue;
    this.tvHalfDayPriceValue = tvHalfDayPriceValue;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvMileageUnitPrice = tvMileageUnitPrice;
    this.tvOvertimePrice = tvOvertimePrice;
    this.tvPriceRulesHint = tvPriceRulesHint;
    this.tvSuperKilometerPrice = tvSuperKilometerPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and turns every price
   * into a dash.
   */
  public abstract void setPricingRules(@Nullable VehiclePricingRulesBean pricingRules);

  @Nullable
  public VehiclePricingRulesBean getPricingRules() {
    return mPricingRules;
  }

  @NonNull
  public static DialogCarPricingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the single-component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCarPricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarPricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, or in the next overload, with the pricing details layout id.
    return ViewDataBinding.<DialogCarPricingDetailsBinding>inflateInternal(inflater, R.layout.dialog_car_pricing_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCarPricingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCarPricingDetailsBinding>inflateInternal(inflater, R.layout.dialog_car_pricing_details, null, false, component);
  }

  public static DialogCarPricingDetailsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a dialog_car_pricing_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarPricingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so it must be a binding for this layout.
    return (DialogCarPricingDetailsBinding)bind(component, view, R.layout.dialog_car_pricing_details);
  }
}
