/*
 * Binds fragment_order_flow, which includes title_layout as a nested binding. Order details fill
 * three header texts, an adapter is placed on the flow list, and a Title is handed down to the
 * included binding. Each setter sets its own dirty bit (orderDetails 0x1, adapter 0x2, title 0x4)
 * and requests a rebind, with 0x8 marking a full pass. The nested title binding is tied to this
 * one: invalidation, pending checks and the lifecycle owner are forwarded to it, and its pending
 * work runs at the end of this binding's executeBindings.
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

import app.binding.RecyclerViewBindings;
import app.util.StatusFormatter;

/**
 * Maps the views of fragment_order_flow to the fields of FragmentOrderFlowBinding and keeps its variables.
 */
public class FragmentOrderFlowBindingImpl extends FragmentOrderFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 13 is reserved for the title_layout included under the root (index 0); with the
        // root in slot 0 and twelve ids in slots 1 to 12, the array needs 14 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {13}, new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderFlowLayout, 1);
        sViewsWithIds.put(R.id.orderItemList, 2);
        sViewsWithIds.put(R.id.spellingOrderNoList, 3);
        sViewsWithIds.put(R.id.orderInfo, 4);
        sViewsWithIds.put(R.id.orderInfoText, 5);
        sViewsWithIds.put(R.id.orderNoKey, 6);
        sViewsWithIds.put(R.id.orderNoValue, 7);
        sViewsWithIds.put(R.id.orderPerson, 8);
        sViewsWithIds.put(R.id.orderPersonText, 9);
        sViewsWithIds.put(R.id.orderPhone, 10);
        sViewsWithIds.put(R.id.orderSubmitTime, 11);
        sViewsWithIds.put(R.id.spellingNumberKey, 12);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentOrderFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalterix.vehicle.databinding.TitleLayoutBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.titleLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the first pass also runs the title layout's own
        // bindings.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The orderDetailsBean id routes to setOrderDetails; any id other than these three returns
        // false.
        if (BR.orderDetailsBean == variableId) {
            setOrderDetails((com.zalterix.vehicle.model.bean.OrderDetailsBean) variable);
        }
        else if (BR.orderFlowAdapter == variableId) {
            setOrderFlowAdapter((com.zalterix.vehicle.adapter.OrderFlowAdapter) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.zalterix.vehicle.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetails) {
        this.orderDetails = orderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetailsBean);
        super.requestRebind();
    }

    @Override
    public void setOrderFlowAdapter(@Nullable com.zalterix.vehicle.adapter.OrderFlowAdapter orderFlowAdapter) {
        this.orderFlowAdapter = orderFlowAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderFlowAdapter);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works with the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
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
        // Read into a local so every use in this pass sees one instance; with a null bean the
        // three texts keep their previous values.
        com.zalterix.vehicle.model.bean.OrderDetailsBean orderDetails = this.orderDetails;
        // 0x9 is orderDetails or a full rebind: the order's type and unit, the applicant and the
        // submit time (the fragment writes the contact number itself).
        if ((dirtyFlags & 0x9L) != 0 && orderDetails != null) {
            // Joins the type label StatusFormatter finds for getOrderType() and the applying
            // unit's name with a hyphen, so label L and name U show as L-U.
            TextViewBindingAdapter.setText(this.orderInfo, StatusFormatter.INSTANCE.findDispatchOrderTypeLabel(orderDetails.getOrderType()) + "-" + orderDetails.getApplyEnterpriseName());
            TextViewBindingAdapter.setText(this.orderPerson, orderDetails.getApplyPersonName());
            TextViewBindingAdapter.setText(this.orderSubmitTime, orderDetails.getCrtTime());
        }
        // 0xa is the adapter or a full rebind; the list lists the order's flow steps.
        if ((dirtyFlags & 0xaL) != 0) {
            // Unlike the details block this runs without a null check, so the current
            // orderFlowAdapter, null or not, is handed over.
            RecyclerViewBindings.setRecyclerAdapter(this.orderItemList, orderFlowAdapter);
        }
        // 0xc is title or a full rebind; the title goes to the included binding, which applies it
        // in its own pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the child's pending bindings last, so the title set just above reaches its views
        // within this same call.
        executeBindingsOn(titleLayout);
    }
}
