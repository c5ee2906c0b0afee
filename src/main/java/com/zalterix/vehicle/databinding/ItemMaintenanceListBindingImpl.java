/*
 * Binds one MaintenanceDataBean to the views of a maintenance list row. A caller sets the bean
 * through setVariable or setMaintenanceData, which sets a dirty bit and schedules a rebind.
 * executeBindings later copies and clears the dirty bits under the instance lock, then reads the
 * bean. It turns three codes into labels through StatusFormatter, puts empty strings or a fallback
 * in place of missing values, and writes the results into the views. mDirtyFlags is shared between
 * the setters, invalidateAll, hasPendingBindings and executeBindings, so every read and write of
 * it happens inside synchronized(this).
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.MaintenanceDataBean;
import com.zalterix.vehicle.view.BoldTextView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

import app.util.StatusFormatter;

public class ItemMaintenanceListBindingImpl extends ItemMaintenanceListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * setMaintenanceData sets bit 1 when a new bean arrives, and invalidateAll sets bit 2.
     * executeBindings ORs its branch bits into a local copy, never into this field.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Views that carry an id but no binding expression get a fixed slot here so mapBindings
        // can place them. Slots 9 to 11 are the last three of the 12-slot array built in the first
        // constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView82, 9);
        sparseIntArray.put(R.id.textView30, 10);
        sparseIntArray.put(R.id.textView26, 11);
    }

    public ItemMaintenanceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree and fills a 12-element array with one entry per
        // tagged or listed view. The second constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMaintenanceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes here must follow the parameter order of the ItemMaintenanceListBinding
        // constructor, or the wrong view is cast and construction fails. The 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[3], (BoldTextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (VehicleNumColorLayout) bindings[5], (TextView) bindings[1]);
        // All bits are set so the binding never reads as clean before invalidateAll below replaces
        // the value.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tags that mapBindings used to find these bound views. The three views listed
        // only in sViewsWithIds are not touched.
        constraintLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvBoldValue.setTag(null);
        this.tvCompany.setTag(null);
        this.tvAmount.setTag(null);
        this.tvRemark.setTag(null);
        this.tvMaintenanceVehicleNumber.setTag(null);
        this.tvMaintenanceVehicleNumberColor.setTag(null);
        this.tvOrderStatue.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Requests the first rebind so the views are filled even if no bean is ever set. With a
        // null bean every text becomes null or empty.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // makes executeBindings refresh every view and also run the setHideCarType(true) step.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from a setter or invalidateAll call until the next executeBindings
            // resets the field to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11 is accepted, the same id that setMaintenanceData reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (11 != variableId) {
            return false;
        }
        setMaintenanceData((MaintenanceDataBean) variable);
        return true;
    }

    @Override // com.zalterix.vehicle.databinding.ItemMaintenanceListBinding
    public void setMaintenanceData(@Nullable MaintenanceDataBean MaintenanceData) {
        // The field is written before the lock is taken, so the next binding pass reads whichever
        // bean was set last before it ran.
        this.mMaintenanceData = MaintenanceData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings instead of running it, so several sets in a row
        // lead to a single binding pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a set that arrives during the
            // pass marks the field again. That set then triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MaintenanceDataBean maintenanceDataBean = this.mMaintenanceData;
        // bit 1: the bean changed, bit 2: full rebind; higher bits record the branch each null check took
        long dataDirtyFlags = dirtyFlags & 3L;
        String maintenanceDataVehicleNum;
        String maintenanceDataMaintainServicerName;
        String maintenanceDataAgent;
        boolean maintenanceDataVehicleNumNull;
        String orderTypeLabel;
        String orderStatusLabel;
        boolean maintenanceDataMaintainServicerNameNull;
        String maintainTypeLabel;
        boolean maintenanceDataAgentNull;
        String maintenanceDataVehiclePlateColor;
        String maintenanceItemsText;
        // If neither bit 1 nor bit 2 is set, the bean is not read at all. The else branch then
        // leaves every value null or false, and no view is written.
        if (dataDirtyFlags != 0L) {
            String maintenanceDataOrderType;
            String maintenanceDataOrderStatusShow;
            String maintenanceDataMaintainType;
            if (maintenanceDataBean != null) {
                maintenanceDataVehicleNum = maintenanceDataBean.getVehicleNum();
                maintenanceDataOrderType = maintenanceDataBean.getOrderType();
                maintenanceDataOrderStatusShow = maintenanceDataBean.getOrderStatusShow();
                maintenanceDataVehiclePlateColor = maintenanceDataBean.getVehiclePlateColor();
                maintenanceDataMaintainServicerName = maintenanceDataBean.getMaintainServicerName();
                maintenanceDataMaintainType = maintenanceDataBean.getMaintainType();
                maintenanceDataAgent = maintenanceDataBean.getAgent();
            } else {
                maintenanceDataVehicleNum = null;
                maintenanceDataOrderType = null;
                maintenanceDataOrderStatusShow = null;
                maintenanceDataMaintainType = null;
                maintenanceDataVehiclePlateColor = null;
                maintenanceDataMaintainServicerName = null;
                maintenanceDataAgent = null;
            }
            if (maintenanceDataBean != null) {
                maintenanceDataBean.maintenanceItemsToString(maintenanceDataBean);
                // The text for tvRemark comes from the bean's own formatting of its items, with
                // the bean passed to itself as the argument.
                maintenanceItemsText = maintenanceDataBean.maintenanceItemsToString(maintenanceDataBean);
            } else {
                maintenanceItemsText = null;
            }
            maintenanceDataVehicleNumNull = maintenanceDataVehicleNum == null;
            // Three codes become display labels: order type for tvLabel, order status for
            // tvOrderStatue and maintain type for tvBoldValue. A null bean passes null codes into
            // all three lookups.
            StatusFormatter statusFormatterINSTANCE = StatusFormatter.INSTANCE;
            orderTypeLabel = statusFormatterINSTANCE.findLabelInZB(maintenanceDataOrderType);
            orderStatusLabel = statusFormatterINSTANCE.findLabelInY(maintenanceDataOrderStatusShow);
            maintenanceDataMaintainServicerNameNull = maintenanceDataMaintainServicerName == null;
            maintainTypeLabel = statusFormatterINSTANCE.findLabelInB(maintenanceDataMaintainType);
            maintenanceDataAgentNull = maintenanceDataAgent == null;
            // Bits 4/8 record whether the vehicle number was null, 256/512 the servicer name and
            // 64/128 the agent. Only bit 128 is read again below.
            if (dataDirtyFlags != 0L) {
                if (maintenanceDataVehicleNumNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (maintenanceDataMaintainServicerNameNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (maintenanceDataAgentNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            maintenanceDataVehicleNum = null;
            orderTypeLabel = null;
            maintainTypeLabel = null;
            orderStatusLabel = null;
            maintenanceDataAgentNull = false;
            maintenanceDataVehiclePlateColor = null;
            maintenanceDataMaintainServicerName = null;
            maintenanceDataAgent = null;
            maintenanceDataVehicleNumNull = false;
            maintenanceDataMaintainServicerNameNull = false;
            maintenanceItemsText = null;
        }
        String maintainServicerNameText;
        // A missing vehicle number or servicer name is shown as an empty string instead of null.
        // For example, a null servicer name sets bit 512 and tvCompany gets "".
        if ((dirtyFlags & 3) != 0) {
            if (maintenanceDataVehicleNumNull) {
                maintenanceDataVehicleNum = "";
            }
            maintainServicerNameText = maintenanceDataMaintainServicerNameNull ? "" : maintenanceDataMaintainServicerName;
        } else {
            maintenanceDataVehicleNum = null;
            maintainServicerNameText = null;
        }
        // The agent mobile is fetched only when the agent itself was null (bit 128), so
        // getAgentMobile is never called while an agent is present.
        long agentNullFlags = dirtyFlags & 128;
        String maintenanceDataAgentMobile;
        boolean maintenanceDataAgentMobileNull;
        if (agentNullFlags != 0) {
            if (maintenanceDataBean != null) {
                maintenanceDataAgentMobile = maintenanceDataBean.getAgentMobile();
            } else {
                maintenanceDataAgentMobile = null;
            }
            maintenanceDataAgentMobileNull = maintenanceDataAgentMobile == null;
            if (agentNullFlags != 0) {
                if (maintenanceDataAgentMobileNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            maintenanceDataAgentMobile = null;
            maintenanceDataAgentMobileNull = false;
        }
        // The fallback text is three spaces followed by the mobile, or just the three spaces when
        // the mobile is also null. For example, agent null with mobile "123" gives "   123".
        String agentMobileText = (dirtyFlags & 128) != 0
                ? "   " + (maintenanceDataAgentMobileNull ? "" : maintenanceDataAgentMobile)
                : null;
        long bindDirtyFlags = dirtyFlags & 3;
        // tvAmount shows the agent when it is present and the mobile fallback otherwise. For
        // example, agent "A1" is shown as "A1" no matter what the mobile is.
        String agentText = bindDirtyFlags != 0 ? (maintenanceDataAgentNull ? agentMobileText : maintenanceDataAgent) : null;
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, orderTypeLabel);
            TextViewBindingAdapter.setText(this.tvBoldValue, maintainTypeLabel);
            TextViewBindingAdapter.setText(this.tvCompany, maintainServicerNameText);
            TextViewBindingAdapter.setText(this.tvAmount, agentText);
            TextViewBindingAdapter.setText(this.tvRemark, maintenanceItemsText);
            TextViewBindingAdapter.setText(this.tvMaintenanceVehicleNumber, maintenanceDataVehicleNum);
            // The plate colour goes through the custom layout's own setter rather than a text
            // adapter.
            this.tvMaintenanceVehicleNumberColor.setPlateNumColor(maintenanceDataVehiclePlateColor);
            TextViewBindingAdapter.setText(this.tvOrderStatue, orderStatusLabel);
        }
        // This runs only on a full rebind (bit 2, from the constructor or invalidateAll). Setting
        // a new bean alone leaves the earlier hide state in place.
        if ((dirtyFlags & 2) != 0) {
            this.tvMaintenanceVehicleNumberColor.setHideCarType(true);
        }
    }
}
