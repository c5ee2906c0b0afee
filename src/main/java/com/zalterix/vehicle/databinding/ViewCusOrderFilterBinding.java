/*
 * Holds typed references to the views of the view_cus_order_filter layout and offers static
 * inflate and bind methods for it. The constructor takes every view as a parameter, in the same
 * order as the field declarations, and stores each one in the matching final field. Nothing in the
 * class reads or changes the views afterwards. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.view_cus_order_filter; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class ViewCusOrderFilterBinding extends ViewDataBinding {
  /**
   * barApplyTime and barTravelTime are typed as plain View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View barApplyTime;

  @NonNull
  public final View barTravelTime;

  /**
   * btnOk and btnReset get no click listeners here; callers attach them through these fields.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * The ClearEditText fields, etApplyMobile through etUseCarUnit, are only stored here. Their text
   * is read or set by the caller, never by the binding.
   */
  @NonNull
  public final ClearEditText etApplyMobile;

  @NonNull
  public final ClearEditText etApplyPersonName;

  @NonNull
  public final ClearEditText etAssignCarUnit;

  @NonNull
  public final ClearEditText etAssociationOrderNo;

  @NonNull
  public final ClearEditText etCarPlateNumber;

  @NonNull
  public final ClearEditText etContactPerson;

  @NonNull
  public final ClearEditText etDriver;

  @NonNull
  public final ClearEditText etLeasingCompany;

  @NonNull
  public final ClearEditText etOrderNo;

  @NonNull
  public final ClearEditText etSocialLeasingServiceUnits;

  @NonNull
  public final ClearEditText etUseCarUnit;

  /**
   * glLeft and glRight are ConstraintLayout Guideline objects. Moving one with setGuidelineBegin,
   * setGuidelineEnd or setGuidelinePercent shifts every view constrained to it.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Typed as AppCompatImageView, so its image and tint methods are available without a cast.
   */
  @NonNull
  public final AppCompatImageView ivExpandCarType;

  /**
   * Plain View like the split lines, and typed no further.
   */
  @NonNull
  public final View lineOrderSource;

  /**
   * llBottom is a LinearLayoutCompat, so its children are reachable through the ViewGroup methods.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * rvOrderSource and rvUseCarType need an adapter and a layout manager from the caller; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView rvOrderSource;

  @NonNull
  public final RecyclerView rvUseCarType;

  /**
   * splitLineA through splitLineK, and splitLineOrderMark, are plain View fields. Visibility and
   * layout changes on them need no cast.
   */
  @NonNull
  public final View splitLineA;

  @NonNull
  public final View splitLineB;

  @NonNull
  public final View splitLineC;

  @NonNull
  public final View splitLineD;

  @NonNull
  public final View splitLineE;

  @NonNull
  public final View splitLineF;

  @NonNull
  public final View splitLineG;

  @NonNull
  public final View splitLineH;

  @NonNull
  public final View splitLineI;

  @NonNull
  public final View splitLineJ;

  @NonNull
  public final View splitLineK;

  @NonNull
  public final View splitLineOrderMark;

  /**
   * The AppCompatTextView fields from here on are text views that the caller fills or listens to;
   * the binding sets no text on them.
   */
  @NonNull
  public final AppCompatTextView tvAbnormalOrders;

  @NonNull
  public final AppCompatTextView tvAppendixHas;

  @NonNull
  public final AppCompatTextView tvAppendixNothing;

  /**
   * The apply and travel start and end times are text views, not edit fields, so any value shown
   * in them has to be set by code.
   */
  @NonNull
  public final AppCompatTextView tvApplyEndTime;

  @NonNull
  public final AppCompatTextView tvApplyStartTime;

  @NonNull
  public final AppCompatTextView tvAssignWayAutomatic;

  @NonNull
  public final AppCompatTextView tvAssignWayManual;

  /**
   * tvCarType0 and tvCarType1 are separate views and share no state through this class.
   */
  @NonNull
  public final AppCompatTextView tvCarType0;

  @NonNull
  public final AppCompatTextView tvCarType1;

  @NonNull
  public final AppCompatTextView tvOrderSourceTitle;

  /**
   * Each title text view, from tvTitleAppendix to tvTitleUseCarUnit, is stored independently.
   * Changing one in the layout affects only its own field.
   */
  @NonNull
  public final AppCompatTextView tvTitleAppendix;

  @NonNull
  public final AppCompatTextView tvTitleApplyPersonMobile;

  @NonNull
  public final AppCompatTextView tvTitleApplyPersonName;

  @NonNull
  public final AppCompatTextView tvTitleApplyTime;

  @NonNull
  public final AppCompatTextView tvTitleAssignCarUnit;

  @NonNull
  public final AppCompatTextView tvTitleAssignWay;

  @NonNull
  public final AppCompatTextView tvTitleAssociationOrderNo;

  @NonNull
  public final AppCompatTextView tvTitleCarPlateNumber;

  @NonNull
  public final AppCompatTextView tvTitleCarType;

  @NonNull
  public final AppCompatTextView tvTitleContactPerson;

  @NonNull
  public final AppCompatTextView tvTitleDriver;

  @NonNull
  public final AppCompatTextView tvTitleLeasingCompany;

  @NonNull
  public final AppCompatTextView tvTitleOrderMark;

  @NonNull
  public final AppCompatTextView tvTitleOrderNo;

  @NonNull
  public final AppCompatTextView tvTitleSocialLeasingServiceUnits;

  @NonNull
  public final AppCompatTextView tvTitleTravelTime;

  @NonNull
  public final AppCompatTextView tvTitleUseCarUnit;

  @NonNull
  public final AppCompatTextView tvTravelEndTime;

  @NonNull
  public final AppCompatTextView tvTravelStartTime;

  /**
   * The argument order must match this list exactly. Many parameters share a type, such as the
   * View bars and split lines or the AppCompatTextView titles, so a swap still compiles but stores
   * the wrong view in a field.
   */
  public ViewCusOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barApplyTime, View barTravelTime, AppCompatButton btnOk, AppCompatButton btnReset,
      ClearEditText etApplyMobile, ClearEditText etApplyPersonName, ClearEditText etAssignCarUnit,
      ClearEditText etAssociationOrderNo, ClearEditText etCarPlateNumber,
      ClearEditText etContactPerson, ClearEditText etDriver, ClearEditText etLeasingCompany,
      ClearEditText etOrderNo, ClearEditText etSocialLeasingServiceUnits,
      ClearEditText etUseCarUnit, Guideline glLeft, Guideline glRight,
      AppCompatImageView ivExpandCarType, View lineOrderSource, LinearLayoutCompat llBottom,
      RecyclerView rvOrderSource, RecyclerView rvUseCarType, View splitLineA, View splitLineB,
      View splitLineC, View splitLineD, View splitLineE, View splitLineF, View splitLineG,
      View splitLineH, View splitLineI, View splitLineJ, View splitLineK, View splitLineOrderMark,
      AppCompatTextView tvAbnormalOrders, AppCompatTextView tvAppendixHas,
      AppCompatTextView tvAppendixNothing, AppCompatTextView tvApplyEndTime,
      AppCompatTextView tvApplyStartTime, AppCompatTextView tvAssignWayAutomatic,
      AppCompatTextView tvAssignWayManual, AppCompatTextView tvCarType0,
      AppCompatTextView tvCarType1, AppCompatTextView tvOrderSourceTitle,
      AppCompatTextView tvTitleAppendix, AppCompatTextView tvTitleApplyPersonMobile,
      AppCompatTextView tvTitleApplyPersonName, AppCompatTextView tvTitleApplyTime,
      AppCompatTextView tvTitleAssignCarUnit, AppCompatTextView tvTitleAssignWay,
      AppCompatTextView tvTitleAssociationOrderNo, AppCompatTextView tvTitleCarPlateNumber,
      AppCompatTextView tvTitleCarType, AppCompatTextView tvTitleContactPerson,
      AppCompatTextView tvTitleDriver, AppCompatTextView tvTitleLeasingCompany,
      AppCompatTextView tvTitleOrderMark, AppCompatTextView tvTitleOrderNo,
      AppCompatTextView tvTitleSocialLeasingServiceUnits, AppCompatTextView tvTitleTravelTime,
      AppCompatTextView tvTitleUseCarUnit, AppCompatTextView tvTravelEndTime,
      AppCompatTextView tvTravelStartTime) {
    // Must come first, as Java requires. This gives ViewDataBinding _root and _localFieldCount
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.barApplyTime = barApplyTime;
    this.barTravelTime = barTravelTime;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.etApplyMobile = etApplyMobile;
    this.etApplyPersonName = etApplyPersonName;
    this.etAssignCarUnit = etAssignCarUnit;
    this.etAssociationOrderNo = etAssociationOrderNo;
    this.etCarPlateNumber = etCarPlateNumber;
    this.etContactPerson = etContactPerson;
    this.etDriver = etDriver;
    this.etLeasingCompany = etLeasingCompany;
    this.etOrderNo = etOrderNo;
    this.etSocialLeasingServiceUnits = etSocialLeasingServiceUnits;
    this.etUseCarUnit = etUseCarUnit;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivExpandCarType = ivExpandCarType;
    this.lineOrderSource = lineOrderSource;
    this.llBottom = llBottom;
    this.rvOrderSource = rvOrderSource;
    this.rvUseCarType = rvUseCarType;
    this.splitLineA = splitLineA;
    this.splitLineB = splitLineB;
    this.splitLineC = splitLineC;
    this.splitLineD = splitLineD;
    this.splitLineE = splitLineE;
    this.splitLineF = splitLineF;
    this.splitLineG = splitLineG;
    this.splitLineH = splitLineH;
    this.splitLineI = splitLineI;
    this.splitLineJ = splitLineJ;
    this.splitLineK = splitLineK;
    this.splitLineOrderMark = splitLineOrderMark;
    this.tvAbnormalOrders = tvAbnormalOrders;
    this.tvAppendixHas = tvAppendixHas;
    this.tvAppendixNothing = tvAppendixNothing;
    this.tvApplyEndTime = tvApplyEndTime;
    this.tvApplyStartTime = tvApplyStartTime;
    this.tvAssignWayAutomatic = tvAssignWayAutomatic;
    this.tvAssignWayManual = tvAssignWayManual;
    this.tvCarType0 = tvCarType0;
    this.tvCarType1 = tvCarType1;
    this.tvOrderSourceTitle = tvOrderSourceTitle;
    this.tvTitleAppendix = tvTitleAppendix;
    this.tvTitleApplyPersonMobile = tvTitleApplyPersonMobile;
    this.tvTitleApplyPersonName = tvTitleApplyPersonName;
    this.tvTitleApplyTime = tvTitleApplyTime;
    this.tvTitleAssignCarUnit = tvTitleAssignCarUnit;
    this.tvTitleAssignWay = tvTitleAssignWay;
    this.tvTitleAssociationOrderNo = tvTitleAssociationOrderNo;
    this.tvTitleCarPlateNumber = tvTitleCarPlateNumber;
    this.tvTitleCarType = tvTitleCarType;
    this.tvTitleContactPerson = tvTitleContactPerson;
    this.tvTitleDriver = tvTitleDriver;
    this.tvTitleLeasingCompany = tvTitleLeasingCompany;
    this.tvTitleOrderMark = tvTitleOrderMark;
    this.tvTitleOrderNo = tvTitleOrderNo;
    this.tvTitleSocialLeasingServiceUnits = tvTitleSocialLeasingServiceUnits;
    this.tvTitleTravelTime = tvTitleTravelTime;
    this.tvTitleUseCarUnit = tvTitleUseCarUnit;
    this.tvTravelEndTime = tvTravelEndTime;
    this.tvTravelStartTime = tvTravelStartTime;
  }

  @NonNull
  public static ViewCusOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, Object) overload, so the layout is inflated with a null parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCusOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, and root supplies the layout
    // params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCusOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, so R.layout.view_cus_order_filter is
    // the only layout this class inflates.
    return ViewDataBinding.<ViewCusOrderFilterBinding>inflateInternal(inflater, R.layout.view_cus_order_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCusOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout's root layout_ attributes without a container to resolve
    // against.
    return ViewDataBinding.<ViewCusOrderFilterBinding>inflateInternal(inflater, R.layout.view_cus_order_filter, null, false, component);
  }

  public static ViewCusOrderFilterBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCusOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (ViewCusOrderFilterBinding)bind(component, view, R.layout.view_cus_order_filter);
  }
}
