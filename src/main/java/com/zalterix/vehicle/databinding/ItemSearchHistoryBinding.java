/*
 * Abstract binding for one search-history entry. The layout root is a single
 * AppCompatCheckedTextView, and the only variable is a SearchHistoryBean. Static factories inflate
 * R.layout.item_search_history or wrap an existing root view of it. The generated subclass
 * implements setSearchHistory and writes the entry's name into the text view.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.SearchHistoryBean;

/**
 * 搜索历史
 *
 * @see SearchHistoryBean
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
    /**
     * This view is both the root of the layout and its only referenced view.
     */
    @NonNull
    public final AppCompatCheckedTextView tvHistory;

    /**
     * Set through setSearchHistory and returned by getSearchHistory; null until assigned.
     */
    @Bindable
    public SearchHistoryBean mSearchHistory;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes zero.
     */
    public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatCheckedTextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvHistory = tvHistory;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item's layout params are left unresolved and it is not attached.
        return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null,
                false, component);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // Passing the list container with attachToRoot false keeps the root's layout params
        // without adding the item to it.
        return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root,
                attachToRoot, component);
    }

    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHistoryBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The view must be the root inflated from item_search_history.
        return (ItemSearchHistoryBinding) ViewDataBinding.bind(component, view, R.layout.item_search_history);
    }

    public abstract void setSearchHistory(@Nullable SearchHistoryBean SearchHistory);

    @Nullable
    public SearchHistoryBean getSearchHistory() {
        return mSearchHistory;
    }
}
