/*
 * Binds a swipe-to-refresh list. The adapter is set on the RecyclerView, and the isRefresh flag of
 * the view model's result LiveData drives the refreshing spinner. A pull-to-refresh gesture calls
 * the view model's refresh through a RefreshAction that is created once and reused. Dirty bits are
 * 0x1 for the LiveData value, 0x2 for the adapter, 0x4 for the view model and 0x8 for all, and
 * executeBindings applies each view only when its mask matches.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.base.BaseViewModel;
import com.zalterix.vehicle.model.bean.Train;
import com.zalterix.vehicle.ui.recommend.learning.FilesViewModel;

import java.util.List;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

import kotlin.Unit;

public class FragmentFilesBindingImpl extends FragmentFilesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; both views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // listeners
    public RefreshAction refreshAction;

    public FragmentFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root SwipeRefreshLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.filesRecycler.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 38 route to setAdapter and setViewModel; other ids return false.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0xa, so an adapter change does not read the LiveData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FilesViewModel ViewModel) {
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
                // Slot 0 is the result LiveData registered in executeBindings; a value change sets
                // bit 0x1.
                return onLoadStateChanged((LiveData<BaseViewModel.ListState<List<Train>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadStateChanged(LiveData<BaseViewModel.ListState<List<Train>>> ViewModelLoadState, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBindAdapter adapter = mAdapter;
        FilesViewModel viewModel = mViewModel;
        RefreshAction viewModelRefreshAction = null;
        boolean viewModelLoadStateValueIsRefresh = false;
        LiveData<BaseViewModel.ListState<List<Train>>> viewModelLoadState = null;
        BaseViewModel.ListState<List<Train>> viewModelLoadStateValue = null;

        // Mask 0xd covers the LiveData, view model and "all" bits; an adapter-only change skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xc means the view model or "all" changed; the single RefreshAction is pointed
            // at the current model rather than replaced.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if (refreshAction == null) {
                    refreshAction = new RefreshAction();
                }
                viewModelRefreshAction = refreshAction.setValue(viewModel);
            }

            if (viewModel != null) {
                // read viewModel.loadState
                viewModelLoadState = viewModel.getResultData();
            }
            // Registered even when null, so switching to a null view model stops observing the old
            // LiveData.
            updateLiveDataRegistration(0, viewModelLoadState);

            if (viewModelLoadState != null) {
                // read viewModel.loadState.getValue()
                viewModelLoadStateValue = viewModelLoadState.getValue();
            }
            // With no value yet, refreshing stays false and the spinner is off.
            if (viewModelLoadStateValue != null) {
                // read viewModel.loadState.getValue().isRefresh()
                viewModelLoadStateValueIsRefresh = viewModelLoadStateValue.isRefresh();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.filesRecycler, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            SwipeRefreshBindings.setRefreshing(this.swipeRefresh, viewModelLoadStateValueIsRefresh);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, viewModelRefreshAction stays null, so no action that would call
            // refresh is handed over.
            SwipeRefreshBindings.setOnRefresh(this.swipeRefresh, viewModelRefreshAction);
        }
    }
    // Listener Stub Implementations
    public static class RefreshAction implements kotlin.jvm.functions.Function0<Unit> {
        public FilesViewModel value;
        @Override
        public Unit invoke() {
            // The value must be set before invoke; executeBindings always calls setValue with a
            // non-null model before handing the action out.
            this.value.refresh();
            return null;
        }
        public RefreshAction setValue(FilesViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result directly as "no
            // action".
            return this.value == null ? null : this;
        }
    }
    // dirty flags: 0x1 viewModel.loadState, 0x2 adapter, 0x4 viewModel, 0x8 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
