/*
 * Holds the typed view binding for the associated-unit layout and exposes its recycler view and
 * toolbar as final non-null fields. It declares no bound variables. Static factories inflate
 * R.layout.activity_associated_unit, or bind a view already inflated from it, and cast the result
 * to this type. The plain variants supply the default component to the deprecated ones.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityAssociatedUnitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarLayout toolbar;

    /**
     * _localFieldCount is handed straight to the base class. The two views are stored as received,
     * with toolbar1 stored in the field toolbar.
     */
    public ActivityAssociatedUnitBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView recyclerView, ToolbarLayout toolbar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar1;
    }

    @NonNull
    public static ActivityAssociatedUnitBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAssociatedUnitBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssociatedUnitBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAssociatedUnitBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAssociatedUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_associated_unit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAssociatedUnitBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // The cast is needed because inflateInternal returns the base binding type.
        return (ActivityAssociatedUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_associated_unit, null, false, component);
    }

    @Deprecated
    public static ActivityAssociatedUnitBinding bindViewWithComponent(@NonNull View view,
                                                                      @Nullable Object component) {
        // The layout id tells bind which binding to create for the view.
        return (ActivityAssociatedUnitBinding) bind(component, view, R.layout.activity_associated_unit);
    }
}
