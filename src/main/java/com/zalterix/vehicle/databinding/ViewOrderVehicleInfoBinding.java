/*
 * Gives typed, final references to the views of the view_order_vehicle_info layout. It also offers
 * static ways to inflate that layout or to bind a view tree that is already inflated. The plain
 * inflateView and bindView overloads use the default binding component and delegate to the
 * deprecated variants that take a component. As a result, every inflation goes through
 * ViewDataBinding.inflateInternal and every bind through ViewDataBinding.bind, both keyed by
 * R.layout.view_order_vehicle_info. The fields are filled by ViewOrderVehicleInfoBindingImpl,
 * whose constructor passes the views in this class's parameter order, and callers then read or
 * change the views only through those public fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.order.customview.OrderVehicleKeysInfoView;
import com.zalterix.vehicle.view.UnitTextView;

/**
 * Abstract because it holds only the view fields and the factory methods; the dirty-flag handling
 * and executeBindings live in the subclass.
 */
public abstract class ViewOrderVehicleInfoBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically and match the constructor's parameter order.
   * ViewOrderVehicleInfoBindingImpl fills each one from a slot of its bindings array; for example,
   * btnStayCheck comes from slot 6, which is keyed by R.id.btnStayCheck.
   */
  @NonNull
  public final AppCompatButton btnStayCheck;

  @NonNull
  public final AppCompatTextView carMailText;

  @NonNull
  public final AppCompatTextView endTimeText;

  @NonNull
  public final FrameLayout flOrderCheckIn;

  @NonNull
  public final LinearLayoutCompat flowStay;

  @NonNull
  public final AppCompatImageView ivFuelConsumptionHint;

  @NonNull
  public final AppCompatTextView keyTimeText;

  /**
   * lineCar and lineOrderCheckIn are typed only as View, so callers get nothing beyond the base
   * View API on them, such as visibility and background.
   */
  @NonNull
  public final View lineCar;

  @NonNull
  public final View lineOrderCheckIn;

  @NonNull
  public final LinearLayoutCompat llFuelConsumptionHint;

  @NonNull
  public final LinearLayoutCompat llFuelConsumptionValue;

  @NonNull
  public final LinearLayout llOrderLayout;

  @NonNull
  public final LinearLayoutCompat llVehicleRemaining;

  @NonNull
  public final LinearLayout llVehiclesContainer;

  @NonNull
  public final LinearLayoutCompat llWriteOffMileage;

  @NonNull
  public final AppCompatTextView mailTimeText;

  @NonNull
  public final AppCompatTextView orderLeftText;

  /**
   * orderMails and tvWriteOffMileageValue use the app's UnitTextView type. The subclass cast of
   * slots 13 and 16 succeeds only while the layout uses that class at those ids.
   */
  @NonNull
  public final UnitTextView orderMails;

  /**
   * Typed as the app's OrderVehicleKeysInfoView. The subclass casts slot 8 to this class, so the
   * layout must declare that exact view type for the id.
   */
  @NonNull
  public final OrderVehicleKeysInfoView orderVehicleKeysInfoView;

  @NonNull
  public final LinearLayoutCompat rlLastTrack;

  @NonNull
  public final LinearLayoutCompat rlLimitFee;

  @NonNull
  public final LinearLayoutCompat rlOrderAnnex;

  @NonNull
  public final LinearLayoutCompat rlOvertimeFee;

  @NonNull
  public final LinearLayoutCompat rlOvertimeMil;

  @NonNull
  public final LinearLayoutCompat rlTrackMileage;

  /**
   * This binding sets no adapter or layout manager on the list, and the subclass's executeBindings
   * writes nothing to it. The list shows no rows until a caller supplies both.
   */
  @NonNull
  public final RecyclerView rlvOrderDetail;

  @NonNull
  public final AppCompatTextView startMailText;

  @NonNull
  public final AppCompatTextView startMailTextValue;

  @NonNull
  public final AppCompatTextView startTimeText;

  @NonNull
  public final AppCompatTextView tvAutoUseCarTime;

  @NonNull
  public final AppCompatTextView tvCarFuelConsumption;

  @NonNull
  public final AppCompatTextView tvCarFuelConsumptionFormula;

  @NonNull
  public final AppCompatTextView tvDepartureTime;

  /**
   * tvFreeFormula, tvShowFeeDetails and tvTotalFree are plain TextView rather than
   * AppCompatTextView. A declared type here that differs from the layout's view makes the subclass
   * cast throw ClassCastException when the binding is built.
   */
  @NonNull
  public final TextView tvFreeFormula;

  @NonNull
  public final AppCompatTextView tvFuelConsumptionValue;

  @NonNull
  public final AppCompatTextView tvLimitFee;

  @NonNull
  public final AppCompatTextView tvOrderAnnexText;

  @NonNull
  public final AppCompatTextView tvOvertimeFee;

  @NonNull
  public final AppCompatTextView tvOvertimeMil;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final TextView tvShowFeeDetails;

  @NonNull
  public final AppCompatTextView tvStayList;

  @NonNull
  public final AppCompatTextView tvTakeKeyTime;

  @NonNull
  public final TextView tvTotalFree;

  @NonNull
  public final AppCompatTextView tvTrackMileage;

  @NonNull
  public final AppCompatTextView tvTrackUploadTime;

  @NonNull
  public final AppCompatTextView tvVehicleRemainingHint;

  @NonNull
  public final AppCompatTextView tvVehicleRemainingKey;

  @NonNull
  public final AppCompatTextView tvVehicleRemainingValue;

  @NonNull
  public final AppCompatTextView tvWriteOffMileageKey;

  @NonNull
  public final UnitTextView tvWriteOffMileageValue;

  @NonNull
  public final AppCompatTextView useCarTimeText;

  @NonNull
  public final AppCompatTextView useLimitFeeText;

  @NonNull
  public final AppCompatTextView useOvertimeFeeText;

  @NonNull
  public final AppCompatTextView useOvertimeMilText;

  @NonNull
  public final AppCompatTextView useTimeLength;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * Each view argument is stored unchanged in the field of the same name. Many arguments share a
   * type, so swapping two of them still compiles but points the fields at the wrong views.
   */
  public ViewOrderVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStayCheck, AppCompatTextView carMailText, AppCompatTextView endTimeText,
      FrameLayout flOrderCheckIn, LinearLayoutCompat flowStay,
      AppCompatImageView ivFuelConsumptionHint, AppCompatTextView keyTimeText, View lineCar,
      View lineOrderCheckIn, LinearLayoutCompat llFuelConsumptionHint,
      LinearLayoutCompat llFuelConsumptionValue, LinearLayout llOrderLayout,
      LinearLayoutCompat llVehicleRemaining, LinearLayout llVehiclesContainer,
      LinearLayoutCompat llWriteOffMileage, AppCompatTextView mailTimeText,
      AppCompatTextView orderLeftText, UnitTextView orderMails,
      OrderVehicleKeysInfoView orderVehicleKeysInfoView, LinearLayoutCompat rlLastTrack,
      LinearLayoutCompat rlLimitFee, LinearLayoutCompat rlOrderAnnex,
      LinearLayoutCompat rlOvertimeFee, LinearLayoutCompat rlOvertimeMil,
      LinearLayoutCompat rlTrackMileage, RecyclerView rlvOrderDetail,
      AppCompatTextView startMailText, AppCompatTextView startMailTextValue,
      AppCompatTextView startTimeText, AppCompatTextView tvAutoUseCarTime,
      AppCompatTextView tvCarFuelConsumption, AppCompatTextView tvCarFuelConsumptionFormula,
      AppCompatTextView tvDepartureTime, TextView tvFreeFormula,
      AppCompatTextView tvFuelConsumptionValue, AppCompatTextView tvLimitFee,
      AppCompatTextView tvOrderAnnexText, AppCompatTextView tvOvertimeFee,
      AppCompatTextView tvOvertimeMil, AppCompatTextView tvServiceTime,
      TextView tvShowFeeDetails, AppCompatTextView tvStayList, AppCompatTextView tvTakeKeyTime,
      TextView tvTotalFree, AppCompatTextView tvTrackMileage, AppCompatTextView tvTrackUploadTime,
      AppCompatTextView tvVehicleRemainingHint, AppCompatTextView tvVehicleRemainingKey,
      AppCompatTextView tvVehicleRemainingValue, AppCompatTextView tvWriteOffMileageKey,
      UnitTextView tvWriteOffMileageValue, AppCompatTextView useCarTimeText,
      AppCompatTextView useLimitFeeText, AppCompatTextView useOvertimeFeeText,
      AppCompatTextView useOvertimeMilText, AppCompatTextView useTimeLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStayCheck = btnStayCheck;
    this.carMailText = carMailText;
    this.endTimeText = endTimeText;
    this.flOrderCheckIn = flOrderCheckIn;
    this.flowStay = flowStay;
    this.ivFuelConsumptionHint = ivFuelConsumptionHint;
    this.keyTimeText = keyTimeText;
    this.lineCar = lineCar;
    this.lineOrderCheckIn = lineOrderCheckIn;
    this.llFuelConsumptionHint = llFuelConsumptionHint;
    this.llFuelConsumptionValue = llFuelConsumptionValue;
    this.llOrderLayout = llOrderLayout;
    this.llVehicleRemaining = llVehicleRemaining;
    this.llVehiclesContainer = llVehiclesContainer;
    this.llWriteOffMileage = llWriteOffMileage;
    this.mailTimeText = mailTimeText;
    this.orderLeftText = orderLeftText;
    this.orderMails = orderMails;
    this.orderVehicleKeysInfoView = orderVehicleKeysInfoView;
    this.rlLastTrack = rlLastTrack;
    this.rlLimitFee = rlLimitFee;
    this.rlOrderAnnex = rlOrderAnnex;
    this.rlOvertimeFee = rlOvertimeFee;
    this.rlOvertimeMil = rlOvertimeMil;
    this.rlTrackMileage = rlTrackMileage;
    this.rlvOrderDetail = rlvOrderDetail;
    this.startMailText = startMailText;
    this.startMailTextValue = startMailTextValue;
    this.startTimeText = startTimeText;
    this.tvAutoUseCarTime = tvAutoUseCarTime;
    this.tvCarFuelConsumption = tvCarFuelConsumption;
    this.tvCarFuelConsumptionFormula = tvCarFuelConsumptionFormula;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFreeFormula = tvFreeFormula;
    this.tvFuelConsumptionValue = tvFuelConsumptionValue;
    this.tvLimitFee = tvLimitFee;
    this.tvOrderAnnexText = tvOrderAnnexText;
    this.tvOvertimeFee = tvOvertimeFee;
    this.tvOvertimeMil = tvOvertimeMil;
    this.tvServiceTime = tvServiceTime;
    this.tvShowFeeDetails = tvShowFeeDetails;
    this.tvStayList = tvStayList;
    this.tvTakeKeyTime = tvTakeKeyTime;
    this.tvTotalFree = tvTotalFree;
    this.tvTrackMileage = tvTrackMileage;
    this.tvTrackUploadTime = tvTrackUploadTime;
    this.tvVehicleRemainingHint = tvVehicleRemainingHint;
    this.tvVehicleRemainingKey = tvVehicleRemainingKey;
    this.tvVehicleRemainingValue = tvVehicleRemainingValue;
    this.tvWriteOffMileageKey = tvWriteOffMileageKey;
    this.tvWriteOffMileageValue = tvWriteOffMileageValue;
    this.useCarTimeText = useCarTimeText;
    this.useLimitFeeText = useLimitFeeText;
    this.useOvertimeFeeText = useOvertimeFeeText;
    this.useOvertimeMilText = useOvertimeMilText;
    this.useTimeLength = useTimeLength;
  }

  /**
   * Passes a null parent and attachToRoot false. The inflated root is therefore attached to
   * nothing, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewOrderVehicleInfoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With attachToRoot false, root only
   * supplies the layout params for the inflated root. Both cases use the default component.
   */
  @NonNull
  public static ViewOrderVehicleInfoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOrderVehicleInfoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflateView(inflater) but with an explicit component: a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ViewOrderVehicleInfoBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderVehicleInfoBinding>inflateInternal(inflater, R.layout.view_order_vehicle_info, null, false, component);
  }

  /**
   * Shares R.layout.view_order_vehicle_info with every other factory here, so all routes build the
   * same layout.
   */
  @NonNull
  @Deprecated
  public static ViewOrderVehicleInfoBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOrderVehicleInfoBinding>inflateInternal(inflater, R.layout.view_order_vehicle_info, root, attachToRoot, component);
  }

  /**
   * The cast assumes that bind returns this type for the layout id; any other binding class would
   * throw ClassCastException here.
   */
  @Deprecated
  public static ViewOrderVehicleInfoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewOrderVehicleInfoBinding)bind(component, view, R.layout.view_order_vehicle_info);
  }
}
