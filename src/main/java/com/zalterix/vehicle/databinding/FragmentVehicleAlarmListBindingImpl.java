/*
 * Binds a pull-to-refresh list screen, with a SwipeRefreshLayout root in slot 0 wrapping a
 * RecyclerView in slot 1, to a view model and an adapter. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, and applies only the view updates whose bits are set. The spinner follows the
 * isRefresh state of the view model's alarm list, the pull gesture calls the view model's refresh,
 * and the adapter goes to the RecyclerView.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

/**
 * Also serves as the target of the refresh callback, so a pull gesture arrives at
 * _internalCallbackOnRefresh on this object.
 */
public class FragmentVehicleAlarmListBindingImpl extends FragmentVehicleAlarmListBinding implements callback.RefreshCallback.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Built once in the constructor with source id 1, and attached to the layout only when flag
     * 0x8 is set, which means on a full invalidation.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback21;

    public FragmentVehicleAlarmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the root and the list, with no includes and no id map, so both views are
        // found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleAlarmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds the registration for the view model's alarm
        // list LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback21 = new callback.RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8). Both masks 0xd and 0xa
                // contain it, so every binding block runs on the next pass.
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
        // Ids 1 and 38 match the ids that setAdapter and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel) variable);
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
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel ViewModel) {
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
                return onChangeViewModelAlarmList((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.VehicleAlarm>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAlarmList(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.VehicleAlarm>>> ViewModelAlarmList, int fieldId) {
        // Only field id 0, a change of the LiveData value, sets 0x1 and returns true so a rebind
        // is scheduled.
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
            // Snapshot and clear under the lock, so a change made while views update sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.base.BaseBindAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.VehicleAlarm>>> viewModelAlarmList = null;
        com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.VehicleAlarm>> viewModelAlarmListGetValue = null;
        com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel viewModel = this.mViewModel;
        boolean viewModelAlarmListGetValueIsRefresh = false;

        // 0xd is 0x1 | 0x4 | 0x8: a new list value, a new view model or a full invalidation. A
        // lone setAdapter call sets 0x2, and 0x2 & 0xd is 0, so the list state is not read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.alarmList
                    viewModelAlarmList = viewModel.getAlarmList();
                }
                // Runs even when the view model is null, passing null so any earlier LiveData
                // observation is dropped.
                updateLiveDataRegistration(0, viewModelAlarmList);

                if (viewModelAlarmList != null) {
                    // read viewModel.alarmList.getValue()
                    viewModelAlarmListGetValue = viewModelAlarmList.getValue();
                }

                // A null view model, LiveData or value leaves isRefresh false, so the spinner is
                // switched off.
                if (viewModelAlarmListGetValue != null) {
                    // read viewModel.alarmList.getValue().isRefresh()
                    viewModelAlarmListGetValueIsRefresh = viewModelAlarmListGetValue.isRefresh();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SwipeRefreshBindings.setRefreshing(this.mboundView0, viewModelAlarmListGetValueIsRefresh);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            SwipeRefreshBindings.setOnRefresh(this.mboundView0, mCallback21);
        }
        // 0xa is 0x2 | 0x8, so the lone setAdapter example above reaches the RecyclerView here.
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.mboundView1, adapter);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackOnRefresh(int sourceId ) {
        com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmListViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a pull gesture does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
        return null;
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alarmList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
