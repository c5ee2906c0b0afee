/*
 * Keeps references to the views of the view_order_assign_info layout together with one data
 * variable, an OrderDetailsBean, and provides static factories that inflate that layout or bind an
 * existing root. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_order_assign_info and
 * cast the result. The view fields are final and set only by the constructor. mOrderDetails is the
 * one value meant to change afterwards, through the abstract setOrderDetails that a concrete
 * subclass provides.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;

public abstract class ViewOrderAssignInfoBinding extends ViewDataBinding {

  @Bindable

  public OrderDetailsBean mOrderDetails;

  /**
   * assignShadow and shadowView are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull

  public final View assignShadow;

  @NonNull

  public final ConstraintLayout assignLayout;

  @NonNull

  public final ConstraintLayout rightAssignLayout;

  @NonNull

  public final ConstraintLayout selectUnitLayout;

  @NonNull

  public final ConstraintLayout temporaryInputLayout;

  @NonNull

  public final EditText carNumberEdit;

  @NonNull

  public final EditText driverEdit;

  @NonNull

  public final EditText phoneNumberEdit;

  @NonNull

  public final ImageView addIcon;

  @NonNull

  public final ImageView titleImage;

  /**
   * The three RadioButton fields and selectTypeGroup are separate references. Nothing in this
   * class links a radio button to the ConstraintLayout with the same name prefix.
   */
  @NonNull

  public final RadioButton rightAssignRadio;

  @NonNull

  public final RadioButton selectUnitRadio;

  @NonNull

  public final RadioButton temporaryInputRadio;

  @NonNull

  public final RadioGroup selectTypeGroup;

  @NonNull

  public final RecyclerView carListView;

  @NonNull

  public final TextView assignTypeText;

  @NonNull

  public final TextView carNumberText;

  @NonNull

  public final TextView carNumberPointText;

  @NonNull

  public final TextView carTypeKeyText;

  /**
   * carTypeValueText and selectDepartmentText are typed AppCompatTextView while the other labels
   * are TextView, so the AppCompat methods are reachable only through these two.
   */
  @NonNull

  public final AppCompatTextView carTypeValueText;

  @NonNull

  public final TextView carTypeXhText;

  @NonNull

  public final TextView driverText;

  @NonNull

  public final TextView driverPointText;

  @NonNull

  public final TextView phoneNumberText;

  @NonNull

  public final TextView phoneNumberPointText;

  @NonNull

  public final TextView requiredText;

  @NonNull

  public final TextView selectCarDriverText;

  @NonNull

  public final AppCompatTextView selectDepartmentText;

  @NonNull

  public final TextView selectRequiredText;

  @NonNull

  public final TextView selectUnitText;

  @NonNull

  public final TextView selectUnitPointText;

  @NonNull

  public final TextView selectedInfoText;

  @NonNull

  public final View shadowView;

  /**
   * orderConfirmButton is declared last among the fields but is the second view parameter of the
   * constructor, right after assignShadow.
   */
  @NonNull

  public final TextView orderConfirmButton;

  /**
   * Views are matched to fields purely by position, and the parameter order does not follow the
   * field declaration order. A subclass must pass them in exactly this sequence; swapping two
   * views of the same type would compile and store the wrong reference.
   */
  public ViewOrderAssignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,


  View assignShadow, TextView orderConfirmButton, ConstraintLayout assignLayout,


  ConstraintLayout rightAssignLayout, ConstraintLayout selectUnitLayout,


  ConstraintLayout temporaryInputLayout, EditText carNumberEdit, EditText driverEdit,


  EditText phoneNumberEdit, ImageView addIcon, ImageView titleImage, RadioButton rightAssignRadio,


  RadioButton selectUnitRadio, RadioButton temporaryInputRadio, RadioGroup selectTypeGroup,


  RecyclerView carListView, TextView assignTypeText, TextView carNumberText,


  TextView carNumberPointText, TextView carTypeKeyText, AppCompatTextView carTypeValueText,


  TextView carTypeXhText, TextView driverText, TextView driverPointText,


  TextView phoneNumberText, TextView phoneNumberPointText, TextView requiredText,


  TextView selectCarDriverText, AppCompatTextView selectDepartmentText,


  TextView selectRequiredText, TextView selectUnitText, TextView selectUnitPointText,


  TextView selectedInfoText, View shadowView) {

    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);

    this.assignShadow = assignShadow;

    this.orderConfirmButton = orderConfirmButton;

    this.assignLayout = assignLayout;

    this.rightAssignLayout = rightAssignLayout;

    this.selectUnitLayout = selectUnitLayout;

    this.temporaryInputLayout = temporaryInputLayout;

    this.carNumberEdit = carNumberEdit;

    this.driverEdit = driverEdit;

    this.phoneNumberEdit = phoneNumberEdit;

    this.addIcon = addIcon;

    this.titleImage = titleImage;

    this.rightAssignRadio = rightAssignRadio;

    this.selectUnitRadio = selectUnitRadio;

    this.temporaryInputRadio = temporaryInputRadio;

    this.selectTypeGroup = selectTypeGroup;

    this.carListView = carListView;

    this.assignTypeText = assignTypeText;

    this.carNumberText = carNumberText;

    this.carNumberPointText = carNumberPointText;

    this.carTypeKeyText = carTypeKeyText;

    this.carTypeValueText = carTypeValueText;

    this.carTypeXhText = carTypeXhText;

    this.driverText = driverText;

    this.driverPointText = driverPointText;

    this.phoneNumberText = phoneNumberText;

    this.phoneNumberPointText = phoneNumberPointText;

    this.requiredText = requiredText;

    this.selectCarDriverText = selectCarDriverText;

    this.selectDepartmentText = selectDepartmentText;

    this.selectRequiredText = selectRequiredText;

    this.selectUnitText = selectUnitText;

    this.selectUnitPointText = selectUnitPointText;

    this.selectedInfoText = selectedInfoText;

    this.shadowView = shadowView;

  }

  /**
   * Takes a possibly null OrderDetailsBean; how it is stored and applied to the views is left to
   * the concrete subclass.
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsBean orderDetails);

  @Nullable

  public OrderDetailsBean getOrderDetails() {

    // Returns the field directly, so the result is whatever was last assigned, or null.
    return mOrderDetails;

  }

  @NonNull

  public static ViewOrderAssignInfoBinding inflate(@NonNull LayoutInflater inflater) {

    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }



  @NonNull

  public static ViewOrderAssignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,

      boolean attachToRoot) {

    // When root is non-null and attachToRoot is false, root only supplies layout params, following
    // LayoutInflater.inflate, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

  }



  @Deprecated

  @NonNull

  public static ViewOrderAssignInfoBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object

      component) {

    	// The cast assumes inflateInternal produced a binding for view_order_assign_info, which is
    	// the layout id passed in.
    	return (ViewOrderAssignInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_assign_info, root, attachToRoot, component);

  }

  @Deprecated

  @NonNull

  public static ViewOrderAssignInfoBinding inflate(@NonNull LayoutInflater inflater,

       @Nullable Object component) {

    	return (ViewOrderAssignInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_order_assign_info, null, false, component);

  }



  public static ViewOrderAssignInfoBinding bind(@NonNull View view) {

    // view is expected to be the root of a view_order_assign_info layout, since that is the only
    // layout id passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated

  public static ViewOrderAssignInfoBinding bind(@NonNull View view,  @Nullable Object component) {

    return (ViewOrderAssignInfoBinding)bind(component, view, R.layout.view_order_assign_info);

  }

}
