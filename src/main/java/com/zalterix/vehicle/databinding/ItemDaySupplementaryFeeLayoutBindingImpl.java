/*
 * Implements the day supplementary fee binding: the constructor maps twelve views, setFees records
 * the fees and flags them dirty, and executeBindings formats the date, the limit price and the
 * overtime fee into three text views. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setter and the rebind pass: 0x1 marks the fees as changed and 0x2 forces a
 * full rebind. Each fee is shown as its value followed by a suffix literal, or as a dash
 * placeholder when the value is null, so a missing price never prints the word null.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ItemDaySupplementaryFeeLayoutBindingImpl extends ItemDaySupplementaryFeeLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 11 of the bindings array go to views with ids that no expression touches. Slots 1
    // to 3 hold tvDate, tvLimitFeeValue and tvOutTimeFeeValue, the views executeBindings writes,
    // and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDepartureTimeKey, 4);
    sViewsWithIds.put(R.id.etDepartureTimeValue, 5);
    sViewsWithIds.put(R.id.tvLimitFeeKey, 6);
    sViewsWithIds.put(R.id.tvOutTimeMileageKey, 7);
    sViewsWithIds.put(R.id.etOverTimeMileageValue, 8);
    sViewsWithIds.put(R.id.tvOutTimeFeeKey, 9);
    sViewsWithIds.put(R.id.tvFeeHint, 10);
    sViewsWithIds.put(R.id.lineFg, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDaySupplementaryFeeLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, one past the highest slot index, 11, used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemDaySupplementaryFeeLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[5]
        , (com.zalterix.vehicle.view.EditTextAndUnit) bindings[8]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvLimitFeeValue.setTag(null);
    this.tvOutTimeFeeValue.setTag(null);
    setRootTag(root);
    // Only the full-rebind bit is set, so the first pass writes all three texts and shows
    // placeholders when no fees were supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than 9, which tells the caller this layout has no such
    // variable.
    if (9 == variableId) {
      setFees((com.zalterix.vehicle.model.bean.SupplementaryFees) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFees(@Nullable com.zalterix.vehicle.model.bean.SupplementaryFees Item) {
    this.mFees = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setFees call that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String feesLimitPriceJavaLangObjectNullFeesLimitPriceToStringJavaLangString = null;
    java.lang.String feesLimitPrice = null;
    java.lang.String feesOvertimeFeeJavaLangObjectNullFeesOvertimeFeeToStringJavaLangString = null;
    boolean feesLimitPriceJavaLangObjectNull = false;
    boolean feesOvertimeFeeJavaLangObjectNull = false;
    java.lang.String feesOvertimeFee = null;
    com.zalterix.vehicle.model.bean.SupplementaryFees fees = mFees;
    java.lang.String limitFeeText = null;
    java.lang.String overtimeFeeText = null;
    java.lang.String feesDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null fees object leaves all three strings null. The null checks below then turn both fee
      // texts into placeholders.
      if (fees != null) {
        // read fees.limitPrice
        feesLimitPrice = fees.getLimitPrice();
        // read fees.date
        feesDate = fees.getDate();
        // read fees.overtimeFee
        feesOvertimeFee = fees.getOvertimeFee();
      }


      // read (fees.limitPrice) + ("元")
      feesLimitPriceJavaLangObjectNullFeesLimitPriceToStringJavaLangString = (feesLimitPrice) + ("元");
      // read (fees.overtimeFee) + ("元")
      feesOvertimeFeeJavaLangObjectNullFeesOvertimeFeeToStringJavaLangString = (feesOvertimeFee) + ("元");


      // read fees.limitPrice == null
      feesLimitPriceJavaLangObjectNull = (feesLimitPrice) == (null);
      // read fees.overtimeFee == null
      feesOvertimeFeeJavaLangObjectNull = (feesOvertimeFee) == (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (feesLimitPriceJavaLangObjectNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (feesOvertimeFeeJavaLangObjectNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read fees.limitPrice == null ? ("- 元") : (fees.limitPrice) + ("元")
      limitFeeText = ((feesLimitPriceJavaLangObjectNull) ? ("- 元") : (feesLimitPriceJavaLangObjectNullFeesLimitPriceToStringJavaLangString));
      // read fees.overtimeFee == null ? ("- 元") : (fees.overtimeFee) + ("元")
      overtimeFeeText = ((feesOvertimeFeeJavaLangObjectNull) ? ("- 元") : (feesOvertimeFeeJavaLangObjectNullFeesOvertimeFeeToStringJavaLangString));
    }

    // Example: a limitPrice of "120" gives 120 followed by the suffix. A null overtimeFee gives
    // the dash placeholder, because Java string concatenation would otherwise produce "null" plus
    // the suffix.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, feesDate);
      // The two fee texts are set directly on their views, while the date goes through
      // TextViewBindingAdapter.setText.
      this.tvLimitFeeValue.setText(limitFeeText);
      this.tvOutTimeFeeValue.setText(overtimeFeeText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fees
      flag 1 (0x2L): null
      flag 2 (0x4L): fees.overtimeFee == null ? ("- 元") : (fees.overtimeFee) + ("元")
      flag 3 (0x8L): fees.overtimeFee == null ? ("- 元") : (fees.overtimeFee) + ("元")
      flag 4 (0x10L): fees.limitPrice == null ? ("- 元") : (fees.limitPrice) + ("元")
      flag 5 (0x20L): fees.limitPrice == null ? ("- 元") : (fees.limitPrice) + ("元")
    flag mapping end*/
}
