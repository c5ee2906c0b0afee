/*
 * Ties a news screen's pull-to-refresh layout and list to a view model and an adapter through a
 * bitmask of pending changes. Each setter and the LiveData observer sets one bit and asks for a
 * rebind. executeBindings later takes and clears the whole mask under the object's lock, then
 * updates only the views whose bits are set. The view model's messages LiveData is registered
 * again on each such pass, so its changes set bit 0x1. A refresh listener, installed once, calls
 * the view model's refresh when the user pulls.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;
import app.binding.SwipeRefreshBindings;

import callback.RefreshCallback;

/**
 * Implementing RefreshCallback.Callback lets the RefreshCallback built in the constructor route
 * each pull into _internalCallbackOnRefresh.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding implements RefreshCallback.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits of pending work, named in the flag mapping at the end of the class; every read and
     * write goes through synchronized(this).
     */
    public long mDirtyFlags;
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    public final kotlin.jvm.functions.Function0 callback;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views with no included layouts and no id map, so bindings[0] is
        // the SwipeRefreshLayout root and bindings[1] the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the messages LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            );
        // -1 sets every bit until invalidateAll just below narrows the mask to 0x8.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        callback = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already selects every branch of
                // executeBindings: both masks 0xd and 0xa contain it.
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
        // Id 1 takes the adapter and id 38 the view model; any other id returns false. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseMultiItemQuickAdapter) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.message.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseMultiItemQuickAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new adapter reattaches the list without touching
            // the refresh spinner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.message.NewsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so a new view model makes the next pass read its messages
            // again and move the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false, which asks for
                // no rebind.
                return onChangeViewModelMessages((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Message>>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMessages(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Message>>> ViewModelMessages, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting bit 0x1 and returning true schedules
        // a refresh-state update.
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
            // Taking and zeroing the mask in one locked step means a bit set while the views
            // update below waits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseMultiItemQuickAdapter adapter = this.adapter;
        com.zalterix.vehicle.ui.message.NewsViewModel viewModel = this.viewModel;
        boolean viewModelMessagesRefresh = false;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ListState<java.util.List<com.zalterix.vehicle.model.bean.Message>>> viewModelMessages = null;
        com.zalterix.vehicle.base.BaseViewModel.ListState viewModelMessagesGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                // This runs even when viewModelMessages is null, which drops the slot-0
                // registration left by an earlier view model.
                updateLiveDataRegistration(0, viewModelMessages);


                if (viewModelMessages != null) {
                    // read viewModel.messages.getValue()
                    viewModelMessagesGetValue = viewModelMessages.getValue();
                }


                // A null at any step (view model, LiveData, or its value) leaves refresh false.
                // For example, a view model whose LiveData holds no value yet gives
                // setRefreshing(false).
                if (viewModelMessagesGetValue != null) {
                    // read viewModel.messages.getValue().refresh
                    viewModelMessagesRefresh = viewModelMessagesGetValue.isRefresh();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SwipeRefreshBindings.setRefreshing(this.mboundView0, viewModelMessagesRefresh);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only once. The callback reads viewModel on each pull, so
            // swapping the viewModel needs no rebinding.
            SwipeRefreshBindings.setOnRefresh(this.mboundView0, callback);
        }
        // Mask 0xa covers an adapter change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.mboundView1, adapter);
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        com.zalterix.vehicle.ui.message.NewsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read at the moment of the pull, so with no view model set the pull calls
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
        return null;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
