/*
 * Declares the typed view references for the view_cus_maintenance_item layout, plus static methods
 * that inflate or bind it. Each public field is assigned once in the constructor, from views a
 * subclass passes in. The inflate and bind overloads delegate to ViewDataBinding with the layout
 * id. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewCusMaintenanceItemBinding extends ViewDataBinding {
  /**
   * Typed as HorizontalScrollView, so callers get its scroll methods without a cast.
   */
  @NonNull
  public final HorizontalScrollView hsItems;

  @NonNull
  public final AppCompatImageView ivAddWbProject;

  /**
   * Typed as plain View, so only View methods are available. Reaching anything more specific needs
   * a cast.
   */
  @NonNull
  public final View ivDeleteZw;

  @NonNull
  public final LinearLayoutCompat llHeader;

  /**
   * rvDelete and rvList are RecyclerViews. The binding sets no adapter or layout manager on
   * either, so callers must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvRequired;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order. Each view is stored in the field of
   * the same name, and _localFieldCount goes on to ViewDataBinding.
   */
  public ViewCusMaintenanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsItems, AppCompatImageView ivAddWbProject,
      View ivDeleteZw, LinearLayoutCompat llHeader, RecyclerView rvDelete, RecyclerView rvList,
      AppCompatTextView tvRequired, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsItems = hsItems;
    this.ivAddWbProject = ivAddWbProject;
    this.ivDeleteZw = ivDeleteZw;
    this.llHeader = llHeader;
    this.rvDelete = rvDelete;
    this.rvList = rvList;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCusMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCusMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCusMaintenanceItemBinding>inflateInternal(inflater, R.layout.view_cus_maintenance_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCusMaintenanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root layout_ attributes are not resolved against
    // a container.
    return ViewDataBinding.<ViewCusMaintenanceItemBinding>inflateInternal(inflater, R.layout.view_cus_maintenance_item, null, false, component);
  }

  public static ViewCusMaintenanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusMaintenanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for an already inflated view.
    return (ViewCusMaintenanceItemBinding)bind(component, view, R.layout.view_cus_maintenance_item);
  }
}
