/*
 * Declares the leasing-company selection binding, which holds final references to four views of
 * its layout and no bindable variables. Instances come from the static inflate and bind methods
 * for R.layout.activity_selected_leasing_company. The short forms supply the default
 * DataBindingComponent and delegate to deprecated overloads that call into ViewDataBinding.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivitySelectedLeasingCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvSelect;

  /**
   * The subclass passes these views already cast. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ActivitySelectedLeasingCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, RecyclerView rvList, ToolbarLayout toolbar,
      AppCompatTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivitySelectedLeasingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedLeasingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySelectedLeasingCompanyBinding>inflateInternal(inflater, R.layout.activity_selected_leasing_company, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedLeasingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, except the caller chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedLeasingCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the root is added to root.
    return ViewDataBinding.<ActivitySelectedLeasingCompanyBinding>inflateInternal(inflater, R.layout.activity_selected_leasing_company, root, attachToRoot, bindingComponent);
  }

  public static ActivitySelectedLeasingCompanyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedLeasingCompanyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_selected_leasing_company.
    return (ActivitySelectedLeasingCompanyBinding)bind(bindingComponent, view, R.layout.activity_selected_leasing_company);
  }
}
