/*
 * Holds typed references to the views of the charging order search screen and offers static entry
 * points to inflate that layout or bind an already inflated view. Every inflate and bind overload
 * ends in one of two ViewDataBinding calls tied to
 * R.layout.activity_vehicle_charging_order_search. The shorter overloads fill in DataBindingUtil's
 * default component. The object returned is built by the data binding library for that layout,
 * such as ActivityVehicleChargingOrderSearchBindingImpl, which passes the views to the
 * constructor.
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

public abstract class ActivityVehicleChargingOrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.rengwuxian.materialedittext.MaterialEditText etSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchRecords;

    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer searchRecordsView;

    @NonNull
    public final com.zalterix.vehicle.view.tab.YTabLayout searchTypeTab;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSearchRecording;

    /**
     * Each view is assigned once to a final field; _localFieldCount goes to the base class, which
     * sizes its tracking of observable fields by it.
     */
    public ActivityVehicleChargingOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.rengwuxian.materialedittext.MaterialEditText etSearch,
            androidx.appcompat.widget.AppCompatImageView ivClear,
            androidx.recyclerview.widget.RecyclerView rvOrderList,
            androidx.recyclerview.widget.RecyclerView rvSearchRecords,
            androidx.constraintlayout.helper.widget.Layer searchRecordsView,
            com.zalterix.vehicle.view.tab.YTabLayout searchTypeTab,
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.appcompat.widget.AppCompatTextView tvSearchRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvOrderList = rvOrderList;
        this.rvSearchRecords = rvSearchRecords;
        this.searchRecordsView = searchRecordsView;
        this.searchTypeTab = searchTypeTab;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvSearchRecording = tvSearchRecording;
    }

    @NonNull
    public static ActivityVehicleChargingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, which is null unless the app has set
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleChargingOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply and the
        // caller must add the root view to a hierarchy itself.
        return (ActivityVehicleChargingOrderSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_charging_order_search, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleChargingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; the cast holds because the
        // library returns the binding class mapped to this layout id.
        return (ActivityVehicleChargingOrderSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_charging_order_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleChargingOrderSearchBinding bind(@NonNull View view) {
        // Same as the two-argument bind but with the default component, so most callers need only
        // the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleChargingOrderSearchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a root view already inflated from this layout in a binding of the matching class
        // instead of inflating a new one.
        return (ActivityVehicleChargingOrderSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vehicle_charging_order_search);
    }
}
