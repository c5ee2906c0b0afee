/*
 * Declares the binding for the view_apply_car_use_nature layout, holding a RecyclerView and two
 * TextViews as final fields set by the concrete subclass. The static inflate and bind overloads
 * all reach ViewDataBinding with this layout id. Those without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewApplyCarUseNatureBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final TextView tvItemTitle;
    @NonNull
    public final TextView tvXh;

    /**
     * Parameters are positional and two share the TextView type, so swapping tvItemTitle and tvXh
     * at the call site would compile yet bind each field to the other view.
     */
    public ViewApplyCarUseNatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvItemList,
        android.widget.TextView tvItemTitle, android.widget.TextView tvXh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItemList = rvItemList;
        this.tvItemTitle = tvItemTitle;
        this.tvXh = tvXh;
    }
    @NonNull
    public static ViewApplyCarUseNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewApplyCarUseNatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller adds the returned
        // root to a view group itself if it needs to.
        return (ViewApplyCarUseNatureBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_apply_car_use_nature, null, false, bindingComponent);
    }
    @NonNull
    public static ViewApplyCarUseNatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewApplyCarUseNatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewApplyCarUseNatureBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_apply_car_use_nature, root, attachToRoot, bindingComponent);
    }
    public static ViewApplyCarUseNatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewApplyCarUseNatureBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ViewApplyCarUseNatureBinding)bind(bindingComponent, view, R.layout.view_apply_car_use_nature);
    }
}
