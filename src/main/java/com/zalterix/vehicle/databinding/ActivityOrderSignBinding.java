/*
 * Holds typed references to the signature screen's views: a back `ImageView`, two
 * `AppCompatImageView`s for clearing and committing, and a `SignatureView`, each assigned once by
 * the constructor. The static factories either inflate `activity_order_sign` through
 * `ViewDataBinding.inflateInternal` or attach to an existing view via `bind`. The non-deprecated
 * overloads only supply DataBindingUtil's default component and delegate.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ActivityOrderSignBinding extends ViewDataBinding {
    public ActivityOrderSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivClear, androidx.appcompat.widget.AppCompatImageView ivCommit, com.zalterix.vehicle.view.sign.SignatureView signature) {
        // `_localFieldCount` tells the base class how many observable fields it must track; the
        // subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivCommit = ivCommit;
        this.signature = signature;
    }
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCommit;
  @NonNull
  public final com.zalterix.vehicle.view.sign.SignatureView signature;
  @NonNull
  public static ActivityOrderSignBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root is not attached to any container.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderSignBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityOrderSignBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderSignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_sign, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ActivityOrderSignBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderSignBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_sign, null, false, component);
  }
  /**
   * Use this on a view already inflated from `activity_order_sign`. `bind` resolves the binding
   * from that layout id rather than inflating anything.
   */
  public static ActivityOrderSignBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOrderSignBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderSignBinding)bind(component, view, R.layout.activity_order_sign);
  }
}
