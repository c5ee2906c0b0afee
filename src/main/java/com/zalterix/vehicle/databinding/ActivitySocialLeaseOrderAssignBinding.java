/*
 * Declares twenty view fields for the social lease order assignment screen, plus static factories
 * for its layout, activity_social_lease_order_assign. It has no bindable variables or setters, so
 * once built it is only a typed holder for the layout's views. The constructor takes the views in
 * one fixed order and assigns each to the field of the same name. Callers must pass them in
 * exactly that order, because swapping two arguments of the same type still compiles but fills the
 * wrong fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.selection.SingleSelectionView;

public abstract class ActivitySocialLeaseOrderAssignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout assignWayLayout;

  @NonNull
  public final CardView buttonCard;

  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ClearEditText tellEdit;

  @NonNull
  public final ConstraintLayout directAssignLayout;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final LinearLayoutCompat tempAssignNameLayout;

  /**
   * accountList and carList are adjacent RecyclerView parameters in the constructor, with
   * accountList first, so swapping them gives no compile error.
   */
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final SingleSelectionView assignWaySelection;

  @NonNull
  public final ToolbarLayout assignToolbar;

  @NonNull
  public final AppCompatTextView assignWayKeyText;

  @NonNull
  public final AppCompatTextView assignWayRequiredText;

  @NonNull
  public final AppCompatTextView dispatchCarWayHintText;

  @NonNull
  public final AppCompatTextView selectedCarKeyText;

  @NonNull
  public final AppCompatTextView selectedCarRequiredText;

  /**
   * nameDivider and searchMask are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View nameDivider;

  @NonNull
  public final View searchMask;

  public ActivitySocialLeaseOrderAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, ConstraintLayout assignWayLayout,
      CardView buttonCard, ClearEditText nameEdit, ClearEditText tellEdit,
      ConstraintLayout directAssignLayout, AppCompatImageView addImage,
      LinearLayoutCompat searchLayout, LinearLayoutCompat tempAssignNameLayout,
      RecyclerView accountList, RecyclerView carList, SingleSelectionView assignWaySelection,
      ToolbarLayout assignToolbar, AppCompatTextView assignWayKeyText,
      AppCompatTextView assignWayRequiredText, AppCompatTextView dispatchCarWayHintText,
      AppCompatTextView selectedCarKeyText, AppCompatTextView selectedCarRequiredText,
      View nameDivider, View searchMask) {
    // Every field is final and set only here, so the views a binding exposes cannot be replaced
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.assignWayLayout = assignWayLayout;
    this.buttonCard = buttonCard;
    this.nameEdit = nameEdit;
    this.tellEdit = tellEdit;
    this.directAssignLayout = directAssignLayout;
    this.addImage = addImage;
    this.searchLayout = searchLayout;
    this.tempAssignNameLayout = tempAssignNameLayout;
    this.accountList = accountList;
    this.carList = carList;
    this.assignWaySelection = assignWaySelection;
    this.assignToolbar = assignToolbar;
    this.assignWayKeyText = assignWayKeyText;
    this.assignWayRequiredText = assignWayRequiredText;
    this.dispatchCarWayHintText = dispatchCarWayHintText;
    this.selectedCarKeyText = selectedCarKeyText;
    this.selectedCarRequiredText = selectedCarRequiredText;
    this.nameDivider = nameDivider;
    this.searchMask = searchMask;
  }

  @NonNull
  public static ActivitySocialLeaseOrderAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses the default component and creates a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySocialLeaseOrderAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the layout attributes of
    // its root element are not applied until it is added somewhere.
    return ViewDataBinding.<ActivitySocialLeaseOrderAssignBinding>inflateInternal(inflater, R.layout.activity_social_lease_order_assign, null, false, component);
  }

  @NonNull
  public static ActivitySocialLeaseOrderAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySocialLeaseOrderAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given but attachToParent is false, the parent only provides layout
    // parameters and the caller adds the root.
    return ViewDataBinding.<ActivitySocialLeaseOrderAssignBinding>inflateInternal(inflater, R.layout.activity_social_lease_order_assign, parent, attachToParent, component);
  }

  public static ActivitySocialLeaseOrderAssignBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialLeaseOrderAssignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_social_lease_order_assign.
    return (ActivitySocialLeaseOrderAssignBinding)bind(component, view, R.layout.activity_social_lease_order_assign);
  }
}
