/*
 * Declares the views of the dialog_wb_add_materials_items layout as final fields and offers static
 * factories that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * inherited bind with the same id. A concrete subclass such as
 * DialogWbAddMaterialsItemsBindingImpl looks the views up and passes them to the constructor,
 * which sets each field once.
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

public abstract class DialogWbAddMaterialsItemsBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, filled once by the constructor.
   */
  @NonNull
  public final AppCompatButton btnOk;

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
   * The layout's root view; the subclass fills it from slot 0 of its bindings array and clears its
   * tag.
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

  @NonNull
  public final UnitTextView tvRealAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvWbProjectKey;

  @NonNull
  public final AppCompatTextView tvYhUnit;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass views in
   * exactly this order. Two views of the same type swapped, such as etCount and etUnitPrice, would
   * compile and point the fields at the wrong views.
   */
  public DialogWbAddMaterialsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatEditText etCount, AppCompatEditText etDiscountRate,
      AppCompatEditText etUnitPrice, ClearEditText etWbName, AppCompatImageView ivFlag, View lineA,
      View lineB, LinearLayoutCompat llCount, LinearLayoutCompat llDiscountMethod,
      LinearLayoutCompat llDiscountRate, ConstraintLayout llRoot, LinearLayoutCompat llTotalAmount,
      LinearLayoutCompat llUnitPrice, AppCompatTextView tvCountRequired,
      AppCompatTextView tvDiscountMethodValue, AppCompatTextView tvPriceRequired,
      AppCompatTextView tvProjectPriceText, UnitTextView tvRealAmount,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvWbProjectKey,
      AppCompatTextView tvYhUnit) {
    // _localFieldCount goes to the base class as the number of observable fields this binding
    // tracks.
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

  @NonNull
  public static DialogWbAddMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: it passes the default component on to the overload that inflates with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWbAddMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWbAddMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation ends here, passing this layout's id so the library builds the matching
    // binding.
    return ViewDataBinding.<DialogWbAddMaterialsItemsBinding>inflateInternal(inflater, R.layout.dialog_wb_add_materials_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWbAddMaterialsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<DialogWbAddMaterialsItemsBinding>inflateInternal(inflater, R.layout.dialog_wb_add_materials_items, null, false, component);
  }

  public static DialogWbAddMaterialsItemsBinding bind(@NonNull View view) {
    // Fills in the default component; view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWbAddMaterialsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base binding type, hence the cast.
    return (DialogWbAddMaterialsItemsBinding)bind(component, view, R.layout.dialog_wb_add_materials_items);
  }
}
