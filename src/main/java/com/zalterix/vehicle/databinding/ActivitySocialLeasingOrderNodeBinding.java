/*
 * Holds typed references to the views of the order-node screen and offers static ways to inflate
 * or bind that layout. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_social_leasing_order_node, and each bind path calls bind with the same layout
 * id. The result is then cast to this type, and the short forms supply the default
 * DataBindingComponent. A subclass finds the views in the tree and passes them to the constructor,
 * which stores them in eleven final fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

/**
 * Abstract: a concrete subclass supplies the view instances and the rebind logic.
 */
public abstract class ActivitySocialLeasingOrderNodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderFlow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyOrderItem;
    @NonNull
    public final com.zalterix.vehicle.view.ToolbarLayout toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderInfoText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderPerson;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderPersonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderSubmitTime;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
     * view arguments arrive already cast to their declared types and are stored without checks.
     */
    public ActivitySocialLeasingOrderNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOrderFlow
        , androidx.recyclerview.widget.RecyclerView rcyOrderItem
        , com.zalterix.vehicle.view.ToolbarLayout toolbar
        , androidx.appcompat.widget.AppCompatTextView tvOrderContent
        , androidx.appcompat.widget.AppCompatTextView tvOrderInfo
        , androidx.appcompat.widget.AppCompatTextView tvOrderInfoText
        , androidx.appcompat.widget.AppCompatTextView tvOrderPerson
        , androidx.appcompat.widget.AppCompatTextView tvOrderPersonText
        , androidx.appcompat.widget.AppCompatTextView tvOrderPhone
        , androidx.appcompat.widget.AppCompatTextView tvOrderStatus
        , androidx.appcompat.widget.AppCompatTextView tvOrderSubmitTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field keeps the reference it was given and is never looked up again, so it stays
        // fixed for the binding's life.
        this.clOrderFlow = clOrderFlow;
        this.rcyOrderItem = rcyOrderItem;
        this.toolbar = toolbar;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderInfoText = tvOrderInfoText;
        this.tvOrderPerson = tvOrderPerson;
        this.tvOrderPersonText = tvOrderPersonText;
        this.tvOrderPhone = tvOrderPhone;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderSubmitTime = tvOrderSubmitTime;
    }

    @NonNull
    public static ActivitySocialLeasingOrderNodeBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params that a parent would
        // generate are not applied to the root.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySocialLeasingOrderNodeBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default component.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySocialLeasingOrderNodeBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id;
        // a binding of any other type throws ClassCastException.
        return (ActivitySocialLeasingOrderNodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_leasing_order_node, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySocialLeasingOrderNodeBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Does the same as the method above with a null parent and attachToRoot set to false.
        return (ActivitySocialLeasingOrderNodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_leasing_order_node, null, false, component);
    }

    public static ActivitySocialLeasingOrderNodeBinding bindView(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new tree.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySocialLeasingOrderNodeBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for this layout id on the given view; if another layout's
        // binding comes back, the cast throws ClassCastException.
        return (ActivitySocialLeasingOrderNodeBinding)bind(component, view, R.layout.activity_social_leasing_order_node);
    }

}
