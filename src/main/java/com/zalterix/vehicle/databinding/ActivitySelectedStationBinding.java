/*
 * Holds typed references to the four views of the activity_selected_station layout that carry ids:
 * a search field, a back icon, a toolbar container and a list. The static inflate and bind
 * factories resolve the layout id and fall back to DataBindingUtil's default component when none
 * is given. The fields are final and filled only through the constructor, which the concrete
 * subclass calls with views it looked up from the inflated tree.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ActivitySelectedStationBinding extends ViewDataBinding {
  /**
   * Comes from the project's ClearEditText view type, read from slot 3 of the subclass's binding
   * array.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RecyclerView rvCollectionList;

  /**
   * Views are assigned by position, so a subclass that passes them in the wrong order would fail
   * on the cast before reaching this code, or store the wrong view in a field of the same type.
   */
  public ActivitySelectedStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, AppCompatImageView ivBack,
      LinearLayoutCompat llToolbar, RecyclerView rvCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvCollectionList = rvCollectionList;
  }

  @NonNull
  public static ActivitySelectedStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached root. The result's getRoot() must be attached by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the layout is inflated standalone, and the root's layout
    // params are not resolved against a container.
    return ViewDataBinding.<ActivitySelectedStationBinding>inflateInternal(inflater, R.layout.activity_selected_station, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivitySelectedStationBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The parent is used for layout params, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySelectedStationBinding>inflateInternal(inflater, R.layout.activity_selected_station, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_selected_station layout, because the cast
   * that follows relies on bind returning this binding type for that layout id.
   */
  public static ActivitySelectedStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedStationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySelectedStationBinding)bind(bindingComponent, view, R.layout.activity_selected_station);
  }
}
