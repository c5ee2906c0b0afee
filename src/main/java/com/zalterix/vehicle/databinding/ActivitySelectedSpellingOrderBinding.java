/*
 * Holds typed references to eleven views of the activity_selected_spelling_order layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every field is final and assigned once
 * in the constructor, so a subclass must pass all eleven views when it calls super.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.usecar.view.SpellingOrderView;

public abstract class ActivitySelectedSpellingOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivScreening;

  @NonNull
  public final View lineOther;

  /**
   * The concrete subclass passes its slot 0 here, which is the layout's root view, so this drawer
   * is the top of the view tree.
   */
  @NonNull
  public final DrawerLayout orderDrawer;

  @NonNull
  public final SpellingOrderView orderFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUseCarOrderList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvRideTime;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The subclass
   * passes 0, so nothing is observed. The view parameters are assigned by position, so their order
   * must match the subclass's call.
   */
  public ActivitySelectedSpellingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnOk,
      AppCompatImageView ivScreening, View lineOther, DrawerLayout orderDrawer,
      SpellingOrderView orderFilter, SmartRefreshLayout refreshLayout,
      RecyclerView rvUseCarOrderList, View statusBarView, AppCompatTextView tvOrderNo,
      AppCompatTextView tvRideTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivScreening = ivScreening;
    this.lineOther = lineOther;
    this.orderDrawer = orderDrawer;
    this.orderFilter = orderFilter;
    this.refreshLayout = refreshLayout;
    this.rvUseCarOrderList = rvUseCarOrderList;
    this.statusBarView = statusBarView;
    this.tvOrderNo = tvOrderNo;
    this.tvRideTime = tvRideTime;
  }

  @NonNull
  public static ActivitySelectedSpellingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and the caller must attach it, for example as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedSpellingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout params in the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySelectedSpellingOrderBinding>inflateInternal(inflater, R.layout.activity_selected_spelling_order, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectedSpellingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used to build layout params for the root, and the root is added to it only
    // when attachToRoot is true.
    return ActivitySelectedSpellingOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectedSpellingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelectedSpellingOrderBinding>inflateInternal(inflater, R.layout.activity_selected_spelling_order, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_selected_spelling_order layout, because the
   * cast below depends on ViewDataBinding.bind resolving that layout id to this binding type.
   */
  public static ActivitySelectedSpellingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedSpellingOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySelectedSpellingOrderBinding)bind(bindingComponent, view, R.layout.activity_selected_spelling_order);
  }
}
