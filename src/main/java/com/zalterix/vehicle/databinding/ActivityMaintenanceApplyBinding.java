/*
 * Holds typed references to the submit button, the RowGroupLayout and the ToolbarLayout of the
 * activity_maintenance_apply layout, together with the factory methods that inflate or bind it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in the inherited static bind. The object returned is the subclass that the
 * data binding mapper registers for the layout.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * 保养申请界面 databinding
 */
public abstract class ActivityMaintenanceApplyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final RowGroupLayout rowGroupLayout;

    @NonNull
    public final ToolbarLayout toolbar;

    /**
     * Arguments must come in the order in which ActivityMaintenanceApplyBindingImpl reads them
     * from its bindings array: the button from slot 3, the RowGroupLayout from slot 2 and the
     * toolbar from slot 1.
     */
    public ActivityMaintenanceApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, RowGroupLayout rowGroupLayout,
      ToolbarLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rowGroupLayout = rowGroupLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMaintenanceApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has installed a
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMaintenanceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With a null parent and attachToRoot false, the root stays detached and receives no
        // layout params from a parent.
        return (ActivityMaintenanceApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance_apply, null, false, component);
    }

    @NonNull
    public static ActivityMaintenanceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMaintenanceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the views are added to root, but the binding still wraps the
        // layout's own root view.
        return (ActivityMaintenanceApplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance_apply, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMaintenanceApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must have been inflated from activity_maintenance_apply so that its binding
        // tags match this layout id.
        return (ActivityMaintenanceApplyBinding)bind(component, view, R.layout.activity_maintenance_apply);
    }

    public static ActivityMaintenanceApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
