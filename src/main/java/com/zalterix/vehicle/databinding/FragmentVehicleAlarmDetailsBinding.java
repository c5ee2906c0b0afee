/*
 * Holds fields for the fifty-five views of the fragment_vehicle_alarm_details layout, from the
 * toolbar and scroll container down to many plain text views, plus one bindable
 * VehicleAlarmDetailsViewModel. The constructor stores each passed view in the field of the same
 * name. The order of its arguments is therefore the contract with the subclass that supplies them.
 * All inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, with that layout id. setViewModel is abstract, and getViewModel reads the
 * field mDetailsViewModel.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

/**
 * Unlike FragmentVehicleAlarmBinding, it declares no listener variable. Its only bindable state is
 * the details view model.
 */
public abstract class FragmentVehicleAlarmDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout alarmDetailsToolbar;

  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * Flow and the two Guideline fields are ConstraintLayout helpers. They place other views rather
   * than show content of their own, and they take effect only inside a ConstraintLayout.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView9;

  /**
   * NestedScrollView accepts a single direct child, so new detail rows must go inside that child,
   * not beside it.
   */
  @NonNull
  public final NestedScrollView nsLlVehicleDetails;

  /**
   * The textView-numbered fields carry no descriptive names, and their neighbours share the
   * TextView type. Check each one's id in the layout before changing it, because the compiler
   * cannot tell them apart.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final TextView textView195;

  @NonNull
  public final TextView textView196;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView textView201;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView204;

  @NonNull
  public final TextView textView207;

  @NonNull
  public final TextView textView208;

  @NonNull
  public final TextView textView209;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView212;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView tvAlarmAddress;

  @NonNull
  public final TextView tvAreaKey;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvDurationType;

  /**
   * tvHandler, tvRemark and tvViewTrack are typed AppCompatTextView, unlike the other tv fields.
   * Changing their element type in the layout means changing these field types and the matching
   * constructor parameters too.
   */
  @NonNull
  public final AppCompatTextView tvHandler;

  @NonNull
  public final TextView tvOnlineTimeKey;

  @NonNull
  public final TextView tvOnlineTimeValue;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTreatmentReasons;

  @NonNull
  public final TextView tvTreatmentReasonsValue;

  /**
   * Despite its tv prefix this is a VehicleNumColorLayout, not a TextView, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final VehicleNumColorLayout tvVehicleColor;

  @NonNull
  public final TextView tvVehicleState;

  @NonNull
  public final AppCompatTextView tvViewTrack;

  /**
   * view and view16 are typed only as View, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view16;

  /**
   * Read by getViewModel. The accessor names drop the Details part of this field's name, so a
   * search for mViewModel will not find it.
   */
  @Bindable
  public VehicleAlarmDetailsViewModel mDetailsViewModel;

  /**
   * Parameters are positional and assigned to the fields in the same order. With dozens of
   * adjacent TextView parameters, a subclass that passes two of them swapped still compiles but
   * fills the wrong fields. The argument order must follow this list exactly.
   */
  public FragmentVehicleAlarmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout alarmDetailsToolbar, ConstraintLayout clDetails, Flow flow,
      Guideline guideline, Guideline guideline12, ImageView imageView9, NestedScrollView nsLlVehicleDetails,
      TextView textView, TextView textView1, TextView textView177, TextView textView183, TextView textView184,
      TextView textView185, TextView textView186, TextView textView187, TextView textView188, TextView textView189,
      TextView textView190, TextView textView191, TextView textView192, TextView textView193, TextView textView194,
      TextView textView195, TextView textView196, TextView textView197, TextView textView198, TextView textView199,
      TextView textView2, TextView textView200, TextView textView201, TextView textView202, TextView textView203,
      TextView textView204, TextView textView207, TextView textView208, TextView textView209, TextView textView210,
      TextView textView212, TextView textView213, TextView tvAlarmAddress, TextView tvAreaKey, TextView tvAreaValue,
      TextView tvDurationType, AppCompatTextView tvHandler, TextView tvOnlineTimeKey, TextView tvOnlineTimeValue,
      AppCompatTextView tvRemark, TextView tvStartAddress, TextView tvTreatmentReasons,
      TextView tvTreatmentReasonsValue, VehicleNumColorLayout tvVehicleColor, TextView tvVehicleState,
      AppCompatTextView tvViewTrack, View view, View view16) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmDetailsToolbar = alarmDetailsToolbar;
    this.clDetails = clDetails;
    this.flow = flow;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.imageView9 = imageView9;
    this.nsLlVehicleDetails = nsLlVehicleDetails;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView177 = textView177;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView190 = textView190;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView193 = textView193;
    this.textView194 = textView194;
    this.textView195 = textView195;
    this.textView196 = textView196;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView199 = textView199;
    this.textView2 = textView2;
    this.textView200 = textView200;
    this.textView201 = textView201;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView204 = textView204;
    this.textView207 = textView207;
    this.textView208 = textView208;
    this.textView209 = textView209;
    this.textView210 = textView210;
    this.textView212 = textView212;
    this.textView213 = textView213;
    this.tvAlarmAddress = tvAlarmAddress;
    this.tvAreaKey = tvAreaKey;
    this.tvAreaValue = tvAreaValue;
    this.tvDurationType = tvDurationType;
    this.tvHandler = tvHandler;
    this.tvOnlineTimeKey = tvOnlineTimeKey;
    this.tvOnlineTimeValue = tvOnlineTimeValue;
    this.tvRemark = tvRemark;
    this.tvStartAddress = tvStartAddress;
    this.tvTreatmentReasons = tvTreatmentReasons;
    this.tvTreatmentReasonsValue = tvTreatmentReasonsValue;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleState = tvVehicleState;
    this.tvViewTrack = tvViewTrack;
    this.view = view;
    this.view16 = view16;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VehicleAlarmDetailsViewModel viewModel);

  @Nullable
  public VehicleAlarmDetailsViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mDetailsViewModel;
  }

  @NonNull
  public static FragmentVehicleAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the view
    // has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVehicleAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload. root supplies layout parameters
    // and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleAlarmDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentVehicleAlarmDetailsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_alarm_details, null, false, component);
  }

  public static FragmentVehicleAlarmDetailsBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleAlarmDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for this layout before the result is
    // cast to this type.
    return (FragmentVehicleAlarmDetailsBinding)bind(component, view, R.layout.fragment_vehicle_alarm_details);
  }
}
