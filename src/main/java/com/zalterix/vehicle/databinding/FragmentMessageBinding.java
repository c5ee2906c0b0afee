/*
 * Abstract binding for R.layout.fragment_message. It holds the tab layout, pager, toolbar and back
 * text view as final fields, plus one bindable click listener. The concrete subclass implements
 * setClickListener and applies that listener to the views. Instances come from inflateView or
 * bindView, which hand the layout id to ViewDataBinding and cast what it returns. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and then call the
 * deprecated overloads.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextZoomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView backView;

  /**
   * Public so the subclass setter can assign it. Writing the field directly skips the setter's
   * dirty bit and rebind request, so the view keeps the old listener.
   */
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass takes the four views out of the array filled by ViewDataBinding.mapBindings and
   * passes them in this fixed order.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextZoomTabLayout tabLayout, ViewPager2 viewPager, Toolbar toolbar, TextView backView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
    this.backView = backView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FragmentMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached and the caller
    // must add it to a container itself.
    return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null,
        false, component);
  }

  @NonNull
  public static FragmentMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root,
        attachToRoot, component);
  }

  public static FragmentMessageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the view up under R.layout.fragment_message, and the cast assumes
    // that layout maps to this class.
    return (FragmentMessageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
