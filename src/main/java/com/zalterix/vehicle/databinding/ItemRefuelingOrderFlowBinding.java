/*
 * Abstract binding for a refueling-order flow row. It holds typed references to the row's eight
 * child views and a bindable Flow, and offers static factories that inflate
 * R.layout.item_refueling_order_flow or wrap a view already inflated from it. The factories return
 * the subclass the data binding library generates for that layout; that subclass looks up the
 * views, passes them to the constructor and implements setFlow.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.Flow;

public abstract class ItemRefuelingOrderFlowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFlow;
    @NonNull
    public final View lineAsk;
    @NonNull
    public final View lineShow;

    @NonNull
    public final AppCompatTextView tvConnectionLine;
    @NonNull
    public final TextView tvFlowContent;
    @NonNull
    public final AppCompatTextView tvFlowName;
    @NonNull
    public final TextView tvFlowTime;
    @NonNull
    public final TextView tvName;

    /**
     * Written by the subclass's setFlow and read back by getFlow; it stays null until set.
     */
    @Bindable
    public Flow mFlow;

    /**
     * The views arrive already looked up by the subclass, in this parameter order;
     * _localFieldCount tells the base class how many observable fields it will watch.
     */
    public ItemRefuelingOrderFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivFlow, View lineAsk, View lineShow,
                                            AppCompatTextView tvConnectionLine, TextView tvFlowContent, AppCompatTextView tvFlowName,
                                            TextView tvFlowTime,
                                            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivFlow = ivFlow;
        this.lineAsk = lineAsk;
        this.lineShow = lineShow;
        this.tvConnectionLine = tvConnectionLine;
        this.tvFlowContent = tvFlowContent;
        this.tvFlowName = tvFlowName;
        this.tvFlowTime = tvFlowTime;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container.
        return (ItemRefuelingOrderFlowBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_refueling_order_flow, null, false, component);
    }

    @NonNull
    public static ItemRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false keeps the root's layout params without adding
        // the row to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRefuelingOrderFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return (ItemRefuelingOrderFlowBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_refueling_order_flow, root, attachToRoot, component);
    }

    public static ItemRefuelingOrderFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRefuelingOrderFlowBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The view must be the root of this layout; the library binds it to the class generated
        // for that layout.
        return (ItemRefuelingOrderFlowBinding) ViewDataBinding.bind(component, view, R.layout.item_refueling_order_flow);
    }

    /**
     * Abstract, so each generated subclass decides whether setting the flow also refreshes any
     * views.
     */
    public abstract void setFlow(@Nullable Flow flow);

    @Nullable
    public Flow getFlow() {
        return mFlow;
    }
}
