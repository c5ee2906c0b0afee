/*
 * Declares the views that screens use from activity_leasing_company_details: attachments, a
 * progress bar, two lists, the toolbar and two texts. The inflate and bind factories all end in
 * ViewDataBinding's inflateInternal or bind with this layout id. Those calls create the concrete
 * binding subclass, whose constructor fills these fields. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.attachment.AttachmentFileView;

/**
 * Binding for activity_leasing_company_details: the views its screens look up.
 */
public abstract class ActivityLeasingCompanyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentFileView attachmentFileView;

  @NonNull
  public final ProgressBar pbSatisfySource;

  @NonNull
  public final RecyclerView rlvOrderDetail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvReamrkValue;

  @NonNull
  public final AppCompatTextView tvSatisfySource;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches, passed
   * through to ViewDataBinding. The views arrive already found and in this order.
   */
  public ActivityLeasingCompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AttachmentFileView attachmentFileView, ProgressBar pbSatisfySource, RecyclerView rlvOrderDetail, RecyclerView rvList, ToolbarLayout toolbar, AppCompatTextView tvReamrkValue, AppCompatTextView tvSatisfySource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentFileView = attachmentFileView;
    this.pbSatisfySource = pbSatisfySource;
    this.rlvOrderDetail = rlvOrderDetail;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvReamrkValue = tvReamrkValue;
    this.tvSatisfySource = tvSatisfySource;
  }

  @NonNull
  public static ActivityLeasingCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeasingCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeasingCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_leasing_company_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeasingCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeasingCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLeasingCompanyDetailsBinding>inflateInternal(inflater, R.layout.activity_leasing_company_details, null, false, component);
  }

  public static ActivityLeasingCompanyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeasingCompanyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout. The cast holds only for
    // views of activity_leasing_company_details.
    return (ActivityLeasingCompanyDetailsBinding) bind(component, view, R.layout.activity_leasing_company_details);
  }
}
