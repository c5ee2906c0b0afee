/*
 * Holds typed references to the views of the select-address dialog layout: a toolbar, an area row
 * with its value text, a detail-address ClearEditText, a SmartRefreshLayout, the address
 * RecyclerView, an ok button and a CardView. It declares no bindable variables, so it serves only
 * as typed view lookup. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_select_address. The default
 * component from DataBindingUtil is used when the caller passes none.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class DialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final ClearEditText etDetailsAddress;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAreaValue;

  /**
   * Views are matched by position only, in alphabetical field order. A subclass must pass them in
   * exactly this order, since each one is assigned to the field at the same place.
   */
  public DialogSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, CardView cvBtn, ClearEditText etDetailsAddress,
      LinearLayoutCompat llArea, SmartRefreshLayout refreshLayout, RecyclerView rvAddressList,
      ToolbarLayout toolbar, AppCompatTextView tvAreaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cvBtn = cvBtn;
    this.etDetailsAddress = etDetailsAddress;
    this.llArea = llArea;
    this.refreshLayout = refreshLayout;
    this.rvAddressList = rvAddressList;
    this.toolbar = toolbar;
    this.tvAreaValue = tvAreaValue;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload below, which inflates with no parent and attachToRoot false, so
    // the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated root layout params from that container, and attachToRoot
    // then decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<DialogSelectAddressBinding>inflateInternal(inflater, R.layout.dialog_select_address, null, false, component);
  }

  public static DialogSelectAddressBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers that never set one get the plain
    // binding behaviour.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_select_address layout, since that layout
    // id is what bind is asked to resolve.
    return (DialogSelectAddressBinding)bind(component, view, R.layout.dialog_select_address);
  }
}
