/*
 * Declares typed view references for the attendance punch-in layout, together with static
 * factories that create the binding from a LayoutInflater or an existing view. The constructor
 * passes the component, root and observable-slot count to ViewDataBinding and stores each view it
 * receives in a final field. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_attendance_punchin. Every bind overload ends in ViewDataBinding.bind with the
 * same layout id. When no component is given, the overloads pass DataBindingUtil's default
 * component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;

/**
 * Abstract: a concrete subclass supplies the views in constructor order and implements the binding
 * lifecycle methods.
 */
public abstract class FragmentAttendancePunchinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivPunchInRangeStatus;

  @NonNull
  public final AvatarLayout ivUserAvatar;

  @NonNull
  public final CardView llNotOpenGps;

  @NonNull
  public final LinearLayoutCompat llPunchInLocation;

  @NonNull
  public final LinearLayoutCompat llPunchInTime;

  @NonNull
  public final RecyclerView rvPunchInTime;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final AppCompatTextView tvCurrentDate;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvPunchInStatus;

  @NonNull
  public final AppCompatTextView tvUnitOrDeptName;

  @NonNull
  public final AppCompatTextView tvUserName;

  public FragmentAttendancePunchinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, AppCompatImageView ivPunchInRangeStatus, AvatarLayout ivUserAvatar,
      CardView llNotOpenGps, LinearLayoutCompat llPunchInLocation, LinearLayoutCompat llPunchInTime,
      RecyclerView rvPunchInTime, AppCompatTextView tvCurrentAddress, AppCompatTextView tvCurrentDate,
      AppCompatTextView tvCurrentTime, AppCompatTextView tvHint, AppCompatTextView tvPunchInStatus,
      AppCompatTextView tvUnitOrDeptName, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivPunchInRangeStatus = ivPunchInRangeStatus;
    this.ivUserAvatar = ivUserAvatar;
    this.llNotOpenGps = llNotOpenGps;
    this.llPunchInLocation = llPunchInLocation;
    this.llPunchInTime = llPunchInTime;
    this.rvPunchInTime = rvPunchInTime;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvCurrentDate = tvCurrentDate;
    this.tvCurrentTime = tvCurrentTime;
    this.tvHint = tvHint;
    this.tvPunchInStatus = tvPunchInStatus;
    this.tvUnitOrDeptName = tvUnitOrDeptName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentAttendancePunchinBinding>inflateInternal(inflater, R.layout.fragment_attendance_punchin, null, false, component);
  }

  @NonNull
  public static FragmentAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAttendancePunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendancePunchinBinding>inflateInternal(inflater, R.layout.fragment_attendance_punchin, root, attachToRoot, component);
  }

  public static FragmentAttendancePunchinBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAttendancePunchinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class bind builds, and the cast relies on that class
    // being this type.
    return (FragmentAttendancePunchinBinding)bind(component, view, R.layout.fragment_attendance_punchin);
  }
}
