/*
 * Declares the binding for the activity_oil_card layout. It holds twelve typed view references,
 * including a ToolbarLayout, the llCard container, five numbered TextViews and four
 * LinearLayoutCompat rows, plus two bindable variables: a click listener and an OilCardViewModel.
 * The variable setters are abstract, so storing a value and scheduling a rebind is left to the
 * implementing subclass, while the getters only read the mOnClickListener and mViewModel fields.
 * Instances are made through the inflate and bind overloads, all of which resolve to
 * ViewDataBinding.inflateInternal or the inherited static bind with the activity_oil_card layout
 * id.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.gas.OilCardViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

/**
 * 加油卡界面 DataBinding
 */
public abstract class ActivityOilCardBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * The field is public, but writing it directly bypasses setViewModel, which is the only hook
     * this class gives a subclass for reacting to the change.
     */
    @Bindable
    public OilCardViewModel mViewModel;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final TextView textView120;

    @NonNull
    public final TextView textView121;

    @NonNull
    public final TextView textView122;

    @NonNull
    public final TextView textView123;

    @NonNull
    public final TextView textView124;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final LinearLayoutCompat tvAddSecondaryCard;

    @NonNull
    public final LinearLayoutCompat tvDistribution;

    @NonNull
    public final LinearLayoutCompat tvManager;

    @NonNull
    public final LinearLayoutCompat tvRecharge;

    /**
     * The views are stored in parameter order, so callers must pass them exactly as listed.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public ActivityOilCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llCard, TextView textView120, TextView textView121,
      TextView textView122, TextView textView123, TextView textView124, ToolbarLayout toolbarLayout,
      LinearLayoutCompat tvAddSecondaryCard, LinearLayoutCompat tvDistribution,
      LinearLayoutCompat tvManager, LinearLayoutCompat tvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llCard = llCard;
        this.textView120 = textView120;
        this.textView121 = textView121;
        this.textView122 = textView122;
        this.textView123 = textView123;
        this.textView124 = textView124;
        this.toolbarLayout = toolbarLayout;
        this.tvAddSecondaryCard = tvAddSecondaryCard;
        this.tvDistribution = tvDistribution;
        this.tvManager = tvManager;
        this.tvRecharge = tvRecharge;
    }

    /**
     * Abstract, so how the listener is stored and applied to the four rows or other views is up to
     * the subclass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract in the same way; getViewModel below returns only what the field holds.
     */
    public abstract void setViewModel(@Nullable OilCardViewModel viewModel);

    @Nullable
    public OilCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOilCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app has installed one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and has no parent
        // layout params.
        return (ActivityOilCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_card, null, false, component);
    }

    @NonNull
    public static ActivityOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, but the binding still refers
        // to the layout's own root view.
        return (ActivityOilCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_oil_card, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOilCardBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must have been inflated from activity_oil_card so that its binding tags match
        // that layout id.
        return (ActivityOilCardBinding)bind(component, view, R.layout.activity_oil_card);
    }

    public static ActivityOilCardBinding bind(@NonNull View view) {
        // Same as above, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
