/*
 * Declares the binding for the order-evaluation layout, which holds three views: a frame, a linear
 * container and a RecyclerView. Its static entry points either bind an existing view or inflate
 * the layout, each ending in ViewDataBinding's bind or inflateInternal call with the layout's
 * resource id. The short-form methods pass DataBindingUtil's default component on to their
 * component-taking counterparts.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;

public abstract class ViewOrderEvaluationInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flPress;
    @NonNull
    public final LinearLayoutCompat llRoot;
    @NonNull
    public final RecyclerView rvList;

    /**
     * The implementing class supplies the views from its mapped array; the local field count goes
     * straight to ViewDataBinding.
     */
    public ViewOrderEvaluationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,FrameLayout flPress, LinearLayoutCompat llRoot, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPress = flPress;
        this.llRoot = llRoot;
        this.rvList = rvList;
    }

    //static methods
    public static ViewOrderEvaluationInfoBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderEvaluationInfoBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of view_order_evaluation_info.
        return (ViewOrderEvaluationInfoBinding)bind(bindingComponent, view, R.layout.view_order_evaluation_info);
    }

    //inflate methods
    @NonNull
    public static ViewOrderEvaluationInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewOrderEvaluationInfoBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOrderEvaluationInfoBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOrderEvaluationInfoBinding)inflateInternal(inflater, R.layout.view_order_evaluation_info, root, attachToRoot, bindingComponent);

    }
    @Deprecated
    @NonNull
    public static ViewOrderEvaluationInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false gives a detached view, and its root gets no layout params
        // from a parent.
        return (ViewOrderEvaluationInfoBinding)inflateInternal(inflater, R.layout.view_order_evaluation_info, null, false, bindingComponent);
    }
}
