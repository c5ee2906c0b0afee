/*
 * Declares the typed binding for the fragment_videos layout: it holds the RecyclerView and two
 * bindable variables, adapter and view model, and the concrete subclass decides how setting them
 * updates views. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.fragment_videos. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.learning.VideosViewModel;

public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videosRecycler;

  /**
   * Read by getAdapter and written by the subclass's setAdapter.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  @Bindable
  public VideosViewModel mViewModel;

  public FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videosRecycler) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // the LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.videosRecycler = videosRecycler;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable VideosViewModel viewModel);

  @Nullable
  public VideosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_videos, null, false,
        component);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return (FragmentVideosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_videos, root,
        attachToRoot, component);
  }

  public static FragmentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the view must come from
    // fragment_videos.
    return (FragmentVideosBinding) ViewDataBinding.bind(component, view, R.layout.fragment_videos);
  }
}
