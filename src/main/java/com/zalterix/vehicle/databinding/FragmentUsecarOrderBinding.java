/*
 * Holds typed references to the top level of the order screen: a toolbar with search and
 * message-count frames, a tab row and a ViewPager2. It also holds a bindable click listener. The
 * static inflate and bind overloads use R.layout.fragment_usecar_order and
 * DataBindingUtil.getDefaultComponent() unless a component is given. Calling setOnViewClick on the
 * subclass stores the listener in mOnViewClick and schedules a pass that hands the listener to the
 * search and message-count frames.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class FragmentUsecarOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clToolbar;

  @NonNull
  public final FrameLayout flMessageCount;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final YTabLayout orderTypeTab;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvEmMessageCount;

  @NonNull
  public final ViewPager2 vpOrder;

  @Bindable
  public View.OnClickListener mOnViewClick;

  /**
   * Parameters are in alphabetical field order; the subclass picks each one from its own slot.
   */
  public FragmentUsecarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clToolbar, FrameLayout flMessageCount, FrameLayout flSearch,
      YTabLayout orderTypeTab, View statusBarView, TextView tvEmMessageCount,
      ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.flMessageCount = flMessageCount;
    this.flSearch = flSearch;
    this.orderTypeTab = orderTypeTab;
    this.statusBarView = statusBarView;
    this.tvEmMessageCount = tvEmMessageCount;
    this.vpOrder = vpOrder;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind when it stores the
   * value.
   */
  public abstract void setOnViewClick(@Nullable View.OnClickListener OnViewClick);

  @Nullable
  public View.OnClickListener getOnViewClick() {
    // Null until a listener has been set.
    return mOnViewClick;
  }

  @NonNull
  public static FragmentUsecarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsecarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentUsecarOrderBinding>inflateInternal(inflater, R.layout.fragment_usecar_order, null, false, component);
  }

  @NonNull
  public static FragmentUsecarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsecarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentUsecarOrderBinding>inflateInternal(inflater, R.layout.fragment_usecar_order, root, attachToRoot, component);
  }

  public static FragmentUsecarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsecarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id to this type.
    return (FragmentUsecarOrderBinding)bind(component, view, R.layout.fragment_usecar_order);
  }
}
