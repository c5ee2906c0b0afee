/*
 * Declares typed view references, one included binding and one bindable PositionDetail for
 * custom_vehicle_info_layout, plus the static calls that create or attach an instance of it. A
 * subclass locates the views and hands them to the constructor, which stores each in a final field
 * in the order received. The abstract setPositionDetail leaves storing the value and scheduling a
 * rebind to that subclass. Callers either inflate the layout, with or without a parent, or bind a
 * view that is already inflated; the overloads taking no component use DataBindingUtil's default
 * component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class CustomVehicleInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout cdlLocation;
    @NonNull
    public final ConstraintLayout clCarInfo;
    @NonNull
    public final FrameLayout fdlLocation;
    /**
     * Holds the binding object of an included layout rather than a view. The subclass passes it
     * the same PositionDetail that this binding holds.
     */
    @NonNull
    public final LayoutLocationVehicleInfoBinding includeLocationVehicleInfo;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final ImageView ivVehicle;
    @NonNull
    public final NestedScrollView nsvLocation;
    @NonNull
    public final VehicleNumColorLayout tvColor;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvScrapped;
    @NonNull
    public final BoldTextView tvVehicleNumber;
    @Bindable
    public PositionDetail mPositionDetail;

    /**
     * _localFieldCount tells the parent how many observable fields to track. Each view argument
     * must already be cast to its declared type, which the subclass does from its bindings array.
     */
    public CustomVehicleInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout cdlLocation, ConstraintLayout clCarInfo, FrameLayout fdlLocation,
        LayoutLocationVehicleInfoBinding includeLocationVehicleInfo, ImageView ivFlag,
        ImageView ivVehicle, NestedScrollView nsvLocation, VehicleNumColorLayout tvColor,
        TextView tvLocation, TextView tvScrapped, BoldTextView tvVehicleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdlLocation = cdlLocation;
        this.clCarInfo = clCarInfo;
        this.fdlLocation = fdlLocation;
        this.includeLocationVehicleInfo = includeLocationVehicleInfo;
        this.ivFlag = ivFlag;
        this.ivVehicle = ivVehicle;
        this.nsvLocation = nsvLocation;
        this.tvColor = tvColor;
        this.tvLocation = tvLocation;
        this.tvScrapped = tvScrapped;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted.
     */
    public abstract void setPositionDetail(@Nullable PositionDetail positionDetail);

    @Nullable
    public PositionDetail getPositionDetail() {
        return mPositionDetail;
    }

    /**
     * Inflates with no parent and no attaching. It delegates to the component overload, passing
     * the default component.
     */
    @NonNull
    public static CustomVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static CustomVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in this overload or the next one. inflateInternal inflates the fixed
     * layout id and returns the binding typed to this class.
     */
    @NonNull
    @Deprecated
    public static CustomVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomVehicleInfoLayoutBinding>inflateInternal(inflater, R.layout.custom_vehicle_info_layout, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static CustomVehicleInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CustomVehicleInfoLayoutBinding>inflateInternal(inflater, R.layout.custom_vehicle_info_layout, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from custom_vehicle_info_layout, using the
     * default component.
     */
    public static CustomVehicleInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomVehicleInfoLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is fixed here, so callers pass only the view. The returned binding is cast
        // to this type.
        return (CustomVehicleInfoLayoutBinding)bind(component, view, R.layout.custom_vehicle_info_layout);
    }
}
