/*
 * Keeps the search history list and its clear icon in step with a SearchHistoryAdapter. setAdapter
 * stores the adapter, sets dirty bit 0x1, notifies property listeners and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the bits under the
 * object's lock. When either bit is set, it shows the clear icon only if the adapter holds data,
 * and it hands the adapter to the RecyclerView through RecyclerViewBindings. Items later added to
 * or removed from the adapter do not re-run this, because only setAdapter and invalidateAll set
 * the bits and onFieldChange ignores changes.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.RecyclerViewBindings;

public class ViewSearchHistoryBindingImpl extends ViewSearchHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an entry here. ivClear and rcvSearchHistory carry binding
        // expressions, so mapBindings finds them through their layout tags and puts them in slots
        // 2 and 1.
        sViewsWithIds.put(R.id.tvRecentSearch, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvSearchHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall
                // under the 0x3 mask in executeBindings, so a full pass still runs.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Any other id returns false and changes nothing, and a value that
        // is not a SearchHistoryAdapter throws ClassCastException.
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.ui.recommend.file.SearchHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.ui.recommend.file.SearchHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // flags, so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one lock means a setAdapter arriving mid-pass sets a fresh bit
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List adapterData = null;
        // Reads the field once, so the whole pass uses one adapter even if setAdapter runs
        // meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        int clearVisibility = 0;

        // The mask 0x3 covers both the adapter bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (adapter != null) {
                    // With a null adapter, adapterData stays null and counts as size 0 below.
                    adapterData = adapter.getData();
                }

                // the clear icon is only shown while there is search history
                boolean hasData = (adapterData != null ? adapterData.size() : 0) != 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasData) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // For example, an adapter holding 3 entries gives VISIBLE. A null adapter or an
                // empty list gives GONE, which also frees the icon's space in the layout.
                clearVisibility = hasData ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClear.setVisibility(clearVisibility);
            // Passes the adapter, which may be null, to the shared RecyclerView binding helper on
            // every full pass.
            RecyclerViewBindings.setRecyclerAdapter(this.rcvSearchHistory, adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
        flag 2 (0x4L): adapter.getData().size() != 0 is false
        flag 3 (0x8L): adapter.getData().size() != 0 is true
    flag mapping end*/
}
