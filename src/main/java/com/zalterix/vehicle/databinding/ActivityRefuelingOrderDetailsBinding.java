/*
 * Holds typed references to the views of the activity_refueling_order_details layout, each set
 * once by the constructor and never replaced. The static inflate methods build a new hierarchy,
 * while bind wraps one that already exists. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts give the layout id to ViewDataBinding, which returns the concrete subclass
 * instance. The class is abstract, so the constructor runs only through a subclass that supplies
 * every view in parameter order.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.dynamic.form.YxtDynamicFormView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.multiButton.MultiButtonView;

/**
 * Every view field is public and final, so callers read views directly instead of looking them up
 * by id, and no reference can change after construction.
 */
public abstract class ActivityRefuelingOrderDetailsBinding extends ViewDataBinding {
  /**
   * Typed as YxtDynamicFormView rather than a plain View, so callers reach that widget's own
   * methods without a cast.
   */
  @NonNull
  public final YxtDynamicFormView dynamicFormView;

  /**
   * The only editable widget in this binding; every other field is a container, a toolbar, a
   * button view or a text view.
   */
  @NonNull
  public final AppCompatEditText etApprovalComments;

  @NonNull
  public final LinearLayout llApprovalComments;

  @NonNull
  public final LinearLayoutCompat llFlowLayout;

  @NonNull
  public final LinearLayoutCompat llOrderStatus;

  @NonNull
  public final MultiButtonView multiButtonView;

  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvApplyPersonMobile;

  @NonNull
  public final AppCompatTextView tvApplyPersonName;

  @NonNull
  public final AppCompatTextView tvApplyTimeKey;

  @NonNull
  public final AppCompatTextView tvApplyTimeValue;

  @NonNull
  public final AppCompatTextView tvApplyUnitKey;

  @NonNull
  public final AppCompatTextView tvApplyUnitValue;

  @NonNull
  public final AppCompatTextView tvApplyUserKey;

  @NonNull
  public final AppCompatTextView tvApprovalComments;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvOrderFlowContent;

  @NonNull
  public final AppCompatTextView tvOrderNoKey;

  @NonNull
  public final AppCompatTextView tvOrderNoValue;

  @NonNull
  public final AppCompatTextView tvOrderTypeKey;

  @NonNull
  public final AppCompatTextView tvOrderTypeValue;

  /**
   * The only BoldTextView here; all the other text fields are AppCompatTextView.
   */
  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimerValue;

  /**
   * Parameters follow the field declaration order, not the order the views appear in the layout.
   * Most of them share the AppCompatTextView type, so a caller that swaps two of them still
   * compiles and silently stores the wrong view.
   */
  public ActivityRefuelingOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YxtDynamicFormView dynamicFormView, AppCompatEditText etApprovalComments,
      LinearLayout llApprovalComments, LinearLayoutCompat llFlowLayout,
      LinearLayoutCompat llOrderStatus, MultiButtonView multiButtonView, ToolbarLayout toolbar,
      AppCompatTextView tvApplyPersonMobile, AppCompatTextView tvApplyPersonName,
      AppCompatTextView tvApplyTimeKey, AppCompatTextView tvApplyTimeValue,
      AppCompatTextView tvApplyUnitKey, AppCompatTextView tvApplyUnitValue,
      AppCompatTextView tvApplyUserKey, AppCompatTextView tvApprovalComments,
      AppCompatTextView tvCopy, AppCompatTextView tvOrderFlowContent,
      AppCompatTextView tvOrderNoKey, AppCompatTextView tvOrderNoValue,
      AppCompatTextView tvOrderTypeKey, AppCompatTextView tvOrderTypeValue, BoldTextView tvStatus,
      AppCompatTextView tvTimerValue) {
    // The base class takes the binding component, the root and the count of observed local fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicFormView = dynamicFormView;
    this.etApprovalComments = etApprovalComments;
    this.llApprovalComments = llApprovalComments;
    this.llFlowLayout = llFlowLayout;
    this.llOrderStatus = llOrderStatus;
    this.multiButtonView = multiButtonView;
    this.toolbar = toolbar;
    this.tvApplyPersonMobile = tvApplyPersonMobile;
    this.tvApplyPersonName = tvApplyPersonName;
    this.tvApplyTimeKey = tvApplyTimeKey;
    this.tvApplyTimeValue = tvApplyTimeValue;
    this.tvApplyUnitKey = tvApplyUnitKey;
    this.tvApplyUnitValue = tvApplyUnitValue;
    this.tvApplyUserKey = tvApplyUserKey;
    this.tvApprovalComments = tvApprovalComments;
    this.tvCopy = tvCopy;
    this.tvOrderFlowContent = tvOrderFlowContent;
    this.tvOrderNoKey = tvOrderNoKey;
    this.tvOrderNoValue = tvOrderNoValue;
    this.tvOrderTypeKey = tvOrderTypeKey;
    this.tvOrderTypeValue = tvOrderTypeValue;
    this.tvStatus = tvStatus;
    this.tvTimerValue = tvTimerValue;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root comes back detached and the
   * caller must place it.
   */
  @NonNull
  public static ActivityRefuelingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refueling_order_details, null, false, component);
  }

  /**
   * With attachToParent false the parent only supplies layout parameters for the root; with true
   * the root is also added to the parent.
   */
  @NonNull
  public static ActivityRefuelingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefuelingOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuelingOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_refueling_order_details, parent, attachToParent, component);
  }

  /**
   * Wraps views that were already inflated instead of creating new ones; the view passed in is
   * expected to be the root of this layout.
   */
  public static ActivityRefuelingOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuelingOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup returns a binding for activity_refueling_order_details; any
    // other binding type fails here with a ClassCastException.
    return (ActivityRefuelingOrderDetailsBinding)bind(component, view, R.layout.activity_refueling_order_details);
  }
}
