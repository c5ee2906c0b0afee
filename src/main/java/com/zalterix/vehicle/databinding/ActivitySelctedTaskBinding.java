/*
 * Declares the binding for activity_selcted_task. It exposes the confirm button, search field,
 * Layer helper, linear layout, task list, toolbar and selected-data text view, plus bindable
 * adapter and view model variables whose setters ActivitySelctedTaskBindingImpl implements. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, using the default binding
 * component when none is given.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.vehicle.SelectedTaskViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySelctedTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTaskSearch;

  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final ToolbarLayout taskToolbar;

  @NonNull
  public final TextView tvSelectedCarData;

  /**
   * Set this through setAdapter, so the next binding pass installs it on taskRecycler. A direct
   * field write triggers no pass.
   */
  @Bindable
  public BaseBindAdapter adapter;

  @Bindable
  public SelectedTaskViewModel viewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy, and the constructor only stores
   * them. _localFieldCount tells the base class how many observable sources the subclass watches.
   */
  public ActivitySelctedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etTaskSearch, Layer layer, LinearLayout linearLayout,
      RecyclerView taskRecycler, ToolbarLayout taskToolbar, TextView tvSelectedCarData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etTaskSearch = etTaskSearch;
    this.layer = layer;
    this.linearLayout = linearLayout;
    this.taskRecycler = taskRecycler;
    this.taskToolbar = taskToolbar;
    this.tvSelectedCarData = tvSelectedCarData;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  public abstract void setViewModel(@Nullable SelectedTaskViewModel viewModel);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public SelectedTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelctedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root has no layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelctedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelctedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selcted_task, null, false, component);
  }

  @NonNull
  public static ActivitySelctedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes its layout params from that parent but
    // is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelctedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the framework maps this layout id to this binding type.
    return (ActivitySelctedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_selcted_task, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static ActivitySelctedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelctedTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelctedTaskBinding)bind(component, view, R.layout.activity_selcted_task);
  }
}
