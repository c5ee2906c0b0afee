/*
 * Concrete binding for the unit search screen. It applies the click listener and adapter to views,
 * and also watches the view model's result LiveData to drive a SwipeRefreshLayout. The constructor
 * resolves an eight-slot view array, reserves one observable field slot, creates the refresh
 * callback and invalidates everything. Setters and LiveData changes set bits in mDirtyFlags under
 * the object lock. executeBindings consumes those bits, re-registers the LiveData when the view
 * model or its value changed, and updates only the affected views. _internalCallbackOnRefresh, the
 * Callback method this class supplies to RefreshCallback, calls refresh on the current view model.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

import callback.RefreshCallback;

public class ActivitySearchUnitBindingImpl extends ActivitySearchUnitBinding implements RefreshCallback.Callback{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 7. Slots 0 to 4 are the root, imBack,
        // swipeRefreshLayout, recyclerView and btnConfirm.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llToolbar, 5);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flSearch, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearchUnit, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // listeners
    @Nullable
    public final kotlin.jvm.functions.Function0 callback;

    public ActivitySearchUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySearchUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0 is the view model's result LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnConfirm.setTag(null);
        this.imBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new RefreshCallback(this, 1);
        // Runs after callback is assigned, so the callback exists before any full-rebind pass
        // installs it on swipeRefreshLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings (0x19, 0x14, 0x10, 0x12) includes 0x10, so
                // this one bit rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Ids 1, 14 and 38 select the adapter, click listener and view model. Other ids return
        // false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered result LiveData. Any other id is not registered and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onDataLiveChanged((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Enterprise>>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataLiveChanged(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Enterprise>>> ViewModelMUnitDataLive, int fieldId) {
        // fieldId 0 means the LiveData's value changed. This sets 0x1, and returning true asks the
        // binding to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        // Bit 0x2 drives only the recycler adapter branch, mask 0x12.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 feeds mask 0x19, because a new view model means a different result LiveData to
        // observe and read.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel viewModel = mViewModel;
        // Defaults to false. With no view model, no result LiveData or no value yet, the refresh
        // indicator is turned off.
        boolean androidxLifecycleLiveDataGetValueOnRefresh = false;

        // Mask 0x19 covers a changed result value (0x1), a replaced view model (0x8) or a full
        // rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                com.zalterix.vehicle.base.BaseViewModel.ListState androidxLifecycleLiveDataGetValue = null;
                androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Enterprise>>> viewModelResult;

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                } else {
                    viewModelResult = null;
                }
                // Registering null releases any earlier observation, so a replaced or cleared view
                // model stops feeding changes into local field 0.
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    androidxLifecycleLiveDataGetValue = viewModelResult.getValue();
                }

                if (androidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.result.value.refresh
                    androidxLifecycleLiveDataGetValueOnRefresh = androidxLifecycleLiveDataGetValue.isRefresh();
                }
        }
        // Example: setOnClickListener alone gives flags 0x4. 0x4 & 0x14 is nonzero, so btnConfirm
        // and imBack get the listener, while 0x4 masked with 0x19, 0x10 and 0x12 is zero each
        // time.
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.btnConfirm, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.imBack, onClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            SwipeRefreshBindings.setRefreshing(this.swipeRefreshLayout, androidxLifecycleLiveDataGetValueOnRefresh);
        }
        // Installed only on a full rebind because callback is final. It reads mViewModel each time
        // it runs, so a later view model is still the one refreshed.
        if ((dirtyFlags & 0x10L) != 0) {
            SwipeRefreshBindings.setOnRefresh(this.swipeRefreshLayout, this.callback);
        }
        // Mask 0x12 is bit 0x2 from setAdapter, or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.recyclerView, adapter);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel viewModelOnRefresh = mViewModel;
        // sourceId is not read. mViewModel is copied into a local once, so the null check and the
        // refresh call act on the same object even if setViewModel runs in between.
        boolean viewModelOnRefreshJavaLangObjectNull = false;



        viewModelOnRefreshJavaLangObjectNull = (viewModelOnRefresh) != (null);
        if (viewModelOnRefreshJavaLangObjectNull) {



            viewModelOnRefresh.refresh();
        }
        return null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.result
        0x2L: adapter
        0x4L: onClickListener
        0x8L: viewModel
        0x10L: full rebind
    flag mapping end*/
}
