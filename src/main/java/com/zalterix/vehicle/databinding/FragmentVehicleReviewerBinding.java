/*
 * Holds the views of the fragment_vehicle_reviewer layout and one bindable BaseQuickAdapter.
 * Static inflate and bind methods build an instance from the layout resource or from a view that
 * was already inflated. The setter is abstract, so storing the adapter and scheduling a rebind is
 * left to the class that implements it. getAdapter returns the last value set, or null.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;

public abstract class FragmentVehicleReviewerBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView reviewerRecyclerView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView selectedNameText;

  /**
   * The raw BaseQuickAdapter type accepts an adapter of any item type. Assigning this field
   * directly sets no dirty bit, so the views are not updated.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  /**
   * Each parameter is stored in the field at the same position, so the order of views the caller
   * passes decides which field holds each one.
   */
  public FragmentVehicleReviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etName, LinearLayout frameLayout,
      CardView linearLayout4, RecyclerView reviewRecyclerView, TextView tvCancel,
      TextView tvSelectedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnConfirm;
    this.nameEdit = etName;
    this.container = frameLayout;
    this.cardView = linearLayout4;
    this.reviewerRecyclerView = reviewRecyclerView;
    this.cancelText = tvCancel;
    this.selectedNameText = tvSelectedName;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentVehicleReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so attaching the returned root is left to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the binding built from fragment_vehicle_reviewer. When attachToRoot is true the tree
    // is added to root.
    return (FragmentVehicleReviewerBinding)inflateInternal(inflater, R.layout.fragment_vehicle_reviewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleReviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVehicleReviewerBinding)inflateInternal(inflater, R.layout.fragment_vehicle_reviewer, null, false, component);
  }

  public static FragmentVehicleReviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleReviewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_vehicle_reviewer instead of inflating a new one.
    return (FragmentVehicleReviewerBinding)bind(component, view, R.layout.fragment_vehicle_reviewer);
  }
}
