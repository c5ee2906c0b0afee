/*
 * Concrete binding for the order filter layout. It maps twelve ids into slots 1 to 12 of a
 * bindings array, keeps the root ConstraintLayout in slot 0, and hands the views to the abstract
 * parent. No variables or observable fields exist, so binding state is a single dirty flag. The
 * flag is set to one bit by the constructor's invalidateAll and cleared by executeBindings.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewSpellingOrderFilterBindingImpl extends ViewSpellingOrderFilterBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.tvTitleOrderNo, 3);
    sViewsWithIds.put(R.id.etOrderNo, 4);
    sViewsWithIds.put(R.id.splitLineA, 5);
    sViewsWithIds.put(R.id.tvTitleTravelTime, 6);
    sViewsWithIds.put(R.id.tvTravelStartTime, 7);
    sViewsWithIds.put(R.id.barTravelTime, 8);
    sViewsWithIds.put(R.id.tvTravelEndTime, 9);
    sViewsWithIds.put(R.id.llBottom, 10);
    sViewsWithIds.put(R.id.btnReset, 11);
    sViewsWithIds.put(R.id.btnOk, 12);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewSpellingOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 is the root slot plus the twelve registered ids, so the highest readable index is
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ViewSpellingOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order. For example,
    // bindings[8] (barTravelTime) comes first and bindings[7] (tvTravelStartTime) comes last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's layout tag once the views are mapped, before this binding is recorded on
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id and stores nothing, since the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing needs setting on the views, so a bind pass only marks the binding as clean for
    // hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
