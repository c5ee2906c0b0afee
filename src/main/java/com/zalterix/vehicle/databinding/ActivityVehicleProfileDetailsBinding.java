/*
 * Holds typed references to the views of the vehicle profile details screen plus one bindable
 * variable, the pricing rules bean, and offers static entry points to inflate that layout or bind
 * an already inflated view. Reads of the variable go through getPricingRules. Writes go through
 * setPricingRules, which a concrete subclass must implement so the stored bean reaches the views.
 * All inflate and bind overloads end in ViewDataBinding calls tied to
 * R.layout.activity_vehicle_profile_details, and the shorter ones supply DataBindingUtil's default
 * component. The constructor only stores the views it is given, and the pricing rules field stays
 * null until a value is stored.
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

import com.zalterix.vehicle.R;

public abstract class ActivityVehicleProfileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final com.zalterix.dynamic.form.YxtDynamicFormView dynamicFormView;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDefaultBannerImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDrivingLicenseMainPage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDrivingLicenseSubPage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShareVehicle;

    @NonNull
    public final android.view.View lineDrivingLicense;

    @NonNull
    public final android.view.View lineVehiclePricingRules;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBasicInfo;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCarFilePricingDetails;

    @NonNull
    public final android.widget.LinearLayout llDrivingLicense;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llToolbar;

    @NonNull
    public final android.widget.LinearLayout llVehiclePricingRules;

    @NonNull
    public final android.widget.RelativeLayout rlBanner;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBannerText;

    @NonNull
    public final com.zalterix.vehicle.view.BoldTextView tvBaseInfo;

    @NonNull
    public final com.zalterix.vehicle.view.BoldTextView tvCarNum;

    @NonNull
    public final com.zalterix.vehicle.view.VehicleNumColorLayout tvColor;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoPricingRulesHint;

    @NonNull
    public final com.zalterix.vehicle.view.tab.YTabLayout typeTabLayout;

    @Bindable
    public com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean mPricingRules;

    /**
     * Takes the views in a fixed parameter order that an implementing constructor must follow.
     * Swapping two arguments of the same type, such as ivDrivingLicenseMainPage and
     * ivDrivingLicenseSubPage, would still compile but wire the wrong view.
     */
    public ActivityVehicleProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner,
            com.zalterix.dynamic.form.YxtDynamicFormView dynamicFormView,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabTop,
            androidx.appcompat.widget.AppCompatImageView ivBack,
            androidx.appcompat.widget.AppCompatImageView ivDefaultBannerImg,
            androidx.appcompat.widget.AppCompatImageView ivDrivingLicenseMainPage,
            androidx.appcompat.widget.AppCompatImageView ivDrivingLicenseSubPage,
            androidx.appcompat.widget.AppCompatImageView ivShareVehicle,
            android.view.View lineDrivingLicense,
            android.view.View lineVehiclePricingRules,
            androidx.appcompat.widget.LinearLayoutCompat llBasicInfo,
            androidx.appcompat.widget.LinearLayoutCompat llCarFilePricingDetails,
            android.widget.LinearLayout llDrivingLicense,
            androidx.appcompat.widget.LinearLayoutCompat llToolbar,
            android.widget.LinearLayout llVehiclePricingRules,
            android.widget.RelativeLayout rlBanner,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.AppCompatTextView tvBannerText,
            com.zalterix.vehicle.view.BoldTextView tvBaseInfo,
            com.zalterix.vehicle.view.BoldTextView tvCarNum,
            com.zalterix.vehicle.view.VehicleNumColorLayout tvColor,
            androidx.appcompat.widget.AppCompatTextView tvNoPricingRulesHint,
            com.zalterix.vehicle.view.tab.YTabLayout typeTabLayout) {
        // _localFieldCount tells the base class how many observable fields it will track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.dynamicFormView = dynamicFormView;
        this.fabTop = fabTop;
        this.ivBack = ivBack;
        this.ivDefaultBannerImg = ivDefaultBannerImg;
        this.ivDrivingLicenseMainPage = ivDrivingLicenseMainPage;
        this.ivDrivingLicenseSubPage = ivDrivingLicenseSubPage;
        this.ivShareVehicle = ivShareVehicle;
        this.lineDrivingLicense = lineDrivingLicense;
        this.lineVehiclePricingRules = lineVehiclePricingRules;
        this.llBasicInfo = llBasicInfo;
        this.llCarFilePricingDetails = llCarFilePricingDetails;
        this.llDrivingLicense = llDrivingLicense;
        this.llToolbar = llToolbar;
        this.llVehiclePricingRules = llVehiclePricingRules;
        this.rlBanner = rlBanner;
        this.scrollView = scrollView;
        this.tvBannerText = tvBannerText;
        this.tvBaseInfo = tvBaseInfo;
        this.tvCarNum = tvCarNum;
        this.tvColor = tvColor;
        this.tvNoPricingRulesHint = tvNoPricingRulesHint;
        this.typeTabLayout = typeTabLayout;
    }

    /**
     * Left abstract so the implementing class decides how the new bean is stored and which views
     * are refreshed; the annotation allows a null argument.
     */
    public abstract void setPricingRules(@Nullable com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean pricingRules);

    @Nullable
    public com.zalterix.vehicle.model.bean.caonfig.VehiclePricingRulesBean getPricingRules() {
        // Returns the field as is with no copy, so callers share the stored bean and may receive
        // null.
        return mPricingRules;
    }

    @NonNull
    public static ActivityVehicleProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false leaves the root unattached and without parent layout params; the
        // caller adds it to a hierarchy, for example with setContentView.
        return (ActivityVehicleProfileDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_profile_details, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVehicleProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library building the binding class mapped to
        // activity_vehicle_profile_details.
        return (ActivityVehicleProfileDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vehicle_profile_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityVehicleProfileDetailsBinding bind(@NonNull View view) {
        // Delegates with the default component so callers can bind with just the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVehicleProfileDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds a binding for a root view already inflated from this layout rather than inflating
        // a new one.
        return (ActivityVehicleProfileDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vehicle_profile_details);
    }
}
