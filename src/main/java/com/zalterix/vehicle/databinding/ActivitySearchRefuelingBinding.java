/*
 * Declares the views and bindable variables of the refueling search layout, plus the static entry
 * points that create a binding or attach one to an existing view. The ten view fields are final
 * and are filled once by the constructor from views a subclass resolves. The four m-prefixed
 * fields hold the current variable values, which the getters read back. Writes go through abstract
 * setters, so the concrete class can pair storing a value with marking what must be rebound. Each
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_search_refueling, and falls back to the default binding component when none is
 * given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.gas.SearchRefuelingViewModel;
import com.zalterix.vehicle.view.TextZoomTabLayout;

public abstract class ActivitySearchRefuelingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialEditText etSearch;

    @NonNull
    public final ImageView imageClear;

    @NonNull
    public final TextZoomTabLayout refuelingSearchTabLayout;

    @NonNull
    public final RecyclerView rvOrderList;

    @NonNull
    public final Layer searchRefuelingLayer;

    @NonNull
    public final RecyclerView searchRefuelingRecycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancal;

    @NonNull
    public final TextView tvSearchRecording;

    @Bindable
    public View.OnClickListener mOnClickListener;

    @Bindable
    public BaseBindAdapter mAdapter;

    @Bindable
    public BaseBindAdapter mRecordAdapter;

    @Bindable
    public SearchRefuelingViewModel mViewModel;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass may register.
     * The views are assigned positionally, so callers must pass them in exactly this parameter
     * order.
     */
    public ActivitySearchRefuelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialEditText etSearch, ImageView imageClear, TextZoomTabLayout refuelingSearchTabLayout,
        RecyclerView rvOrderList, Layer searchRefuelingLayer, RecyclerView searchRefuelingRecycler,
        SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView tvCancal, TextView tvSearchRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imageClear = imageClear;
        this.refuelingSearchTabLayout = refuelingSearchTabLayout;
        this.rvOrderList = rvOrderList;
        this.searchRefuelingLayer = searchRefuelingLayer;
        this.searchRefuelingRecycler = searchRefuelingRecycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvCancal = tvCancal;
        this.tvSearchRecording = tvSearchRecording;
    }

    /**
     * Abstract, so the concrete binding decides whether setting the value also marks views dirty.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

    @Nullable
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setRecordAdapter(@Nullable BaseBindAdapter recordAdapter);

    @Nullable
    public BaseBindAdapter getRecordAdapter() {
        return mRecordAdapter;
    }

    public abstract void setViewModel(@Nullable SearchRefuelingViewModel viewModel);

    @Nullable
    public SearchRefuelingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchRefuelingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any component installed with
        // setDefaultComponent supplies the binding adapters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchRefuelingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only provides layout params for the root and the
        // caller adds the view itself. This overload delegates to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchRefuelingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Marked deprecated because the component is passed directly. The three-argument inflate
        // delegates here with the default component.
        return ViewDataBinding.<ActivitySearchRefuelingBinding>inflateInternal(inflater, R.layout.activity_search_refueling, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchRefuelingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root's XML layout params are not resolved against a
        // container. The one-argument inflate delegates here.
        return ViewDataBinding.<ActivitySearchRefuelingBinding>inflateInternal(inflater, R.layout.activity_search_refueling, null, false, component);
    }

    public static ActivitySearchRefuelingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchRefuelingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_search_refueling layout for the cast to this
        // type to hold.
        return (ActivitySearchRefuelingBinding)bind(component, view, R.layout.activity_search_refueling);
    }
}
