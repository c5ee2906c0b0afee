/*
 * Declares the binding type for the view_cus_cost_details layout, which holds one RecyclerView and
 * a bindable BaseBindAdapter variable. Each inflate, inflateWithRoot and bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload calls ViewDataBinding with the layout id and casts the result, and the subclass
 * supplies setAdapter.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;

public abstract class ViewCusCostDetailsBinding extends ViewDataBinding {

	/**
	 * Holds the adapter last passed to setAdapter, and getAdapter returns it unchanged.
	 */
	@Bindable
	public BaseBindAdapter mAdapter;

	@NonNull
	public final RecyclerView costDetailsList;

	/**
	 * Receives the RecyclerView that the subclass takes from the mapped views and exposes it as
	 * costDetailsList.
	 */
	public ViewCusCostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView rvCostDetails) {
		super(_bindingComponent, _root, _localFieldCount);
		this.costDetailsList = rvCostDetails;
	}

	@Nullable
	public BaseBindAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * Implementations must store the adapter and schedule a rebind that pushes it to
	 * costDetailsList.
	 */
	public abstract void setAdapter(@Nullable BaseBindAdapter adapter);

	@NonNull
	public static ViewCusCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		 return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	public static ViewCusCostDetailsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		 return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static ViewCusCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		// Inflates with no parent and without attaching; the cast only holds if the layout id
		// matches this binding type.
		return (ViewCusCostDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cus_cost_details,
			null, false, component);
	}

	@Deprecated
	@NonNull
	public static ViewCusCostDetailsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated view is added to root.
		return (ViewCusCostDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cus_cost_details,
			root, attachToRoot, component);
	}

	public static ViewCusCostDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static ViewCusCostDetailsBinding bind(@NonNull View view,
		@Nullable Object component) {
		// Binds an existing view that was inflated from view_cus_cost_details.
		return (ViewCusCostDetailsBinding) ViewDataBinding.bind(component, view, R.layout.view_cus_cost_details);
	}

}
