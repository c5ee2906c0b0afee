/*
 * Declares the typed view holder for the item_day_supplementary_fee_layout layout. It holds eleven
 * view references (two EditTextAndUnit inputs, one plain View, one TextView and seven
 * AppCompatTextView) plus one bindable SupplementaryFees that a subclass renders. inflate builds
 * the view tree from the layout resource, and bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one. The abstract setFees is where
 * a concrete subclass stores the fees and schedules a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.SupplementaryFees;
import com.zalterix.vehicle.view.EditTextAndUnit;

public abstract class ItemDaySupplementaryFeeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditTextAndUnit departureTimeValue;

  @NonNull
  public final EditTextAndUnit overTimeMileageValue;

  @NonNull
  public final View lineFg;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDepartureTimeKey;

  @NonNull
  public final AppCompatTextView tvFeeHint;

  @NonNull
  public final AppCompatTextView tvLimitFeeKey;

  @NonNull
  public final AppCompatTextView tvLimitFeeValue;

  @NonNull
  public final AppCompatTextView tvOutTimeFeeKey;

  @NonNull
  public final TextView tvOutTimeFeeValue;

  @NonNull
  public final AppCompatTextView tvOutTimeMileageKey;

  /**
   * Backing field read by getFees. A subclass's setFees writes it and marks it dirty, so assigning
   * it directly would skip the rebind.
   */
  @Bindable
  public SupplementaryFees mFees;

  /**
   * Parameters arrive in a fixed order that the subclass must match. etDepartureTimeValue and
   * etOverTimeMileageValue are stored in the fields departureTimeValue and overTimeMileageValue,
   * whose names drop the et prefix.
   */
  public ItemDaySupplementaryFeeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextAndUnit etDepartureTimeValue,
      EditTextAndUnit etOverTimeMileageValue, View lineFg, AppCompatTextView tvDate,
      AppCompatTextView tvDepartureTimeKey, AppCompatTextView tvFeeHint,
      AppCompatTextView tvLimitFeeKey, AppCompatTextView tvLimitFeeValue,
      AppCompatTextView tvOutTimeFeeKey, TextView tvOutTimeFeeValue,
      AppCompatTextView tvOutTimeMileageKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureTimeValue = etDepartureTimeValue;
    this.overTimeMileageValue = etOverTimeMileageValue;
    this.lineFg = lineFg;
    this.tvDate = tvDate;
    this.tvDepartureTimeKey = tvDepartureTimeKey;
    this.tvFeeHint = tvFeeHint;
    this.tvLimitFeeKey = tvLimitFeeKey;
    this.tvLimitFeeValue = tvLimitFeeValue;
    this.tvOutTimeFeeKey = tvOutTimeFeeKey;
    this.tvOutTimeFeeValue = tvOutTimeFeeValue;
    this.tvOutTimeMileageKey = tvOutTimeMileageKey;
  }

  public abstract void setFees(@Nullable SupplementaryFees fees);

  @Nullable
  public SupplementaryFees getFees() {
    return mFees;
  }

  @NonNull
  public static ItemDaySupplementaryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDaySupplementaryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySupplementaryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view;
    // with true, LayoutInflater attaches the view to root.
    return ViewDataBinding.<ItemDaySupplementaryFeeLayoutBinding>inflateInternal(inflater, R.layout.item_day_supplementary_fee_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDaySupplementaryFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemDaySupplementaryFeeLayoutBinding>inflateInternal(inflater, R.layout.item_day_supplementary_fee_layout, null, false, component);
  }

  public static ItemDaySupplementaryFeeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaySupplementaryFeeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDaySupplementaryFeeLayoutBinding)bind(component, view, R.layout.item_day_supplementary_fee_layout);
  }
}
