/*
 * Concrete binding for view_order_vehicle_info. It locates each view that has an id once, hands
 * the views to ViewOrderVehicleInfoBinding, and keeps a dirty flag for the library's rebind cycle.
 * The static sViewsWithIds table maps each view id to a slot in the array that mapBindings fills
 * while walking the view tree; slot 0 holds the root LinearLayout, which has no entry in the
 * table. The two-argument constructor builds that array, and the three-argument constructor casts
 * its slots into the superclass fields. executeBindings applies no expressions, so the flag only
 * records that a rebind is pending, and the views keep whatever callers set on them.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

public class ViewOrderVehicleInfoBindingImpl extends ViewOrderVehicleInfoBinding  {

    /**
     * Null, so mapBindings resolves no included layouts and relies only on sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 56 of the bindings array, each slot used once.
     * The count of 57 passed to mapBindings covers these slots plus slot 0. Adding a view needs a
     * new unique slot here, a larger count and a matching cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.lineCar maps to slot 1, and the constructor casts bindings[1] to View for
        // the lineCar field.
        sViewsWithIds.put(R.id.lineCar, 1);
        sViewsWithIds.put(R.id.llVehiclesContainer, 2);
        sViewsWithIds.put(R.id.lineOrderCheckIn, 3);
        sViewsWithIds.put(R.id.flOrderCheckIn, 4);
        sViewsWithIds.put(R.id.flowStay, 5);
        sViewsWithIds.put(R.id.btnStayCheck, 6);
        sViewsWithIds.put(R.id.tvStayList, 7);
        sViewsWithIds.put(R.id.orderVehicleKeysInfoView, 8);
        sViewsWithIds.put(R.id.llOrderLayout, 9);
        sViewsWithIds.put(R.id.startMailText, 10);
        sViewsWithIds.put(R.id.startMailTextValue, 11);
        sViewsWithIds.put(R.id.orderLeftText, 12);
        sViewsWithIds.put(R.id.orderMails, 13);
        sViewsWithIds.put(R.id.llWriteOffMileage, 14);
        sViewsWithIds.put(R.id.tvWriteOffMileageKey, 15);
        sViewsWithIds.put(R.id.tvWriteOffMileageValue, 16);
        sViewsWithIds.put(R.id.startTimeText, 17);
        sViewsWithIds.put(R.id.tvDepartureTime, 18);
        sViewsWithIds.put(R.id.endTimeText, 19);
        sViewsWithIds.put(R.id.tvServiceTime, 20);
        sViewsWithIds.put(R.id.useCarTimeText, 21);
        sViewsWithIds.put(R.id.useTimeLength, 22);
        sViewsWithIds.put(R.id.tvAutoUseCarTime, 23);
        sViewsWithIds.put(R.id.llVehicleRemaining, 24);
        sViewsWithIds.put(R.id.tvVehicleRemainingKey, 25);
        sViewsWithIds.put(R.id.tvVehicleRemainingValue, 26);
        sViewsWithIds.put(R.id.tvVehicleRemainingHint, 27);
        sViewsWithIds.put(R.id.rlLimitFee, 28);
        sViewsWithIds.put(R.id.useLimitFeeText, 29);
        sViewsWithIds.put(R.id.tvLimitFee, 30);
        sViewsWithIds.put(R.id.rlOvertimeMil, 31);
        sViewsWithIds.put(R.id.useOvertimeMilText, 32);
        sViewsWithIds.put(R.id.tvOvertimeMil, 33);
        sViewsWithIds.put(R.id.rlOvertimeFee, 34);
        sViewsWithIds.put(R.id.useOvertimeFeeText, 35);
        sViewsWithIds.put(R.id.tvOvertimeFee, 36);
        sViewsWithIds.put(R.id.rlTrackMileage, 37);
        sViewsWithIds.put(R.id.carMailText, 38);
        sViewsWithIds.put(R.id.tvTrackMileage, 39);
        sViewsWithIds.put(R.id.llFuelConsumptionValue, 40);
        sViewsWithIds.put(R.id.ivFuelConsumptionHint, 41);
        sViewsWithIds.put(R.id.tvFuelConsumptionValue, 42);
        sViewsWithIds.put(R.id.llFuelConsumptionHint, 43);
        sViewsWithIds.put(R.id.tvCarFuelConsumption, 44);
        sViewsWithIds.put(R.id.tvCarFuelConsumptionFormula, 45);
        sViewsWithIds.put(R.id.rlLastTrack, 46);
        sViewsWithIds.put(R.id.mailTimeText, 47);
        sViewsWithIds.put(R.id.tvTrackUploadTime, 48);
        sViewsWithIds.put(R.id.keyTimeText, 49);
        sViewsWithIds.put(R.id.tvTakeKeyTime, 50);
        sViewsWithIds.put(R.id.tvTotalFree, 51);
        sViewsWithIds.put(R.id.tvFreeFormula, 52);
        sViewsWithIds.put(R.id.tvShowFeeDetails, 53);
        sViewsWithIds.put(R.id.rlOrderAnnex, 54);
        sViewsWithIds.put(R.id.tvOrderAnnexText, 55);
        sViewsWithIds.put(R.id.rlvOrderDetail, 56);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Walks the tree under root once, matching each view's id against sViewsWithIds to fill a
     * 57-entry array, then passes that array to the three-argument constructor.
     */
    public ViewOrderVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields, then casts each slot in the superclass's parameter order, which is
     * alphabetical by field name rather than by slot. The first argument, btnStayCheck, is slot 6,
     * and the second, carMailText, is slot 38. Any view whose type differs from its cast raises
     * ClassCastException here.
     */
    public ViewOrderVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[13]
            , (com.zalterix.vehicle.ui.order.customview.OrderVehicleKeysInfoView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.zalterix.vehicle.view.UnitTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // Slot 0 is the root; a root of any type other than LinearLayout makes this cast fail.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is stored separately by setRootTag.
        this.mboundView0.setTag(null);
        // Records this binding on root so that the library can return it later when asked for the
        // binding of that view.
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees a fully built object.
        // The field initializer's all-ones value is replaced here with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value makes hasPendingBindings return true, so only the flag being non-zero
        // matters. Every read and write of mDirtyFlags in this class happens under this object's
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the scheduled executeBindings clears the flag, and
        // again after each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields nothing is registered for change events, so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag is the entire rebind. hasPendingBindings then
        // stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
