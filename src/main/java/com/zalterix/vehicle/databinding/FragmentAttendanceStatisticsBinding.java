/*
 * Declares typed view references for the attendance statistics layout, including a CalendarView,
 * the user info row, date labels and a RecyclerView of punch-in records. Static factories create
 * the binding by inflating R.layout.fragment_attendance_statistics or by binding a view that
 * already exists. The inflate overloads end in inflateInternal and the bind overloads in
 * ViewDataBinding.bind, and both use DataBindingUtil's default component when none is given. The
 * constructor passes the component, root and observable-slot count to ViewDataBinding and keeps
 * each view in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;

/**
 * Abstract: a concrete subclass maps the layout's views into the constructor and implements the
 * binding lifecycle methods.
 */
public abstract class FragmentAttendanceStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivExpend;

  @NonNull
  public final AvatarLayout ivUserAvatar;

  @NonNull
  public final View lineUserInfo;

  @NonNull
  public final LinearLayoutCompat llCalendarFolding;

  @NonNull
  public final LinearLayoutCompat llCurrentDate;

  @NonNull
  public final LinearLayoutCompat llPunchInStatusDesc;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final RecyclerView rvPunchInRecords;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvStatisticsEndTime;

  @NonNull
  public final AppCompatTextView tvTodayAttendanceTime;

  @NonNull
  public final AppCompatTextView tvUnitOrDeptName;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Each argument is stored exactly as given, in parameter order. lineUserInfo is typed as a plain
   * View, so only View methods are available on it.
   */
  public FragmentAttendanceStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, AppCompatImageView ivExpend,
      AvatarLayout ivUserAvatar, View lineUserInfo, LinearLayoutCompat llCalendarFolding,
      LinearLayoutCompat llCurrentDate, LinearLayoutCompat llPunchInStatusDesc,
      LinearLayoutCompat llUserInfo, RecyclerView rvPunchInRecords, AppCompatTextView tvDay,
      AppCompatTextView tvMonth, AppCompatTextView tvStatisticsEndTime,
      AppCompatTextView tvTodayAttendanceTime, AppCompatTextView tvUnitOrDeptName,
      AppCompatTextView tvUserName, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivExpend = ivExpend;
    this.ivUserAvatar = ivUserAvatar;
    this.lineUserInfo = lineUserInfo;
    this.llCalendarFolding = llCalendarFolding;
    this.llCurrentDate = llCurrentDate;
    this.llPunchInStatusDesc = llPunchInStatusDesc;
    this.llUserInfo = llUserInfo;
    this.rvPunchInRecords = rvPunchInRecords;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvStatisticsEndTime = tvStatisticsEndTime;
    this.tvTodayAttendanceTime = tvTodayAttendanceTime;
    this.tvUnitOrDeptName = tvUnitOrDeptName;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FragmentAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentAttendanceStatisticsBinding>inflateInternal(inflater, R.layout.fragment_attendance_statistics, null, false, component);
  }

  @NonNull
  public static FragmentAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so all overloads produce the
    // same binding type.
    return ViewDataBinding.<FragmentAttendanceStatisticsBinding>inflateInternal(inflater, R.layout.fragment_attendance_statistics, root, attachToRoot, component);
  }

  public static FragmentAttendanceStatisticsBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAttendanceStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class bind builds, and the cast relies on that class
    // being this type.
    return (FragmentAttendanceStatisticsBinding)bind(component, view, R.layout.fragment_attendance_statistics);
  }
}
