/*
 * Gives typed access to the pop_account_list layout, whose only named view is the RecyclerView
 * rvAccount. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views, passes them to the
 * constructor and handles rebinding.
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

public abstract class PopAccountListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccount;

  /**
   * The subclass calls this after it has located the views, so rvAccount is final and set once;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public PopAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccount = rvAccount;
  }

  @NonNull
  public static PopAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload reaches inflateInternal with a null parent and attachToRoot false, so the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding registry which concrete class to build for the inflated
    // tree.
    return ViewDataBinding.<PopAccountListBinding>inflateInternal(inflater, R.layout.pop_account_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAccountListBinding>inflateInternal(inflater, R.layout.pop_account_list, null, false, component);
  }

  public static PopAccountListBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of a pop_account_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopAccountListBinding)bind(component, view, R.layout.pop_account_list);
  }
}
