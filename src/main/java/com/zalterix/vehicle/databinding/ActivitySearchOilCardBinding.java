/*
 * Declares the oil card search screen's eight views as final fields, along with four bindable
 * variables: two list adapters, a click listener and a SearchOilCardViewModel. The getters return
 * the stored values. The setters are abstract, so a concrete binding decides how a new value
 * reaches the views. Inflate and bind overloads fill in DataBindingUtil's default component and
 * pass on to ViewDataBinding with layout activity_search_oil_card.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.gas.SearchOilCardViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class ActivitySearchOilCardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar cardToolbar;

  @NonNull
  public final MaterialEditText etSearch;

  @NonNull
  public final ImageView imageClear;

  /**
   * TextZoomTabLayout is an app tab view, distinct from the YTabLayout used on the other search
   * screen.
   */
  @NonNull
  public final TextZoomTabLayout oilCardSearchTabLayout;

  @NonNull
  public final Layer searchRecordingLayer;

  @NonNull
  public final RecyclerView searchRecordingRecycler;

  @NonNull
  public final TextView tvCancal;

  @NonNull
  public final TextView tvSearchRecording;

  @Bindable
  public BaseBindAdapter searchRecordingAdapter;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * A second adapter, kept apart from searchRecordingAdapter, so two lists can be bound
   * independently.
   */
  @Bindable
  public BaseBindAdapter oilCardAdapter;

  @Bindable
  public SearchOilCardViewModel viewModel;

  /**
   * Unlike the variables, the eight views are final and set only here, in this parameter order.
   */
  public ActivitySearchOilCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar cardToolbar, MaterialEditText etSearch, ImageView imageClear,
      TextZoomTabLayout oilCardSearchTabLayout, Layer searchRecordingLayer,
      RecyclerView searchRecordingRecycler, TextView tvCancal, TextView tvSearchRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardToolbar = cardToolbar;
    this.etSearch = etSearch;
    this.imageClear = imageClear;
    this.oilCardSearchTabLayout = oilCardSearchTabLayout;
    this.searchRecordingLayer = searchRecordingLayer;
    this.searchRecordingRecycler = searchRecordingRecycler;
    this.tvCancal = tvCancal;
    this.tvSearchRecording = tvSearchRecording;
  }

  /**
   * Abstract; the concrete binding decides how storing a new adapter updates the views.
   */
  public abstract void setSearchRecordingAdapter(@Nullable BaseBindAdapter searchRecordingAdapter);

  @Nullable
  public BaseBindAdapter getSearchRecordingAdapter() {
    // Returns the stored value directly, null until a setter has assigned it.
    return searchRecordingAdapter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setOilCardAdapter(@Nullable BaseBindAdapter oilCardAdapter);

  @Nullable
  public BaseBindAdapter getOilCardAdapter() {
    return oilCardAdapter;
  }

  /**
   * Like the other three setters, this is left to the concrete binding, and null is allowed.
   */
  public abstract void setViewModel(@Nullable SearchOilCardViewModel viewModel);

  @Nullable
  public SearchOilCardViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySearchOilCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the root without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_search_oil_card and returns its binding, with the
    // variables still null.
    return ViewDataBinding.<ActivitySearchOilCardBinding>inflateInternal(inflater, R.layout.activity_search_oil_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivitySearchOilCardBinding>inflateInternal(inflater, R.layout.activity_search_oil_card, null, false, bindingComponent);
  }

  public static ActivitySearchOilCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOilCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static bind on ViewDataBinding builds a binding for the view and layout id; the cast
    // gives it this class's type.
    return (ActivitySearchOilCardBinding)bind(bindingComponent, view, R.layout.activity_search_oil_card);
  }
}
