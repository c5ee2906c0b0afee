/*
 * Defines the binding contract for the maintenance order flow detail layout. It holds final
 * references to the layout's ConstraintLayout, RecyclerView, included title binding and order text
 * views, plus four bindable variables: title, adapter, click listener and details. Callers change
 * a variable through an abstract setter, which the subclass implements to record the change and
 * schedule a rebind; the getters only read the stored field back. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_maintenance_flow_detail, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zalterix.vehicle.adapter.MaintenanceFlowAdapter;
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean;
import com.zalterix.vehicle.model.bean.Title;

public abstract class FragmentMaintenanceFlowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslOrderFlow;

  @NonNull
  public final RecyclerView rcyMaintenanceItem;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderInfo;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderInfoText;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderPerson;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderPhone;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderStatus;

  @NonNull
  public final AppCompatTextView tvMaintenanceOrderSubmitTime;

  @NonNull
  public final AppCompatTextView tvOrderPersonText;

  /**
   * The bindable fields are public and non-final, start as null, and are what the getters return;
   * a subclass setter assigns them before marking them dirty, so a getter reflects the new value
   * even before the views are rebound.
   */
  @Bindable
  public Title mTitle;

  @Bindable
  public MaintenanceFlowAdapter mAdapter;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public MaintenanceDetailsBean mDetails;

  /**
   * Takes views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * handed to ViewDataBinding as the number of observable local fields it must track for this
   * layout.
   */
  public FragmentMaintenanceFlowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cslOrderFlow, RecyclerView rcyMaintenanceItem,
      TitleLayoutBinding titleLayout, AppCompatTextView tvMaintenanceOrderInfo,
      AppCompatTextView tvMaintenanceOrderInfoText, AppCompatTextView tvMaintenanceOrderPerson,
      AppCompatTextView tvMaintenanceOrderPhone, AppCompatTextView tvMaintenanceOrderStatus,
      AppCompatTextView tvMaintenanceOrderSubmitTime, AppCompatTextView tvOrderPersonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslOrderFlow = cslOrderFlow;
    this.rcyMaintenanceItem = rcyMaintenanceItem;
    this.titleLayout = titleLayout;
    this.tvMaintenanceOrderInfo = tvMaintenanceOrderInfo;
    this.tvMaintenanceOrderInfoText = tvMaintenanceOrderInfoText;
    this.tvMaintenanceOrderPerson = tvMaintenanceOrderPerson;
    this.tvMaintenanceOrderPhone = tvMaintenanceOrderPhone;
    this.tvMaintenanceOrderStatus = tvMaintenanceOrderStatus;
    this.tvMaintenanceOrderSubmitTime = tvMaintenanceOrderSubmitTime;
    this.tvOrderPersonText = tvOrderPersonText;
  }

  /**
   * Each setter accepts null, and the subclass decides which views are refreshed for that
   * variable.
   */
  public abstract void setTitle(@Nullable Title title);

  public abstract void setAdapter(@Nullable MaintenanceFlowAdapter adapter);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setDetails(@Nullable MaintenanceDetailsBean details);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @Nullable
  public MaintenanceFlowAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public MaintenanceDetailsBean getDetails() {
    return mDetails;
  }

  /**
   * Delegates to the component overload with the default binding component; attachToRoot controls
   * whether the inflated root is added to root or only sized by its layout params.
   */
  @NonNull
  public static FragmentMaintenanceFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentMaintenanceFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single point where this class resolves its layout resource for inflation; the other inflate
   * overloads all lead here or to the parentless variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceFlowDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_flow_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which is what the one-argument
   * inflate relies on.
   */
  @NonNull
  @Deprecated
  public static FragmentMaintenanceFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceFlowDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_flow_detail, null, false, component);
  }

  /**
   * Binds to a view that already exists; the view must be the root of
   * fragment_maintenance_flow_detail for the returned binding to match its fields.
   */
  public static FragmentMaintenanceFlowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceFlowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaintenanceFlowDetailBinding)bind(component, view, R.layout.fragment_maintenance_flow_detail);
  }
}
