/*
 * Declares the typed view holder for the activity_unit_multiple_choice layout, with ten final view
 * fields set once in the constructor and one bindable view model. Instances come from an inflate
 * overload, which inflates the layout, or from bind, which wraps an existing view. Both routes
 * pass the layout id to ViewDataBinding, using the default component when none is given.
 * setViewModel is abstract, so the subclass in this document decides how the view model reaches
 * the views, and getViewModel reads mViewModel back.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceViewModel;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ActivityUnitMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * rvAreaList and rvSearchUnitList are two separate RecyclerView fields, so adapter work must
   * target the right one; this class links them in no way.
   */
  @NonNull
  public final RecyclerView rvAreaList;

  @NonNull
  public final RecyclerView rvSearchUnitList;

  /**
   * This toolbar is the appcompat Toolbar, not the ToolbarLayout type used by the other bindings
   * in this document, so its API differs.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBreadCrumbs;

  @NonNull
  public final AppCompatTextView tvSelectedUnitCount;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; writing the field
   * directly skips that step.
   */
  @Bindable
  public UnitMultipleChoiceViewModel mViewModel;

  /**
   * Stores each view reference in field order after the parent receives the component, root and
   * observable slot count.
   */
  public ActivityUnitMultipleChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOk, CardView cvBottom, ClearEditText etSearch,
      FragmentContainerView fragmentContainer, AppCompatImageView ivBack, RecyclerView rvAreaList,
      RecyclerView rvSearchUnitList, Toolbar toolbar, AppCompatTextView tvBreadCrumbs,
      AppCompatTextView tvSelectedUnitCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cvBottom = cvBottom;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.rvAreaList = rvAreaList;
    this.rvSearchUnitList = rvSearchUnitList;
    this.toolbar = toolbar;
    this.tvBreadCrumbs = tvBreadCrumbs;
    this.tvSelectedUnitCount = tvSelectedUnitCount;
  }

  /**
   * The Impl subclass in this document assigns mViewModel, sets dirty bit 0x2, notifies id 38 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable UnitMultipleChoiceViewModel viewModel);

  @Nullable
  public UnitMultipleChoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityUnitMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the layout params, and attachToRoot true also adds the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitMultipleChoiceBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_unit_multiple_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnitMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitMultipleChoiceBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.activity_unit_multiple_choice, null, false, component);
  }

  /**
   * Wraps an already-inflated view; it must come from activity_unit_multiple_choice for the cast
   * in the overload below to succeed.
   */
  public static ActivityUnitMultipleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitMultipleChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUnitMultipleChoiceBinding)bind(component, view, com.zalterix.vehicle.R.layout.activity_unit_multiple_choice);
  }
}
