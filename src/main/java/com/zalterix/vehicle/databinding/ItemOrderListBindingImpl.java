/*
 * Maps the inflated order item views into the base class fields, then turns the current
 * OrderDataBean into text, visibility and tag state on those views. All shared state is one
 * mDirtyFlags bitmask, guarded by synchronizing on this. setOrderData and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the mask under the same lock, reads
 * the order outside it and writes the views. The sequence is construction, then invalidateAll,
 * then executeBindings whenever the library runs the pending rebind, and again after each
 * setOrderData call.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDataBean;

import app.util.StatusFormatter;

import app.lease.constant.LeaseOrderTypes;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

  /**
   * The layout includes no other binding layouts, so mapBindings gets no include information.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an id but no bound expression to their slot in the bindings array. Slots
   * 1 to 8 hold the views whose content is bound, and slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llTop, 9);
    sViewsWithIds.put(R.id.tvDrivingType, 10);
    sViewsWithIds.put(R.id.tvUseCarRange, 11);
    sViewsWithIds.put(R.id.tvOrderStatusAc, 12);
    sViewsWithIds.put(R.id.flowTag, 13);
    sViewsWithIds.put(R.id.tvShowExceptionTag, 14);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * runs. Bit 0x2 means orderData changed and bit 0x4 means everything must be rebound.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root and fills a 15-slot array, indexes 0 to 14: tagged bound views
      // go to slots 0 to 8 and views found through sViewsWithIds go to 9 to 14.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match the slot mapBindings assigned to that view, or the wrong view
    // lands in a field or the cast throws ClassCastException. The argument order must follow the
    // base constructor's parameter list.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.zalterix.vehicle.view.OrderTagTextView) bindings[14]
        , (com.zalterix.vehicle.view.OrderTagTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.zalterix.vehicle.view.OrderTagTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate bound views, leaving the plain View tag free
    // for other code.
    this.rootLayout.setTag(null);
    this.tvApplyTime.setTag(null);
    this.tvApplyUnitName.setTag(null);
    this.tvEndAddress.setTag(null);
    this.tvOrderTypeText.setTag(null);
    this.tvPin.setTag(null);
    this.tvSignTag.setTag(null);
    this.tvStartAddress.setTag(null);
    this.tvSupplementaryTag.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
    // view later.
    setRootTag(root);
    // Forces the first pass to write every bound view, even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only 0x4 remains set; 0x4 & 0x6 is nonzero, so
        // executeBindings still runs its whole body.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while a pass is owed, from a setter or invalidateAll until executeBindings clears the
    // mask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a value set by variable id: 21 goes to setOrderType and 18 to setOrderData. Any other
    // id returns false, so the caller can tell the value was ignored. A value of the wrong type
    // for a known id throws ClassCastException.
    boolean variableSet = true;
    if (21 == variableId) {
      setOrderType((LeaseOrderTypes) variable);
    }
    else if (18 == variableId) {
      setOrderData((OrderDataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderType(@Nullable LeaseOrderTypes OrderType) {
    this.mOrderType = OrderType;
  }

  @Override
  public void setOrderData(@Nullable OrderDataBean OrderData) {
    // The field is assigned before the dirty bit is set, so the scheduled pass reads the new
    // order. notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
    // schedules executeBindings.
    this.mOrderData = OrderData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are tracked, so this always reports that
    // nothing changed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a setter that runs during this pass sets
    // a fresh bit and schedules another pass, instead of its change being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when orderData or one of its properties is null: strings stay null,
    // flags stay false and the visibility ints stay 0, which equals View.VISIBLE.
    java.lang.String orderDataApplyEndPlace = null;
    java.lang.String orderDataApplyStartTime = null;
    java.lang.String orderDataApplyEnterpriseName = null;
    com.zalterix.vehicle.model.bean.OrderDataBean orderData = mOrderData;
    boolean orderDataApplyUnitNameEmpty = false;
    boolean orderDataApplyUnitNameNull = false;
    boolean orderDataApplyEndPlaceEmpty = false;
    int androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus = 0;
    java.lang.String orderDataOrderSource = null;
    int orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1ViewGONEViewVISIBLE = 0;
    com.zalterix.vehicle.model.bean.OrderSignBean orderDataSignDTO = null;
    java.lang.String appMutilUtilStatusFormatterINSTANCEFindLabelInMOrderDataOrderType = null;
    java.lang.String orderDataApplyStartFrom = null;
    java.lang.String orderDataShareOrder = null;
    java.lang.String orderDataOrderType = null;
    int orderDataApplyUnitNameViewVISIBLEViewGONE = 0;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus1 = null;
    int orderDataApplyEndPlaceViewGONEViewVISIBLE = 0;
    boolean orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1 = false;
    int orderDataApplyStartFromViewGONEViewVISIBLE = 0;
    boolean orderDataApplyStartFromEmpty = false;

    // 0x6 combines the orderData bit 0x2 and the invalidate bit 0x4. After setOrderData the mask
    // is 0x2, and 0x2 & 0x6 = 0x2, so this block runs.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null order every read is skipped, and the views below receive nulls, 0 and the
        // defaults above.
        if (orderData != null) {
          // read orderData.applyEndPlace
          orderDataApplyEndPlace = orderData.getApplyEndPlace();
          // read orderData.applyStartTime
          orderDataApplyStartTime = orderData.getApplyStartTime();
          // read orderData.applyEnterpriseName
          orderDataApplyEnterpriseName = orderData.getApplyEnterpriseName();
          // read orderData.shareOrder
          orderDataShareOrder = orderData.getShareOrder();
          // read orderData.orderType
          orderDataOrderType = orderData.getOrderType();
          // read orderData.signDTO
          orderDataSignDTO = orderData.getSignDTO();
          // read orderData.orderSource
          orderDataOrderSource = orderData.getOrderSource();
          // read orderData.applyStartFrom
          orderDataApplyStartFrom = orderData.getApplyStartFrom();
        }


        // A null end place leaves the Empty flag false, so the address view stays VISIBLE with no
        // text; only an empty string hides it.
        if (orderDataApplyEndPlace != null) {
          // read orderData.applyEndPlace.isEmpty()
          orderDataApplyEndPlaceEmpty = orderDataApplyEndPlace.isEmpty();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(orderDataApplyEndPlaceEmpty) {
                  dirtyFlags |= 0x1000L;
          }
          else {
                  dirtyFlags |= 0x800L;
          }
        }

        // read TextUtils.isEmpty(orderDataApplyEnterpriseName)
        orderDataApplyUnitNameEmpty = android.text.TextUtils.isEmpty(orderDataApplyEnterpriseName);
        // read orderData.applyEnterpriseName == null
        orderDataApplyUnitNameNull = (orderDataApplyEnterpriseName) == (null);
        // read TextUtils.equals(orderDataShareOrder, "1")
        orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1 = android.text.TextUtils.equals(orderDataShareOrder, "1");
        // read StatusFormatter.INSTANCE.findDispatchOrderTypeLabel(orderDataOrderType)
        appMutilUtilStatusFormatterINSTANCEFindLabelInMOrderDataOrderType = StatusFormatter.INSTANCE.findDispatchOrderTypeLabel(orderDataOrderType);
        if((dirtyFlags & 0x6L) != 0) {
          if(orderDataApplyUnitNameEmpty) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(orderDataApplyUnitNameNull) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


        // A missing signDTO or a null signStatus leaves this Integer null, and safeUnbox turns
        // null into 0, so setShowSign always receives an int.
        if (orderDataSignDTO != null) {
          // read orderData.signDTO.signStatus
          androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus1 = orderDataSignDTO.getSignStatus();
        }
        // read safeUnbox(orderData.signDTO.signStatus)
        androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus1);
        // Same rule as the end place: a null start place stays visible, and only "" hides the
        // start address.
        if (orderDataApplyStartFrom != null) {
          // read orderData.applyStartFrom.isEmpty()
          orderDataApplyStartFromEmpty = orderDataApplyStartFrom.isEmpty();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(orderDataApplyStartFromEmpty) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read orderData.applyEndPlace.isEmpty() ? View.GONE : View.VISIBLE
        orderDataApplyEndPlaceViewGONEViewVISIBLE = ((orderDataApplyEndPlaceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(orderData.applyEnterpriseName) ? View.GONE : View.VISIBLE
        orderDataApplyUnitNameViewVISIBLEViewGONE = ((orderDataApplyUnitNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.equals(orderData.shareOrder, "1") ? View.VISIBLE : View.GONE
        orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1ViewGONEViewVISIBLE = ((orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read orderData.applyStartFrom.isEmpty() ? View.GONE : View.VISIBLE
        orderDataApplyStartFromViewGONEViewVISIBLE = ((orderDataApplyStartFromEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views are written only on a pass that carries bit 0x2 or 0x4; on any other pass they keep
    // their previous content.
    if ((dirtyFlags & 0x6L) != 0) {

      // The adapter returns without calling setText when the new text matches the current text,
      // which avoids needless relayout.
      TextViewBindingAdapter.setText(this.tvApplyTime, orderDataApplyStartTime);
      // TextUtils.isEmpty treats null and "" alike, while the null check distinguishes them. A
      // null name therefore gets the text "-" with the view GONE. A name of "" gets "" and is also
      // GONE. A name such as "Depot" is shown and VISIBLE.
      TextViewBindingAdapter.setText(this.tvApplyUnitName, orderDataApplyUnitNameNull?"-":orderDataApplyEnterpriseName);
      this.tvApplyUnitName.setVisibility(orderDataApplyUnitNameViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvEndAddress, orderDataApplyEndPlace);
      this.tvEndAddress.setVisibility(orderDataApplyEndPlaceViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvOrderTypeText, appMutilUtilStatusFormatterINSTANCEFindLabelInMOrderDataOrderType);
      // TextUtils.equals is null-safe, so a null shareOrder compares unequal to "1" and the pin
      // stays GONE.
      this.tvPin.setVisibility(orderDataShareOrderEqualsAndroidxDatabindingViewDataBindingSafeUnbox1ViewGONEViewVISIBLE);
      this.tvSignTag.setShowSign(androidxDatabindingViewDataBindingSafeUnboxSignDTOSignStatus);
      TextViewBindingAdapter.setText(this.tvStartAddress, orderDataApplyStartFrom);
      this.tvStartAddress.setVisibility(orderDataApplyStartFromViewGONEViewVISIBLE);
      // Passes the orderSource string to the custom tag view without changing it.
      this.tvSupplementaryTag.setShowSupplementary(orderDataOrderSource);


    }
  }
}
