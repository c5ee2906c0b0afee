/*
 * Abstract binding for the row-group item layout. It exposes no child views, only two bindable
 * values: a RowGroup item and a click listener typed for BaseView. Static factories inflate
 * R.layout.item_row_group_layout or bind an existing root view of it. The generated subclass
 * implements both setters and pushes the pair into the layout's root.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.vehicle.R;

import app.cardholder.RowGroup;

import app.ui.callback.BaseViewClickListener;

public abstract class ItemRowGroupLayoutBinding extends ViewDataBinding {

    /**
     * Listener handed on when the rows are bound; getOnRowClick returns it.
     */
    @Bindable
    public BaseViewClickListener<BaseView> mOnRowClick;

    /**
     * Data for the group; a null value is accepted and stored as it is.
     */
    @Bindable
    public RowGroup mItem;

    /**
     * Takes no view arguments because the subclass holds the root view itself.
     */
    public ItemRowGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ItemRowGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRowGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the cast holds because the library returns the
        // class generated for this layout.
        return (ItemRowGroupLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_group_layout,
                null, false, component);
    }

    @NonNull
    public static ItemRowGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRowGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // With attachToRoot true, the row is added to root at once.
        return (ItemRowGroupLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_group_layout,
                root, attachToRoot, component);
    }

    public static ItemRowGroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRowGroupLayoutBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The view must be a root inflated from this layout.
        return (ItemRowGroupLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_row_group_layout);
    }

    public abstract void setOnRowClick(@Nullable BaseViewClickListener<BaseView> onRowClick);

    @Nullable
    public BaseViewClickListener<BaseView> getOnRowClick() {
        return mOnRowClick;
    }

    public abstract void setItem(@Nullable RowGroup Item);

    @Nullable
    public RowGroup getItem() {
        return mItem;
    }
}
