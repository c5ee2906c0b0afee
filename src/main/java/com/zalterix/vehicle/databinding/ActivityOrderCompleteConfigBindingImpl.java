/*
 * Connects the order completion screen's views to two bound values, a click listener and an
 * OrderDeliveryInputBean, and redraws those views when either value changes. The static id table
 * and the constructor place every view into one 75-slot array and hand it to the superclass, then
 * clear tags and schedule a first full pass. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits in one step and writes only the views whose bit group was set. Null fee values are
 * shown as "0", while remarks, times and other texts are passed through as read.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.binding.KeyValueEditBindings;

/**
 * mDirtyFlags is shared between the binding pass and callers of the setters, so each read or write
 * of it after construction goes through synchronized(this).
 */
public class ActivityOrderCompleteConfigBindingImpl extends ActivityOrderCompleteConfigBinding {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create for this
     * screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id that has no bound expression to its fixed slot in the bindings array. The
     * slots start at 21 because slots 0 to 20 hold the root and the views that receive values or
     * listeners.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the 75 passed to mapBindings. A repeated number
        // would put two views in one slot, and a larger one would not fit the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rlToolbar, 22);
        sViewsWithIds.put(R.id.tlOrderDetail, 23);
        sViewsWithIds.put(com.zalroro.player.R.id.scrollView, 24);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSplitA, 25);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glLeft, 26);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.glRight, 27);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTitleOne, 28);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clUseCarInfo, 29);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDepartureTimeKey, 30);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvStartMileageKey, 31);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDeliveryTimeKey, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvEndMileageKey, 33);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.line2, 34);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarTimeKey, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarTimeValue, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarTimeUnit, 37);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.vUseCarTimeHint, 38);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderMileageKey, 39);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderMileageValue, 40);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderMileageUnit, 41);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.groupRemainingMileage, 42);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemainingMileageKey, 43);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivRemainingMileageHint, 44);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemainingMileageValue, 45);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemainingMileageUnit, 46);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemainingMileageHint, 47);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSplitB, 48);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalCostKey, 49);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalCostValue, 50);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTotalCostUnit, 51);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineTotalCost, 52);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clUseCarFree, 53);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarFreeKey, 54);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarFreeValue, 55);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarFreeUnit, 56);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarFreeHint, 57);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clOvertimeKilometersFree, 58);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeKey, 59);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeValue, 60);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeUnit, 61);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeKilometersFreeHint, 62);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineClAa, 63);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeLengthKey, 64);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeLengthUnit, 65);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOvertimeLengthHint, 66);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvExceedKilometersKey, 67);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvExceedKilometersUnit, 68);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clOtherFree, 69);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarSurroundingFeeKey, 70);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvUseCarSurroundingFeeUnit, 71);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineClAb, 72);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvBottom, 73);
        // Slot 74 is the highest number in the table, which gives the 75 slots counted in the
        // constructor, 0 through 74.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderHint, 74);
    }
    /**
     * The root layout is held in slot 0. The superclass gets no field for it, so this class keeps
     * its own reference in order to clear its tag.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityOrderCompleteConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the view tree. The 75 slots are 21 tagged bound views plus
        // the 54 id-only views from sViewsWithIds, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, INCLUDES, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the view type the superclass field
     * expects. If a layout change puts a different view type in a slot, the cast fails here with a
     * ClassCastException.
     */
    public ActivityOrderCompleteConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to react
        // to. Slots 21 and above come from the id table, and the lower slots come from tagged
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[11]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[15]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[18]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[17]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[16]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[14]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[13]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[12]
            , (com.zalterix.vehicle.view.KeyValueEditView) bindings[10]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // The 21 views that take listeners or bound text have their tags set to null once they are
        // stored, so the tags used while mapping do not remain on the views.
        this.btnCarCommit.setTag(null);
        this.ivBack.setTag(null);
        this.ivScreenPic.setTag(null);
        this.kvChaiBuFee.setTag(null);
        this.kvGuoLuQiaoFee.setTag(null);
        this.kvOverMilFee.setTag(null);
        this.kvOverTimeFee.setTag(null);
        this.kvQiTaFee.setTag(null);
        this.kvRanYouFee.setTag(null);
        this.kvTingCheFee.setTag(null);
        this.kvXiCheFee.setTag(null);
        this.kvZhuSuFee.setTag(null);
        // mboundView0 is assigned here, after the superclass fields, because it is declared in
        // this class and is not passed to super.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDeliveryTimeValue.setTag(null);
        this.tvDepartureTimeValue.setTag(null);
        this.tvEndMileageValue.setTag(null);
        this.tvExceedKilometersValue.setTag(null);
        this.tvOvertimeLengthValue.setTag(null);
        this.tvStartMileageValue.setTag(null);
        this.tvUseCarSurroundingFeeValue.setTag(null);
        // The root tag links the view tree back to this binding. invalidateAll must come last so
        // that the first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone and schedules a pass. Because 0x4 falls inside both
     * masks, 0x5 and 0x6, the next executeBindings resets the listeners and rewrites every
     * bean-driven view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bits from earlier setter calls are dropped
                // because 0x4 already covers both of them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a setter or invalidateAll and the pass
     * that clears the bits. Taking the lock makes writes done under the same lock by other threads
     * visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 14 goes to setClickListener, 20 goes to
     * setOrderDeliveryInput, and any other id returns false with nothing stored. A value of the
     * wrong type for a matching id throws ClassCastException from the cast, while null passes the
     * cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids checked here must stay equal to the numbers the setters pass to
        // notifyPropertyChanged, 14 and 20, so both paths describe the same variable.
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOrderDeliveryInput((com.zalterix.vehicle.model.order.OrderDeliveryInputBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 and asks for a rebind. The field is written before the
     * bit is set under the lock, so a pass that later sees the bit also reads this listener.
     * Passing null removes the listener from all four clickable views on the next pass.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        this.mClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setClickListener, using bit 0x2 and property id 20. A null bean
     * is allowed and leads to the fallback values produced in executeBindings.
     */
    @Override
    public void setOrderDeliveryInput(@Nullable com.zalterix.vehicle.model.order.OrderDeliveryInputBean OrderInfo) {
        this.mOrderDeliveryInput = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes 0, so there is no field
     * change to handle and false is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass from a snapshot of the flags. Mask 0x6 (bean or full) refreshes the
     * bean-driven text, and mask 0x5 (listener or full) reattaches the listeners. For example,
     * after only setOrderDeliveryInput the flags are 0x2: 0x2 & 0x6 is nonzero, so the texts
     * update, while 0x2 & 0x5 is zero, so the listeners are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setter that runs during this
        // pass sets a fresh bit and triggers another pass. Without the lock, that bit could be
        // wiped out by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false so the view setters below get a defined input even
        // when the bean is null. In that case the fee strings are overwritten below with "0".
        java.lang.String orderDeliveryInputGuoLuQiaoFreeRemark = null;
        java.lang.String orderDeliveryInputOvertimeTime = null;
        java.lang.String orderDeliveryInputKmStartMileage = null;
        java.lang.String orderDeliveryInputOtherFree = null;
        java.lang.String orderDeliveryInputRanYouFree = null;
        boolean orderDeliveryInputOtherFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputQiTaFreeRemark = null;
        java.lang.String orderDeliveryInputRanYouFreeRemark = null;
        boolean orderDeliveryInputRanYouFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputOverTimeFree = null;
        java.lang.String orderDeliveryInputZhuSuFreeRemark = null;
        java.lang.String orderDeliveryInputChaiBuFree = null;
        java.lang.String orderDeliveryInputTingCheFreeRemark = null;
        java.lang.String orderDeliveryInputXiCheFree = null;
        java.lang.String orderDeliveryInputXiCheFreeRemark = null;
        boolean orderDeliveryInputXiCheFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputChaiBuFreeRemark = null;
        boolean orderDeliveryInputChaiBuFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputStartTime = null;
        java.lang.String orderDeliveryInputEndMileage = null;
        java.lang.String orderDeliveryInputExceedKilometers = null;
        java.lang.String orderDeliveryInputZhuSuFree = null;
        java.lang.String orderDeliveryInputKmEndMileage = null;
        java.lang.String orderDeliveryInputGuoLuQiaoFree = null;
        java.lang.String orderDeliveryInputUseCarSurroundingFee = null;
        boolean orderDeliveryInputUseCarSurroundingFeeJavaLangStringNull = false;
        boolean orderDeliveryInputOverTimeFreeJavaLangStringNull = false;
        // The bean is read once into a local after the flags are cleared, so the whole pass uses
        // one bean even if the setter replaces it meanwhile.
        com.zalterix.vehicle.model.order.OrderDeliveryInputBean orderDeliveryInput = mOrderDeliveryInput;
        java.lang.String orderDeliveryInputEndTime = null;
        boolean orderDeliveryInputOverMilFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputOverMilFree = null;
        boolean orderDeliveryInputZhuSuFreeJavaLangStringNull = false;
        boolean orderDeliveryInputTingCheFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputStartMileage = null;
        boolean orderDeliveryInputGuoLuQiaoFreeJavaLangStringNull = false;
        java.lang.String orderDeliveryInputTingCheFree = null;

        // The read and fallback stage runs only for the bean bit or the full bit. With 0x1 alone
        // every string stays null, and the write block that uses them has the same mask, so
        // nothing reads them then.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean none of the getters run, so all strings stay null until the "0"
                // fallbacks below.
                if (orderDeliveryInput != null) {
                    // read orderDeliveryInput.guoLuQiaoFreeRemark
                    orderDeliveryInputGuoLuQiaoFreeRemark = orderDeliveryInput.getGuoLuQiaoFreeRemark();
                    // read orderDeliveryInput.overtimeTime
                    orderDeliveryInputOvertimeTime = orderDeliveryInput.getOvertimeTime();
                    // read orderDeliveryInput.otherFree
                    orderDeliveryInputOtherFree = orderDeliveryInput.getOtherFree();
                    // read orderDeliveryInput.ranYouFree
                    orderDeliveryInputRanYouFree = orderDeliveryInput.getRanYouFree();
                    // read orderDeliveryInput.qiTaFreeRemark
                    orderDeliveryInputQiTaFreeRemark = orderDeliveryInput.getQiTaFreeRemark();
                    // read orderDeliveryInput.ranYouFreeRemark
                    orderDeliveryInputRanYouFreeRemark = orderDeliveryInput.getRanYouFreeRemark();
                    // read orderDeliveryInput.zhuSuFreeRemark
                    orderDeliveryInputZhuSuFreeRemark = orderDeliveryInput.getZhuSuFreeRemark();
                    // read orderDeliveryInput.chaiBuFree
                    orderDeliveryInputChaiBuFree = orderDeliveryInput.getChaiBuFree();
                    // read orderDeliveryInput.tingCheFreeRemark
                    orderDeliveryInputTingCheFreeRemark = orderDeliveryInput.getTingCheFreeRemark();
                    // read orderDeliveryInput.startMileage
                    orderDeliveryInputStartMileage = orderDeliveryInput.getStartMileage();
                    // read orderDeliveryInput.xiCheFreeRemark
                    orderDeliveryInputXiCheFreeRemark = orderDeliveryInput.getXiCheFreeRemark();
                    // read orderDeliveryInput.chaiBuFreeRemark
                    orderDeliveryInputChaiBuFreeRemark = orderDeliveryInput.getChaiBuFreeRemark();
                    // read orderDeliveryInput.overTimeFree
                    orderDeliveryInputOverTimeFree = orderDeliveryInput.getOverTimeFree();
                    // read orderDeliveryInput.startTime
                    orderDeliveryInputStartTime = orderDeliveryInput.getStartTime();
                    // read orderDeliveryInput.endMileage
                    orderDeliveryInputEndMileage = orderDeliveryInput.getEndMileage();
                    // read orderDeliveryInput.exceedKilometers
                    orderDeliveryInputExceedKilometers = orderDeliveryInput.getExceedKilometers();
                    // read orderDeliveryInput.xiCheFree
                    orderDeliveryInputXiCheFree = orderDeliveryInput.getXiCheFree();
                    // read orderDeliveryInput.guoLuQiaoFree
                    orderDeliveryInputGuoLuQiaoFree = orderDeliveryInput.getGuoLuQiaoFree();
                    // read orderDeliveryInput.zhuSuFree
                    orderDeliveryInputZhuSuFree = orderDeliveryInput.getZhuSuFree();
                    // read orderDeliveryInput.useCarSurroundingFee
                    orderDeliveryInputUseCarSurroundingFee = orderDeliveryInput.getUseCarSurroundingFee();
                    // read orderDeliveryInput.overMilFree
                    orderDeliveryInputOverMilFree = orderDeliveryInput.getOverMilFree();
                    // read orderDeliveryInput.endTime
                    orderDeliveryInputEndTime = orderDeliveryInput.getEndTime();
                    // read orderDeliveryInput.tingCheFree
                    orderDeliveryInputTingCheFree = orderDeliveryInput.getTingCheFree();
                }


                // read (orderDeliveryInput.otherFree) == (null)
                orderDeliveryInputOtherFreeJavaLangStringNull = (orderDeliveryInputOtherFree) == (null);
                // read (orderDeliveryInput.ranYouFree) == (null)
                orderDeliveryInputRanYouFreeJavaLangStringNull = (orderDeliveryInputRanYouFree) == (null);
                // read (orderDeliveryInput.chaiBuFree) == (null)
                orderDeliveryInputChaiBuFreeJavaLangStringNull = (orderDeliveryInputChaiBuFree) == (null);
                // read @string/km_x
                orderDeliveryInputKmStartMileage = tvStartMileageValue.getResources().getString(com.zalterix.vehicle.R.string.km_x, orderDeliveryInputStartMileage);
                // read (orderDeliveryInput.overTimeFree) == (null)
                orderDeliveryInputOverTimeFreeJavaLangStringNull = (orderDeliveryInputOverTimeFree) == (null);
                // read @string/km_x
                orderDeliveryInputKmEndMileage = tvEndMileageValue.getResources().getString(com.zalterix.vehicle.R.string.km_x, orderDeliveryInputEndMileage);
                // read (orderDeliveryInput.xiCheFree) == (null)
                orderDeliveryInputXiCheFreeJavaLangStringNull = (orderDeliveryInputXiCheFree) == (null);
                // read (orderDeliveryInput.guoLuQiaoFree) == (null)
                orderDeliveryInputGuoLuQiaoFreeJavaLangStringNull = (orderDeliveryInputGuoLuQiaoFree) == (null);
                // read (orderDeliveryInput.zhuSuFree) == (null)
                orderDeliveryInputZhuSuFreeJavaLangStringNull = (orderDeliveryInputZhuSuFree) == (null);
                // read (orderDeliveryInput.useCarSurroundingFee) == (null)
                orderDeliveryInputUseCarSurroundingFeeJavaLangStringNull = (orderDeliveryInputUseCarSurroundingFee) == (null);
                // read (orderDeliveryInput.overMilFree) == (null)
                orderDeliveryInputOverMilFreeJavaLangStringNull = (orderDeliveryInputOverMilFree) == (null);
                // read (orderDeliveryInput.tingCheFree) == (null)
                orderDeliveryInputTingCheFreeJavaLangStringNull = (orderDeliveryInputTingCheFree) == (null);
        // Each of the ten blocks adds one of two bits to the local copy of the flags, chosen by
        // the null check above. For example, a null otherFree adds 0x400000 and a present one adds
        // 0x200000. The field mDirtyFlags is not touched, and the ternaries after the last block
        // pick the shown value from the same booleans.
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputOtherFreeJavaLangStringNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputRanYouFreeJavaLangStringNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputChaiBuFreeJavaLangStringNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputOverTimeFreeJavaLangStringNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // xiCheFree uses the lowest pair: 0x10 for null and 0x8 otherwise. 0x8 is the first bit
        // above the three setter bits.
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputXiCheFreeJavaLangStringNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputGuoLuQiaoFreeJavaLangStringNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputZhuSuFreeJavaLangStringNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputUseCarSurroundingFeeJavaLangStringNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputOverMilFreeJavaLangStringNull) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // tingCheFree adds 0x10000 when null and 0x8000 otherwise. The ten pairs together use
        // every bit from 0x8 to 0x400000, so none of them overlaps the setter bits 0x1 to 0x4.
        if((dirtyFlags & 0x6L) != 0) {
            if(orderDeliveryInputTingCheFreeJavaLangStringNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
                // read (orderDeliveryInputOtherFreeJavaLangStringNull) ? "0" : (orderDeliveryInputOtherFree)
                orderDeliveryInputOtherFree = ((orderDeliveryInputOtherFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputOtherFree));
                // read (orderDeliveryInputRanYouFreeJavaLangStringNull) ? "0" : (orderDeliveryInputRanYouFree)
                orderDeliveryInputRanYouFree = ((orderDeliveryInputRanYouFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputRanYouFree));
                // read (orderDeliveryInputChaiBuFreeJavaLangStringNull) ? "0" : (orderDeliveryInputChaiBuFree)
                orderDeliveryInputChaiBuFree = ((orderDeliveryInputChaiBuFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputChaiBuFree));
                // read (orderDeliveryInputOverTimeFreeJavaLangStringNull) ? "0" : (orderDeliveryInputOverTimeFree)
                orderDeliveryInputOverTimeFree = ((orderDeliveryInputOverTimeFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputOverTimeFree));
                // read (orderDeliveryInputXiCheFreeJavaLangStringNull) ? "0" : (orderDeliveryInputXiCheFree)
                orderDeliveryInputXiCheFree = ((orderDeliveryInputXiCheFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputXiCheFree));
                // read (orderDeliveryInputGuoLuQiaoFreeJavaLangStringNull) ? "0" : (orderDeliveryInputGuoLuQiaoFree)
                orderDeliveryInputGuoLuQiaoFree = ((orderDeliveryInputGuoLuQiaoFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputGuoLuQiaoFree));
                // read (orderDeliveryInputZhuSuFreeJavaLangStringNull) ? "0" : (orderDeliveryInputZhuSuFree)
                orderDeliveryInputZhuSuFree = ((orderDeliveryInputZhuSuFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputZhuSuFree));
                // read (orderDeliveryInputUseCarSurroundingFeeJavaLangStringNull) ? "0" : (orderDeliveryInputUseCarSurroundingFee)
                orderDeliveryInputUseCarSurroundingFee = ((orderDeliveryInputUseCarSurroundingFeeJavaLangStringNull) ? ("0") : (orderDeliveryInputUseCarSurroundingFee));
                // read (orderDeliveryInputOverMilFreeJavaLangStringNull) ? "0" : (orderDeliveryInputOverMilFree)
                orderDeliveryInputOverMilFree = ((orderDeliveryInputOverMilFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputOverMilFree));
                // read (orderDeliveryInputTingCheFreeJavaLangStringNull) ? "0" : (orderDeliveryInputTingCheFree)
                orderDeliveryInputTingCheFree = ((orderDeliveryInputTingCheFreeJavaLangStringNull) ? ("0") : (orderDeliveryInputTingCheFree));
        }
        // Mask 0x5 covers the listener bit and the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener object serves all four clickable views, so it can tell them apart only
            // by the View passed to its onClick.
            this.btnCarCommit.setOnClickListener(mClickListener);
            this.ivBack.setOnClickListener(mClickListener);
            this.ivScreenPic.setOnClickListener(mClickListener);
            this.tvCancel.setOnClickListener(mClickListener);
        }
        // Mask 0x6 covers the bean bit and the full-rebind bit. Each fee row gets its remark
        // before its edit text, but kvOverMilFee and kvOverTimeFee get only the edit text. With a
        // null bean, the nine fee rows and tvUseCarSurroundingFeeValue show "0" and every remark
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {

            KeyValueEditBindings.setKvRemark(this.kvChaiBuFee, orderDeliveryInputChaiBuFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvChaiBuFee, orderDeliveryInputChaiBuFree);
            KeyValueEditBindings.setKvRemark(this.kvGuoLuQiaoFee, orderDeliveryInputGuoLuQiaoFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvGuoLuQiaoFee, orderDeliveryInputGuoLuQiaoFree);
            KeyValueEditBindings.setKvEditText(this.kvOverMilFee, orderDeliveryInputOverMilFree);
            KeyValueEditBindings.setKvEditText(this.kvOverTimeFee, orderDeliveryInputOverTimeFree);
            KeyValueEditBindings.setKvRemark(this.kvQiTaFee, orderDeliveryInputQiTaFreeRemark);
            // kvQiTaFee takes its value from otherFree but its remark from qiTaFreeRemark.
            KeyValueEditBindings.setKvEditText(this.kvQiTaFee, orderDeliveryInputOtherFree);
            KeyValueEditBindings.setKvRemark(this.kvRanYouFee, orderDeliveryInputRanYouFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvRanYouFee, orderDeliveryInputRanYouFree);
            KeyValueEditBindings.setKvRemark(this.kvTingCheFee, orderDeliveryInputTingCheFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvTingCheFee, orderDeliveryInputTingCheFree);
            KeyValueEditBindings.setKvRemark(this.kvXiCheFee, orderDeliveryInputXiCheFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvXiCheFee, orderDeliveryInputXiCheFree);
            KeyValueEditBindings.setKvRemark(this.kvZhuSuFee, orderDeliveryInputZhuSuFreeRemark);
            KeyValueEditBindings.setKvEditText(this.kvZhuSuFee, orderDeliveryInputZhuSuFree);
            // Times, exceed kilometers and overtime length are shown as read, with no "0"
            // fallback, so a null bean leaves these views empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTimeValue, orderDeliveryInputEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTimeValue, orderDeliveryInputStartTime);
            // The mileage texts use the km_x strings built above. These are formatted even when
            // the bean is null, in which case the argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndMileageValue, orderDeliveryInputKmEndMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceedKilometersValue, orderDeliveryInputExceedKilometers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOvertimeLengthValue, orderDeliveryInputOvertimeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartMileageValue, orderDeliveryInputKmStartMileage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseCarSurroundingFeeValue, orderDeliveryInputUseCarSurroundingFee);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 order input, 0x4 full rebind; higher bits record the null checks
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
