/*
 * Declares the binding type for the activity_attendance_punchin layout, holding eight views as
 * final fields: a toolbar, a ViewPager2, and two containers each with an image and a text view. A
 * subclass supplies the views through the constructor after mapping the inflated tree. The inflate
 * overloads all end in inflateInternal with that layout id, and bind attaches to an existing tree;
 * the forms without a component argument use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityAttendancePunchinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClockIn;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final LinearLayoutCompat llClockIn;

  @NonNull
  public final LinearLayoutCompat llStatistics;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvClockIn;

  @NonNull
  public final AppCompatTextView tvStatistics;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in field-name order, not layout order; ActivityAttendancePunchinBindingImpl
   * passes array slots 4, 7, 3, 6, 1, 5, 8 and 2 in that sequence.
   */
  public ActivityAttendancePunchinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClockIn, AppCompatImageView ivStatistics,
      LinearLayoutCompat llClockIn, LinearLayoutCompat llStatistics, ToolbarLayout toolbar,
      AppCompatTextView tvClockIn, AppCompatTextView tvStatistics, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClockIn = ivClockIn;
    this.ivStatistics = ivStatistics;
    this.llClockIn = llClockIn;
    this.llStatistics = llStatistics;
    this.toolbar = toolbar;
    this.tvClockIn = tvClockIn;
    this.tvStatistics = tvStatistics;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply to the root
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the subclass for activity_attendance_punchin and, when attachToRoot is true, adds
    // the inflated root to root.
    return ViewDataBinding.<ActivityAttendancePunchinBinding>inflateInternal(inflater, R.layout.activity_attendance_punchin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated tree stays detached, and the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAttendancePunchinBinding>inflateInternal(inflater, R.layout.activity_attendance_punchin, null, false, component);
  }

  public static ActivityAttendancePunchinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendancePunchinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_attendance_punchin, as the layout
    // id here picks the binding class.
    return (ActivityAttendancePunchinBinding)bind(component, view, R.layout.activity_attendance_punchin);
  }
}
