/*
 * Declares the binding for the video details layout: a grid RecyclerView, an AGVideo player, and a
 * bindable adapter that a subclass applies to the views. The static inflate and bind overloads
 * pass the activity_video_details layout id to ViewDataBinding and use the default component when
 * none is given. Callers read views from the returned object's fields.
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
import com.zalroro.player.AGVideo;

public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoGridRecycler;

  @NonNull
  public final AGVideo videoPlayer;

  /**
   * Set only through the abstract setAdapter, which a subclass implements; getAdapter returns it
   * as is.
   */
  @Bindable
  public BaseBindAdapter mAdapter;

  public ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videoGridRecycler, AGVideo zxvdStd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoGridRecycler = videoGridRecycler;
    // The player view passed as zxvdStd is stored as videoPlayer.
    this.videoPlayer = zxvdStd;
  }

  public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

  @Nullable
  public BaseBindAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return (ActivityVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details,
        null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_details,
        root, attachToRoot, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_details.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
