/*
 * Fills the personnel section from an OrderDetailsBean. setOrderDetails stores the bean, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then writes the leader's name and post name
 * into two text views and hides the post name when it is empty. invalidateAll uses bit 0x2 so the
 * first pass runs even with no bean, and both bits are tested through the mask 0x3. The other
 * views are only captured as fields for code that holds the binding.
 */
package com.zalterix.vehicle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;

public class ViewOrderPersonnelInfoBindingImpl extends ViewOrderPersonnelInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 go to the root and the two text views written by executeBindings; the views
        // with ids but no expressions fill slots 3 to 10 of the 11-entry array.
        sViewsWithIds.put(R.id.rlContactPerson, 3);
        sViewsWithIds.put(R.id.tvContactPerson, 4);
        sViewsWithIds.put(R.id.tvOrderPersonName, 5);
        sViewsWithIds.put(R.id.tvOrderPersonMobile, 6);
        sViewsWithIds.put(R.id.rlLeader, 7);
        sViewsWithIds.put(R.id.tvLeaderText, 8);
        sViewsWithIds.put(R.id.llRiderContainerLayout, 9);
        sViewsWithIds.put(R.id.llRiderContainer, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ViewOrderPersonnelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewOrderPersonnelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the indices must line up with the superclass parameter
        // order, so that, for example, slot 1 feeds tvLeader and slot 2 feeds tvLeaderTextTwo.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound text views carried binding tags, so only their tags are
        // cleared.
        this.tvLeader.setTag(null);
        this.tvLeaderTextTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bit 0x1, but 0x2 alone still passes the 0x3 mask, so
                // the bean is re-read either way.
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
        // 19 is the same property id passed to notifyPropertyChanged; any other id returns false
        // without storing anything.
        if (19 == variableId) {
            setOrderDetails((OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetailsBean OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            // The bit is set under the lock before requestRebind so the scheduled pass picks up
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that arrives during a pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String orderDetailsApplyLeaderName = null;
        boolean orderDetailsApplyLeaderNameIsNull = false;
        String orderDetailsLeaderPostName = null;
        int leaderPostNameVisibility = 0;
        OrderDetailsBean orderDetails = mOrderDetails;
        String leaderText = null;
        boolean orderDetailsLeaderPostNameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, which the later steps turn into an empty
                // leader text and a hidden post name.
                if (orderDetails != null) {
                    // read orderDetails.applyLeaderName
                    orderDetailsApplyLeaderName = orderDetails.getApplyLeaderName();
                    // read orderDetails.leaderPostName
                    orderDetailsLeaderPostName = orderDetails.getLeaderPostName();
                }


                // Worked cases: a leader name "Lead" is shown as it is and a null name becomes "";
                // a post name that is null or "" gives GONE, while "Supervisor" gives VISIBLE with
                // that text.
                orderDetailsApplyLeaderNameIsNull = orderDetailsApplyLeaderName == null;
                // read TextUtils.isEmpty(orderDetails.leaderPostName)
                orderDetailsLeaderPostNameIsEmpty = TextUtils.isEmpty(orderDetailsLeaderPostName);
            // These bits change only the local copy of the flags, recording which branch of each
            // conditional applies; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailsApplyLeaderNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailsLeaderPostNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // hide the post name when it is empty
                leaderPostNameVisibility = ((orderDetailsLeaderPostNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to an empty text when there is no leader name
                leaderText = ((orderDetailsApplyLeaderNameIsNull) ? ("") : (orderDetailsApplyLeaderName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The post name is written even when it is hidden, so a null or empty value clears
            // stale text as the view goes GONE.
            TextViewBindingAdapter.setText(this.tvLeader, leaderText);
            TextViewBindingAdapter.setText(this.tvLeaderTextTwo, orderDetailsLeaderPostName);
            this.tvLeaderTextTwo.setVisibility(leaderPostNameVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
