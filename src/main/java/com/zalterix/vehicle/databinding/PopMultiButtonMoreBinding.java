/*
 * Gives typed access to the pop_multi_button_more layout, whose only named view is the
 * RecyclerView rvList. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a tree that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). A concrete subclass finds rvList and passes
 * it to the constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class PopMultiButtonMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is final and set once from the view the subclass located; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public PopMultiButtonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static PopMultiButtonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopMultiButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMultiButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the binding registry create the concrete class that matches the inflated
    // tree.
    return ViewDataBinding.<PopMultiButtonMoreBinding>inflateInternal(inflater, R.layout.pop_multi_button_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopMultiButtonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMultiButtonMoreBinding>inflateInternal(inflater, R.layout.pop_multi_button_more, null, false, component);
  }

  public static PopMultiButtonMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMultiButtonMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of a pop_multi_button_more tree.
    return (PopMultiButtonMoreBinding)bind(component, view, R.layout.pop_multi_button_more);
  }
}
