/*
 * Declares the typed view references for the vehicle_dialog_comm_single_selected layout: a search
 * row with a ClearEditText, a RecyclerView, a SmartRefreshLayout, the title, selected-value and
 * cancel texts, and a bottom card with a confirm button. It declares no bindable variables, so all
 * content goes through these view fields rather than through data binding expressions. Every
 * static inflate and bind overload resolves to R.layout.vehicle_dialog_comm_single_selected, using
 * the default DataBindingUtil component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class VehicleDialogCommSingleSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ClearEditText favSearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout popupRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView selectedText;

  @NonNull
  public final AppCompatButton sureButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters arrive in layout id order, from btnOk to tvTitle, and are stored under different
   * field names; for example, btnOk becomes sureButton, clRoot becomes popupRoot and tvCancal
   * becomes cancelText. A subclass must pass its slots in this parameter order.
   */
  public VehicleDialogCommSingleSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, ConstraintLayout clRoot, CardView cvBottom,
      ClearEditText etSearch, LinearLayoutCompat llSearch, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvCancal,
      AppCompatTextView tvSelectedValue, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = cvBottom;
    this.cancelText = tvCancal;
    this.favSearch = etSearch;
    this.listView = rvList;
    this.popupRoot = clRoot;
    this.refreshLayout = smartRefreshLayout;
    this.searchLayout = llSearch;
    this.selectedText = tvSelectedValue;
    this.sureButton = btnOk;
    this.titleText = tvTitle;
  }

  @NonNull
  public static VehicleDialogCommSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VehicleDialogCommSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleDialogCommSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached until the caller adds it.
    return ViewDataBinding.<VehicleDialogCommSingleSelectedBinding>inflateInternal(inflater, R.layout.vehicle_dialog_comm_single_selected, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VehicleDialogCommSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params still apply to the root,
    // but the root is not added to it.
    return ViewDataBinding.<VehicleDialogCommSingleSelectedBinding>inflateInternal(inflater, R.layout.vehicle_dialog_comm_single_selected, root, attachToRoot, component);
  }

  public static VehicleDialogCommSingleSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleDialogCommSingleSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this dialog layout for the cast to hold.
    return (VehicleDialogCommSingleSelectedBinding)bind(component, view, R.layout.vehicle_dialog_comm_single_selected);
  }
}
