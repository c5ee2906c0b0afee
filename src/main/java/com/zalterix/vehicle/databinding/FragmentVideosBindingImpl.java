/*
 * Drives the videos screen, which is a SwipeRefreshLayout root around a RecyclerView. Four dirty
 * bits track what changed: 0x1 the trains LiveData value, 0x2 the adapter, 0x4 the view model and
 * 0x8 invalidate-all. Setters and the LiveData observer raise bits and request a rebind.
 * executeBindings snapshots and clears the bits, reads the view model's trains LiveData and its
 * refresh flag, and applies only the bindings whose masks intersect the snapshot. A reusable
 * nested callback lets a pull-to-refresh gesture call the view model's refresh.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

public class FragmentVideosBindingImpl extends FragmentVideosBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;

  /**
   * Cached callback, created once and re-pointed at each new view model.
   */
  public VideosViewModelVideosRefreshCallback mAdapterRefreshCallback;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root SwipeRefreshLayout and 1 is the RecyclerView; no views are looked
    // up by ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentVideosBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the observed trains LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.videosRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the invalidate-all bit, which every mask in executeBindings includes.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 38 are the adapter and the view model; any other id returns false.
    if (1 == variableId) {
      setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
    }
    else if (38 == variableId) {
      setViewModel((com.zalterix.vehicle.ui.recommend.learning.VideosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.learning.VideosViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the trains LiveData registered in executeBindings.
        return onVideosChanged((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Train>>>) object, fieldId);
    }
    return false;
  }
  public final boolean onVideosChanged(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Train>>> ViewModelVideosListLive, int fieldId) {
    // Field id 0 means the LiveData value itself changed; bit 0x1 then makes executeBindings
    // re-read the refresh flag.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    com.zalterix.vehicle.base.BaseBindAdapter adapter1 = mAdapter;
    com.zalterix.vehicle.ui.recommend.learning.VideosViewModel viewModel = mViewModel;
    boolean androidXDatabindingViewDataBindingSafeUnboxVideosIsRefresh = false;
    com.zalterix.vehicle.base.BaseViewModel.ListState videosGetValue = null;
    VideosViewModelVideosRefreshCallback viewModelVideosRefreshCallback = null;
    androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Train>>> videos = null;

    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // 0xc is view model (0x4) or invalidate-all (0x8), so the callback is rebuilt only then
          // and not when just the LiveData value changed.
          if ((dirtyFlags & 0xcL) != 0) {
              viewModelVideosRefreshCallback = ((mAdapterRefreshCallback == null) ? (mAdapterRefreshCallback = new com.zalterix.vehicle.databinding.FragmentVideosBindingImpl.VideosViewModelVideosRefreshCallback()) : mAdapterRefreshCallback).withViewModel(viewModel);
          }
          videos = viewModel.getTrains();
        }
        // observe the list so refresh state changes rebind the view
        updateLiveDataRegistration(0, videos);

        if (videos != null) {
          videosGetValue = videos.getValue();
        }

        // With no view model, or no value posted yet, refreshing stays false.
        if (videosGetValue != null) {
          androidXDatabindingViewDataBindingSafeUnboxVideosIsRefresh = videosGetValue.isRefresh();
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {
      // 0xd = 0x1 | 0x4 | 0x8. A LiveData change alone gives flags 0x1, and 0x1 & 0xd = 0x1, so
      // the spinner state is updated while the callback (0xc) and adapter (0xa) bindings are
      // skipped.
      SwipeRefreshBindings.setRefreshing(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxVideosIsRefresh);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The callback is null when there is no view model.
      SwipeRefreshBindings.setOnRefresh(this.mboundView1, viewModelVideosRefreshCallback);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // 0xa is adapter (0x2) or invalidate-all (0x8).
      RecyclerViewBindings.setRecyclerAdapter(this.videosRecycler, adapter1);
    }
  }

  // Refresh callback that forwards the swipe-to-refresh action to the view model
  public static class VideosViewModelVideosRefreshCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The view model that invoke forwards to; set by withViewModel.
     */
    public com.zalterix.vehicle.ui.recommend.learning.VideosViewModel value;
    @Override
    public kotlin.Unit invoke() {
      value.refresh();
      return null;
    }
    /**
     * Returns null when given null, so the binding receives no callback rather than one with no
     * view model to call.
     */
    public VideosViewModelVideosRefreshCallback withViewModel(com.zalterix.vehicle.ui.recommend.learning.VideosViewModel viewModel) {
      this.value = viewModel;
      return value == null ? null : this;
    }
  }
}
