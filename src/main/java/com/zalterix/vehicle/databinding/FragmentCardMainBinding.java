/*
 * Declares the typed view fields for the card main layout and the static ways to get an instance
 * of it. Each inflate overload inflates R.layout.fragment_card_main, and each bind overload wraps
 * a view already inflated from that layout. The overloads without a component pass the default
 * component from DataBindingUtil. The concrete subclass fills the four view fields through the
 * constructor.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;

public abstract class FragmentCardMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddCard;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOilCardList;

  /**
   * The subclass supplies each view already cast from its mapped bindings array; the fields are
   * final, so they are set once here and never change.
   */
  public FragmentCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddCard, CardView cvBottom, SmartRefreshLayout refreshLayout,
      RecyclerView rvOilCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.cvBottom = cvBottom;
    this.refreshLayout = refreshLayout;
    this.rvOilCardList = rvOilCardList;
  }

  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the inflated layout is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<FragmentCardMainBinding>inflateInternal(inflater, R.layout.fragment_card_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardMainBinding>inflateInternal(inflater, R.layout.fragment_card_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_card_main layout, because the lookup goes by that
   * layout id.
   */
  public static FragmentCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardMainBinding)bind(component, view, R.layout.fragment_card_main);
  }
}
