/*
 * Binds view_order_base_info to an OrderDetailsBean: five texts are filled from the bean, while 64
 * views are found by id and exposed as fields of the base class. Three setters each mark a bit
 * (file adapter 0x1, order bean 0x2, view model 0x4), with 0x8 as the first pass, and each
 * requests a rebind. In executeBindings only the bean's bit and the first-pass bit lead to view
 * writes. setVariable routes two ids, the bean and the view model; the file adapter has no
 * variable id here and is set only by calling setFileAdapter directly.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.BR;
import com.zalterix.vehicle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Maps the views of view_order_base_info to the fields of ViewOrderBaseInfoBinding and keeps its variables.
 */
public class ViewOrderBaseInfoBindingImpl extends ViewOrderBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 64, and the private constructor casts bindings[n]
        // to the type expected at that position of the base constructor, so adding or reordering
        // an id means changing both in step; slot 0 is the root, which is why mapBindings is given
        // 65.
        sViewsWithIds.put(R.id.attachmentFileView, 1);
        sViewsWithIds.put(R.id.numberDaysEdit, 2);
        sViewsWithIds.put(R.id.numberPassengersEdit, 3);
        sViewsWithIds.put(R.id.spellingOrderLayout, 4);
        sViewsWithIds.put(R.id.arrivalsLayout, 5);
        sViewsWithIds.put(R.id.carNumberLayout, 6);
        sViewsWithIds.put(R.id.carRangeLayout, 7);
        sViewsWithIds.put(R.id.carReasonLayout, 8);
        sViewsWithIds.put(R.id.carTypeLayout, 9);
        sViewsWithIds.put(R.id.carUseLayout, 10);
        sViewsWithIds.put(R.id.destinationLayout, 11);
        sViewsWithIds.put(R.id.endTimeLayout, 12);
        sViewsWithIds.put(R.id.guaranteeUnitLayout, 13);
        sViewsWithIds.put(R.id.mountainRoadLayout, 14);
        sViewsWithIds.put(R.id.numberDaysLayout, 15);
        sViewsWithIds.put(R.id.numberPassengersLayout, 16);
        sViewsWithIds.put(R.id.orderUnitLayout, 17);
        sViewsWithIds.put(R.id.routeLocationLayout, 18);
        sViewsWithIds.put(R.id.selfDrivingLayout, 19);
        sViewsWithIds.put(R.id.startPlaceLayout, 20);
        sViewsWithIds.put(R.id.taskUseTypeLayout, 21);
        sViewsWithIds.put(R.id.travelTimeLayout, 22);
        sViewsWithIds.put(R.id.unblockedCarTypeLayout, 23);
        sViewsWithIds.put(R.id.usePropertyLayout, 24);
        sViewsWithIds.put(R.id.selectedAddressView, 25);
        sViewsWithIds.put(R.id.arrivalsText, 26);
        sViewsWithIds.put(R.id.arrivalsKeyText, 27);
        sViewsWithIds.put(R.id.carNumberText, 28);
        sViewsWithIds.put(R.id.carNumberValueText, 29);
        sViewsWithIds.put(R.id.carRangeText, 30);
        sViewsWithIds.put(R.id.carRangeValueText, 31);
        sViewsWithIds.put(R.id.carReasonText, 32);
        sViewsWithIds.put(R.id.carReasonValueText, 33);
        sViewsWithIds.put(R.id.carTypeText, 34);
        sViewsWithIds.put(R.id.carTypeValueText, 35);
        sViewsWithIds.put(R.id.carUseText, 36);
        sViewsWithIds.put(R.id.carUseValueText, 37);
        sViewsWithIds.put(R.id.destinationText, 38);
        sViewsWithIds.put(R.id.destinationValueText, 39);
        sViewsWithIds.put(R.id.endTimeText, 40);
        sViewsWithIds.put(R.id.endTimeValueText, 41);
        sViewsWithIds.put(R.id.guaranteeContentText, 42);
        sViewsWithIds.put(R.id.guaranteeUnitText, 43);
        sViewsWithIds.put(R.id.mountainRoadText, 44);
        sViewsWithIds.put(R.id.mountainRoadValueText, 45);
        sViewsWithIds.put(R.id.numberDaysValueText, 46);
        sViewsWithIds.put(R.id.numberPassengersValueText, 47);
        sViewsWithIds.put(R.id.orderContentText, 48);
        sViewsWithIds.put(R.id.orderUnitText, 49);
        sViewsWithIds.put(R.id.routeLocationText, 50);
        sViewsWithIds.put(R.id.routeLocationValueText, 51);
        sViewsWithIds.put(R.id.selfDrivingText, 52);
        sViewsWithIds.put(R.id.selfDrivingValueText, 53);
        sViewsWithIds.put(R.id.spellingOrderText, 54);
        sViewsWithIds.put(R.id.startPlaceText, 55);
        sViewsWithIds.put(R.id.startPlaceValueText, 56);
        sViewsWithIds.put(R.id.taskUseTypeText, 57);
        sViewsWithIds.put(R.id.taskUseTypeValueText, 58);
        sViewsWithIds.put(R.id.travelTimeText, 59);
        sViewsWithIds.put(R.id.travelTimeValueText, 60);
        sViewsWithIds.put(R.id.unblockedCarTypeValueText, 61);
        sViewsWithIds.put(R.id.usePropertyText, 62);
        sViewsWithIds.put(R.id.usePropertyValueText, 63);
        sViewsWithIds.put(R.id.unblockedCarTypeCarText, 64);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewOrderBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the array using the slot numbers in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private ViewOrderBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this layout is watched, so only setter calls and
        // invalidateAll schedule passes.
        super(bindingComponent, root, 0
            , (com.zalterix.vehicle.view.attachment.AttachmentFileView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.zalterix.vehicle.view.SelectedAddressView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]);
        // The layout tag on the root is cleared, then setRootTag stores this binding on the root
        // so later lookups from the same view return it; invalidateAll schedules the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-pass bit above the three variable bits; it is inside the 0xa mask,
            // so the first pass writes the bean's texts if a bean is already set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is contained here, so the local flags alone decide whether a pass is
            // pending; they are cleared only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.orderDetailsBean is the same id the order-flow fragment binding uses, and
        // BR.viewModel feeds setOrderDetailsViewModel; any other id returns false.
        if (BR.orderDetailsBean == variableId) {
            setOrderDetailsBean((com.zalterix.vehicle.model.bean.OrderDetailsBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setOrderDetailsViewModel((com.zalterix.vehicle.ui.order.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFileAdapter(@Nullable com.zalterix.vehicle.ui.order.adapter.FileAdapter fileAdapter) {
        // Stores the adapter and marks 0x1 without notifyPropertyChanged, so property listeners on
        // this binding are not told of the change.
        this.mFileAdapter = fileAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsBean(@Nullable com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetailsBean) {
        // Marks 0x2 and notifies BR.orderDetailsBean, then requests the rebind that writes the
        // five texts.
        this.mOrderDetailsBean = orderDetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetailsBean);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsViewModel(@Nullable com.zalterix.vehicle.ui.order.OrderDetailsViewModel orderDetailsViewModel) {
        // Like the file adapter setter, this marks its bit (0x4) and requests a rebind but sends
        // no property notification.
        this.mOrderDetailsViewModel = orderDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // This layout registers no observables, so the owner is used only by the base class.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so each write in the pass uses the same bean; when it is null the block is
        // skipped and the five views keep their earlier text.
        com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
        // 0xa is orderDetailsBean or a full rebind: the order's unit, reason, ride times and
        // passengers (the view writes the days itself).
        if ((dirtyFlags & 0xaL) != 0 && orderDetailsBean != null) {
            // TextViewBindingAdapter.setText compares with the current text first, so an unchanged
            // value does not reset the view, and a null value clears it.
            TextViewBindingAdapter.setText(this.orderContentText, orderDetailsBean.getApplyEnterpriseName());
            TextViewBindingAdapter.setText(this.carReasonValueText, orderDetailsBean.getApplyReason());
            // Start and end times are written as the bean returns them; this class applies no
            // formatting.
            TextViewBindingAdapter.setText(this.travelTimeValueText, orderDetailsBean.getApplyStartTime());
            TextViewBindingAdapter.setText(this.endTimeValueText, orderDetailsBean.getApplyEndTime());
            // The passenger count goes to the view in slot 3, numberPassengersEdit, not to
            // numberPassengersValueText in slot 47.
            TextViewBindingAdapter.setText(this.numberPassengersEdit, orderDetailsBean.getApplyPassengersNum());
        }
    }
}
