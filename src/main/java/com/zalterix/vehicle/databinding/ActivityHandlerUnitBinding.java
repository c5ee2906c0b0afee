/*
 * Holds typed references to six views of the handler unit layout, plus static factories that
 * inflate or bind it. No variables are declared, so the holder of the instance wires everything,
 * including what happens on input in searchEdit or a tap on pageBack. Each view comes from the
 * subclass through the constructor and stays fixed afterwards.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHandlerUnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView pageBack;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters keep the layout's id names while the fields use others: clToolbar becomes
   * rootLayout, lineA becomes divider, and the et, iv and tv prefixes give way to descriptive
   * names. Callers must pass the views in this order.
   */
  public ActivityHandlerUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, AppCompatEditText etSearch, AppCompatImageView ivPageBack,
      View lineA, AppCompatTextView tvSearch, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is the view with id clToolbar, not the layout's root view; the subclass keeps
    // that one separately.
    this.rootLayout = clToolbar;
    this.searchEdit = etSearch;
    this.pageBack = ivPageBack;
    // Typed as a plain View, so only View methods are available on it.
    this.divider = lineA;
    this.searchText = tvSearch;
    this.titleText = tvText;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root at once.
   */
  @NonNull
  public static ActivityHandlerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandlerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandlerUnitBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_handler_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityHandlerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandlerUnitBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_handler_unit, null, false, component);
  }

  public static ActivityHandlerUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandlerUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_handler_unit.
    return (ActivityHandlerUnitBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_handler_unit);
  }
}
