/*
 * Declares the abstract binding for fragment_location. It holds final references to the views of
 * the location screen, a nested binding for its included vehicle-info layout, and one bindable
 * PositionDetail whose setter a subclass implements. The constructor only stores the objects it is
 * handed; the subclass decides which mapped slot feeds each parameter. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given, and all of them resolve
 * to R.layout.fragment_location.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.ToolbarLayout;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHistoricalTrack;

  @NonNull
  public final Button btnRealTimeTracking;

  @NonNull
  public final CardView cvSearchVehicle;

  @NonNull
  public final AppCompatEditText etSearchVehicle;

  @NonNull
  public final CardView flBottomLayout;

  @NonNull
  public final FrameLayout flButtonBottom;

  /**
   * This is a binding object, not a view. The subclass registers it as a contained binding and
   * forwards the position detail to it.
   */
  @NonNull
  public final CustomVehicleInfoLayoutBinding includeLocationVehicleInfo;

  @NonNull
  public final ImageView ivLocationDelete;

  @NonNull
  public final ImageView ivVehicleCount;

  @NonNull
  public final ImageView ivVehicleCountOffline;

  @NonNull
  public final ImageView ivVehicleCountOnline;

  @NonNull
  public final View lineAce;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llButtonBottom;

  @NonNull
  public final FragmentContainerView locationFragment;

  /**
   * The subclass passes slot 0, the layout root, here.
   */
  @NonNull
  public final MotionLayout mlLocation;

  @NonNull
  public final RelativeLayout rlVehicleCount;

  @NonNull
  public final RelativeLayout rlVehicleCountOffline;

  @NonNull
  public final RelativeLayout rlVehicleCountOnline;

  @NonNull
  public final ToolbarLayout title;

  @NonNull
  public final BoldTextView tvCountOffline;

  @NonNull
  public final TextView tvCountOfflineSmall;

  @NonNull
  public final BoldTextView tvCountOnline;

  @NonNull
  public final TextView tvCountOnlineSmall;

  @NonNull
  public final BoldTextView tvCountTotal;

  @NonNull
  public final TextView tvCountTotalSmall;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Null until setPositionDetail runs. The subclass forwards it to includeLocationVehicleInfo and
   * to no view of this layout.
   */
  @Bindable
  public PositionDetail mPositionDetail;

  /**
   * Parameters are ordered by field name, matching the field list above. Adding or removing a view
   * therefore changes this signature and the subclass call together.
   */
  public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHistoricalTrack, Button btnRealTimeTracking, CardView cvSearchVehicle,
      AppCompatEditText etSearchVehicle, CardView flBottomLayout, FrameLayout flButtonBottom,
      CustomVehicleInfoLayoutBinding includeLocationVehicleInfo, ImageView ivLocationDelete,
      ImageView ivVehicleCount, ImageView ivVehicleCountOffline, ImageView ivVehicleCountOnline,
      View lineAce, View lineBottom, LinearLayout llButtonBottom,
      FragmentContainerView locationFragment, MotionLayout mlLocation,
      RelativeLayout rlVehicleCount, RelativeLayout rlVehicleCountOffline,
      RelativeLayout rlVehicleCountOnline, ToolbarLayout title, BoldTextView tvCountOffline,
      TextView tvCountOfflineSmall, BoldTextView tvCountOnline, TextView tvCountOnlineSmall,
      BoldTextView tvCountTotal, TextView tvCountTotalSmall, AppCompatTextView tvSearch) {
    // _localFieldCount comes from the subclass, which passes 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoricalTrack = btnHistoricalTrack;
    this.btnRealTimeTracking = btnRealTimeTracking;
    this.cvSearchVehicle = cvSearchVehicle;
    this.etSearchVehicle = etSearchVehicle;
    this.flBottomLayout = flBottomLayout;
    this.flButtonBottom = flButtonBottom;
    this.includeLocationVehicleInfo = includeLocationVehicleInfo;
    this.ivLocationDelete = ivLocationDelete;
    this.ivVehicleCount = ivVehicleCount;
    this.ivVehicleCountOffline = ivVehicleCountOffline;
    this.ivVehicleCountOnline = ivVehicleCountOnline;
    this.lineAce = lineAce;
    this.lineBottom = lineBottom;
    this.llButtonBottom = llButtonBottom;
    this.locationFragment = locationFragment;
    this.mlLocation = mlLocation;
    this.rlVehicleCount = rlVehicleCount;
    this.rlVehicleCountOffline = rlVehicleCountOffline;
    this.rlVehicleCountOnline = rlVehicleCountOnline;
    this.title = title;
    this.tvCountOffline = tvCountOffline;
    this.tvCountOfflineSmall = tvCountOfflineSmall;
    this.tvCountOnline = tvCountOnline;
    this.tvCountOnlineSmall = tvCountOnlineSmall;
    this.tvCountTotal = tvCountTotal;
    this.tvCountTotalSmall = tvCountTotalSmall;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setPositionDetail(@Nullable PositionDetail positionDetail);

  @Nullable
  public PositionDetail getPositionDetail() {
    return mPositionDetail;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_location under root according to attachToRoot and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_location.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
