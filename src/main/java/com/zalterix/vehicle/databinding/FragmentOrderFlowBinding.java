/*
 * Holds typed references to the views of the fragment_order_flow layout and to the three values
 * bound into it: order details, adapter and title. The static inflate methods create an instance
 * by inflating that layout, and bind attaches to a view that is already inflated; each convenience
 * overload falls back to DataBindingUtil's default component. The constructor only stores the
 * views its caller found. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here just read the public fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.adapter.OrderFlowAdapter;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.model.bean.Title;

public abstract class FragmentOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderFlowLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView orderItemList;

  @NonNull
  public final RecyclerView spellingOrderNoList;

  @NonNull
  public final AppCompatTextView orderInfo;

  @NonNull
  public final AppCompatTextView orderInfoText;

  @NonNull
  public final AppCompatTextView orderNoKey;

  @NonNull
  public final AppCompatTextView orderNoValue;

  @NonNull
  public final AppCompatTextView orderPerson;

  @NonNull
  public final AppCompatTextView orderPersonText;

  @NonNull
  public final AppCompatTextView orderPhone;

  @NonNull
  public final AppCompatTextView orderSubmitTime;

  @NonNull
  public final AppCompatTextView spellingNumberKey;

  @Bindable
  public OrderDetailsBean orderDetails;

  @Bindable
  public OrderFlowAdapter orderFlowAdapter;

  @Bindable
  public Title title;

  /**
   * Views are passed by position and named differently from the fields they fill (clOrderFlow
   * becomes orderFlowLayout, rcyOrderItem becomes orderItemList, tvSpellingNumberKey becomes
   * spellingNumberKey), so a caller must pass them in exactly this order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderFlow, TitleLayoutBinding flTitleLayout, RecyclerView rcyOrderItem,
      RecyclerView rvSpellingOrderNoList, AppCompatTextView tvOrderInfo,
      AppCompatTextView tvOrderInfoText, AppCompatTextView tvOrderNoKey,
      AppCompatTextView tvOrderNoValue, AppCompatTextView tvOrderPerson,
      AppCompatTextView tvOrderPersonText, AppCompatTextView tvOrderPhone,
      AppCompatTextView tvOrderSubmitTime, AppCompatTextView tvSpellingNumberKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFlowLayout = clOrderFlow;
    this.titleLayout = flTitleLayout;
    this.orderItemList = rcyOrderItem;
    this.spellingOrderNoList = rvSpellingOrderNoList;
    this.orderInfo = tvOrderInfo;
    this.orderInfoText = tvOrderInfoText;
    this.orderNoKey = tvOrderNoKey;
    this.orderNoValue = tvOrderNoValue;
    this.orderPerson = tvOrderPerson;
    this.orderPersonText = tvOrderPersonText;
    this.orderPhone = tvOrderPhone;
    this.orderSubmitTime = tvOrderSubmitTime;
    this.spellingNumberKey = tvSpellingNumberKey;
  }

  public abstract void setOrderDetails(@Nullable OrderDetailsBean orderDetails);

  @Nullable
  public OrderDetailsBean getOrderDetails() {
    return orderDetails;
  }

  public abstract void setOrderFlowAdapter(@Nullable OrderFlowAdapter orderFlowAdapter);

  @Nullable
  public OrderFlowAdapter getOrderFlowAdapter() {
    return orderFlowAdapter;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return title;
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which passes a null parent and attachToRoot
    // false, so the returned root is attached nowhere and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater use that parent's layout params, and attachToRoot true
    // also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass R.layout.fragment_order_flow to inflateInternal, so this id
    // decides the layout for every inflate path.
    return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderFlowBinding>inflateInternal(inflater, R.layout.fragment_order_flow, null, false, component);
  }

  public static FragmentOrderFlowBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the cast in the overload below assumes the
    // view was inflated from fragment_order_flow.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderFlowBinding)bind(component, view, R.layout.fragment_order_flow);
  }
}
