/*
 * Binds the order-filter layout's views without any variables. A static table sends each view id
 * to a slot, and mapBindings fills a 64-slot array from the inflated tree. The constructor passes
 * those slots to the base class as typed fields and keeps slot 0 as the root ConstraintLayout.
 * Rebind state is a single dirty bit: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

public class ViewCusOrderFilterBindingImpl extends ViewCusOrderFilterBinding {

    /**
     * A null value tells mapBindings that no included layouts need their own nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines take slots 1 and 2, and the constructor casts both of them to
        // Guideline.
        sViewsWithIds.put(R.id.glLeft, 1);
        sViewsWithIds.put(R.id.glRight, 2);
        sViewsWithIds.put(R.id.tvTitleOrderNo, 3);
        sViewsWithIds.put(R.id.etOrderNo, 4);
        sViewsWithIds.put(R.id.tvTitleAssociationOrderNo, 5);
        sViewsWithIds.put(R.id.etAssociationOrderNo, 6);
        sViewsWithIds.put(R.id.tvTitleContactPerson, 7);
        sViewsWithIds.put(R.id.etContactPerson, 8);
        sViewsWithIds.put(R.id.tvTitleUseCarUnit, 9);
        sViewsWithIds.put(R.id.etUseCarUnit, 10);
        sViewsWithIds.put(R.id.tvTitleLeasingCompany, 11);
        sViewsWithIds.put(R.id.etLeasingCompany, 12);
        sViewsWithIds.put(R.id.splitLineA, 13);
        sViewsWithIds.put(R.id.tvTitleTravelTime, 14);
        sViewsWithIds.put(R.id.tvTravelStartTime, 15);
        // barTravelTime goes into slot 16, which the constructor passes second, typed only as
        // View.
        sViewsWithIds.put(R.id.barTravelTime, 16);
        sViewsWithIds.put(R.id.tvTravelEndTime, 17);
        sViewsWithIds.put(R.id.splitLineB, 18);
        sViewsWithIds.put(R.id.tvTitleOrderMark, 19);
        sViewsWithIds.put(R.id.tvAbnormalOrders, 20);
        sViewsWithIds.put(R.id.splitLineOrderMark, 21);
        sViewsWithIds.put(R.id.tvTitleAppendix, 22);
        sViewsWithIds.put(R.id.tvAppendixHas, 23);
        sViewsWithIds.put(R.id.tvAppendixNothing, 24);
        sViewsWithIds.put(R.id.splitLineC, 25);
        sViewsWithIds.put(R.id.tvTitleCarType, 26);
        sViewsWithIds.put(R.id.ivExpandCarType, 27);
        sViewsWithIds.put(R.id.tvCarType0, 28);
        sViewsWithIds.put(R.id.tvCarType1, 29);
        // rvUseCarType takes slot 30 and is cast to RecyclerView, next to the rvOrderSource list
        // in slot 56.
        sViewsWithIds.put(R.id.rvUseCarType, 30);
        sViewsWithIds.put(R.id.splitLineD, 31);
        sViewsWithIds.put(R.id.tvTitleCarPlateNumber, 32);
        sViewsWithIds.put(R.id.etCarPlateNumber, 33);
        sViewsWithIds.put(R.id.splitLineE, 34);
        sViewsWithIds.put(R.id.tvTitleApplyTime, 35);
        sViewsWithIds.put(R.id.tvApplyStartTime, 36);
        sViewsWithIds.put(R.id.barApplyTime, 37);
        sViewsWithIds.put(R.id.tvApplyEndTime, 38);
        sViewsWithIds.put(R.id.splitLineF, 39);
        sViewsWithIds.put(R.id.tvTitleAssignCarUnit, 40);
        sViewsWithIds.put(R.id.etAssignCarUnit, 41);
        sViewsWithIds.put(R.id.splitLineG, 42);
        sViewsWithIds.put(R.id.tvTitleAssignWay, 43);
        sViewsWithIds.put(R.id.tvAssignWayManual, 44);
        sViewsWithIds.put(R.id.tvAssignWayAutomatic, 45);
        sViewsWithIds.put(R.id.splitLineH, 46);
        sViewsWithIds.put(R.id.tvTitleDriver, 47);
        // This is the only id taken from the hainan R class; the rest come from com.zalterix.vehicle.R.
        // It must still differ from every other id in the table, or it replaces that entry.
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etDriver, 48);
        sViewsWithIds.put(R.id.splitLineI, 49);
        sViewsWithIds.put(R.id.tvTitleApplyPersonName, 50);
        sViewsWithIds.put(R.id.etApplyPersonName, 51);
        sViewsWithIds.put(R.id.tvTitleApplyPersonMobile, 52);
        sViewsWithIds.put(R.id.etApplyMobile, 53);
        sViewsWithIds.put(R.id.splitLineJ, 54);
        sViewsWithIds.put(R.id.tvOrderSourceTitle, 55);
        sViewsWithIds.put(R.id.rvOrderSource, 56);
        sViewsWithIds.put(R.id.lineOrderSource, 57);
        sViewsWithIds.put(R.id.tvTitleSocialLeasingServiceUnits, 58);
        sViewsWithIds.put(R.id.etSocialLeasingServiceUnits, 59);
        sViewsWithIds.put(R.id.splitLineK, 60);
        sViewsWithIds.put(R.id.llBottom, 61);
        sViewsWithIds.put(R.id.btnReset, 62);
        // btnOk holds the highest slot, 63. A new view would need slot 64, and the size passed to
        // mapBindings would have to grow to 65.
        sViewsWithIds.put(R.id.btnOk, 63);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the tree under root and returns the filled 64-slot array, which the
     * three-argument constructor unpacks.
     */
    public ViewCusOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[k] is cast to the widget type that the base constructor expects at that
     * position. The argument order follows the base parameter list, not slot numbers. For example,
     * etDriver is put at 48 and bindings[48] is the eleventh view argument, a ClearEditText. If a
     * view's real type differs from its cast, construction throws ClassCastException.
     */
    public ViewCusOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatButton) bindings[62]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[53]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[51]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[41]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[6]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[33]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[8]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[48]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[12]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[4]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[59]
            , (com.zalterix.vehicle.view.ClearEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The root has no entry in sViewsWithIds; mapBindings places it in slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // This runs last, so the first rebind is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately. It
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. So the state stays pending from construction
            // until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and object and stores nothing, because the binding has no
        // variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to write into views, so clearing the flag is the whole job.
        // hasPendingBindings returns false after this until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
