/*
 * Base type for the files-list layout binding. It holds the RecyclerView and the bindable adapter
 * and view model, and gives inflate and bind factories that build the binding for fragment_files
 * through ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component; the deprecated ones take one explicitly. Subclasses store values through the abstract
 * setters and schedule rebinds.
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
import com.zalterix.vehicle.ui.recommend.learning.FilesViewModel;

public abstract class FragmentFilesBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setAdapter, which also schedules a rebind; getAdapter only reads
     * the field.
     */
    @Bindable
    public BaseBindAdapter mAdapter;

    @Bindable
    public FilesViewModel mViewModel;
    @NonNull
    public final RecyclerView filesRecycler;

    public FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView filesRecycler
    ) {
        // _localFieldCount is the number of observable slots the subclass registers during
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.filesRecycler = filesRecycler;
    }

    /**
     * Implementations must store the value and mark it dirty so the RecyclerView is updated on the
     * next pass.
     */
    public abstract void setAdapter(@Nullable BaseBindAdapter Adapter);

    @Nullable
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable FilesViewModel ViewModel);

    @Nullable
    public FilesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates a detached hierarchy that the caller adds
        // later.
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attach) {
      return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attach, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attach, component);
    }

    public static FragmentFilesBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_files instead of inflating a new one.
        return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
    }
}
