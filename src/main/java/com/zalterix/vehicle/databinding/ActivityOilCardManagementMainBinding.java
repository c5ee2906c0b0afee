/*
 * Declares the binding for the oil card management main layout. It holds non-null references to
 * its TextZoomTabLayout, ViewPager2, toolbar and search text view, plus a bindable click listener
 * and view model whose setters the generated subclass provides. Every static inflate and bind
 * overload ends in ViewDataBinding with activity_oil_card_management_main, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.gas.OilCardManagementMainViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class ActivityOilCardManagementMainBinding extends ViewDataBinding {

  @NonNull
  public final TextZoomTabLayout oilCardTabLayout;

  @NonNull
  public final ViewPager2 oilCardViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Set through setClickListener, whose implementation marks the binding dirty so the listener
   * reaches tvSearch on the next bind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The implementation's setter only stores this value, and nothing in the binding reads it while
   * binding views.
   */
  @Bindable
  public OilCardManagementMainViewModel mViewModel;

  /**
   * Receives the views found by the subclass's scan; _localFieldCount is how many observables the
   * subclass tracks.
   */
  public ActivityOilCardManagementMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextZoomTabLayout oilCardTabLayout, ViewPager2 oilCardViewPager,
      Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oilCardTabLayout = oilCardTabLayout;
    this.oilCardViewPager = oilCardViewPager;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * In the generated subclass the listener is applied to tvSearch only.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable OilCardManagementMainViewModel viewModel);

  @Nullable
  public OilCardManagementMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityOilCardManagementMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params; the root is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOilCardManagementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardManagementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOilCardManagementMainBinding>inflateInternal(inflater, R.layout.activity_oil_card_management_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOilCardManagementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOilCardManagementMainBinding>inflateInternal(inflater, R.layout.activity_oil_card_management_main, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOilCardManagementMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOilCardManagementMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOilCardManagementMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_oil_card_management_main);
  }
}
