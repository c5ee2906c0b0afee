/*
 * Binds the file list layout by mapping its inflated views into numbered slots and tracking
 * changed inputs as bits in mDirtyFlags. Setters and change callbacks only set bits and request a
 * rebind; executeBindings later applies them. It pushes the title into the included title binding,
 * the adapter into the RecyclerView, and the view model's refreshing state and refresh action into
 * the SwipeRefreshLayout. The view model's uiState LiveData is observed as local field 0, so a new
 * state value updates only the refreshing indicator.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

public class FragmentVehicleFileListBindingImpl extends FragmentVehicleFileListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six view slots. The include sits inside slot 0, the root, fills slot 3 and
        // uses the title_layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_layout"},
            new int[] {3},
            new int[] {com.zalterix.vehicle.R.layout.title_layout});
        // These views have ids but no binding expressions; mapBindings puts them in slots 4 and 5
        // so the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flCarNumberSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.vffvFilter, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentVehicleFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array: 0 is the root, 1 the refresh
        // layout, 2 the recycler view, 3 the title binding, and 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: field 0 is the uiState LiveData and field 1 is the included
        // titleLayout binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.zalterix.vehicle.databinding.TitleLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.zalterix.vehicle.view.VehicleFileFilterView) bindings[5]
            );
        // Registers the included binding as a child, so its pending work is checked and run from
        // this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The bound views are already held in slots, so the tags used to find them are cleared.
        this.mboundView0.setTag(null);
        this.vehicleFileRecyclerView.setTag(null);
        this.vehicleFileRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x31,
                // 0x30, 0x24, 0x28) contains it, so a single pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included title binding has unapplied
        // changes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 31 for
        // title. An unknown id returns false, which signals that the variable is not part of this
        // layout.
        if (31 == variableId) {
            setTitle((com.zalterix.vehicle.model.bean.Title) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.adapter.VehicleFileAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x24, so the next pass calls titleLayout.setTitle and
            // updates nothing else for this change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.adapter.VehicleFileAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so only the RecyclerView adapter is applied again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31 and 0x30. A new view model therefore reads uiState again,
            // re-registers the LiveData observer and reads the refresh action again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes LiveData with the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Runs when an observed source changes; returning true makes the binding schedule
                // a rebind.
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<com.zalterix.vehicle.model.bean.VehicleFileBean>>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.zalterix.vehicle.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<com.zalterix.vehicle.model.bean.VehicleFileBean>> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x31 contains 0x1, so a new uiState value updates the refreshing
                    // indicator and leaves the refresh action as it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.zalterix.vehicle.databinding.TitleLayoutBinding FlTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.Title title = mTitle;
        com.zalterix.vehicle.adapter.VehicleFileAdapter adapter = mAdapter;
        boolean viewModelUiStateIsRefresh = false;
        com.zalterix.vehicle.ui.recommend.file.VehicleFileViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshAction = null;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<com.zalterix.vehicle.model.bean.VehicleFileBean>> viewModelUiState = null;
        com.zalterix.vehicle.base.BaseViewModel.ListState viewModelUiStateValue = null;

        // Example: after setViewModel the flags are 0x10, and 0x10 & 0x31 is non-zero, so this
        // block runs. After setAdapter the flags are 0x8, and the block is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if(viewModelJavaLangObjectNull) {

                    // read viewModel.getUiState()
                    viewModelUiState = viewModel.getUiState();
                }
            // Passing null when there is no view model drops the observer on any previous
            // LiveData; otherwise field 0 observes the current one.
            updateLiveDataRegistration(0, viewModelUiState);

            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        if (viewModelUiState != null) {
                            // read viewModel.getUiState().getValue()
                            viewModelUiStateValue = viewModelUiState.getValue();
                        }

                        // If there is no view model, no LiveData or no current value, the
                        // refreshing flag stays false and the indicator is hidden.
                        if (viewModelUiStateValue != null) {
                            // read viewModel.getUiState().getValue().isRefresh()
                            viewModelUiStateIsRefresh = viewModelUiStateValue.isRefresh();
                        }
                }
            }
                // Mask 0x30 excludes the uiState bit, so a state update alone never reads the
                // refresh action again.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshAction()
                            viewModelRefreshAction = viewModel.getRefreshAction();
                        }
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.vehicleFileRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs after a uiState change, a view model change or a full invalidation.
            SwipeRefreshBindings.setRefreshing(this.vehicleFileRefreshLayout, viewModelUiStateIsRefresh);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, a null refresh action is passed to the binding method.
            SwipeRefreshBindings.setOnRefresh(this.vehicleFileRefreshLayout, viewModelRefreshAction);
        }
        // The included title binding applies its own pending changes in this same pass.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set so the binding is fully dirty; invalidateAll in the constructor
     * then narrows it to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): title
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
