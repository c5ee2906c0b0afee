/*
 * Resolves the check-in details views into an array, keeps a dirty bitmask, and copies fields from
 * the bound OrderCheckInBean into three text views. setCheckInBean sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under
 * the binding's lock before it reads the bean. Any bit set within mask 0x3 causes all three text
 * views to be rewritten, so both paths refresh the same views.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ActivityCheckInDetailsBindingImpl extends ActivityCheckInDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the tagged text views that receive expression values. Views reached
        // only by id take slots 4 to 12, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout4, 4);
        sViewsWithIds.put(R.id.flowDetails, 5);
        sViewsWithIds.put(R.id.tvLocationTitle, 6);
        sViewsWithIds.put(R.id.flowCheckInAddress, 7);
        sViewsWithIds.put(R.id.tvLocationTag, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 9);
        sViewsWithIds.put(R.id.tvCaptureTitle, 10);
        sViewsWithIds.put(R.id.rvImageList, 11);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.imageViewer, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCheckInDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root, three tagged text views, and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCheckInDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (com.zalterix.vehicle.view.RvImageViewer) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCheckInTime.setTag(null);
        this.tvCheckInType.setTag(null);
        // The tags on these views only served to find them during mapping, so they are cleared
        // once the views are held in fields.
        this.tvLocationAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full refresh bit and is kept separate from the 0x1 bean bit. Both
                // fall inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the same id that setCheckInBean announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller that no variable
        // here matched.
        if (2 == variableId) {
            setCheckInBean((com.zalterix.vehicle.model.bean.OrderCheckInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckInBean(@Nullable com.zalterix.vehicle.model.bean.OrderCheckInBean CheckInBean) {
        this.mCheckInBean = CheckInBean;
        // The bit is set under the same lock that executeBindings uses for its snapshot, so the
        // two cannot interleave and drop the bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first, and then a rebind is scheduled. The views update
        // on that later pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkInBeanCheckInAddress = null;
        java.lang.String checkInBeanCheckInTime = null;
        java.lang.String checkInTypeText = null;
        com.zalterix.vehicle.model.bean.OrderCheckInBean checkInBean = mCheckInBean;
        boolean isCheckIn = false;
        int checkInBeanCheckInType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, the locals keep their defaults: time and address stay null and
                // the type stays 0.
                if (checkInBean != null) {
                    // read checkInBean.checkInAddress
                    checkInBeanCheckInAddress = checkInBean.getCheckInAddress();
                    // read checkInBean.checkInType
                    checkInBeanCheckInType = checkInBean.getCheckInType();
                    // read checkInBean.checkInTime
                    checkInBeanCheckInTime = checkInBean.getCheckInTime();
                }

                // type 1 is a check-in, any other type a leave punch
                isCheckIn = checkInBeanCheckInType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isCheckIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, checkInType 1 gives isCheckIn true and selects the first string.
                // Type 0, type 2 or a null bean each selects the second string.
                checkInTypeText = ((isCheckIn) ? ("\u5165\u4f4f\u6253\u5361") : ("\u79bb\u5e97\u6253\u5361"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Time and address are passed on exactly as the bean returned them, null included,
            // with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInTime, checkInBeanCheckInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckInType, checkInTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationAddress, checkInBeanCheckInAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
