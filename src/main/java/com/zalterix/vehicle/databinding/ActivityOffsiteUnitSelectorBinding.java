/*
 * Declares the binding for the activity_offsite_unit_selector layout. It holds seven typed view
 * references and three bindable variables: a list adapter, a click listener and a
 * SelectedOffsiteUnitViewModel. The variable fields are meant to be written through the abstract
 * setters. ActivityOffsiteUnitSelectorBindingImpl overrides these setters to store the value, set
 * a dirty bit, notify listeners and request a rebind, while the getters only read the fields.
 * Instances are made through the inflate and bind overloads, all of which end in
 * ViewDataBinding.inflateInternal or the inherited static bind with the same layout id.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.vehicle.SelectedOffsiteUnitViewModel;

/**
 * 异地单位选择页面
 */
public abstract class ActivityOffsiteUnitSelectorBinding extends ViewDataBinding {

    /**
     * A raw BaseQuickAdapter, so an adapter for any item type can be bound; on rebind the
     * implementation passes it to recyclerView.
     */
    @Bindable
    public BaseQuickAdapter mAdapter;
    /**
     * One listener that the implementation applies to both ivBack and tvSearchUnit.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * Supplies the breadcrumb text. The implementation observes the view model's ObservableField
     * and refreshes tvBreadCrumbs whenever it changes.
     */
    @Bindable
    public SelectedOffsiteUnitViewModel mViewModel;

    @NonNull
    public final LinearLayoutCompat flowToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View lineAa;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvBreadCrumbs;

    @NonNull
    public final TextView tvSearchUnit;

    @NonNull
    public final FragmentContainerView unitFragmentContainer;

    /**
     * The parameter order must match the bindings-array slots that the implementing class casts:
     * flowToolbar 5, ivBack 1, lineAa 6, recyclerView 4, tvBreadCrumbs 3, tvSearchUnit 2 and
     * unitFragmentContainer 7.
     */
    public ActivityOffsiteUnitSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat flowToolbar, ImageView ivBack, View lineAa,
      RecyclerView recyclerView, AppCompatTextView tvBreadCrumbs, TextView tvSearchUnit,
      FragmentContainerView unitFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowToolbar = flowToolbar;
        this.ivBack = ivBack;
        this.lineAa = lineAa;
        this.recyclerView = recyclerView;
        this.tvBreadCrumbs = tvBreadCrumbs;
        this.tvSearchUnit = tvSearchUnit;
        this.unitFragmentContainer = unitFragmentContainer;
    }

    /**
     * Assign the adapter through this setter rather than the field. Writing the field directly
     * sets no dirty bit, so the list keeps its old adapter.
     */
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

    public abstract void setViewModel(@Nullable SelectedOffsiteUnitViewModel viewModel);

    @Nullable
    public SelectedOffsiteUnitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOffsiteUnitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOffsiteUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // The root is inflated without a parent and is not attached to anything.
        return (ActivityOffsiteUnitSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offsite_unit_selector, null, false, component);
    }

    @NonNull
    public static ActivityOffsiteUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOffsiteUnitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOffsiteUnitSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offsite_unit_selector, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOffsiteUnitSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must have been inflated from this layout so that its binding tags match the
        // layout id.
        return (ActivityOffsiteUnitSelectorBinding)bind(component, view, R.layout.activity_offsite_unit_selector);
    }

    public static ActivityOffsiteUnitSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
