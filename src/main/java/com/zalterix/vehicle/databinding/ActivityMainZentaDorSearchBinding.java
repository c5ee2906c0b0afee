/*
 * Holds typed references to the four views of the activity_main_fuel_card_search layout (the
 * ClearEditText, the back icon, the RecyclerView and the Toolbar) and offers the ways to create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout id, and every bind overload ends in the inherited static bind. The caller therefore gets
 * back whatever subclass the data binding mapper registers for the layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

/**
 * 加油卡搜索界面
 */
public abstract class ActivityMainZentaDorSearchBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvZentaDorList;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The arguments arrive in this order from ActivityMainZentaDorSearchBindingImpl, which reads
     * them out of its bindings array by slot. Reordering the parameters means changing those slot
     * reads too.
     */
    public ActivityMainZentaDorSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, AppCompatImageView ivBack,
      RecyclerView rvZentaDorList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvZentaDorList = rvZentaDorList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainZentaDorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, using the app-wide default component, which is null
        // unless the app has set one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainZentaDorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with attachToRoot false means the new root is added to no view group and
        // gets no layout params from a parent, so the caller must attach it.
        return (ActivityMainZentaDorSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_fuel_card_search, null, false, component);
    }

    @NonNull
    public static ActivityMainZentaDorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainZentaDorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated views are added to root, but
        // the binding still wraps the layout's own root view.
        return (ActivityMainZentaDorSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_fuel_card_search, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityMainZentaDorSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Binds views that were already inflated from this layout. The view must carry this
        // layout's binding tags, or the mapper cannot match it to the layout id.
        return (ActivityMainZentaDorSearchBinding)bind(component, view, R.layout.activity_main_fuel_card_search);
    }

    public static ActivityMainZentaDorSearchBinding bind(@NonNull View view) {
        // Same as above, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
