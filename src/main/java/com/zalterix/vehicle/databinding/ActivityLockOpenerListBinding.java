/*
 * Declares the typed view handles for the lock opener list layout and the static factories that
 * create a binding for it. The constructor only stores the five views it is given; the generated
 * subclass finds them by id and passes them in. Every inflate overload ends in inflateInternal
 * with this layout's id, using either an explicit component or the default from DataBindingUtil.
 * Both bind overloads wrap a view that is already inflated and cast the result to this type.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * Binding for activity_lock_opener_list: the views its screens look up.
 */
public abstract class ActivityLockOpenerListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvKeyCabinetName;

  public ActivityLockOpenerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etSearch, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout, ToolbarLayout toolbar, AppCompatTextView tvKeyCabinetName) {
    // _localFieldCount goes straight to the base class as the number of observable fields it can
    // listen to; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvKeyCabinetName = tvKeyCabinetName;
  }

  @NonNull
  public static ActivityLockOpenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default component from DataBindingUtil. attachToRoot decides whether
    // the new view is added to root or whether root only supplies layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockOpenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel into this call, which inflates activity_lock_opener_list and
    // returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivityLockOpenerListBinding>inflateInternal(inflater, R.layout.activity_lock_opener_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockOpenerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockOpenerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityLockOpenerListBinding>inflateInternal(inflater, R.layout.activity_lock_opener_list, null, false, component);
  }

  public static ActivityLockOpenerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLockOpenerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ActivityLockOpenerListBinding) bind(component, view, R.layout.activity_lock_opener_list);
  }
}
