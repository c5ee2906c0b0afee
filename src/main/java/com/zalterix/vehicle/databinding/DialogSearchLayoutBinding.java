/*
 * Holds typed references to the views of the search dialog layout, plus one bindable adapter
 * variable that the subclass pushes into reviewRecyclerView. setAdapter is left abstract so the
 * subclass can store the value, mark the binding dirty and schedule a pass. getAdapter returns
 * whatever was last stored in mAdapter. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_search_layout, using the default
 * component when none is given.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalterix.vehicle.R;

public abstract class DialogSearchLayoutBinding extends ViewDataBinding {
  /**
   * Written by setAdapter in the subclass. Assigning the field directly would skip the dirty flag
   * and the rebind request, so the RecyclerView would keep its old adapter.
   */
  @Bindable
  public BaseQuickAdapter mAdapter;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectedName;

  @NonNull
  public final View view;

  /**
   * Views are matched by position, not name. The two LinearLayouts and the two TextViews share
   * types, so swapping either pair still compiles but cross-wires the fields.
   */
  public DialogSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etName, LinearLayout frameLayout, LinearLayout linearLayout4,
      RecyclerView reviewRecyclerView, TextView tvCancel, TextView tvSelectedName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
    this.frameLayout = frameLayout;
    this.linearLayout4 = linearLayout4;
    this.reviewRecyclerView = reviewRecyclerView;
    this.tvCancel = tvCancel;
    this.tvSelectedName = tvSelectedName;
    this.view = view;
  }

  /**
   * Implementations must store the value in mAdapter and request a rebind for the RecyclerView to
   * receive it. Null is allowed.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    // Returns null until an adapter has been set.
    return mAdapter;
  }

  @NonNull
  public static DialogSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the root is also added to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchLayoutBinding>inflateInternal(inflater, R.layout.dialog_search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller adds the root somewhere
    // itself.
    return ViewDataBinding.<DialogSearchLayoutBinding>inflateInternal(inflater, R.layout.dialog_search_layout, null, false, component);
  }

  public static DialogSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_search_layout layout, since that layout
    // id is what bind resolves.
    return (DialogSearchLayoutBinding)bind(component, view, R.layout.dialog_search_layout);
  }
}
