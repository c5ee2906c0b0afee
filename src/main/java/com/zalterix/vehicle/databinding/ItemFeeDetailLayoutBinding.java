/*
 * Abstract binding for the fee-detail item layout, exposing its separator view, table and date
 * text view as fields and holding the SupplementaryFees value the layout binds. The static inflate
 * and bind factories all resolve to the same layout resource. The overloads without a component
 * fill in DataBindingUtil's default component. A subclass supplies setSupplementaryFees, which
 * stores the value and triggers a rebind.
 */
package com.zalterix.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.SupplementaryFees;

public abstract class ItemFeeDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TableLayout llTab;

  @NonNull
  public final AppCompatTextView tvDate;

  @Bindable
  public SupplementaryFees mSupplementaryFees;

  public ItemFeeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TableLayout llTab, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llTab = llTab;
    this.tvDate = tvDate;
  }

  public abstract void setSupplementaryFees(@Nullable SupplementaryFees supplementaryFees);

  @Nullable
  public SupplementaryFees getSupplementaryFees() {
    return mSupplementaryFees;
  }

  @NonNull
  public static ItemFeeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged, so a parent can be given for
    // layout while attachment is left to the caller by passing false.
    return ViewDataBinding.<ItemFeeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_fee_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeeDetailLayoutBinding>inflateInternal(inflater, R.layout.item_fee_detail_layout, null, false, component);
  }

  public static ItemFeeDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeeDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to be the root of an inflated
    // item_fee_detail_layout.
    return (ItemFeeDetailLayoutBinding)bind(component, view, R.layout.item_fee_detail_layout);
  }
}
