/*
 * Gives typed access to the seven content views of the item_history_leave_layout resource and
 * carries the LeaveBean they show. The inflate overloads build that layout, and the bind overloads
 * wrap a view that has already been inflated from it. Each overload without a component argument
 * forwards with DataBindingUtil's default component. A subclass must supply the view fields as
 * constructor arguments in the declared order. The leave is changed only through the abstract
 * setLeave, so that the subclass can mark it dirty and rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.LeaveBean;
import com.zalterix.vehicle.view.LeaveStatusView;

public abstract class ItemHistoryLeaveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leaveTypeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LeaveStatusView statusView;

  @NonNull
  public final AvatarLayout avatarView;

  /**
   * Read by getLeave; writing this public field directly skips setLeave and requests no rebind.
   */
  @Bindable
  public LeaveBean mLeave;

  public ItemHistoryLeaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, LeaveStatusView textView19, AvatarLayout tvCircleName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments map by position, not by name: textView14 becomes titleText, textView19 the
    // LeaveStatusView field statusView and tvCircleName avatarView, so swapping two TextView
    // arguments swaps what they display.
    this.titleText = textView14;
    this.leaveTypeText = textView15;
    this.startTimeText = textView16;
    this.createTimeText = textView17;
    this.endTimeText = textView18;
    this.statusView = textView19;
    this.avatarView = tvCircleName;
  }

  public abstract void setLeave(@Nullable LeaveBean leave);

  @Nullable
  public LeaveBean getLeave() {
    return mLeave;
  }

  @NonNull
  public static ItemHistoryLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.<ItemHistoryLeaveLayoutBinding>inflateInternal(inflater, R.layout.item_history_leave_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryLeaveLayoutBinding>inflateInternal(inflater, R.layout.item_history_leave_layout, null, false, component);
  }

  public static ItemHistoryLeaveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryLeaveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_history_leave_layout, whose id bind uses
    // for the lookup.
    return (ItemHistoryLeaveLayoutBinding)bind(component, view, R.layout.item_history_leave_layout);
  }
}
