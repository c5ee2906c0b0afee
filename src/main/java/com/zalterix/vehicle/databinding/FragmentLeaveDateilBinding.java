/*
 * Holds typed references to the views of the fragment_leave_dateil layout and three bindable
 * variables (an adapter, a click listener and a LeaveDetailViewModel) that drive those views.
 * Every static inflate and bind method resolves that layout id through ViewDataBinding. The
 * setters are abstract, and FragmentLeaveDateilBindingImpl implements them. A caller inflates or
 * binds first and then sets the variables. Each setter stores its value in the matching m-field,
 * which the getters return, and schedules a rebind that pushes view model values into the fields
 * declared here.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel;
import com.zalterix.vehicle.view.SealImageView;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentLeaveDateilBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view mapped under the appbarLayout id, cast to ToolbarLayout.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  /**
   * Gets the same onClick listener as refuseButton, so a listener that treats the two differently
   * has to check which view was clicked.
   */
  @NonNull
  public final AppCompatTextView agreeButton;

  @NonNull
  public final AppCompatTextView refuseButton;

  @NonNull
  public final View circleDownLine;

  @NonNull
  public final View contentBackground;

  /**
   * Shows viewModel.enterpriseDeptName; with no view model or no field the text is set to null.
   */
  @NonNull
  public final TextView deptNameView;

  @NonNull
  public final TextView deptTitleView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final SealImageView sealImage;

  @NonNull
  public final NestedScrollView leaveDetailScrollView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View linearLayout5;

  /**
   * Shown only while viewModel.reviewerAuthority is true; false, a missing field or a null view
   * model makes it GONE.
   */
  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View placeholderView2;

  @NonNull
  public final View processBackground;

  /**
   * Receives mAdapter through RecyclerViewBindings.setRecyclerAdapter, passed on as is even when
   * null.
   */
  @NonNull
  public final RecyclerView processRecyclerView;

  @NonNull
  public final TextView progressTitle;

  /**
   * Shows the start time of the leave detail bean; textView9 shows its end time.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Shows the leave type label, then the days value, then a fixed suffix, joined as strings.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Text comes from the bean's leaveStatus called with the current reviewer; its color switches
   * between two color resources on viewModel.taskComplete.
   */
  @NonNull
  public final TextView currentReviewerView;

  /**
   * Shows "" + leaveCode, so a null code or a null bean displays the literal text null.
   */
  @NonNull
  public final TextView leaveCodeView;

  @NonNull
  public final TextView leaveCodeNameView;

  @NonNull
  public final TextView leaveReasonView;

  @NonNull
  public final TextView leaveTitleView;

  @NonNull
  public final TextView outRangeView;

  @NonNull
  public final TextView rangeTitleView;

  @NonNull
  public final TextView reasonTitleView;

  @NonNull
  public final View view4;

  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public View.OnClickListener mOnClick;

  /**
   * Source for every view model driven view; a null view model does not blank the concatenated
   * texts, which then show the literal null.
   */
  @Bindable
  public LeaveDetailViewModel mViewModel;

  /**
   * Takes the views in field order; the subclass picks each one out of its bindings array by slot,
   * so this parameter order and that slot list must change together.
   */
  public FragmentLeaveDateilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbar, AppCompatTextView agreeButton, AppCompatTextView refuseButton,
      View circleDownLine, View contentBackground, TextView deptNameView, TextView deptTitleView,
      Guideline guideline, Guideline guideline2, Guideline guidelineBottom, SealImageView sealImage,
      NestedScrollView leaveDetailScrollView, View lineView, View linearLayout5,
      LinearLayoutCompat reviewLayout, View placeholderView, View placeholderView2,
      View processBackground, RecyclerView processRecyclerView, TextView progressTitle,
      TextView textView5, TextView textView7, TextView textView9, LinearLayout topLayout,
      TextView currentReviewerView, TextView leaveCodeView, TextView leaveCodeNameView,
      TextView leaveReasonView, TextView leaveTitleView, TextView outRangeView,
      TextView rangeTitleView, TextView reasonTitleView, View view4) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.agreeButton = agreeButton;
    this.refuseButton = refuseButton;
    this.circleDownLine = circleDownLine;
    this.contentBackground = contentBackground;
    this.deptNameView = deptNameView;
    this.deptTitleView = deptTitleView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guidelineBottom = guidelineBottom;
    this.sealImage = sealImage;
    this.leaveDetailScrollView = leaveDetailScrollView;
    this.lineView = lineView;
    this.linearLayout5 = linearLayout5;
    this.reviewLayout = reviewLayout;
    this.placeholderView = placeholderView;
    this.placeholderView2 = placeholderView2;
    this.processBackground = processBackground;
    this.processRecyclerView = processRecyclerView;
    this.progressTitle = progressTitle;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.topLayout = topLayout;
    this.currentReviewerView = currentReviewerView;
    this.leaveCodeView = leaveCodeView;
    this.leaveCodeNameView = leaveCodeNameView;
    this.leaveReasonView = leaveReasonView;
    this.leaveTitleView = leaveTitleView;
    this.outRangeView = outRangeView;
    this.rangeTitleView = rangeTitleView;
    this.reasonTitleView = reasonTitleView;
    this.view4 = view4;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind;
   * setOnClick and setViewModel follow the same pattern.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setViewModel(@Nullable LeaveDetailViewModel viewModel);

  @Nullable
  public LeaveDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent using the default component, ending in the deprecated component
   * overload below.
   */
  @NonNull
  public static FragmentLeaveDateilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot to the inflater; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentLeaveDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here, resolving fragment_leave_dateil through
   * ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentLeaveDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveDateilBinding>inflateInternal(inflater, R.layout.fragment_leave_dateil, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaveDateilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveDateilBinding>inflateInternal(inflater, R.layout.fragment_leave_dateil, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one, and expects that view to be the root
   * of fragment_leave_dateil.
   */
  public static FragmentLeaveDateilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveDateilBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaveDateilBinding)bind(component, view, R.layout.fragment_leave_dateil);
  }
}
