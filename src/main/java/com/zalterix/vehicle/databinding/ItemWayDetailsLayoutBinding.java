/*
 * Declares the typed view handles and the bindable row-setting variable for a row with a title
 * text and an editable field. It also provides static factories that create the binding either by
 * inflating the item_way_details_layout resource or by binding an existing view. The short inflate
 * and bind overloads add the default binding component and delegate to the versions that take one
 * explicitly. The subclass supplies setRowData and the rebinding logic.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemWayDetailsLayoutBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public app.cardholder.RowSetting mRowData;
    @NonNull
    public final android.widget.EditText etWay;
    @NonNull
    public final android.widget.TextView tvWayTitle;

    public ItemWayDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etWay, android.widget.TextView tvWayTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWay = etWay;
        this.tvWayTitle = tvWayTitle;
    }
    public abstract void setRowData(@Nullable app.cardholder.RowSetting RowData);
    @Nullable
    public app.cardholder.RowSetting getRowData() {
        return mRowData;
    }

    @NonNull
    public static ItemWayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout resource and returns its binding. root serves as the parent,
        // and the views are added to it only when attachToRoot is true.
        return (ItemWayDetailsLayoutBinding)androidx.databinding.ViewDataBinding.<ItemWayDetailsLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_way_details_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemWayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above but with no parent, so the inflated views are not attached
        // anywhere and the caller must add the root view itself.
        return (ItemWayDetailsLayoutBinding)androidx.databinding.ViewDataBinding.<ItemWayDetailsLayoutBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.item_way_details_layout, null, false, bindingComponent);
    }

    public static ItemWayDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWayDetailsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemWayDetailsLayoutBinding)bind(bindingComponent, view, com.zalterix.vehicle.R.layout.item_way_details_layout);
    }
}
