/*
 * Holds typed references to the views of the stay-registration screen, including a map view, an
 * image list, an image viewer and a camera button. It offers static factories for that layout:
 * each inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_stay_register,
 * and each bind path calls bind with the same layout id. The result is cast to this type. The
 * short forms add the default DataBindingComponent, and the subclass hands the found views to the
 * constructor, which fills eleven final fields.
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
 * Abstract: a concrete subclass locates the views and implements rebinding.
 */
public abstract class ActivityStayRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnStartCamera;
    @NonNull
    public final com.zalterix.vehicle.view.RvImageViewer imageViewer;
    /**
     * line and line2 are plain View references with no narrower type.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageList;
    @NonNull
    public final com.zalterix.vehicle.view.VehicleMapView stayMapView;
    @NonNull
    public final com.zalterix.vehicle.view.ToolbarLayout toolbarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCaptureTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocationAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocationTitle;

    /**
     * The toolbar arrives as parameter toolbarLayout4 but is stored in the field toolbarLayout, so
     * the parameter name and the field name differ. _localFieldCount is forwarded to
     * ViewDataBinding as the observable-field count.
     */
    public ActivityStayRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnStartCamera
        , com.zalterix.vehicle.view.RvImageViewer imageViewer
        , android.view.View line
        , android.view.View line2
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
        , androidx.recyclerview.widget.RecyclerView rvImageList
        , com.zalterix.vehicle.view.VehicleMapView stayMapView
        , com.zalterix.vehicle.view.ToolbarLayout toolbarLayout4
        , androidx.appcompat.widget.AppCompatTextView tvCaptureTitle
        , androidx.appcompat.widget.AppCompatTextView tvLocationAddress
        , androidx.appcompat.widget.AppCompatTextView tvLocationTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartCamera = btnStartCamera;
        this.imageViewer = imageViewer;
        this.line = line;
        this.line2 = line2;
        this.llBottom = llBottom;
        this.rvImageList = rvImageList;
        this.stayMapView = stayMapView;
        // This is the only field whose name differs from its parameter.
        this.toolbarLayout = toolbarLayout4;
        this.tvCaptureTitle = tvCaptureTitle;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationTitle = tvLocationTitle;
    }

    @NonNull
    public static ActivityStayRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false through inflateViewWithComponent, so no
        // parent layout params reach the root.
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStayRegisterBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and supplies the default component.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStayRegisterBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A binding of another type returned for this layout id would make the cast throw
        // ClassCastException.
        return (ActivityStayRegisterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stay_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStayRegisterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the method above, with no parent and no attaching.
        return (ActivityStayRegisterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_stay_register, null, false, component);
    }

    public static ActivityStayRegisterBinding bindView(@NonNull View view) {
        // Wraps a view that is already inflated rather than inflating a new tree.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStayRegisterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for R.layout.activity_stay_register on the view; the cast
        // fails with ClassCastException if a different binding type is returned.
        return (ActivityStayRegisterBinding)bind(component, view, R.layout.activity_stay_register);
    }

}
