/*
 * Wraps the maintenance-items form layout, which exposes a single child view of type
 * WbTotalItemsView. The static methods inflate the layout or bind to an existing view of it. The
 * methods without a component use the default one and forward to the component variants, which
 * call bind or inflateInternal with R.layout.view_dynamic_form_maintenance_items and cast the
 * result.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView;

public abstract class ViewDynamicFormMaintenanceItemsBinding extends ViewDataBinding {

    /**
     * This is the only view the binding exposes; the subclass supplies it from its mapped slot 1.
     */
    @NonNull
    public final WbTotalItemsView wbItemView;

    public ViewDynamicFormMaintenanceItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WbTotalItemsView wbItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wbItemView = wbItemView;
    }

    /**
     * The component variant casts what bind returns to this type, so the view must belong to the
     * maintenance-items layout.
     */
    public static ViewDynamicFormMaintenanceItemsBinding bindDynamicFormMaintenanceItems(
        @NonNull View view) {
        return bindDynamicFormMaintenanceItemsWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDynamicFormMaintenanceItemsBinding inflateDynamicFormMaintenanceItems(
        @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it.
        return inflateDynamicFormMaintenanceItemsWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDynamicFormMaintenanceItemsBinding inflateDynamicFormMaintenanceItemsWithRoot(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged along with the default component.
        return inflateDynamicFormMaintenanceItemsWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDynamicFormMaintenanceItemsBinding bindDynamicFormMaintenanceItemsWithComponent(
        @NonNull View view, @Nullable Object bindingComponent) {
        // A null component is allowed by the annotation and passed straight to bind.
        return (ViewDynamicFormMaintenanceItemsBinding)bind(bindingComponent, view, R.layout.view_dynamic_form_maintenance_items);
    }

    @Deprecated
    @NonNull
    public static ViewDynamicFormMaintenanceItemsBinding inflateDynamicFormMaintenanceItemsWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give the same detached tree as the one-argument factory.
        return (ViewDynamicFormMaintenanceItemsBinding)inflateInternal(inflater, R.layout.view_dynamic_form_maintenance_items, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewDynamicFormMaintenanceItemsBinding inflateDynamicFormMaintenanceItemsWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, inflateInternal adds the new tree to root before the binding is
        // returned.
        return (ViewDynamicFormMaintenanceItemsBinding)inflateInternal(inflater, R.layout.view_dynamic_form_maintenance_items, root, attachToRoot, bindingComponent);
    }
}
