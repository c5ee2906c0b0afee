/*
 * Concrete binding that turns a VehicleAlarm into the alarm item's display. It shows the plate
 * number, enterprise and time, a status label chosen by handleStatus, a remark hidden when empty,
 * the plate colour, and a state text hidden when empty. setAlarm sets flag 0x1 and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the flags, reads the alarm once and writes every
 * view. A full invalidation also applies the one constant setting, hiding the car type on the
 * plate layout.
 */
package com.zalterix.vehicle.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVehicleAlarmLayoutBindingImpl extends ItemVehicleAlarmLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven child views are found by the binding tags on views with
        // expressions, and mapBindings places them at slots 1 to 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleAlarmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemVehicleAlarmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are plateNo 1, vehicleNumColor 2, vehicleState 3, remark 4, enterpriseName 5,
        // alarmTime 6 and alarmStatus 7. The parent's parameter order differs, so each cast names
        // its slot explicitly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were needed only to locate the views during mapping; each is reset to null
        // afterwards.
        this.plateNo.setTag(null);
        this.enterpriseName.setTag(null);
        this.alarmTime.setTag(null);
        this.alarmStatus.setTag(null);
        this.remark.setTag(null);
        this.vehicleNumColor.setTag(null);
        this.vehicleState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 both forces the alarm-driven views to refresh and enables the constant
                // setHideCarType step; assigning it also replaces the initial all-ones value.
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
        // Id 9 routes to setAlarm; any other id returns false and changes nothing.
        if (9 == variableId) {
            setAlarm((com.zalterix.vehicle.model.bean.VehicleAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.zalterix.vehicle.model.bean.VehicleAlarm alarm) {
        this.mAlarm = alarm;
        synchronized(this) {
            // Bit 0x1 alone refreshes the alarm views but skips setHideCarType, which keeps
            // whatever the last full invalidation applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing in one locked step means a setAlarm made during this pass sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;mDirtyFlags = 0;
        }
        com.zalterix.vehicle.model.bean.VehicleAlarm alarm = mAlarm;
        java.lang.String alarmEnterpriseName = null;
        java.lang.String alarmPlateColor = null;
        java.lang.String alarmTranslationType = null;
        java.lang.String alarmAlarmTime = null;
        java.lang.String alarmPlateNo = null;
        java.lang.String alarmVehicleAlarmRemark = null;
        boolean stringIsEmptyAlarmTranslationType = false;
        boolean alarmHandleStatus = false;
        java.lang.String alarmStatus = null;
        boolean stringIsEmptyAlarmVehicleAlarmRemark = false;
        boolean alarmVehicleAlarmRemarkIsNull = false;
        int remarkVISIBLERemarkGONE = 0;
        int vehicleStateVISIBLEVehicleStateGONEstringIsEmptyAlarmTranslationType = 0;
        java.lang.String alarmVehicleAlarmRemarkText = null;

        // Runs for a new alarm or a full invalidation. With a null alarm every string stays null
        // and handleStatus stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alarm != null) {
                    // read alarm.plateColor
                    alarmPlateColor = alarm.getPlateColor();
                    // read alarm.translationType
                    alarmTranslationType = alarm.translationType();
                    // read alarm.alarmTime
                    alarmAlarmTime = alarm.getAlarmTime();
                    // read alarm.plateNo
                    alarmPlateNo = alarm.getPlateNo();
                    // read alarm.vehicleAlarmRemark
                    alarmVehicleAlarmRemark = alarm.getVehicleAlarmRemark();
                    // read alarm.handleStatus
                    alarmHandleStatus = alarm.getHandleStatus();
                    // read alarm.enterpriseName
                    alarmEnterpriseName = alarm.getEnterpriseName();
                }
            // Records the chosen branch using the bit meanings in the flag mapping. These bits are
            // written only to this call's local copy, never to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(alarmHandleStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null translationType leaves the empty test false, so the state view stays
                // visible; only a non-null empty string hides it.
                if (alarmTranslationType != null) {
                    // read alarm.translationType.isEmpty()
                    stringIsEmptyAlarmTranslationType = alarmTranslationType.isEmpty();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringIsEmptyAlarmTranslationType) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(alarm.vehicleAlarmRemark)
                stringIsEmptyAlarmVehicleAlarmRemark = TextUtils.isEmpty(alarmVehicleAlarmRemark);
                // read (alarm.vehicleAlarmRemark) == (null)
                alarmVehicleAlarmRemarkIsNull = (alarmVehicleAlarmRemark == null);

                // The status label is one of two fixed strings chosen by handleStatus; a null
                // alarm counts as not handled and gets the second.
                if (alarmHandleStatus) {
                    alarmStatus = "\u5df2\u5904\u7406";
                } else {
                    alarmStatus = "\u672a\u5904\u7406";
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringIsEmptyAlarmVehicleAlarmRemark) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(alarmVehicleAlarmRemarkIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, translationType "" gives GONE, while null or any non-empty text
                // gives VISIBLE.
                if (stringIsEmptyAlarmTranslationType) {
                    vehicleStateVISIBLEVehicleStateGONEstringIsEmptyAlarmTranslationType = View.GONE;
                } else {
                    vehicleStateVISIBLEVehicleStateGONEstringIsEmptyAlarmTranslationType = View.VISIBLE;
                }

                // TextUtils.isEmpty treats null and "" alike, so a remark of either kind hides the
                // remark view, and any other text shows it.
                if (stringIsEmptyAlarmVehicleAlarmRemark) {
                    remarkVISIBLERemarkGONE = View.GONE;
                } else {
                    remarkVISIBLERemarkGONE = View.VISIBLE;
                }
        }
        // Uses the same 0x3 condition as the block above, so it always sees the null test computed
        // for the current alarm.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing remark is shown as an empty text
            alarmVehicleAlarmRemarkText = alarmVehicleAlarmRemarkIsNull ? "" : alarmVehicleAlarmRemark;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNo, alarmPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseName, alarmEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTime, alarmAlarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmStatus, alarmStatus);
            // Visibility is set before the text. A null or empty remark is both hidden and given
            // "", so the hidden view keeps no text from a previous alarm.
            this.remark.setVisibility(remarkVISIBLERemarkGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, alarmVehicleAlarmRemarkText);
            // The plate colour goes to the custom layout's own setter rather than a text adapter;
            // a null alarm passes null through.
            this.vehicleNumColor.setPlateNumColor(alarmPlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleState, alarmTranslationType);
            this.vehicleState.setVisibility(vehicleStateVISIBLEVehicleStateGONEstringIsEmptyAlarmTranslationType);
        }
        // Only a full invalidation reaches this step. The constructor's invalidateAll therefore
        // applies it, and plain setAlarm calls skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.vehicleNumColor.setHideCarType(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): null
        flag 2 (0x4L): (alarm.vehicleAlarmRemark) != (null)
        flag 3 (0x8L): (alarm.vehicleAlarmRemark) == (null)
        flag 4 (0x10L): !TextUtils.isEmpty(alarm.vehicleAlarmRemark)
        flag 5 (0x20L): TextUtils.isEmpty(alarm.vehicleAlarmRemark)
        flag 6 (0x40L): !alarm.handleStatus
        flag 7 (0x80L): alarm.handleStatus
        flag 8 (0x100L): !alarm.translationType.isEmpty()
        flag 9 (0x200L): alarm.translationType.isEmpty()
    flag mapping end*/
}
