/*
 * Declares the six views and three bindable variables of the unit search layout. It also provides
 * inflate and bind entry points that build a binding for R.layout.activity_search_unit or attach
 * one to an existing view. The views are final and are assigned once from the array the concrete
 * class resolves. Variable values live in the m-prefixed fields, which the getters read and only
 * the abstract setters write, so the concrete class can flag rebinding. Overloads without a
 * component use the default binding component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.vehicle.SearchUnitViewModel;

public abstract class ActivitySearchUnitBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final MaterialEditText etSearchUnit;

    @NonNull
    public final FrameLayout flSearch;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final LinearLayoutCompat llToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public SearchUnitViewModel mViewModel;

    @Bindable
    public BaseQuickAdapter mAdapter;

    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The views are assigned positionally, so the concrete constructor must pass them in this
     * parameter order.
     */
    public ActivitySearchUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
        MaterialEditText etSearchUnit, FrameLayout flSearch, ImageView imBack,
        LinearLayoutCompat llToolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etSearchUnit = etSearchUnit;
        this.flSearch = flSearch;
        this.imBack = imBack;
        this.llToolbar = llToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so the concrete class can pair storing the value with setting its dirty bit.
     */
    public abstract void setViewModel(@Nullable SearchUnitViewModel viewModel);

    @Nullable
    public SearchUnitViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Deprecated because it takes a component directly. The three-argument inflate delegates
        // here.
        return ViewDataBinding.<ActivitySearchUnitBinding>inflateInternal(inflater, R.layout.activity_search_unit, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchUnitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching; the one-argument inflate delegates here.
        return ViewDataBinding.<ActivitySearchUnitBinding>inflateInternal(inflater, R.layout.activity_search_unit, null, false, component);
    }

    public static ActivitySearchUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_search_unit layout for the cast to this type to
        // hold.
        return (ActivitySearchUnitBinding)bind(component, view, R.layout.activity_search_unit);
    }
}
