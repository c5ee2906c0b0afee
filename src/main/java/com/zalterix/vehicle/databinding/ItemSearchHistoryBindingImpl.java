/*
 * Concrete binding for a search-history entry, whose root view is the text view itself; its only
 * binding writes the SearchHistoryBean's name into that view. setSearchHistory sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings reads the name only when either
 * bit is set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.model.bean.SearchHistoryBean;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids to look up, so the mapped array holds just the root.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields; slot 0, the root, is the text view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        // Clears the tag that let the bound view be found during mapping.
        this.tvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 29 matches the one setSearchHistory notifies; any other id returns false.
        if (29 == variableId) {
            setSearchHistory((SearchHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHistory(@Nullable SearchHistoryBean SearchHistory) {
        this.mSearchHistory = SearchHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Repeated sets before the scheduled pass are applied once, using the latest value.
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
            // Takes the snapshot and clears it under the lock, so a set arriving during the pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String SearchHistoryName = null;
        com.zalterix.vehicle.model.bean.SearchHistoryBean SearchHistory = mSearchHistory;

        // With a null bean the name stays null, and setting null text leaves the view empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (SearchHistory != null) {
                    SearchHistoryName = SearchHistory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvHistory, SearchHistoryName);
        }
    }
}
