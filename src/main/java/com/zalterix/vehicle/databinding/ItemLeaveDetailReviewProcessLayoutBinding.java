/*
 * Declares the binding for the item_leave_detail_review_process_layout resource. It holds eight
 * final view references, the bindable ReviewProcess item, and static factories that inflate or
 * bind that layout. The constructor assigns the views once. setItem is abstract, so a subclass
 * decides how the item reaches the views, and getItem returns whatever was last stored in mItem.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.ReviewProcess;
import com.zalterix.vehicle.view.ProcessedStatusView;

public abstract class ItemLeaveDetailReviewProcessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyPeopleLayout;

  @NonNull
  public final ProcessedStatusView statusView;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the last item given to setItem. It is null until one is set, and getItem returns it as
   * is.
   */
  @Bindable
  public ReviewProcess mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields watched. The views
   * are stored exactly as passed in.
   */
  public ItemLeaveDetailReviewProcessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout copyPeopleLayout, ProcessedStatusView statusView,
      TextView lineView, TextView titleView, TextView hintView, TextView endTimeView,
      TextView commentView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyPeopleLayout = copyPeopleLayout;
    this.statusView = statusView;
    this.lineView = lineView;
    this.titleView = titleView;
    this.hintView = hintView;
    this.endTimeView = endTimeView;
    this.commentView = commentView;
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable ReviewProcess item);

  @Nullable
  public ReviewProcess getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemLeaveDetailReviewProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeaveDetailReviewProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveDetailReviewProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding typed as this class.
    return ViewDataBinding.<ItemLeaveDetailReviewProcessLayoutBinding>inflateInternal(inflater, R.layout.item_leave_detail_review_process_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeaveDetailReviewProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveDetailReviewProcessLayoutBinding>inflateInternal(inflater, R.layout.item_leave_detail_review_process_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ItemLeaveDetailReviewProcessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveDetailReviewProcessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from item_leave_detail_review_process_layout.
    return (ItemLeaveDetailReviewProcessLayoutBinding)bind(component, view, R.layout.item_leave_detail_review_process_layout);
  }
}
