/*
 * Holds the views of the recommend item layout: a divider-like View, a LinearLayout, a FrameLayout
 * wrapping a RecyclerView, a RotationImageView and two TextViews. It also holds two bindable
 * values, a RecommendItemViewModel and a BaseBindAdapter. The static factories inflate
 * R.layout.item_recommend_layout or attach to an existing view. Each overload without a component
 * forwards to one with the library default component. The setters are abstract and the getters
 * return the stored fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.RecommendItemViewModel;
import com.zalterix.vehicle.view.RotationImageView;

public abstract class ItemRecommendLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setViewModel and is returned by getViewModel.
   */
  @Bindable
  public RecommendItemViewModel mViewModel;

  /**
   * Holds the last adapter passed to setAdapter. It is declared with the raw BaseBindAdapter type,
   * so no element type is checked when it is stored.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout rcViewFl;

  @NonNull
  public final RecyclerView rcViewItem;

  @NonNull
  public final RotationImageView rotationImage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvExpandName;

  /**
   * Keeps each located view in a final field so callers can reach, for example, rcViewItem
   * directly; _localFieldCount goes to the base class.
   */
  public ItemRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout linearLayout2, FrameLayout rcViewFl, RecyclerView rcViewItem,
      RotationImageView rotationImage, TextView textView2, TextView tvExpandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.rcViewFl = rcViewFl;
    this.rcViewItem = rcViewItem;
    this.rotationImage = rotationImage;
    this.textView2 = textView2;
    this.tvExpandName = tvExpandName;
  }

  @NonNull
  public static ItemRecommendLayoutBinding inflateItem(@NonNull LayoutInflater inflater) {
    return inflateItem(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRecommendLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateItem(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLayoutBinding inflateItem(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_layout, null, false, component);
  }

  /**
   * The view must be the root of item_recommend_layout, because that layout id selects the binding
   * class bind creates.
   */
  public static ItemRecommendLayoutBinding bindItem(@NonNull View view) {
    return bindItem(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLayoutBinding bindItem(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendLayoutBinding)bind(component, view, R.layout.item_recommend_layout);
  }

  /**
   * Abstract so the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable RecommendItemViewModel viewModel);

  @Nullable
  public RecommendItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well; the getter below only returns what the last call stored.
   */
  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }
}
