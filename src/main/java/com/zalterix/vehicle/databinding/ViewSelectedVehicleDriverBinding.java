/*
 * Gives typed access to nine views of the view_selected_vehicle_driver layout: a ConstraintLayout,
 * a LinearLayoutCompat, a RecyclerView, an image view and five text views. It builds the binding
 * either by inflating that layout or by binding a view that already exists. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the overloads that
 * call ViewDataBinding and cast the result to this type. The view fields are final and are filled
 * once, by the constructor that a subclass calls with the views it located.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewSelectedVehicleDriverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDirectAssign;

  @NonNull
  public final AppCompatImageView ivAddCar;

  @NonNull
  public final LinearLayoutCompat llTempAssign;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDriverInfo;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTwoRequired;

  @NonNull
  public final AppCompatTextView tvTwoTitle;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the nine
   * views. The argument order here, not the order of the layout slots, decides which view lands in
   * which field.
   */
  public ViewSelectedVehicleDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDirectAssign, AppCompatImageView ivAddCar,
      LinearLayoutCompat llTempAssign, RecyclerView rvList, AppCompatTextView tvDriverInfo,
      AppCompatTextView tvRequired, AppCompatTextView tvTitle, AppCompatTextView tvTwoRequired,
      AppCompatTextView tvTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDirectAssign = clDirectAssign;
    this.ivAddCar = ivAddCar;
    this.llTempAssign = llTempAssign;
    this.rvList = rvList;
    this.tvDriverInfo = tvDriverInfo;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvTwoRequired = tvTwoRequired;
    this.tvTwoTitle = tvTwoTitle;
  }

  @NonNull
  public static ViewSelectedVehicleDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectedVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout id is this class or a
    // subclass, and otherwise throws ClassCastException.
    return (ViewSelectedVehicleDriverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_selected_vehicle_driver, null, false, component);
  }

  @NonNull
  public static ViewSelectedVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectedVehicleDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as part of inflation.
    return (ViewSelectedVehicleDriverBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_selected_vehicle_driver, root, attachToRoot, component);
  }

  public static ViewSelectedVehicleDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectedVehicleDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id lets ViewDataBinding pick the
    // binding class.
    return (ViewSelectedVehicleDriverBinding) ViewDataBinding.bind(component, view, R.layout.view_selected_vehicle_driver);
  }
}
