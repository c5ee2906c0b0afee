/*
 * Binds fragment_vehicle_apply to an ApplyVehicleViewModel, a click handler and an adapter, and
 * decides which submit buttons show. Setters mark 0x1 (adapter), 0x2 (click handler) and 0x4 (view
 * model). Whenever the view model or one of its three observables changes, executeBindings
 * re-registers those observables, so a later change in the order type, the pending flag or the
 * process node reaches onFieldChange, marks its bit and brings another pass. That pass reads all
 * three values and derives the approve button's text, each button's visibility and the bar's; the
 * click handler is bound to both buttons in a separate block.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.BR;
import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

/**
 * Maps the views of fragment_vehicle_apply to the fields of FragmentVehicleApplyBinding and keeps its variables;
 * shows the submit buttons the flow's next node allows, as FragmentAfreshVehicleApplyBindingImpl does.
 */
public class FragmentVehicleApplyBindingImpl extends FragmentVehicleApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 1 to 11 and slot 0 is the root, so mapBindings gets 12.
        sViewsWithIds.put(R.id.btnApprove, 1);
        sViewsWithIds.put(R.id.btnCarCommit, 2);
        sViewsWithIds.put(R.id.buLuView, 3);
        sViewsWithIds.put(R.id.buttonLayout, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.ivFlag, 6);
        sViewsWithIds.put(R.id.llGroup, 7);
        sViewsWithIds.put(R.id.llNestedView, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.toolbarLayout, 11);
    }

    // one bit a variable, the next one for the first pass, then one each for viewModel's
    // orderTypeField (0x10), pendingFlag (0x20) and processNodeLiveData (0x40)
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVehicleApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVehicleApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: viewModel.orderTypeField, pendingFlag and processNodeLiveData (onFieldChange).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[11]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the first-pass bit; it lies in both the 0x7c and 0xa masks, so the first pass
            // sets button visibility and click listeners together.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.onClick routes to setClickHandler, so the onClick variable lands in the clickHandler
        // field; unknown ids return false.
        if (BR.adapter == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (BR.onClick == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x4 is inside the 0x7c mask, so the next pass registers the observables of the new
        // instance, and updateRegistration drops those of the old one.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // processNodeLiveData is only observed while a lifecycle owner is set; without one its
        // changes do not bring a rebind.
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * ObservableInt, ObservableField and LiveData changes arrive with BR._all, so each one marks
     * its slot's bit, and returning true asks the base class for a rebind; other field ids are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 1 or 2 marks 0x10, 0x20 or 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalterix.vehicle.ui.vehicle.ApplyVehicleViewModel viewModel = this.viewModel;
        // 0x7c is viewModel, one of its three fields or a full rebind: the buttons follow the flow's next node.
        if ((dirtyFlags & 0x7cL) != 0) {
            // When viewModel is null these stay null, so the three registration calls below
            // unregister whatever was observed before, and the reads fall back to 0, false and no
            // node.
            androidx.databinding.ObservableInt viewModelOrderTypeField = null;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelPendingFlag = null;
            androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.model.bean.ProcessTaskNodeBean> viewModelProcessNode = null;
            if (viewModel != null) {
                viewModelOrderTypeField = viewModel.getOrderTypeField();
                viewModelPendingFlag = viewModel.getPendingFlag();
                viewModelProcessNode = viewModel.getProcessNodeLiveData();
            }
            updateRegistration(0, viewModelOrderTypeField);
            updateRegistration(1, viewModelPendingFlag);
            updateLiveDataRegistration(2, viewModelProcessNode);
            // read viewModel.orderTypeField.get(), viewModel.pendingFlag.get() and viewModel.processNodeLiveData.getValue()
            int viewModelOrderType = viewModelOrderTypeField != null ? viewModelOrderTypeField.get() : 0;
            boolean supplementary = ViewDataBinding.safeUnbox(viewModelPendingFlag != null ? viewModelPendingFlag.get() : null);
            com.zalterix.vehicle.model.bean.ProcessTaskNodeBean node = viewModelProcessNode != null ? viewModelProcessNode.getValue() : null;
            // With no node neither flag is true, so the bar hides unless the pending flag is true.
            boolean enabledApproval = node != null && node.enabledApproval();
            // An order type of 2 passes true to enabledNoApproval; any other value, including the
            // 0 used when the field is missing, passes false.
            boolean enabledNoApproval = node != null && node.enabledNoApproval(viewModelOrderType == 2);
            // approve only when the node allows approval and the record is not supplementary; direct
            // submit when supplementary or the node allows no approval; the bar when either shows
            boolean showApprove = enabledApproval && !supplementary;
            boolean showCarCommit = supplementary || enabledNoApproval;
            // The approve button's label is the node's element name, or null when there is no
            // node.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approveButton, node != null ? node.getElementName() : null);
            // Example: a node allowing both, with the pending flag false, shows approve, commit
            // and the bar; with the flag true, approve hides while commit and the bar stay.
            this.approveButton.setVisibility(showApprove ? View.VISIBLE : View.GONE);
            this.commitButton.setVisibility(showCarCommit ? View.VISIBLE : View.GONE);
            this.buttonLayout.setVisibility(showApprove || showCarCommit ? View.VISIBLE : View.GONE);
        }
        // 0xa is clickHandler or a full rebind. Both buttons share one listener.
        if ((dirtyFlags & 0xaL) != 0) {
            // Kept apart from the visibility block, so a new handler leaves visibility alone and a
            // new view model leaves the listeners alone.
            CommonBindingAdapters.bindClick(this.approveButton, clickHandler);
            CommonBindingAdapters.bindClick(this.commitButton, clickHandler);
        }
    }
}
