/*
 * Declares the view references for the activity_oil_card_ring_storage layout (a button, a
 * YxtDynamicFormView and a toolbar) and static factories that inflate that layout or bind an
 * existing view tree. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete binding that fills these fields. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.R;

public abstract class ActivityOilCardRingStorageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots the concrete class tracks. The view
     * arguments arrive already resolved from its bindings array.
     */
    public ActivityOilCardRingStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
                            , androidx.appcompat.widget.AppCompatButton btnOk, YxtDynamicFormView dynamicFormView, com.zalterix.vehicle.view.ToolbarLayout toolbar
                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.dynamicFormView = dynamicFormView;
        this.toolbar = toolbar;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOk;
    @NonNull
    public final YxtDynamicFormView dynamicFormView;
    @NonNull
    public final com.zalterix.vehicle.view.ToolbarLayout toolbar;


    @NonNull
    public static ActivityOilCardRingStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilCardRingStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller picks the parent and whether to attach, while the default component is still
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOilCardRingStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_oil_card_ring_storage and returns the binding created
        // for it, cast to this type.
        return (ActivityOilCardRingStorageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_oil_card_ring_storage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOilCardRingStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityOilCardRingStorageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_oil_card_ring_storage, null, false, bindingComponent);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static ActivityOilCardRingStorageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOilCardRingStorageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityOilCardRingStorageBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.activity_oil_card_ring_storage);
    }
}
