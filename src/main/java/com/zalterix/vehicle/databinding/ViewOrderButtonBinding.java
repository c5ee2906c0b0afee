/*
 * Holds the three action buttons, their container and one text view of the view_order_button
 * layout, plus two bindable values, the view model and the order bean. A subclass fills the views
 * through the constructor and implements the setters. The static helpers inflate or bind the
 * layout with the default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;

/**
 * Abstract because the two setters have no body here; only a subclass can be instantiated.
 */
public abstract class ViewOrderButtonBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, in the order leftButton, middleButton,
     * rightButton.
     */
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton middleButton;
    @NonNull
    public final AppCompatButton rightButton;
    @NonNull
    public final LinearLayout orderButtonLayout;
    @NonNull
    public final AppCompatTextView opeTypeText;

    /**
     * Public and mutable; writing it directly bypasses the setter, so no rebind is requested.
     */
    @Bindable
    public OrderDetailsViewModel mOrderDetailsViewModel;
    @Bindable
    public OrderDetailsBean mOrderDetailsBean;

    /**
     * The three buttons share one type, so swapping their positions compiles but binds the wrong
     * button.
     */
    public ViewOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton leftButton, AppCompatButton middleButton, AppCompatButton rightButton, LinearLayout orderButtonLayout, AppCompatTextView opeTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        this.orderButtonLayout = orderButtonLayout;
        this.opeTypeText = opeTypeText;
    }

    /**
     * The subclass decides how a new view model triggers rebinding; the getter only returns the
     * stored field.
     */
    public abstract void setOrderDetailsViewModel(@Nullable OrderDetailsViewModel orderDetailsViewModel);

    @Nullable
    public OrderDetailsViewModel getOrderDetailsViewModel() {
        return mOrderDetailsViewModel;
    }

    public abstract void setOrderDetailsBean(@Nullable OrderDetailsBean orderDetailsBean);

    @Nullable
    public OrderDetailsBean getOrderDetailsBean() {
        return mOrderDetailsBean;
    }

    /**
     * Defaults the component; inflateViewWithRootAndComponent then inflates the view_order_button
     * resource.
     */
    @NonNull
    public static ViewOrderButtonBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrderButtonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOrderButtonBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_order_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewOrderButtonBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_order_button, null, false, component);
    }

    /**
     * The view should be the root of view_order_button; the result of bind is cast to this type.
     */
    public static ViewOrderButtonBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderButtonBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewOrderButtonBinding)bind(component, view, R.layout.view_order_button);
    }
}
