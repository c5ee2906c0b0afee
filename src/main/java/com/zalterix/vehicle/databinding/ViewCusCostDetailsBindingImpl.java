/*
 * Implements the cost-details binding by moving the adapter variable into the RecyclerView.
 * setAdapter stores the adapter and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under a lock and passes the adapter, which may be null, to
 * RecyclerViewBindings.setAdapter. The constructor runs invalidateAll, so a first bind happens
 * even with no adapter set.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindings;

public class ViewCusCostDetailsBindingImpl extends ViewCusCostDetailsBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		// No included layouts and no id-only views, so mapBindings fills a single slot with the
		// root RecyclerView.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public ViewCusCostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	public ViewCusCostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[0]
		);
		this.costDetailsList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x2 directly; either bit in 0x3 leads to the same refresh.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 1 is the adapter variable, matching notifyPropertyChanged(1); any other id returns
		// false.
		if (1 == variableId) {
			setAdapter((com.zalterix.vehicle.base.BaseBindAdapter)variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies property listeners first, then schedules executeBindings.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so changes inside the adapter never trigger a rebind
		// here.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the flags in one locked step, so an adapter set after this point
			// triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;

		if ((dirtyFlags & 0x3L) != 0) {
			// Runs on the first bind too, while mAdapter is still null, so the list receives a
			// null adapter until setAdapter is called.
			RecyclerViewBindings.setAdapter(this.costDetailsList, adapter);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
