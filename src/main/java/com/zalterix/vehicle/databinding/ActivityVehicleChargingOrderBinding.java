/*
 * Holds typed references to the views of the charging-order list layout and creates bindings for
 * it. Every inflate overload ends in the four-argument one, which hands
 * R.layout.activity_vehicle_charging_order to ViewDataBinding.inflateInternal. Both bind overloads
 * end in ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class ActivityVehicleChargingOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnApply;

    @NonNull
    public final AppCompatButton btnRegister;

    @NonNull
    public final CardView cvButtons;

    @NonNull
    public final YTabLayout orderStatusTab;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvSearch;

    /**
     * Only subclasses call this, after the layout's views have been mapped. Each field is set once
     * from the argument of the same name, and _localFieldCount goes to ViewDataBinding for its
     * observed-object slots.
     */
    public ActivityVehicleChargingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatButton btnApply, AppCompatButton btnRegister,
                                                  CardView cvButtons,
                                                  YTabLayout orderStatusTab, SmartRefreshLayout refreshLayout, RecyclerView rvOrderList, Toolbar toolbar, AppCompatTextView tvSearch) {
        // The base class must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnRegister = btnRegister;
        this.cvButtons = cvButtons;
        this.orderStatusTab = orderStatusTab;
        this.refreshLayout = refreshLayout;
        this.rvOrderList = rvOrderList;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityVehicleChargingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleChargingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Delegates with no parent, so the result is detached, as with the one-argument form.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVehicleChargingOrderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_charging_order, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout, such as an activity's content view,
     * instead of inflating a second copy.
     */
    public static ActivityVehicleChargingOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleChargingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVehicleChargingOrderBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_vehicle_charging_order);
    }
}
