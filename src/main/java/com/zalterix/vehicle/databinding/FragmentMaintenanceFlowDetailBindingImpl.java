/*
 * Implements the flow-detail binding by mapping the inflated views into a twelve-slot array,
 * tracking which variables changed in a bit set, and pushing only changed values into the views
 * when bindings run. Each setter stores its variable, ORs its own bit into mDirtyFlags under the
 * instance lock, notifies its property id and requests a rebind, while invalidateAll sets the one
 * bit that every update mask contains. executeBindings snapshots and clears the flags, then tests
 * a mask per target. Details fill five text views through StatusFormatter, the adapter goes to the
 * RecyclerView, the title goes to the included title binding, and the click listener goes to the
 * submit-time view.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.MaintenanceDetailsBean;
import com.zalterix.vehicle.model.bean.Title;

import app.util.StatusFormatter;

import app.binding.RecyclerViewBindings;

public class FragmentMaintenanceFlowDetailBindingImpl extends FragmentMaintenanceFlowDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: index 0 is the root, 1 to 7 are views bound by expressions, 8 is the
        // included title layout, and 9 to 11 are views referenced only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title_layout include sits inside the view at index 0 and is stored at slot 8, which
        // the constructor casts to TitleLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{8}, new int[]{R.layout.title_layout});
        // Views with ids but no expressions are looked up by id and placed in slots 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cslOrderFlow, 9);
        sViewsWithIds.put(R.id.tvMaintenanceOrderStatus, 10);
        sViewsWithIds.put(R.id.tvMaintenanceOrderInfoText, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaintenanceNo;

    /**
     * mapBindings walks root and fills the array described by sIncludes and sViewsWithIds before
     * the array constructor casts each slot.
     */
    public FragmentMaintenanceFlowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMaintenanceFlowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included titleLayout is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zalterix.vehicle.databinding.TitleLayoutBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on bound views removes the layout markers used by mapBindings once the
        // views have been captured.
        this.rootLayout.setTag(null);
        this.tvMaintenanceNo = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvMaintenanceNo.setTag(null);
        this.rcyMaintenanceItem.setTag(null);
        // Registers the included binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.titleLayout);
        this.tvMaintenanceOrderInfo.setTag(null);
        this.tvMaintenanceOrderPerson.setTag(null);
        this.tvMaintenanceOrderPhone.setTag(null);
        this.tvMaintenanceOrderSubmitTime.setTag(null);
        this.tvOrderPersonText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, so the views receive their
        // initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask that executeBindings tests, so the next pass
                // refreshes all targets.
                mDirtyFlags = 0x20L;
        }
        // The included title binding is invalidated as well, because its own dirty state is
        // tracked separately.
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
        // Pending work in the included title binding counts as pending here, even when this
        // binding's own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 15 goes to the click listener, 12 to details, 31 to title and 1
     * to adapter; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setDetails((MaintenanceDetailsBean) variable);
        }
        else if (31 == variableId) {
            setTitle((Title) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.adapter.MaintenanceFlowAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: setting only the click listener leaves flags at 0x2, so on the next pass
            // only the 0x22 mask matches and only the submit-time click listener is reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDetails(@Nullable com.zalterix.vehicle.model.bean.MaintenanceDetailsBean Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.zalterix.vehicle.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.adapter.MaintenanceFlowAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included binding observes the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((com.zalterix.vehicle.databinding.TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the included binding sets bit 0x1 and returns true, reporting the change as
     * handled.
     */
    public final boolean onTitleLayoutChanged(com.zalterix.vehicle.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed together under the lock, so a setter that runs during the
            // pass sets fresh bits for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.zalterix.vehicle.model.bean.MaintenanceDetailsBean details = mDetails;
        com.zalterix.vehicle.model.bean.Title title = mTitle;
        com.zalterix.vehicle.adapter.MaintenanceFlowAdapter adapter = mAdapter;
        String maintainNo = null;
        String applyPersonName = null;
        String phoneText = null;
        String maintainTypeText = null;
        String orderPersonText = null;

        // 0x24 means details changed or everything was invalidated; the derived strings are
        // computed only in that case.
        if ((dirtyFlags & 0x24L) != 0) {
                String applyPersonMobile = null;
                String maintainType = null;
                String orderType = null;

                // With null details, all five source strings stay null, and the formatter calls
                // below still run with null arguments.
                if (details != null) {
                    applyPersonMobile = details.getApplyPersonMobile();
                    maintainNo = details.getMaintainNo();
                    applyPersonName = details.getApplyPersonName();
                    maintainType = details.getMaintainType();
                    orderType = details.getOrderType();
                }

                phoneText = StatusFormatter.INSTANCE.formatPhone(applyPersonMobile);
                maintainTypeText = StatusFormatter.INSTANCE.findLabelInB(maintainType);
                // The order-type label has a fixed one-character suffix appended; the string
                // concatenation runs on whatever findLabelInZB returns.
                orderPersonText = StatusFormatter.INSTANCE.findLabelInZB(orderType) + "\u4eba";
        }

        // Same 0x24 test as the computation above, so the five text views receive values computed
        // in this same pass.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceNo, maintainNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceOrderInfo, maintainTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceOrderPerson, applyPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaintenanceOrderPhone, phoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPersonText, orderPersonText);
        }
        // 0x30 covers an adapter change (0x10) or invalidate-all (0x20); a details-only change
        // (0x4) skips this step.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.rcyMaintenanceItem, adapter);
        }
        // 0x28 pairs the title bit 0x8 with invalidate-all.
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvMaintenanceOrderSubmitTime.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work synchronously after this binding's own updates.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): details
        flag 3 (0x8L): title
        flag 4 (0x10L): adapter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
