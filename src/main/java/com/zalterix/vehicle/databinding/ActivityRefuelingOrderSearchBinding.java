/*
 * Declares the typed view handles for the refueling order search screen, plus factory methods that
 * create or attach a binding for layout activity_refueling_order_search. Every inflate overload
 * ends in ViewDataBinding.inflateInternal. The shorter forms supply DataBindingUtil's default
 * component, and the single-argument form also supplies no parent and no attach. bind wraps a view
 * that has already been inflated. A concrete subclass finds the views and passes them to the
 * constructor, which stores them in final fields, so they stay fixed for the binding's lifetime.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.tab.YTabLayout;

public abstract class ActivityRefuelingOrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final MaterialEditText etSearch;

    @NonNull
    public final AppCompatImageView ivClearSearchRecords;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final RecyclerView rvSearchRecords;

    /**
     * A constraint-layout Layer groups the views it references so they can be shown, hidden or
     * moved together as one.
     */
    @NonNull
    public final Layer searchRefuelingLayer;

    @NonNull
    public final YTabLayout searchTypeTab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView tvSearchRecording;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * this fixed parameter order, and a subclass must pass them in exactly this order, whatever
     * order it found them in.
     */
    public ActivityRefuelingOrderSearchBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, MaterialEditText etSearch, AppCompatImageView ivClearSearchRecords,
                                                  SmartRefreshLayout refreshLayout, RecyclerView rvOrderList, RecyclerView rvSearchRecords,
                                                  Layer searchRefuelingLayer, YTabLayout searchTypeTab, Toolbar toolbar,
                                                  AppCompatTextView tvSearch, AppCompatTextView tvSearchRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClearSearchRecords = ivClearSearchRecords;
        this.refreshLayout = refreshLayout;
        this.rvOrderList = rvOrderList;
        this.rvSearchRecords = rvSearchRecords;
        this.searchRefuelingLayer = searchRefuelingLayer;
        this.searchTypeTab = searchTypeTab;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
        this.tvSearchRecording = tvSearchRecording;
    }

    @NonNull
    public static ActivityRefuelingOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form with the default component, so the
        // returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefuelingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is false, root only provides layout parameters for
        // the inflated root, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRefuelingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding for it. The explicit type
        // argument fixes the static return type, so callers need no cast.
        return ViewDataBinding.<ActivityRefuelingOrderSearchBinding>inflateInternal(inflater, R.layout.activity_refueling_order_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityRefuelingOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // A null parent and false mean the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ActivityRefuelingOrderSearchBinding>inflateInternal(inflater, R.layout.activity_refueling_order_search, null, false, bindingComponent);
    }

    public static ActivityRefuelingOrderSearchBinding bind(@NonNull View view) {
        // For views that are already inflated. The shorter form supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefuelingOrderSearchBinding bind(@NonNull View view,
                                                           @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind takes the component, the view and the layout id, and
        // returns a binding for that view. The cast narrows it to this type.
        return (ActivityRefuelingOrderSearchBinding)bind(bindingComponent, view, R.layout.activity_refueling_order_search);
    }
}
