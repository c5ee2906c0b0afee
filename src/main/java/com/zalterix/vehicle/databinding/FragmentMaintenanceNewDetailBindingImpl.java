/*
 * Resolves the detail layout's views once, then keeps them in step with two variables through a
 * bit mask of pending changes. Each setter stores its value, sets its bit in mDirtyFlags under the
 * instance lock and requests a rebind; executeBindings later takes and clears the mask and
 * refreshes only the view groups whose bits are set. Five text views are filled from the detail
 * record, some through StatusFormatter, while the title goes to the included title binding, which
 * is executed at the end of every pass. The constructor's call to invalidateAll replaces the
 * mask's initial value, so the first pass refreshes everything.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StatusFormatter;

public class FragmentMaintenanceNewDetailBindingImpl extends FragmentMaintenanceNewDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 slots match the size of the bindings array; slot 0, the root, contains
        // title_layout, whose binding is stored at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {6},
            new int[] {com.zalterix.vehicle.R.layout.title_layout});
        // Maps view ids to array indices 7 to 29; indices 1 to 5 are absent, and those five views
        // are the ones whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.maintenanceScrollView, 7);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cslFlowLayout, 8);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderFlowContent, 9);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderTypeKey, 10);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvOrderTypeValue, 11);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvApplyUnitKey, 12);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clSatisfactionRoot, 13);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSlA, 14);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvXcmyd, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.rlSatisfaction, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvSatisfactionText, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.ivSatisfactionIcon, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvViewSatisfactionInfo, 19);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineSatisfaction, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.groupLayout, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineEstimatedWbItems, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.estimatedWbItemView, 23);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineRealWbItems, 24);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.realWbItemView, 25);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.llApprovalComments, 26);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.etApprovalComments, 27);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.cvButtons, 28);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.bottomButtons, 29);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Index 2, the enterprise name text, has no field in the base class and is kept here so
     * executeBindings can set its text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentMaintenanceNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 30-entry array, using the two static
        // tables to place each view at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentMaintenanceNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included title binding, reported as local
        // field 0 to onFieldChange. The casts below must follow the base constructor's parameter
        // order; swapping two entries of the same type would still compile but wire the wrong
        // views.
        super(bindingComponent, root, 1
            , (com.zalterix.vehicle.view.buttons.YxtBottomButtonView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zalterix.vehicle.ui.recommend.maintenance.view.WbTotalItemsView) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.zalterix.vehicle.databinding.TitleLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.zalterix.vehicle.view.BoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        this.tvApplyPersonMobile.setTag(null);
        this.tvPersonName.setTag(null);
        this.tvPersonText.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single invalidate-all bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks tested in executeBindings, 0xa and 0xc, so the next
                // pass refreshes the record texts and the title.
                mDirtyFlags = 0x8L;
        }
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
        // The own mask can be empty while the included binding still has work, so both must be
        // checked.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 31 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (12 == variableId) {
            setMaintenanceDetails((com.zalterix.vehicle.model.bean.MaintenanceDetailsBean) variable);
        }
        else if (31 == variableId) {
            setTitle((com.zalterix.vehicle.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaintenanceDetails(@Nullable com.zalterix.vehicle.model.bean.MaintenanceDetailsBean MaintenanceDetails) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // record.
        this.mMaintenanceDetails = MaintenanceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding object that property 12 changed, then schedules the pass
        // that runs executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding observes with the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; other ids are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.zalterix.vehicle.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.zalterix.vehicle.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        // fieldId 0 is the library's id for a change to every property; returning true makes the
        // library request a rebind, and the set bit 0x1 keeps hasPendingBindings true until the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs after the clear
        // sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once into locals keeps the whole pass on one pair of values even if
        // a setter runs meanwhile.
        com.zalterix.vehicle.model.bean.MaintenanceDetailsBean maintenanceDetails = mMaintenanceDetails;
        com.zalterix.vehicle.model.bean.Title title = mTitle;
        java.lang.String applyEnterpriseNameText = null;
        java.lang.String orderStatusLabel = null;
        java.lang.String applyPersonMobileText = null;
        java.lang.String personLabelText = null;
        java.lang.String maintenanceDetailsOrderStatusShow = null;
        java.lang.String maintenanceDetailsApplyPersonName = null;
        java.lang.String maintenanceDetailsApplyPersonMobile = null;
        java.lang.String maintenanceDetailsApplyEnterpriseName = null;
        java.lang.String maintenanceDetailsOrderType = null;
        boolean maintenanceDetailsApplyEnterpriseNameNull = false;

        // 0xa is the record bit 0x2 plus the invalidate-all bit 0x8. For example, after only
        // setMaintenanceDetails the mask is 0x2, so 0x2 & 0xa is nonzero and this block runs,
        // while 0x2 & 0xc is zero and the title is not touched.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null record every extracted string stays null and is still passed to the
                // formatter calls below.
                if (maintenanceDetails != null) {
                    // read maintenanceDetails.orderStatusShow
                    maintenanceDetailsOrderStatusShow = maintenanceDetails.getOrderStatusShow();
                    // read maintenanceDetails.applyPersonName
                    maintenanceDetailsApplyPersonName = maintenanceDetails.getApplyPersonName();
                    // read maintenanceDetails.applyPersonMobile
                    maintenanceDetailsApplyPersonMobile = maintenanceDetails.getApplyPersonMobile();
                    // read maintenanceDetails.applyEnterpriseName
                    maintenanceDetailsApplyEnterpriseName = maintenanceDetails.getApplyEnterpriseName();
                    // read maintenanceDetails.orderType
                    maintenanceDetailsOrderType = maintenanceDetails.getOrderType();
                }

                orderStatusLabel = StatusFormatter.INSTANCE.findLabelInY(maintenanceDetailsOrderStatusShow);
                applyPersonMobileText = StatusFormatter.INSTANCE.formatPhone(maintenanceDetailsApplyPersonMobile);
                // read maintenanceDetails.applyEnterpriseName == null
                maintenanceDetailsApplyEnterpriseNameNull = (maintenanceDetailsApplyEnterpriseName) == (null);
                java.lang.String orderTypeLabel = StatusFormatter.INSTANCE.findLabelInZB(maintenanceDetailsOrderType);
            if ((dirtyFlags & 0xaL) != 0) {
                if(maintenanceDetailsApplyEnterpriseNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The label for tvPersonText is the formatted order type followed by a fixed
                // suffix.
                personLabelText = orderTypeLabel + "\u4eba\uff1a";
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Only null falls back to a dash; an empty enterprise name is not null and is
                // shown as empty text.
                applyEnterpriseNameText = ((maintenanceDetailsApplyEnterpriseNameNull) ? "-" : maintenanceDetailsApplyEnterpriseName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All five texts are written together whenever the record or invalidate-all bit is
            // set; TextViewBindingAdapter.setText leaves a view unchanged when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, applyEnterpriseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyPersonMobile, applyPersonMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, maintenanceDetailsApplyPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonText, personLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderStatusLabel);
        }
        // 0xc is the title bit 0x4 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs unconditionally, so changes pending inside the included binding are applied in the
        // same pass as this one's.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): maintenanceDetails
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): maintenanceDetails.applyEnterpriseName != null
        flag 5 (0x20L): maintenanceDetails.applyEnterpriseName == null
    flag mapping end*/
}
