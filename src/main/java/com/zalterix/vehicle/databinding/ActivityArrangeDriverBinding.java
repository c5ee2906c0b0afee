/*
 * Holds the typed view binding for the arrange-driver layout. It exposes twelve of the layout's
 * views as final non-null fields, so the screen can use them without lookups. The layout has no
 * bound variables, so this class has no setters or getters and only stores what the subclass
 * constructor finds. Static factories inflate R.layout.activity_arrange_driver, or bind a view
 * already inflated from it, and cast the result to this type. The plain variants supply the
 * default component to the deprecated variants that take one.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

public abstract class ActivityArrangeDriverBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final ClearEditText etName;

    @NonNull
    public final ClearEditText etTell;

    @NonNull
    public final LinearLayoutCompat llCarInfo;

    @NonNull
    public final LinearLayoutCompat llName;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final BoldTextView tvVehicleNumber;

    @NonNull
    public final VehicleNumColorLayout vehicleInfoView;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewSearchMask;

    /**
     * Parameters arrive in alphabetical field order, not in slot order; the subclass maps each one
     * from its slot, for example btnOk from slot 9 and toolbar from slot 1. Adding a view means
     * changing both this list and that mapping.
     */
    public ActivityArrangeDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatButton btnOk, ClearEditText etName, ClearEditText etTell,
                                           LinearLayoutCompat llCarInfo, LinearLayoutCompat llName,
                                           LinearLayoutCompat llSearch, RecyclerView rvAccount, ToolbarLayout toolbar1,
                                           BoldTextView tvVehicleNumber, VehicleNumColorLayout vehicleInfoView, View viewName,
                                           View viewSearchMask) {
        // The subclass passes 0 here, since it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etName = etName;
        this.etTell = etTell;
        this.llCarInfo = llCarInfo;
        this.llName = llName;
        this.llSearch = llSearch;
        this.rvAccount = rvAccount;
        // The parameter named toolbar1 is stored in the field named toolbar.
        this.toolbar = toolbar1;
        this.tvVehicleNumber = tvVehicleNumber;
        this.vehicleInfoView = vehicleInfoView;
        this.viewName = viewName;
        this.viewSearchMask = viewSearchMask;
    }

    @NonNull
    public static ActivityArrangeDriverBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArrangeDriverBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view is added to it only when attachToRoot is true.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArrangeDriverBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArrangeDriverBinding inflateViewWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the base ViewDataBinding type, so the result is cast to this
        // class.
        return (ActivityArrangeDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_arrange_driver, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityArrangeDriverBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        // Same as the rooted variant, with a null parent and no attachment.
        return (ActivityArrangeDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_arrange_driver, null, false, component);
    }

    @Deprecated
    public static ActivityArrangeDriverBinding bindViewWithComponent(@NonNull View view,
                                                                     @Nullable Object component) {
        // The layout id tells bind which binding to create for the view.
        return (ActivityArrangeDriverBinding) bind(component, view, R.layout.activity_arrange_driver);
    }
}
