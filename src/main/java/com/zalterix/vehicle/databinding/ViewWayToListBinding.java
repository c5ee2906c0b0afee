/*
 * Gives typed access to the three views of the view_way_to_list layout: an edit text, a text view
 * and a plain View. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to the overload that takes one. Only those
 * component-taking overloads name R.layout.view_way_to_list. A concrete subclass supplies the
 * three final view fields through the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

/**
 * Binding for view_way_to_list: the views its screens look up.
 */
public abstract class ViewWayToListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etWayToDetailsAddress;

  @NonNull
  public final AppCompatTextView tvWayToAddress;

  @NonNull
  public final View viewWayToDot;

  /**
   * The subclass calls this with views it has already looked up. Because the fields are final,
   * they are set once here and cannot be replaced later.
   */
  public ViewWayToListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etWayToDetailsAddress, AppCompatTextView tvWayToAddress, View viewWayToDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWayToDetailsAddress = etWayToDetailsAddress;
    this.tvWayToAddress = tvWayToAddress;
    this.viewWayToDot = viewWayToDot;
  }

  @NonNull
  public static ViewWayToListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWayToListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ViewWayToListBinding>inflateInternal(inflater, R.layout.view_way_to_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWayToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWayToListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ViewWayToListBinding>inflateInternal(inflater, R.layout.view_way_to_list, null, false, component);
  }

  public static ViewWayToListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewWayToListBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view tree that is already inflated. The result is cast to this type, so the
    // view must come from view_way_to_list.
    return (ViewWayToListBinding) bind(component, view, R.layout.view_way_to_list);
  }
}
