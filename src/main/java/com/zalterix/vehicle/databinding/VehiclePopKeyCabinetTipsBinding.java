/*
 * Declares the binding for the vehicle_pop_key_cabinet_tips layout, holding a button and a message
 * text view as final fields that a concrete subclass supplies. The static inflate and bind methods
 * all end in ViewDataBinding with this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component instead.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class VehiclePopKeyCabinetTipsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnKnown;
    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * Views arrive already found by the subclass, button first and message second; the fields are
     * final, so they are set once here.
     */
    public VehiclePopKeyCabinetTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnKnown,
        androidx.appcompat.widget.AppCompatTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKnown = btnKnown;
        this.tvMessage = tvMessage;
    }
    @NonNull
    public static VehiclePopKeyCabinetTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehiclePopKeyCabinetTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout root comes back on its own, not
        // added to any view group.
        return (VehiclePopKeyCabinetTipsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.vehicle_pop_key_cabinet_tips, null, false, bindingComponent);
    }
    @NonNull
    public static VehiclePopKeyCabinetTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VehiclePopKeyCabinetTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as a child.
        return (VehiclePopKeyCabinetTipsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.vehicle_pop_key_cabinet_tips, root, attachToRoot, bindingComponent);
    }
    public static VehiclePopKeyCabinetTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehiclePopKeyCabinetTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build around a view that was already
        // inflated.
        return (VehiclePopKeyCabinetTipsBinding)bind(bindingComponent, view, R.layout.vehicle_pop_key_cabinet_tips);
    }
}
