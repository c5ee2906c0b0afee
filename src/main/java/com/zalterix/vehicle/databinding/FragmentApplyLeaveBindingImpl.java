/*
 * Binds the leave-application layout to an ApplyLeaveViewModel, two adapters and a row click
 * listener, and sends the commit button's click back to the view model. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. The view
 * model's hint ObservableBoolean is registered in slot 0, so its changes come back through
 * onFieldChange as bit 0x1. The included row layout, mboundView10, gets its row data and adapter
 * from here and then runs its own bindings at the end of each pass.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindings;
import app.listener.BindingClickListener;
import app.listener.BindingClickListener.ClickCallback;
import app.form.RowBindingAdapters;
import app.ui.callback.BaseViewClickListener;
import app.cardholder.RowGroup;
import app.cardholder.RowSetting;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.base.BaseBindAdapter;
import com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel;

public class FragmentApplyLeaveBindingImpl extends FragmentApplyLeaveBinding implements ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; view slot 1 holds the included row_out_rang_layout, whose
        // binding is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[]{"row_out_rang_layout"},
            new int[]{10},
            new int[]{R.layout.row_out_rang_layout});
        // Views that have ids but no expressions still get slots (11 and 12), so the constructor
        // can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.view13, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.zalterix.vehicle.databinding.RowOutRangLayoutBinding mboundView10;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 hint observable, 0x2 row click listener, 0x4 process adapter, 0x10 view model,
     * 0x20 range adapter, 0x40 full rebind. The field starts with every bit set, but the
     * constructor's invalidateAll narrows it to 0x40, which every mask in executeBindings
     * includes.
     */
    public long mDirtyFlags = -1L;

    public FragmentApplyLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentApplyLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the hint ObservableBoolean
        // registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.zalterix.dynamicui.weiget.RowView) bindings[5]
            , (com.zalterix.dynamicui.weiget.RowView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zalterix.dynamicui.weiget.RowGroupLayout) bindings[3]
            , (com.zalterix.dynamicui.weiget.RowView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag was needed by mapBindings to find this view, and it is cleared once the
        // reference is held.
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zalterix.vehicle.databinding.RowOutRangLayoutBinding) bindings[10];
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.mboundView10);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.btnLeaveCommit.setTag(null);
        this.carReasonColumn.setTag(null);
        this.leaveTypeRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processRecyclerView.setTag(null);
        this.rowGroupLayout.setTag(null);
        this.rowLeaveDays.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x40 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, since its row data and adapter are set from
        // this binding.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as well, so a caller waiting for idle bindings
        // sees both layouts.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each known variable id to its typed setter; any other id changes nothing and
        // returns false. A value of the wrong type for a matched id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewClickListener((BaseViewClickListener<BaseView>) variable);
        }
        else if (1 == variableId) {
            setProcessAdapter((BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel) variable);
        }
        else if (23 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClickListener(@Nullable BaseViewClickListener<BaseView> RowClick) {
        this.viewClickListener = RowClick;
        synchronized(this) {
            // Bit 0x2 falls only in masks 0x52 and 0x53, so a new listener rebinds the leave type,
            // leave reason and form group rows, but not the range or days rows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setProcessAdapter(@Nullable BaseBindAdapter Adapter) {
        this.processAdapter = Adapter;
        synchronized(this) {
            // Only mask 0x44 contains 0x4, so the new adapter reaches the process RecyclerView and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x50, 0x51 and 0x52, so a new view model refetches every row and
            // re-registers the hint observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseBindAdapter RangeAdapter) {
        this.adapter = RangeAdapter;
        synchronized(this) {
            // 0x20 reaches only mask 0x60, which hands the adapter to the included layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so lifecycle-aware values it observes follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableHint((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnableHint(androidx.databinding.ObservableBoolean ViewModelEnableProcessHint, int fieldId) {
        // field id 0 means any property of the observable changed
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
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and triggers a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass uses one consistent set of
        // values.
        BaseViewClickListener<BaseView> rowClick = this.viewClickListener;
        BaseBindAdapter adapter = this.processAdapter;
        ApplyLeaveViewModel viewModel = this.viewModel;
        BaseBindAdapter rangeAdapter = this.adapter;
        RowGroup leaveForm = null;
        RowSetting leaveTypeRow = null;
        RowSetting leaveReasonRow = null;
        RowSetting rangeRow = null;
        RowSetting leaveDaysRow = null;
        ObservableBoolean viewModelEnableProcessHint = null;
        boolean enableProcessHint = false;
        int hintVisibility = 0;
        int cardBackgroundColor = 0;

        // 0x53 is the union of the three inner masks, so the view model is read only when one of
        // them can match. For example, after only setAdapter (0x20), 0x20 & 0x53 is 0 and nothing
        // is fetched.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                // A null view model leaves the rows null, and those nulls are still passed to the
                // binders below.
                if (viewModel != null) {
                    leaveForm = viewModel.getLeaveForm();
                    leaveTypeRow = viewModel.getLeaveType();
                    leaveReasonRow = viewModel.getLeaveReason();
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (viewModel != null) {
                    rangeRow = viewModel.getRangeRow();
                    leaveDaysRow = viewModel.getLeaveDays();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelEnableProcessHint = viewModel.getEnableProcessHint();
                }
                // Points slot 0 at the current observable and replaces any earlier one. With null
                // it only drops the old listener, and enableProcessHint stays false.
                updateRegistration(0, viewModelEnableProcessHint);
                if (viewModelEnableProcessHint != null) {
                    enableProcessHint = viewModelEnableProcessHint.get();
                }
                if (enableProcessHint) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                // Hint enabled: text visible and card transparent. Hint disabled or observable
                // missing: text gone and card white.
                hintVisibility = enableProcessHint ? View.VISIBLE : View.GONE;
                cardBackgroundColor = enableProcessHint
                        ? getColorFromResource(mboundView6, android.R.color.transparent)
                        : getColorFromResource(mboundView6, R.color.colorWhite);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind (0x40).
            this.btnLeaveCommit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            RowBindingAdapters.bindRowData(this.carReasonColumn, leaveReasonRow, rowClick);
            RowBindingAdapters.bindRowData(this.leaveTypeRow, leaveTypeRow, rowClick);
            RowBindingAdapters.bindRowGroupData(this.rowGroupLayout, leaveForm, 0, rowClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView10.setRowData(rangeRow);
            // The leave days row gets a null click listener, unlike the three rows above.
            RowBindingAdapters.bindRowData(this.rowLeaveDays, leaveDaysRow, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView10.setAdapter(rangeAdapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView6.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView7.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            RecyclerViewBindings.setRecyclerAdapter(this.processRecyclerView, adapter);
        }
        // Runs the included layout's pending bindings now, after its row data and adapter have
        // been set in this pass.
        executeBindingsOn(mboundView10);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalterix.vehicle.ui.recommend.leave.ApplyLeaveViewModel viewModel = this.viewModel;



        // sourceId is not checked because mCallback1 is the only callback. The view model held at
        // click time is used; a click before one is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.commitLeave();
        }
    }
}
