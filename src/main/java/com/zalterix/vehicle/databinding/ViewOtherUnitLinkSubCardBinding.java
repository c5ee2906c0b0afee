/*
 * Holds typed references to the views of the view_other_unit_link_sub_card layout, and creates
 * them either by inflating that layout or by binding a view tree that already exists. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * passes it to the matching overload. That overload does the work through ViewDataBinding and
 * casts the result to this type. The view fields are final and are set once, in the constructor
 * that a subclass calls with the views it has located.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewOtherUnitLinkSubCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectedUnit;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final LinearLayoutCompat llAllowAssociation;

  @NonNull
  public final LinearLayoutCompat llSubCardView;

  @NonNull
  public final AppCompatTextView tvSelectedUnit;

  public ViewOtherUnitLinkSubCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelectedUnit, AppCompatImageView ivSelected,
      LinearLayoutCompat llAllowAssociation, LinearLayoutCompat llSubCardView,
      AppCompatTextView tvSelectedUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectedUnit = flSelectedUnit;
    this.ivSelected = ivSelected;
    this.llAllowAssociation = llAllowAssociation;
    this.llSubCardView = llSubCardView;
    this.tvSelectedUnit = tvSelectedUnit;
  }

  @NonNull
  public static ViewOtherUnitLinkSubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOtherUnitLinkSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is this class or a subclass.
    // Otherwise it throws ClassCastException.
    return (ViewOtherUnitLinkSubCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_other_unit_link_sub_card, null, false, component);
  }

  @NonNull
  public static ViewOtherUnitLinkSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOtherUnitLinkSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOtherUnitLinkSubCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_other_unit_link_sub_card, root, attachToRoot, component);
  }

  public static ViewOtherUnitLinkSubCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOtherUnitLinkSubCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The layout id
    // tells ViewDataBinding which binding class to create.
    return (ViewOtherUnitLinkSubCardBinding) ViewDataBinding.bind(component, view, R.layout.view_other_unit_link_sub_card);
  }
}
