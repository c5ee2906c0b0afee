/*
 * Declares the typed view holder for the fragment_leave layout: a toolbar, a tab layout, a
 * ViewPager2 and a fragment container, held in final fields set once in the constructor. The
 * static inflate and bind methods create a binding or attach one to existing views. The short
 * overloads fill in DataBindingUtil's default component, and the deprecated overloads do the work
 * through ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.TextZoomTabLayout;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentLeaveBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final TextZoomTabLayout leaveTabLayout;

  @NonNull
  public final ViewPager2 leaveViewPager;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentLeaveBindingImpl passes 0.
   */
  public FragmentLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvContainer, TextZoomTabLayout leaveTabLayout,
      ViewPager2 leaveViewPager, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvContainer = fcvContainer;
    this.leaveTabLayout = leaveTabLayout;
    this.leaveViewPager = leaveViewPager;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_leave and returns its binding; with attachToRoot true the
    // new views are added to root.
    return ViewDataBinding.<FragmentLeaveBinding>inflateInternal(inflater, R.layout.fragment_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<FragmentLeaveBinding>inflateInternal(inflater, R.layout.fragment_leave, null, false, component);
  }

  public static FragmentLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_leave layout; the binding is found or created for it
    // and cast to this type.
    return (FragmentLeaveBinding)bind(component, view, R.layout.fragment_leave);
  }
}
