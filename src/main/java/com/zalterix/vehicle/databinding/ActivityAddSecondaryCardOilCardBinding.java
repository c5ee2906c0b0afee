/*
 * Holds the typed view binding for the add-secondary-card layout. It keeps two views from the
 * layout as final fields, and it stores two bindable variables, a row-click listener and a view
 * model, for the rebind pass to read. Static factories inflate
 * R.layout.activity_add_secondary_card_oil_card, or bind a view already inflated from it, and cast
 * the result to this type. The non-deprecated factories pass the default component to the
 * deprecated ones that take it explicitly. The setters are abstract, so a subclass must both store
 * the value and schedule a rebind.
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

import app.ui.callback.BaseViewClickListener;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.gas.AddSecondaryCardOilCardViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class ActivityAddSecondaryCardOilCardBinding extends ViewDataBinding {
    @NonNull
    public final RowGroupLayout rowGroupLayout;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @Bindable
    public BaseViewClickListener<BaseView> mOnRowClick;

    @Bindable
    public AddSecondaryCardOilCardViewModel mViewModel;

    /**
     * Takes views the subclass has already located. _localFieldCount is the number of observable
     * fields the subclass watches. The view arguments are stored as given.
     */
    public ActivityAddSecondaryCardOilCardBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, RowGroupLayout rowGroupLayout, ToolbarLayout toolbarLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowGroupLayout = rowGroupLayout;
        this.toolbarLayout = toolbarLayout1;
    }

    @NonNull
    public static ActivityAddSecondaryCardOilCardBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSecondaryCardOilCardBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root at once; with false, root
        // only supplies layout parameters.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddSecondaryCardOilCardBinding bindView(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSecondaryCardOilCardBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAddSecondaryCardOilCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_secondary_card_oil_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAddSecondaryCardOilCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAddSecondaryCardOilCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_secondary_card_oil_card, null, false, component);
    }

    @Deprecated
    public static ActivityAddSecondaryCardOilCardBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAddSecondaryCardOilCardBinding)bind(component, view, R.layout.activity_add_secondary_card_oil_card);
    }

    /**
     * Implementations must assign mOnRowClick and schedule a rebind, so that the row group picks
     * up the new listener.
     */
    public abstract void setOnRowClick(@Nullable BaseViewClickListener<BaseView> onRowClick);

    @Nullable
    public BaseViewClickListener<BaseView> getOnRowClick() {
        // Returns the last value handed to the setter; it is null until one is set.
        return mOnRowClick;
    }

    public abstract void setViewModel(@Nullable AddSecondaryCardOilCardViewModel viewModel);

    @Nullable
    public AddSecondaryCardOilCardViewModel getViewModel() {
        return mViewModel;
    }
}
