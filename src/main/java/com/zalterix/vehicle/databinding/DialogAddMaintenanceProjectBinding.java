/*
 * Holds typed references to the views of the dialog_add_maintenance_project layout and offers the
 * static calls that inflate that layout or bind an existing view to it. It declares no bindable
 * data, so its role is giving code direct access to the text inputs, their labels and totals, and
 * the OK button. A subclass locates each view and passes it in through the constructor, which
 * stores every argument unchanged in a final field. Every inflate and bind path resolves to the
 * same fixed layout id, using DataBindingUtil's default component when none is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;
import com.zalterix.vehicle.view.UnitTextView;

public abstract class DialogAddMaintenanceProjectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    /**
     * Three fields share the type AppCompatEditText, so a swapped constructor argument would
     * compile and silently point a field at the wrong input.
     */
    @NonNull
    public final AppCompatEditText etCount;
    @NonNull
    public final AppCompatEditText etDiscountRate;
    @NonNull
    public final AppCompatEditText etUnitPrice;
    @NonNull
    public final ClearEditText etWbName;
    @NonNull
    public final AppCompatImageView ivFlag;
    /**
     * lineA and lineB are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View lineA;
    @NonNull
    public final View lineB;
    @NonNull
    public final LinearLayoutCompat llCount;
    @NonNull
    public final LinearLayoutCompat llDiscountMethod;
    @NonNull
    public final LinearLayoutCompat llDiscountRate;
    /**
     * The subclass fills this from slot 0, the root of the inflated layout.
     */
    @NonNull
    public final ConstraintLayout llRoot;
    @NonNull
    public final LinearLayoutCompat llTotalAmount;
    @NonNull
    public final LinearLayoutCompat llUnitPrice;
    @NonNull
    public final AppCompatTextView tvCountRequired;
    @NonNull
    public final AppCompatTextView tvDiscountMethodValue;
    @NonNull
    public final AppCompatTextView tvPriceRequired;
    @NonNull
    public final AppCompatTextView tvProjectPriceText;
    /**
     * Typed UnitTextView rather than AppCompatTextView, so its own methods can be called without a
     * cast.
     */
    @NonNull
    public final UnitTextView tvRealAmount;
    @NonNull
    public final AppCompatTextView tvTotalAmount;
    @NonNull
    public final AppCompatTextView tvWbProjectKey;
    @NonNull
    public final AppCompatTextView tvYhUnit;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass its
     * casts in exactly this order.
     */
    public DialogAddMaintenanceProjectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnOk, AppCompatEditText etCount,
        AppCompatEditText etDiscountRate, AppCompatEditText etUnitPrice, ClearEditText etWbName,
        AppCompatImageView ivFlag, View lineA, View lineB, LinearLayoutCompat llCount,
        LinearLayoutCompat llDiscountMethod, LinearLayoutCompat llDiscountRate,
        ConstraintLayout llRoot, LinearLayoutCompat llTotalAmount, LinearLayoutCompat llUnitPrice,
        AppCompatTextView tvCountRequired, AppCompatTextView tvDiscountMethodValue,
        AppCompatTextView tvPriceRequired, AppCompatTextView tvProjectPriceText,
        UnitTextView tvRealAmount, AppCompatTextView tvTotalAmount,
        AppCompatTextView tvWbProjectKey, AppCompatTextView tvYhUnit) {
        // _localFieldCount is forwarded untouched; the subclass passes 0, since nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.etCount = etCount;
        this.etDiscountRate = etDiscountRate;
        this.etUnitPrice = etUnitPrice;
        this.etWbName = etWbName;
        this.ivFlag = ivFlag;
        this.lineA = lineA;
        this.lineB = lineB;
        this.llCount = llCount;
        this.llDiscountMethod = llDiscountMethod;
        this.llDiscountRate = llDiscountRate;
        this.llRoot = llRoot;
        this.llTotalAmount = llTotalAmount;
        this.llUnitPrice = llUnitPrice;
        this.tvCountRequired = tvCountRequired;
        this.tvDiscountMethodValue = tvDiscountMethodValue;
        this.tvPriceRequired = tvPriceRequired;
        this.tvProjectPriceText = tvProjectPriceText;
        this.tvRealAmount = tvRealAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWbProjectKey = tvWbProjectKey;
        this.tvYhUnit = tvYhUnit;
    }

    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull
    public static DialogAddMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the result is added to root. Otherwise root, if given, only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogAddMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the fixed layout id and returns the binding typed to this class.
     */
    @NonNull
    @Deprecated
    public static DialogAddMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddMaintenanceProjectBinding>inflateInternal(inflater, R.layout.dialog_add_maintenance_project, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with a null parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static DialogAddMaintenanceProjectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogAddMaintenanceProjectBinding>inflateInternal(inflater, R.layout.dialog_add_maintenance_project, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static DialogAddMaintenanceProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddMaintenanceProjectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is fixed here, so callers pass only the view. The returned binding is cast
        // to this type.
        return (DialogAddMaintenanceProjectBinding)bind(component, view, R.layout.dialog_add_maintenance_project);
    }
}
