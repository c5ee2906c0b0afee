/*
 * Declares the typed view holder for the activity_use_car_edit layout. It has five final view
 * fields stored by the constructor and no bindable variables, and so no setters. The inflate
 * overloads inflate the layout and bind wraps an existing view; each ends in ViewDataBinding with
 * this layout id, using the default component when none is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityUseCarEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCarCommit;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * llGroup and buttonLayout are plain LinearLayout containers; this class keeps no list of
   * children added to them later, so those children exist only in the view tree.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Passes the component, root and observable slot count to ViewDataBinding first, then stores the
   * five views in parameter order.
   */
  public ActivityUseCarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCarCommit, LinearLayout buttonLayout, LinearLayout llGroup,
      NestedScrollView nestedScrollView, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarCommit = btnCarCommit;
    this.buttonLayout = buttonLayout;
    this.llGroup = llGroup;
    this.nestedScrollView = nestedScrollView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, so the root has no
   * container layout params.
   */
  @NonNull
  public static ActivityUseCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUseCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null, it supplies the layout params, and attachToRoot true also adds the
    // inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUseCarEditBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_use_car_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUseCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUseCarEditBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_use_car_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_use_car_edit; the cast in the overload below
   * assumes that layout.
   */
  public static ActivityUseCarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseCarEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUseCarEditBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_use_car_edit);
  }
}
