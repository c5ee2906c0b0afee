/*
 * Maps the order detail layout into a binding array, pushes the order details bean into text and
 * visibility settings and the click listener onto three views. The static id table gives fixed
 * array slots to views that carry only an id; views with binding expressions fill the low slots 0
 * to 15. A setter stores its value, sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then snapshots and clears the bits under the instance lock and updates only the
 * views whose group is dirty. Bit 0x1 means the bean changed, 0x2 the listener, and 0x8 a full
 * invalidate, which is part of both masks.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.util.StatusFormatter;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * Null because the layout includes no nested layout with its own binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, values are the slots mapBindings fills for them; slots 16 to 45 here
        // plus the tagged views in slots 0 to 15 give the 46-slot array used by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMoreInfo, 16);
        sViewsWithIds.put(R.id.llTitle, 17);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tlOrderDetail, 18);
        sViewsWithIds.put(com.zalroro.player.R.id.scrollView, 19);
        sViewsWithIds.put(R.id.tvTimerValue, 20);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvOrderContent, 21);
        sViewsWithIds.put(R.id.tvOrderTypeLine, 22);
        sViewsWithIds.put(R.id.tvOrderUnitLine, 23);
        sViewsWithIds.put(R.id.ivRight, 24);
        sViewsWithIds.put(R.id.lineOrderEvaluationInfo, 25);
        sViewsWithIds.put(R.id.orderEvaluationInfoView, 26);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 27);
        sViewsWithIds.put(R.id.clSatisfactionRoot, 28);
        sViewsWithIds.put(R.id.lineSlA, 29);
        sViewsWithIds.put(R.id.tvXcmyd, 30);
        sViewsWithIds.put(R.id.rlSatisfaction, 31);
        sViewsWithIds.put(R.id.tvSatisfactionText, 32);
        sViewsWithIds.put(R.id.ivSatisfactionIcon, 33);
        sViewsWithIds.put(R.id.tvViewSatisfactionInfo, 34);
        sViewsWithIds.put(R.id.carListView, 35);
        sViewsWithIds.put(R.id.kvfServiceCompanyInfo, 36);
        sViewsWithIds.put(R.id.kvfDriverInfo, 37);
        sViewsWithIds.put(R.id.fcvContainer, 38);
        sViewsWithIds.put(R.id.orderChangeInfoView, 39);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.baseInfoView, 40);
        sViewsWithIds.put(R.id.orderSignView, 41);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.llApprovalComments, 42);
        sViewsWithIds.put(R.id.tvApprovalComments, 43);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etApprovalComments, 44);
        sViewsWithIds.put(R.id.orderBtn, 45);
    }
    // views without an id in the layout
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView13;
    /**
     * Slot 3 of the bindings array; like mboundView13 it is reachable only through this subclass,
     * since the abstract type declares no field for it.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot index, 45, plus one; a smaller size would leave no room for the
        // last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange below can always return false.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.ui.order.customview.OrderBaseInfoView) bindings[40]
            , (com.zalterix.vehicle.ui.order.customview.OrderCarListView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zalterix.vehicle.ui.order.customview.CostInformationView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (com.zalterix.vehicle.view.form.KeyValueFormView) bindings[37]
            , (com.zalterix.vehicle.view.form.KeyValueFormView) bindings[36]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.zalterix.vehicle.ui.order.customview.OrderButtonView) bindings[45]
            , (com.zalterix.vehicle.ui.order.customview.OrderChangeInfoView) bindings[39]
            , (com.zalterix.vehicle.ui.order.customview.OrderEvaluationInfoView) bindings[26]
            , (com.zalterix.vehicle.view.OrderSignView) bindings[41]
            , (com.zalterix.vehicle.ui.order.customview.OrderPersonnelInfoView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.zalterix.vehicle.view.TextZoomTabLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.zalterix.vehicle.view.OrderTagTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.zalterix.vehicle.view.OrderTagTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.zalterix.vehicle.ui.order.customview.OrderVehicleInfoView) bindings[12]
            );
        // Clears the binding tag each tagged view carried during inflation, leaving the view's tag
        // free for other code; views found only by id skip this.
        this.clOrderFlow.setTag(null);
        this.costInfoView.setTag(null);
        this.ivBack.setTag(null);
        this.ivScreenPic.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[3];
        this.llRoot.setTag(null);
        this.personnelInfoView.setTag(null);
        this.rlRootView.setTag(null);
        this.tvExceptionTag.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderSumbitTime.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrderUnit.setTag(null);
        this.tvSupplementaryTag.setTag(null);
        this.tvUserName.setTag(null);
        this.vehicleInfoView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view itself.
        setRootTag(root);
        // Forces one first pass that runs both the bean block and the listener block, so views
        // start from the null or default state of every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is in both masks 0x9 and 0xa, so every group is
                // rewritten in the next pass.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor the setters and executeBindings use, so a bit set by another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell it was ignored.
        boolean variableSet = true;
        // 19 and 14 are the same ids the matching setters pass to notifyPropertyChanged; 38 routes
        // to setViewModel.
        if (19 == variableId) {
            setOrderDetails((com.zalterix.vehicle.model.bean.OrderDetailsBean) variable);
        }
        else if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.order.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.zalterix.vehicle.model.bean.OrderDetailsBean OrderDetails) {
        // Bit 0x1 selects only the bean block (mask 0x9); a new bean leaves the click listeners
        // alone.
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind request, so observers learn of the change
        // before views are updated.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x2 selects only the listener block (mask 0xa), so swapping listeners does not
        // recompute any text or visibility.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.order.OrderDetailsViewModel ViewModel) {
        // Stores the reference only: no dirty bit, no notification and no rebind, and
        // executeBindings never reads mViewModel, so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change to react to, so no rebind
        // is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen in one locked step; a setter that runs during this pass sets
        // fresh bits and asks for a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so both blocks use the same values even if a setter
        // replaces them mid-pass.
        com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetails = mOrderDetails;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // These defaults stand when the bean is null: example, orderDetails null gives
        // costInfoView GONE, personnelInfoView VISIBLE since isTaskUseCar stays false,
        // vehicleInfoView GONE, the sign icon GONE and null texts.
        int costInfoViewVisibility = 0;
        java.lang.String orderDetailsCrtTime = null;
        boolean isTaskUseCar = false;
        boolean showCostStatus = false;
        int ivSignStatusVisibility = 0;
        java.lang.String orderDetailsOrderType = null;
        java.lang.String orderDetailsOrderTypeLabelName = null;
        java.lang.String orderDetailsOrderStatus = null;
        java.lang.String orderDetailsOrderSource = null;
        java.lang.Integer orderDetailsSignDTOSignStatus = null;
        int personnelInfoViewVisibility = 0;
        boolean orderDetailsShowAbnormalOrderGet = false;
        boolean showVehicleInfo = false;
        int vehicleInfoViewVisibility = 0;
        java.lang.String orderDetailsApplyEnterpriseName = null;
        java.lang.String orderDetailsApplyPersonName = null;
        boolean orderDetailsSignDTOSignStatusEquals2 = false;
        com.zalterix.vehicle.model.bean.OrderSignBean orderDetailsSignDTO = null;

        // Runs only when the bean changed or after invalidateAll, since 0x9 is 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every getter is skipped and the defaults above remain.
                if (orderDetails != null) {
                    // read orderDetails.orderSource
                    orderDetailsOrderSource = orderDetails.getOrderSource();
                    // read orderDetails.showCostStatus()
                    showCostStatus = orderDetails.showCostStatus();
                    // read orderDetails.applyEnterpriseName
                    orderDetailsApplyEnterpriseName = orderDetails.getApplyEnterpriseName();
                    // read orderDetails.orderType
                    orderDetailsOrderType = orderDetails.getOrderType();
                    // read orderDetails.taskUseCar
                    isTaskUseCar = orderDetails.isTaskUseCar();
                    // read orderDetails.signDTO
                    orderDetailsSignDTO = orderDetails.getSignDTO();
                    // read orderDetails.applyPersonName
                    orderDetailsApplyPersonName = orderDetails.getApplyPersonName();
                    // read orderDetails.crtTime
                    orderDetailsCrtTime = orderDetails.getCrtTime();
                    // read orderDetails.showAbnormalOrder
                    orderDetailsShowAbnormalOrderGet = orderDetails.isShowAbnormalOrder();
                    // read orderDetails.showVehicleInfo()
                    showVehicleInfo = orderDetails.showVehicleInfo();
                }
            // These condition bits go only into the local copy; the later checks use 0x9 and 0xa,
            // which leave them out, so they do not alter which views are written.
            if((dirtyFlags & 0x9L) != 0) {
                if(showCostStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(isTaskUseCar) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showVehicleInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read StatusFormatter.INSTANCE.getOrderStatusText(orderDetails)
                orderDetailsOrderStatus = StatusFormatter.INSTANCE.getOrderStatusText(orderDetails);
            // read showCostStatus ? View.VISIBLE : View.GONE
            costInfoViewVisibility = ((showCostStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StatusFormatter.INSTANCE.getOrderTypeText(orderDetails.orderType)
                orderDetailsOrderTypeLabelName = StatusFormatter.INSTANCE.findDispatchOrderTypeLabel(orderDetailsOrderType);
            // read isTaskUseCar ? View.GONE : View.VISIBLE
            personnelInfoViewVisibility = ((isTaskUseCar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read showVehicleInfo() ? View.VISIBLE : View.GONE
            vehicleInfoViewVisibility = ((showVehicleInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The formatter calls run just before this, outside the null guard, with the bean and
            // its order type passed as read. A null signDTO leaves signStatus null; safeUnbox
            // turns that into 0, which is not 2, so the icon stays GONE. Example: signStatus 2
            // gives VISIBLE, while 1 or null gives GONE.
            if(orderDetailsSignDTO != null) {
                // read orderDetails.signDTO.signStatus
                orderDetailsSignDTOSignStatus = orderDetailsSignDTO.getSignStatus();
            }


            // read safeUnbox(orderDetails.signDTO.signStatus) == 2
            orderDetailsSignDTOSignStatusEquals2 = ((androidx.databinding.ViewDataBinding.safeUnbox(orderDetailsSignDTOSignStatus)) == (2)) ? (true) : (false);
            // Like the other condition bits, 0x800 and 0x400 only mark the local snapshot and do
            // not gate any view write.
            if((dirtyFlags & 0x9L) != 0) {
                if(orderDetailsSignDTOSignStatusEquals2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read safeUnbox(orderDetails.signDTO.signStatus) == 2 ? View.VISIBLE : View.GONE
            ivSignStatusVisibility = ((orderDetailsSignDTOSignStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the listener changed or after invalidateAll (0xa is 0x2 plus 0x8); a null
        // listener clears the handler on all three views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.clOrderFlow.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivScreenPic.setOnClickListener(onClickListener);
        }
        // Writes every bean-derived value together, so a new bean refreshes texts, tags and
        // visibilities in one pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.costInfoView.setVisibility(costInfoViewVisibility);
            // The unnamed image view in slot 13 shows only when the sign status is exactly 2.
            this.mboundView13.setVisibility(ivSignStatusVisibility);
            this.personnelInfoView.setVisibility(personnelInfoViewVisibility);
            // The tag view takes the raw boolean; how it shows or hides itself is left to
            // OrderTagTextView.
            this.tvExceptionTag.setShowException(orderDetailsShowAbnormalOrderGet);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so an unchanged status does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderDetailsOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSumbitTime, orderDetailsCrtTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderDetailsOrderTypeLabelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnit, orderDetailsApplyEnterpriseName);
            // Receives the raw order source string, and the tag view makes its own choice from it.
            this.tvSupplementaryTag.setShowSupplementary(orderDetailsOrderSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, orderDetailsApplyPersonName);
            // Visibility follows showVehicleInfo(): true gives VISIBLE, false or a null bean gives
            // GONE.
            this.vehicleInfoView.setVisibility(vehicleInfoViewVisibility);
        }
    }
    // dirty bits: 0x1 orderDetails, 0x2 onClickListener, 0x8 invalidateAll; higher bits record evaluated conditions
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
