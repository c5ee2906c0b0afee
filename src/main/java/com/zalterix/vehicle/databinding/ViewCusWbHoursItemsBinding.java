/*
 * Holds typed references to the hours-items layout's views: a horizontal scroll, an add image, a
 * header row and two lists. Static factories build an instance. Every inflate and bind overload
 * ends at the library with R.layout.view_cus_wb_hours_items, and the overloads without a component
 * use DataBindingUtil's default one.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewCusWbHoursItemsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView itemsScroll;

  @NonNull
  public final AppCompatImageView addItemImage;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final RecyclerView deleteList;

  @NonNull
  public final RecyclerView wbItemList;

  /**
   * rvDelete and rvWbItemList are both RecyclerView. Swapping them at a call site compiles but
   * leaves deleteList and wbItemList pointing at the wrong lists. Every other parameter is stored
   * under its prefix-less name.
   */
  public ViewCusWbHoursItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsItems, AppCompatImageView ivAddWbItem, LinearLayoutCompat llHeader,
      RecyclerView rvDelete, RecyclerView rvWbItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsScroll = hsItems;
    this.addItemImage = ivAddWbItem;
    this.headerLayout = llHeader;
    this.deleteList = rvDelete;
    this.wbItemList = rvWbItemList;
  }

  @NonNull
  public static ViewCusWbHoursItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusWbHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCusWbHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form and the two-argument one meet at inflateInternal, differing only in parent and
    // attach flag.
    return ViewDataBinding.<ViewCusWbHoursItemsBinding>inflateInternal(inflater, R.layout.view_cus_wb_hours_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCusWbHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes wait until it is added to a
    // container.
    return ViewDataBinding.<ViewCusWbHoursItemsBinding>inflateInternal(inflater, R.layout.view_cus_wb_hours_items, null, false, component);
  }

  public static ViewCusWbHoursItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusWbHoursItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind helper with this layout id, then narrows the result to
    // this type.
    return (ViewCusWbHoursItemsBinding)bind(component, view, R.layout.view_cus_wb_hours_items);
  }
}
