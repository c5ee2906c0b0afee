/*
 * Implements the location binding, whose only data flow is the PositionDetail handed on to the
 * included vehicle-info binding in slot 1. The included binding is local field 0 and a contained
 * binding, so invalidateAll, hasPendingBindings and setLifecycleOwner all reach it too. Three flag
 * bits drive rebinding: 0x1 when the included binding reports a whole change, 0x2 when the
 * position detail is set, and 0x4 on invalidateAll. executeBindings forwards the detail only for
 * 0x2 or 0x4 and then always lets the included binding run its own pending work.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots. The single include sits inside slot 0, is named
        // custom_vehicle_info_layout, takes slot 1 and is inflated from that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"custom_vehicle_info_layout"}
            , new int[] {1}
            , new int[] {com.zalterix.vehicle.R.layout.custom_vehicle_info_layout});
        // Slots 2 to 26 are found by id. Some ids come from the app's R class and the rest from
        // the hainan R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.locationFragment, 3);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.cvSearchVehicle, 4);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etSearchVehicle, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivLocationDelete, 6);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvSearch, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.flBottomLayout, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.rlVehicleCount, 9);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivVehicleCount, 10);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountTotal, 11);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountTotalSmall, 12);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.rlVehicleCountOnline, 13);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivVehicleCountOnline, 14);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountOnline, 15);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountOnlineSmall, 16);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.rlVehicleCountOffline, 17);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivVehicleCountOffline, 18);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountOffline, 19);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvCountOfflineSmall, 20);
        sViewsWithIds.put(R.id.lineBottom, 21);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.flButtonBottom, 22);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.llButtonBottom, 23);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnRealTimeTracking, 24);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.lineAce, 25);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnHistoricalTrack, 26);
    }

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 27 matches the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, for the included binding. The arguments follow the
        // superclass order, so slot 26 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[22]
            , (com.zalterix.vehicle.databinding.CustomVehicleInfoLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[2]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers the included binding as contained in this one.
        setContainedBinding(this.includeLocationVehicleInfo);
        // Only the root's tag is cleared. The other views are reached by id.
        this.mlLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, replacing the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full refresh also covers the included layout.
        includeLocationVehicleInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here.
        if (includeLocationVehicleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the position detail. Other ids return false.
        if (35 == variableId) {
            setPositionDetail((com.zalterix.vehicle.model.bean.PositionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositionDetail(@Nullable com.zalterix.vehicle.model.bean.PositionDetail VehicleLocationDetailBean) {
        this.mPositionDetail = VehicleLocationDetailBean;
        synchronized(this) {
            // OR keeps a pending include bit or invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        includeLocationVehicleInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, and no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onIncludeFieldChange((com.zalterix.vehicle.databinding.CustomVehicleInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeFieldChange(com.zalterix.vehicle.databinding.CustomVehicleInfoLayoutBinding IncludeLocationVehicleInfo, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Sets the include bit and returns true, reporting that the change needs a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the included binding are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.PositionDetail positionDetail = mPositionDetail;

        // 0x6 is the detail bit or the invalidate bit. Flags of 0x1 alone give 0x1 & 0x6 = 0, so
        // an include change does not resend the detail.
        if ((dirtyFlags & 0x6L) != 0) {
                this.includeLocationVehicleInfo.setPositionDetail(positionDetail);
        }
        // Runs the included binding's pending work on every pass, whatever the flags.
        executeBindingsOn(includeLocationVehicleInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLocationVehicleInfo
        flag 1 (0x2L): positionDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
