/*
 * Holds typed references to the materials-items layout's views and provides static factories for
 * an instance. Every inflate and bind overload ends at the library with
 * R.layout.view_cus_wb_materials_items, and those without a component fall back to
 * DataBindingUtil's default one. The field names and types match ViewCusWbHoursItemsBinding, so
 * code that uses one reads the same for the other, even though the two classes share no type.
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

public abstract class ViewCusWbMaterialsItemsBinding extends ViewDataBinding {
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
   * rvDelete and rvWbItemList share the RecyclerView type. Passing them in the wrong order still
   * compiles but swaps deleteList and wbItemList.
   */
  public ViewCusWbMaterialsItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsItems, AppCompatImageView ivAddWbItem,
      LinearLayoutCompat llHeader, RecyclerView rvDelete, RecyclerView rvWbItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsScroll = hsItems;
    this.addItemImage = ivAddWbItem;
    this.headerLayout = llHeader;
    this.deleteList = rvDelete;
    this.wbItemList = rvWbItemList;
  }

  @NonNull
  public static ViewCusWbMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusWbMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCusWbMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCusWbMaterialsItemsBinding>inflateInternal(inflater, R.layout.view_cus_wb_materials_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCusWbMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so its layout_ attributes are not applied
    // yet.
    return ViewDataBinding.<ViewCusWbMaterialsItemsBinding>inflateInternal(inflater, R.layout.view_cus_wb_materials_items, null, false, component);
  }

  public static ViewCusWbMaterialsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusWbMaterialsItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind helper builds the binding for this layout id, and the cast
    // narrows it to this class.
    return (ViewCusWbMaterialsItemsBinding)bind(component, view, R.layout.view_cus_wb_materials_items);
  }
}
