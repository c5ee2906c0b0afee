/*
 * Holds typed references to the views of the one-click law enforcement layout and the static ways
 * to get one. Each inflate overload that takes no component passes DataBindingUtil's default
 * component onward. Every path ends in inflateInternal or bind with
 * R.layout.fragment_one_click_law_enforcement, which chooses the concrete subclass that fills
 * these final fields. Callers use inflate when creating the view, or bind when the layout is
 * already inflated.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * Has no variables of its own; subclasses supply every view through the constructor, and the
 * fields are final, so they are set once.
 */
public abstract class FragmentOneClickLawEnforcementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final YxtDynamicFormView dynamicFormView;

    @NonNull
    public final CardView flBottomLayout;

    @NonNull
    public final LinearLayoutCompat llNestedView;

    @NonNull
    public final ToolbarLayout toolbar;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; each view argument is
     * stored in the field of the same name.
     */
    public FragmentOneClickLawEnforcementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSubmit, CoordinatorLayout coordinatorLayout,
            YxtDynamicFormView dynamicFormView, CardView flBottomLayout,
            LinearLayoutCompat llNestedView, ToolbarLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.coordinatorLayout = coordinatorLayout;
        this.dynamicFormView = dynamicFormView;
        this.flBottomLayout = flBottomLayout;
        this.llNestedView = llNestedView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentOneClickLawEnforcementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater's rule, when attachToRoot is false the root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneClickLawEnforcementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneClickLawEnforcementBinding>inflateInternal(inflater, R.layout.fragment_one_click_law_enforcement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneClickLawEnforcementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneClickLawEnforcementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<FragmentOneClickLawEnforcementBinding>inflateInternal(inflater, R.layout.fragment_one_click_law_enforcement, null, false, component);
    }

    public static FragmentOneClickLawEnforcementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneClickLawEnforcementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout id; the cast assumes that
        // id resolves to this type.
        return (FragmentOneClickLawEnforcementBinding)bind(component, view, R.layout.fragment_one_click_law_enforcement);
    }
}
