/*
 * Declares the binding for the oil card distribution layout. It holds non-null references to the
 * layout's flow, two lines, secondary-card RecyclerView, four text views and toolbar. It also
 * holds three bindable variables (adapter, oil card details, view model) whose setters the
 * generated subclass provides. Every static inflate and bind overload ends in ViewDataBinding with
 * activity_oil_card_distribution, using DataBindingUtil's default component unless one is passed.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean;
import com.zalterix.vehicle.ui.recommend.gas.OilCardDistributionViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityOilCardDistributionBinding extends ViewDataBinding {

  @NonNull
  public final Flow flow3;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final RecyclerView secondaryCardRecyclerView;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final ToolbarLayout toolbarLayout9;

  /**
   * The subclass setter writes this and marks the binding dirty; assigning the field directly
   * skips that rebind request.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public OilCardDetailsBean mOilCardDetails;

  /**
   * The implementation's setter stores this without marking anything dirty, so setting it does not
   * cause a rebind.
   */
  @Bindable
  public OilCardDistributionViewModel mViewModel;

  /**
   * Called by the generated subclass with the views found in the inflated layout; _localFieldCount
   * is how many observables the subclass tracks.
   */
  public ActivityOilCardDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flow3,
      View lineOne, View lineTwo, RecyclerView secondaryCardRecyclerView,
      TextView textView140, TextView textView141,
      TextView textView142, TextView textView143,
      ToolbarLayout toolbarLayout9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow3 = flow3;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.secondaryCardRecyclerView = secondaryCardRecyclerView;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.toolbarLayout9 = toolbarLayout9;
  }

  /**
   * The generated subclass stores the adapter and schedules a rebind that hands it to
   * secondaryCardRecyclerView.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The generated subclass stores the bean and schedules a rebind that refreshes the card number
   * and balance texts.
   */
  public abstract void setOilCardDetails(@Nullable OilCardDetailsBean oilCardDetails);

  @Nullable
  public OilCardDetailsBean getOilCardDetails() {
    return mOilCardDetails;
  }

  public abstract void setViewModel(@Nullable OilCardDistributionViewModel viewModel);

  @Nullable
  public OilCardDistributionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOilCardDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params; the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOilCardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilCardDistributionBinding>inflateInternal(inflater, R.layout.activity_oil_card_distribution, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilCardDistributionBinding>inflateInternal(inflater, R.layout.activity_oil_card_distribution, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOilCardDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilCardDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOilCardDistributionBinding)ViewDataBinding.bind(component, view, R.layout.activity_oil_card_distribution);
  }
}
