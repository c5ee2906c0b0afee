/*
 * Implements the list-selector binding with two variables. The adapter, flag 0x1, goes to the
 * RecyclerView in slot 1. The click listener, flag 0x2, goes to the confirm button through
 * CommonBindingAdapters.setOnSingleClickView. invalidateAll sets flag 0x4, which selects both
 * updates. executeBindings takes and clears the flags under the lock and runs each update only
 * when its own flag or 0x4 is set.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;
import app.binding.RecyclerViewBindings;

public class FragmentListSelectorBindingImpl extends FragmentListSelectorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is looked up by id, as slot 3. Slots 0 to 2 are not in this
        // table.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentListSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentListSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. The button is slot 2 and the refresh layout is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the layout tags on the three bound views once mapping is done.
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the adapter and id 14 is the click listener. Any other id returns
        // false.
        if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending click-listener or invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.mClickListener = OnClick;
        synchronized(this) {
            // OR keeps a pending adapter or invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means setters called during this pass queue bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 6 = 0x4 | 0x2. After only setClickListener the flags are 0x2, so the button is updated
        // while 0x2 & 5 = 0 leaves the RecyclerView alone.
        if ((dirtyFlags & 6) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.confirmButton, clickListener);
        }
        // 5 = 0x4 | 0x1, the invalidate bit and the adapter bit.
        if ((dirtyFlags & 5) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.mboundView1, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
