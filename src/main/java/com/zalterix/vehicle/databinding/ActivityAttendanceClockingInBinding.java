/*
 * Declares the binding type for the activity_attendance_clocking_in layout, holding its toolbar
 * and ViewPager2 as final fields that a subclass fills from the inflated tree. Every inflate
 * overload ends in inflateInternal with that layout id, and bind attaches to a view that was
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityAttendanceClockingInBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityAttendanceClockingInBindingImpl passes 0.
   */
  public ActivityAttendanceClockingInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAttendanceClockingInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the subclass for this layout id and, when attachToRoot is true, adds the inflated
    // root to root.
    return ViewDataBinding.<ActivityAttendanceClockingInBinding>inflateInternal(inflater, R.layout.activity_attendance_clocking_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendanceClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached and the caller
    // must add it to a view hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityAttendanceClockingInBinding>inflateInternal(inflater, R.layout.activity_attendance_clocking_in, null, false, component);
  }

  public static ActivityAttendanceClockingInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceClockingInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_attendance_clocking_in, since the
    // layout id given here picks the binding class.
    return (ActivityAttendanceClockingInBinding)bind(component, view, R.layout.activity_attendance_clocking_in);
  }
}
