/*
 * Exposes the check-in details screen's views and one bindable OrderCheckInBean variable, together
 * with static bind and inflate helpers for the activity_check_in_details layout. Callers first
 * obtain an instance through bind or inflate, then supply the record through setCheckInBean. The
 * subclass stores the record in mCheckInBean and schedules a rebind, which fills the time, type
 * and address text views. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the ones that take one.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderCheckInBean;
import com.zalterix.vehicle.view.RvImageViewer;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityCheckInDetailsBinding extends ViewDataBinding {
  /**
   * Only the subclass's setCheckInBean writes this field, and both getCheckInBean and the bindings
   * pass read it. It is null until a bean is set. A null bean leaves time and address null and
   * falls to the non-check-in type text.
   */
  @Bindable
  public OrderCheckInBean mCheckInBean;

  @NonNull
  public final Flow flowCheckInAddress;

  @NonNull
  public final Flow flowDetails;

  @NonNull
  public final RvImageViewer imageViewer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCaptureTitle;

  @NonNull
  public final AppCompatTextView tvCheckInTime;

  @NonNull
  public final AppCompatTextView tvCheckInType;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvLocationTag;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  /**
   * The toolbar argument is named after its layout id, toolbarLayout4, but it is stored in the
   * toolbar field, so code should always read it through toolbar.
   */
  public ActivityCheckInDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flowCheckInAddress, Flow flowDetails, RvImageViewer imageViewer,
      View line, RecyclerView rvImageList, ToolbarLayout toolbarLayout4, AppCompatTextView tvCaptureTitle,
      AppCompatTextView tvCheckInTime, AppCompatTextView tvCheckInType,
      AppCompatTextView tvLocationAddress, AppCompatTextView tvLocationTag,
      AppCompatTextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowCheckInAddress = flowCheckInAddress;
    this.flowDetails = flowDetails;
    this.imageViewer = imageViewer;
    this.line = line;
    this.rvImageList = rvImageList;
    this.toolbar = toolbarLayout4;
    this.tvCaptureTitle = tvCaptureTitle;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckInType = tvCheckInType;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTag = tvLocationTag;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Implementations must store the bean and request a rebind. The text views change only on the
   * next bindings pass, not during this call.
   */
  public abstract void setCheckInBean(@Nullable OrderCheckInBean checkInBean);

  @Nullable
  public OrderCheckInBean getCheckInBean() {
    // Returns whatever was last set, or null before any call. It never reads the views.
    return mCheckInBean;
  }

  public static ActivityCheckInDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckInDetailsBinding)bind(component, view, R.layout.activity_check_in_details);
  }

  @NonNull
  public static ActivityCheckInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityCheckInDetailsBinding)inflateInternal(inflater, R.layout.activity_check_in_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a detached hierarchy that the caller must
    // attach itself.
    return (ActivityCheckInDetailsBinding)inflateInternal(inflater, R.layout.activity_check_in_details, null, false, component);
  }
}
