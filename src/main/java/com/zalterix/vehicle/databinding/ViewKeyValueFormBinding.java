/*
 * Holds typed references to a divider View, a RecyclerView and two title text views of the
 * view_key_value_form layout. Static inflate and bind methods create or look up the binding for
 * that layout. Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_key_value_form. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The references are final, so a subclass must provide all
 * four views through the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewKeyValueFormBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rvFormList;

  @NonNull
  public final AppCompatTextView tvItemRightTitle;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  /**
   * The parent constructor runs first; the four fields are assigned after it returns.
   */
  public ViewKeyValueFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineTop, RecyclerView rvFormList, AppCompatTextView tvItemRightTitle,
      AppCompatTextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTop = lineTop;
    this.rvFormList = rvFormList;
    this.tvItemRightTitle = tvItemRightTitle;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ViewKeyValueFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKeyValueFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKeyValueFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for view_key_value_form is this class.
    return (ViewKeyValueFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_key_value_form, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewKeyValueFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the form above with root set to null and attachToRoot set to false.
    return (ViewKeyValueFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_key_value_form, null, false, bindingComponent);
  }

  public static ViewKeyValueFormBinding bind(@NonNull View view) {
    // Meant for a view already inflated from view_key_value_form; it fills in the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKeyValueFormBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is found by layout id and then cast to this class.
    return (ViewKeyValueFormBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_key_value_form);
  }
}
