/*
 * Declares the binding for the view_call_police_screen layout, exposing thirty-seven of its views
 * as final fields: two buttons, four image views, five plain Views, ten LinearLayoutCompat
 * containers and sixteen AppCompatTextViews. A concrete subclass finds the views and passes them
 * in one constructor call, after which the fields never change. The static inflate and bind
 * methods reach ViewDataBinding with this layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public abstract class ViewCallPoliceScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final AppCompatButton btnReset;
    /**
     * These are four image views whose names match the Area, Dept, HandlerUnits and
     * SubordinateUnits value fields further down.
     */
    @NonNull
    public final AppCompatImageView ivClearAreaValue;
    @NonNull
    public final AppCompatImageView ivClearDeptValue;
    @NonNull
    public final AppCompatImageView ivClearHandlerUnitsValue;
    @NonNull
    public final AppCompatImageView ivClearSubordinateUnitsValue;
    /**
     * These are declared as plain View rather than a widget type, so code needing anything beyond
     * View methods has to cast.
     */
    @NonNull
    public final View linAlarmA;
    @NonNull
    public final View linAlarmB;
    @NonNull
    public final View linAlarmC;
    @NonNull
    public final View linAlarmD;
    @NonNull
    public final View linAlarmDept;
    /**
     * These are ten LinearLayoutCompat containers, several in key and Value pairs such as llArea
     * and llAreaValue.
     */
    @NonNull
    public final LinearLayoutCompat llArea;
    @NonNull
    public final LinearLayoutCompat llAreaValue;
    @NonNull
    public final LinearLayoutCompat llBottom;
    @NonNull
    public final LinearLayoutCompat llDept;
    @NonNull
    public final LinearLayoutCompat llDeptValue;
    @NonNull
    public final LinearLayoutCompat llHandlerUnits;
    @NonNull
    public final LinearLayoutCompat llHandlerUnitsValue;
    @NonNull
    public final LinearLayoutCompat llSortA;
    @NonNull
    public final LinearLayoutCompat llSubordinateUnits;
    @NonNull
    public final LinearLayoutCompat llSubordinateUnitsValue;
    /**
     * These are sixteen fields that share the AppCompatTextView type, which matters for the
     * constructor order below.
     */
    @NonNull
    public final AppCompatTextView tvAreaKey;
    @NonNull
    public final AppCompatTextView tvAreaValue;
    @NonNull
    public final AppCompatTextView tvCallPoliceTimeSort;
    @NonNull
    public final AppCompatTextView tvDept;
    @NonNull
    public final AppCompatTextView tvDeptValue;
    @NonNull
    public final AppCompatTextView tvHandleTimeSort;
    @NonNull
    public final AppCompatTextView tvHandlerUnitsKey;
    @NonNull
    public final AppCompatTextView tvHandlerUnitsValue;
    @NonNull
    public final AppCompatTextView tvHasHandle;
    @NonNull
    public final AppCompatTextView tvNotHandle;
    @NonNull
    public final AppCompatTextView tvOfflineDurationSort;
    @NonNull
    public final AppCompatTextView tvOfflineTimeSort;
    @NonNull
    public final AppCompatTextView tvSubordinateUnits;
    @NonNull
    public final AppCompatTextView tvSubordinateUnitsValue;
    @NonNull
    public final AppCompatTextView tvTitleSort;
    @NonNull
    public final AppCompatTextView tvTitleType;

    /**
     * Parameters are positional and sorted by field name in character order, uppercase before
     * lowercase, so tvHandleTimeSort precedes tvHandlerUnitsKey. Sixteen parameters share the
     * AppCompatTextView type and five share View, so swapping two of them at the subclass's call
     * site still compiles but binds each field to the other view. Adding or reordering a parameter
     * means updating that call to match.
     */
    public ViewCallPoliceScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnOk,
        androidx.appcompat.widget.AppCompatButton btnReset,
        androidx.appcompat.widget.AppCompatImageView ivClearAreaValue,
        androidx.appcompat.widget.AppCompatImageView ivClearDeptValue,
        androidx.appcompat.widget.AppCompatImageView ivClearHandlerUnitsValue,
        androidx.appcompat.widget.AppCompatImageView ivClearSubordinateUnitsValue,
        android.view.View linAlarmA, android.view.View linAlarmB, android.view.View linAlarmC,
        android.view.View linAlarmD, android.view.View linAlarmDept,
        androidx.appcompat.widget.LinearLayoutCompat llArea,
        androidx.appcompat.widget.LinearLayoutCompat llAreaValue,
        androidx.appcompat.widget.LinearLayoutCompat llBottom,
        androidx.appcompat.widget.LinearLayoutCompat llDept,
        androidx.appcompat.widget.LinearLayoutCompat llDeptValue,
        androidx.appcompat.widget.LinearLayoutCompat llHandlerUnits,
        androidx.appcompat.widget.LinearLayoutCompat llHandlerUnitsValue,
        androidx.appcompat.widget.LinearLayoutCompat llSortA,
        androidx.appcompat.widget.LinearLayoutCompat llSubordinateUnits,
        androidx.appcompat.widget.LinearLayoutCompat llSubordinateUnitsValue,
        androidx.appcompat.widget.AppCompatTextView tvAreaKey,
        androidx.appcompat.widget.AppCompatTextView tvAreaValue,
        androidx.appcompat.widget.AppCompatTextView tvCallPoliceTimeSort,
        androidx.appcompat.widget.AppCompatTextView tvDept,
        androidx.appcompat.widget.AppCompatTextView tvDeptValue,
        androidx.appcompat.widget.AppCompatTextView tvHandleTimeSort,
        androidx.appcompat.widget.AppCompatTextView tvHandlerUnitsKey,
        androidx.appcompat.widget.AppCompatTextView tvHandlerUnitsValue,
        androidx.appcompat.widget.AppCompatTextView tvHasHandle,
        androidx.appcompat.widget.AppCompatTextView tvNotHandle,
        androidx.appcompat.widget.AppCompatTextView tvOfflineDurationSort,
        androidx.appcompat.widget.AppCompatTextView tvOfflineTimeSort,
        androidx.appcompat.widget.AppCompatTextView tvSubordinateUnits,
        androidx.appcompat.widget.AppCompatTextView tvSubordinateUnitsValue,
        androidx.appcompat.widget.AppCompatTextView tvTitleSort,
        androidx.appcompat.widget.AppCompatTextView tvTitleType) {
        // The parent constructor runs first, and _localFieldCount is handed on unchanged for the
        // runtime's observed-field bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so a binding cannot be repointed at
        // other views later.
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.ivClearAreaValue = ivClearAreaValue;
        this.ivClearDeptValue = ivClearDeptValue;
        this.ivClearHandlerUnitsValue = ivClearHandlerUnitsValue;
        this.ivClearSubordinateUnitsValue = ivClearSubordinateUnitsValue;
        this.linAlarmA = linAlarmA;
        this.linAlarmB = linAlarmB;
        this.linAlarmC = linAlarmC;
        this.linAlarmD = linAlarmD;
        this.linAlarmDept = linAlarmDept;
        this.llArea = llArea;
        this.llAreaValue = llAreaValue;
        this.llBottom = llBottom;
        this.llDept = llDept;
        this.llDeptValue = llDeptValue;
        this.llHandlerUnits = llHandlerUnits;
        this.llHandlerUnitsValue = llHandlerUnitsValue;
        this.llSortA = llSortA;
        this.llSubordinateUnits = llSubordinateUnits;
        this.llSubordinateUnitsValue = llSubordinateUnitsValue;
        this.tvAreaKey = tvAreaKey;
        this.tvAreaValue = tvAreaValue;
        this.tvCallPoliceTimeSort = tvCallPoliceTimeSort;
        this.tvDept = tvDept;
        this.tvDeptValue = tvDeptValue;
        this.tvHandleTimeSort = tvHandleTimeSort;
        this.tvHandlerUnitsKey = tvHandlerUnitsKey;
        this.tvHandlerUnitsValue = tvHandlerUnitsValue;
        this.tvHasHandle = tvHasHandle;
        this.tvNotHandle = tvNotHandle;
        this.tvOfflineDurationSort = tvOfflineDurationSort;
        this.tvOfflineTimeSort = tvOfflineTimeSort;
        this.tvSubordinateUnits = tvSubordinateUnits;
        this.tvSubordinateUnitsValue = tvSubordinateUnitsValue;
        this.tvTitleSort = tvTitleSort;
        this.tvTitleType = tvTitleType;
    }
    @NonNull
    public static ViewCallPoliceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCallPoliceScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, this gives a detached root that the caller
        // adds to a view group itself if needed.
        return (ViewCallPoliceScreenBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_call_police_screen, null, false, bindingComponent);
    }
    @NonNull
    public static ViewCallPoliceScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCallPoliceScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout becomes a child of root.
        return (ViewCallPoliceScreenBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_call_police_screen, root, attachToRoot, bindingComponent);
    }
    public static ViewCallPoliceScreenBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCallPoliceScreenBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id lets the runtime pick the binding class for the given view, and the result
        // is cast to this abstract type.
        return (ViewCallPoliceScreenBinding)bind(bindingComponent, view, R.layout.view_call_police_screen);
    }
}
