/*
 * Binds the leave-history list: a bit mask records which inputs changed, and each binding pass
 * pushes the adapter into the RecyclerView and the refresh flag from the view model's LiveData
 * into the SwipeRefreshLayout. Setters and the LiveData observer only set bits and request a
 * rebind; executeBindings later takes and clears the mask under the instance lock and applies only
 * the work whose bits are set. The constructor calls invalidateAll so the first pass binds
 * everything.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

public class FragmentHistoryLeaveRecyclerBindingImpl extends FragmentHistoryLeaveRecyclerBinding {

    /**
     * No included layouts and no id-to-index table are used, so mapBindings relies only on the
     * tags inside the layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHistoryLeaveRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated tree; index 0 is the SwipeRefreshLayout
        // and index 1 the RecyclerView, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentHistoryLeaveRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the view model's LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags removes the markers used while mapping views; setRootTag then lets a
        // later bind() find this binding from the root.
        this.historyRecyclerView.setTag(null);
        this.historyRefresh.setTag(null);
        setRootTag(root);
        // Without this first invalidate, nothing would be bound until a setter or LiveData change
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is part of both the 0xd and 0xa masks, so the
                // next pass sets the adapter and the refresh state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, as it has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: adapter, 38: viewModel
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.adapter.HistoryLeaveAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.leave.HandlerLeaveViewModel) variable);
        }
        else {
            // Unknown ids return false so a caller setting variables generically can tell this
            // layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.adapter.HistoryLeaveAdapter Adapter) {
        // Bit 0x2 alone re-runs setRecyclerAdapter but not the refresh block, since 0x2 & 0xd is
        // 0.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 1 lets property-change listeners on this binding react; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.leave.HandlerLeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in 0xd, so a new view model re-reads its LiveData, re-registers the
            // observer and recomputes the refresh flag without touching the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...), so its
                // change notifications land here.
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.LeaveBean>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.LeaveBean>>> ViewModelUiState, int fieldId) {
        // fieldId 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true marks the binding dirty, so the refresh flag
                    // is recomputed on the next pass.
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
            // Snapshot and clear under the lock, so a setter or LiveData change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.adapter.HistoryLeaveAdapter adapter = mAdapter;
        com.zalterix.vehicle.ui.recommend.leave.HandlerLeaveViewModel viewModel = mViewModel;
        // Stays false when the view model, its LiveData or the current value is null, so the
        // refresh indicator is switched off in those cases.
        boolean viewModelUiStateIsRefresh = false;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.LeaveBean>>> viewModelUiState = null;

        // 0xd covers 0x1, 0x4 and 0x8: a LiveData change, a new view model, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLiveData()
                    viewModelUiState = viewModel.getLiveData();
                }
                // Called even with null, which drops the observer on a previous view model's
                // LiveData so its updates stop arriving.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.getLiveData().getValue()
                    com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.LeaveBean>> viewModelUiStateGetValue = viewModelUiState.getValue();


                    if (viewModelUiStateGetValue != null) {
                        // read viewModel.getLiveData().getValue().isRefresh()
                        viewModelUiStateIsRefresh = viewModelUiStateGetValue.isRefresh();
                    }
                }
        }
        // 0xa covers 0x2 and 0x8: a new adapter or a full rebind. Example: after only setViewModel
        // the mask is 0x4, and 0x4 & 0xa is 0, so the adapter is not set again.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.historyRecyclerView, adapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the indicator is written with the value
            // just computed.
            SwipeRefreshBindings.setRefreshing(this.historyRefresh, viewModelUiStateIsRefresh);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLiveData()
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
