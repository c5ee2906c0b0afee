/*
 * Declares typed, final references to the views of the charging-order details layout, along with
 * static entry points that inflate that layout or attach to an already-inflated copy. The
 * constructor only stores the views it is handed; finding them in the layout is the job of the
 * subclass that calls it. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_vehicle_charging_order_details, using DataBindingUtil's default component when
 * none is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ActivityVehicleChargingOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.zalterix.dynamic.form.YxtDynamicFormView dynamicFormView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etApprovalComments;

    @NonNull
    public final android.widget.LinearLayout llApprovalComments;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llFlowLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llOrderStatus;

    @NonNull
    public final com.zalterix.vehicle.view.multiButton.MultiButtonView multiButtonView;

    @NonNull
    public final com.zalterix.vehicle.view.ToolbarLayout toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyPersonMobile;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyPersonName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyTimeKey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyTimeValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyUnitKey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyUnitValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApplyUserKey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovalComments;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCopy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderFlowContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNoKey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNoValue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTypeKey;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTypeValue;

    @NonNull
    public final com.zalterix.vehicle.view.BoldTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimerValue;

    /**
     * Parameters follow the field order, and a subclass must pass the views in exactly this order.
     * Most are AppCompatTextView, so swapping two of them, such as tvApplyTimeKey and
     * tvApplyTimeValue, still compiles and silently binds each field to the other view.
     */
    public ActivityVehicleChargingOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalterix.dynamic.form.YxtDynamicFormView dynamicFormView
        , androidx.appcompat.widget.AppCompatEditText etApprovalComments
        , android.widget.LinearLayout llApprovalComments
        , androidx.appcompat.widget.LinearLayoutCompat llFlowLayout
        , androidx.appcompat.widget.LinearLayoutCompat llOrderStatus
        , com.zalterix.vehicle.view.multiButton.MultiButtonView multiButtonView
        , com.zalterix.vehicle.view.ToolbarLayout toolbar
        , androidx.appcompat.widget.AppCompatTextView tvApplyPersonMobile
        , androidx.appcompat.widget.AppCompatTextView tvApplyPersonName
        , androidx.appcompat.widget.AppCompatTextView tvApplyTimeKey
        , androidx.appcompat.widget.AppCompatTextView tvApplyTimeValue
        , androidx.appcompat.widget.AppCompatTextView tvApplyUnitKey
        , androidx.appcompat.widget.AppCompatTextView tvApplyUnitValue
        , androidx.appcompat.widget.AppCompatTextView tvApplyUserKey
        , androidx.appcompat.widget.AppCompatTextView tvApprovalComments
        , androidx.appcompat.widget.AppCompatTextView tvCopy
        , androidx.appcompat.widget.AppCompatTextView tvOrderFlowContent
        , androidx.appcompat.widget.AppCompatTextView tvOrderNoKey
        , androidx.appcompat.widget.AppCompatTextView tvOrderNoValue
        , androidx.appcompat.widget.AppCompatTextView tvOrderTypeKey
        , androidx.appcompat.widget.AppCompatTextView tvOrderTypeValue
        , com.zalterix.vehicle.view.BoldTextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvTimerValue
    ) {
        // The base class is set up first; _localFieldCount sizes its listener slots for observed
        // objects, before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the argument of the same name, and each field is set only here.
        this.dynamicFormView = dynamicFormView;
        this.etApprovalComments = etApprovalComments;
        this.llApprovalComments = llApprovalComments;
        this.llFlowLayout = llFlowLayout;
        this.llOrderStatus = llOrderStatus;
        this.multiButtonView = multiButtonView;
        this.toolbar = toolbar;
        this.tvApplyPersonMobile = tvApplyPersonMobile;
        this.tvApplyPersonName = tvApplyPersonName;
        this.tvApplyTimeKey = tvApplyTimeKey;
        this.tvApplyTimeValue = tvApplyTimeValue;
        this.tvApplyUnitKey = tvApplyUnitKey;
        this.tvApplyUnitValue = tvApplyUnitValue;
        this.tvApplyUserKey = tvApplyUserKey;
        this.tvApprovalComments = tvApprovalComments;
        this.tvCopy = tvCopy;
        this.tvOrderFlowContent = tvOrderFlowContent;
        this.tvOrderNoKey = tvOrderNoKey;
        this.tvOrderNoValue = tvOrderNoValue;
        this.tvOrderTypeKey = tvOrderTypeKey;
        this.tvOrderTypeValue = tvOrderTypeValue;
        this.tvStatus = tvStatus;
        this.tvTimerValue = tvTimerValue;
    }
    @NonNull
    public static ActivityVehicleChargingOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVehicleChargingOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the details layout and returns its binding, which the cast
        // narrows to this type.
        return (ActivityVehicleChargingOrderDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_charging_order_details, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a second copy.
     */
    public static ActivityVehicleChargingOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVehicleChargingOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, which is reachable without qualification because
        // this class extends it.
        return (ActivityVehicleChargingOrderDetailsBinding)bind(component, view, R.layout.activity_vehicle_charging_order_details);
    }
}
