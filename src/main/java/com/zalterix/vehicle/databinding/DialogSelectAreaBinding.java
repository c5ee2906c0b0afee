/*
 * Declares the typed view handles for the dialog_select_area layout and the static entry points
 * that produce them. Each inflate or bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_select_area. Any overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the twelve views
 * and passes them up through the constructor, which only stores them in final fields.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.view.ClearEditText;

public abstract class DialogSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvBtn;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvDistrictList;

  @NonNull
  public final RecyclerView rvProvinceList;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvProvince;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive already resolved, in this parameter order. _localFieldCount is passed to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public DialogSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, ConstraintLayout clRoot, CardView cvBtn, ClearEditText etSearch,
      RecyclerView rvCityList, RecyclerView rvDistrictList, RecyclerView rvProvinceList,
      RecyclerView rvSearchList, AppCompatTextView tvArea, AppCompatTextView tvCity,
      AppCompatTextView tvProvince, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clRoot = clRoot;
    this.cvBtn = cvBtn;
    this.etSearch = etSearch;
    this.rvCityList = rvCityList;
    this.rvDistrictList = rvDistrictList;
    this.rvProvinceList = rvProvinceList;
    this.rvSearchList = rvSearchList;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. component is
    // @Nullable and is handed to the binding unchanged.
    return ViewDataBinding.<DialogSelectAreaBinding>inflateInternal(inflater, R.layout.dialog_select_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSelectAreaBinding>inflateInternal(inflater, R.layout.dialog_select_area, null, false, component);
  }

  public static DialogSelectAreaBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, for example one inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by the layout id. The cast is valid because that id
    // is registered to this type.
    return (DialogSelectAreaBinding)bind(component, view, R.layout.dialog_select_area);
  }
}
