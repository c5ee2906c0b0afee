/*
 * Declares sixteen TextView handles and a bindable PositionDetail for a panel that shows a
 * vehicle's location details. It also provides static factories that inflate the
 * layout_location_vehicle_info resource or bind an already inflated view. Every view field is
 * final and set once by the constructor, and the subclass must pass its slot array in the
 * constructor's parameter order. The no-component overloads fetch DataBindingUtil's default
 * component and forward to the deprecated forms that take it explicitly. The position detail
 * itself is stored only by the abstract setter that the subclass provides.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutLocationVehicleInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The numbered TextViews are known here only by their layout ids. In the subclass, textView60,
     * textView62 and textView67 receive bound text, while the other seven are only located so
     * callers can reach them.
     */
    @NonNull
    public final android.widget.TextView textView58;
    @NonNull
    public final android.widget.TextView textView60;
    @NonNull
    public final android.widget.TextView textView61;
    @NonNull
    public final android.widget.TextView textView62;
    @NonNull
    public final android.widget.TextView textView66;
    @NonNull
    public final android.widget.TextView textView67;
    @NonNull
    public final android.widget.TextView textView68;
    @NonNull
    public final android.widget.TextView textView69;
    @NonNull
    public final android.widget.TextView textView70;
    @NonNull
    public final android.widget.TextView textView71;
    @NonNull
    public final android.widget.TextView tvCurrentLocation;
    @NonNull
    public final android.widget.TextView tvDeviceTime;
    @NonNull
    public final android.widget.TextView tvTelephoneKey;
    @NonNull
    public final android.widget.TextView tvTelephoneValue;
    @NonNull
    public final android.widget.TextView tvVehicleNatureTitle;
    @NonNull
    public final android.widget.TextView tvVehicleNatureValue;

    /**
     * Holds the last value given to setPositionDetail. getPositionDetail returns it as-is, so it
     * is null until a bean is set.
     */
    @androidx.databinding.Bindable
    public com.zalterix.vehicle.model.bean.PositionDetail mPositionDetail;

    public LayoutLocationVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView58, android.widget.TextView textView60
        , android.widget.TextView textView61, android.widget.TextView textView62, android.widget.TextView textView66
        , android.widget.TextView textView67, android.widget.TextView textView68, android.widget.TextView textView69
        , android.widget.TextView textView70, android.widget.TextView textView71
        , android.widget.TextView tvCurrentLocation, android.widget.TextView tvDeviceTime
        , android.widget.TextView tvTelephoneKey, android.widget.TextView tvTelephoneValue
        , android.widget.TextView tvVehicleNatureTitle, android.widget.TextView tvVehicleNatureValue
    ) {
        // The local field count tells the base class how many observable fields it must track. The
        // subclass passes 0, so nothing here is observed for field changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView58 = textView58;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.tvCurrentLocation = tvCurrentLocation;
        this.tvDeviceTime = tvDeviceTime;
        this.tvTelephoneKey = tvTelephoneKey;
        this.tvTelephoneValue = tvTelephoneValue;
        this.tvVehicleNatureTitle = tvVehicleNatureTitle;
        this.tvVehicleNatureValue = tvVehicleNatureValue;
    }
    public abstract void setPositionDetail(@Nullable com.zalterix.vehicle.model.bean.PositionDetail Bean);
    @Nullable
    public com.zalterix.vehicle.model.bean.PositionDetail getPositionDetail() {
        return mPositionDetail;
    }

    @NonNull
    public static LayoutLocationVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument inflate has no parent, so the caller must attach the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLocationVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLocationVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates with the given component. attachToRoot decides whether the new views are added
        // to root or whether root only supplies layout parameters.
        return (LayoutLocationVehicleInfoBinding)androidx.databinding.ViewDataBinding.<LayoutLocationVehicleInfoBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.layout_location_vehicle_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLocationVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutLocationVehicleInfoBinding)androidx.databinding.ViewDataBinding.<LayoutLocationVehicleInfoBinding>inflateInternal(inflater, com.zalterix.vehicle.R.layout.layout_location_vehicle_info, null, false, bindingComponent);
    }

    public static LayoutLocationVehicleInfoBinding bind(@NonNull View view) {
        // Wraps an existing view tree. The view must come from this same layout, because the
        // lookup is keyed by its layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLocationVehicleInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutLocationVehicleInfoBinding)bind(bindingComponent, view, com.zalterix.vehicle.R.layout.layout_location_vehicle_info);
    }
}
