/*
 * Binds an order's details to a cost-info card inflated from a layout with 23 tracked views. The
 * constructor pulls views from the mapped array into the superclass fields and calls
 * invalidateAll. setOrderDetailsBean then marks bit 0x1 and requests a rebind. executeBindings
 * later copies the bean's assign-enterprise-name string into the bound text views whenever bit 0x1
 * or the full-invalidate bit 0x4 is pending. mDirtyFlags is the state shared between the setters
 * and the binding pass, and it is read and reset under the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;

public class ViewOrderCostInfoBindingImpl extends ViewOrderCostInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression occupy slots 9 to 22 of the bindings
        // array, so these numbers must match the indices cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFuelOilCost, 9);
        sViewsWithIds.put(R.id.tvFuelOilCostText, 10);
        sViewsWithIds.put(R.id.rlOrderUnit, 11);
        sViewsWithIds.put(R.id.tvOrderUnit, 12);
        sViewsWithIds.put(R.id.rlStayCost, 13);
        sViewsWithIds.put(R.id.tvStayCostText, 14);
        sViewsWithIds.put(R.id.rlTolls, 15);
        sViewsWithIds.put(R.id.tvTollsText, 16);
        sViewsWithIds.put(R.id.rlSupplementaryCost, 17);
        sViewsWithIds.put(R.id.tvSupplementaryCostText, 18);
        sViewsWithIds.put(R.id.rlWashCost, 19);
        sViewsWithIds.put(R.id.tvWashCostText, 20);
        sViewsWithIds.put(R.id.rlOtherCost, 21);
        sViewsWithIds.put(R.id.tvOtherCostText, 22);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView tvAssignEnterpriseName;

    public ViewOrderCostInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 23 entries, indexed by
        // the same numbers used in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ViewOrderCostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // track; each array index must stay paired with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[19]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[20]
            );
        this.cardView = (CardView) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings relied on, leaving each
        // view's tag free for other use.
        this.cardView.setTag(null);
        this.tvAssignEnterpriseName = (AppCompatTextView) bindings[8];
        this.tvAssignEnterpriseName.setTag(null);
        this.tvFuelOilCost.setTag(null);
        this.tvOrderContent.setTag(null);
        this.tvOtherCost.setTag(null);
        this.tvStayCost.setTag(null);
        this.tvSupplementaryCost.setTag(null);
        this.tvTolls.setTag(null);
        this.tvWashCost.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4, and the first executeBindings writes every text view even before a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR absorbs any pending 0x1, which changes nothing
                // because 0x4 alone already satisfies the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 38 are the generated property ids of the two layout variables; any other id
        // stores nothing and returns false.
        if (19 == variableId) {
            setOrderDetailsBean((OrderDetailsBean) variable);
        }
        else if (38 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailsBean(@Nullable OrderDetailsBean OrderDetailsBean) {
        this.mOrderDetailsBean = OrderDetailsBean;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind so the scheduled pass sees the bean as dirty;
            // notifyPropertyChanged(19) informs any listener on this binding that the variable
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        // Only the field is stored here: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable is ever tracked, so this always reports
        // no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock, so that a setter running at the same
            // time sets its bit on the fresh value and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderDetailsBeanAssignEnterpriseName = null;
        OrderDetailsBean orderDetailsBean = this.mOrderDetailsBean;

        // The mask 0x5 combines the bean bit 0x1 and the invalidate bit 0x4. For example, after
        // only setOrderDetailsBean, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the name is read; a
        // null bean leaves the string null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderDetailsBean != null) {
                    // read orderDetailsBean.assignEnterpriseName
                    orderDetailsBeanAssignEnterpriseName = orderDetailsBean.getAssignEnterpriseName();
                }
        }
        // The views are written only under the same condition, so a pass with nothing pending
        // leaves their text untouched; a null string is passed to setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvAssignEnterpriseName, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvFuelOilCost, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvOrderContent, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvOtherCost, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvStayCost, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvSupplementaryCost, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvTolls, orderDetailsBeanAssignEnterpriseName);
            TextViewBindingAdapter.setText(this.tvWashCost, orderDetailsBeanAssignEnterpriseName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
