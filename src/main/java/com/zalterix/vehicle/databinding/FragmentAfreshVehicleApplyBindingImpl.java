/*
 * Keeps the vehicle re-application screen's address texts, its approve-button text and the
 * visibility of its approve button, car-commit button and button bar in step with an
 * AfreshApplyVehicleViewModel. Setters and the five observable watchers only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view-model values the set bits need, and writes only the views whose masks
 * they hit. Local field ids 0 to 4 link the updateRegistration calls, the onFieldChange cases and
 * dirty bits 0x1 to 0x10.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;

import com.zalterix.vehicle.hainan.R;

/**
 * Binds the fragment layout's views to AfreshApplyVehicleViewModel. Bits 0x1 to 0x100 of
 * mDirtyFlags mark changed inputs: 0x1 orderTypeField, 0x2 pendingFlag, 0x4
 * startPlace, 0x8 endPlace, 0x10 processNodeLiveData, 0x40 onClick, 0x80 viewModel, 0x100
 * everything. Higher bits are set only inside executeBindings to record which branch of a
 * condition was taken.
 */
public class FragmentAfreshVehicleApplyBindingImpl extends FragmentAfreshVehicleApplyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the array mapBindings fills: slots 6 to 13.
        // Slots 0 to 5 hold the root and the five views written to, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flowStatusBarView, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.wayFlow, 9);
        sViewsWithIds.put(R.id.btnAddPassby, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.llGroup, 12);
        sViewsWithIds.put(R.id.buLuView, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass. executeBindings resets it to 0 after copying it.
     */
    public long mDirtyFlags = -1L;

    public FragmentAfreshVehicleApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, slots 0 to 13, which matches the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAfreshVehicleApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange. The
        // cast slots must follow the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalterix.vehicle.ui.usecar.apply.view.UseCarBuLuView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.btnApprove.setTag(null);
        this.btnCarCommit.setTag(null);
        this.buttonLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserCarEndAddress.setTag(null);
        this.tvUserCarStartAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled before any
        // setter or observable change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every input mask tested in
                // executeBindings contains 0x100, so this bit alone forces a full pass.
                mDirtyFlags = 0x100L;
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
        // Routes a variable by numeric id: 1 to setAdapter, 14 to setOnClick and 38 to
        // setViewModel. Any other id returns false. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        // Only stores the adapter: no bit is set and no rebind is requested, and executeBindings
        // never reads mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x40 appears only in mask 0x140, so a new listener re-attaches the handlers on both
            // buttons and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every input mask except 0x140, so a new view model re-reads and
            // re-registers all its observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case casts to the type registered there. An unknown index returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onApplyModeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSupplementaryChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onStartPlaceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEndPlaceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onProcessNodeChanged((androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.model.bean.ProcessTaskNodeBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onApplyModeChanged(androidx.databinding.ObservableInt ViewModelCarTypeLive, int fieldId) {
        // fieldId 0 is the whole-value change id. Any other property id returns false and leaves
        // the bits alone. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupplementaryChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMDirectSupplementaryRecord, int fieldId) {
        // 0x2 is in masks 0x19f, 0x193 and 0x192 but not 0x191, so this change alone never
        // recomputes the button bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartPlaceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        // 0x4 appears only in 0x19f and 0x184, so a new start address rewrites just
        // tvUserCarStartAddress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndPlaceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProcessNodeChanged(androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.model.bean.ProcessTaskNodeBean> ViewModelProcessShowLive, int fieldId) {
        // 0x10 is in masks 0x190 to 0x193, so a new node refreshes the approve text and all three
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass works from one pair even if a setter runs
        // meanwhile.
        android.view.View.OnClickListener onClick = this.mOnClick;
        com.zalterix.vehicle.ui.vehicle.AfreshApplyVehicleViewModel viewModel = this.mViewModel;
        // With a null view model every observable stays null and every flag stays false. All three
        // controlled views end GONE and both address texts are set to null.
        java.lang.String viewModelProcessNodeElementName = null;
        java.lang.String viewModelStartPlaceGet = null;
        java.lang.String viewModelEndPlace = null;
        com.zalterix.vehicle.model.bean.ProcessTaskNodeBean viewModelProcessNodeGetValue = null;
        boolean viewModelSupplementaryGetValue = false;
        boolean enabledApproval = false;
        boolean enabledNoApproval = false;
        boolean approvalAllowed = false;
        boolean showApprove = false;
        int btnApproveVisibility = 0;
        int btnCarCommitVisibility = 0;
        int buttonLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSupplementary = null;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.model.bean.ProcessTaskNodeBean> viewModelProcessNode = null;
        androidx.databinding.ObservableInt viewModelApplyMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndPlaceBooleanSupplementaryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartPlace = null;

        // 0x19f is every input bit except 0x40, so a listener change alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x19fL) != 0) {


                if ((dirtyFlags & 0x193L) != 0) {

                        // A null view model leaves both locals null, and the registrations below
                        // then drop any watch held on an earlier model's fields.
                        if (viewModel != null) {
                            // read viewModel.pendingFlag
                            viewModelSupplementary = viewModel.getPendingFlag();
                            // read viewModel.processNodeLiveData
                            viewModelProcessNode = viewModel.getProcessNodeLiveData();
                        }
                    // Index 1 routes pendingFlag changes to onSupplementaryChanged and index 4
                    // routes the LiveData to onProcessNodeChanged. The LiveData only delivers
                    // updates once the binding has a lifecycle owner.
                    updateRegistration(1, viewModelSupplementary);
                    updateLiveDataRegistration(4, viewModelProcessNode);


                    java.lang.Boolean viewModelSupplementaryGet = null;
                        if (viewModelSupplementary != null) {
                            // read viewModel.pendingFlag.get()
                            viewModelSupplementaryGet = viewModelSupplementary.get();
                        }
                        if (viewModelProcessNode != null) {
                            // read viewModel.processNodeLiveData.getValue()
                            viewModelProcessNodeGetValue = viewModelProcessNode.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so an unset pendingFlag counts as
                    // not supplementary.
                    viewModelSupplementaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupplementaryGet);
                    // 0x200000 records pendingFlag false. The car-commit OR then depends on
                    // enabledNoApproval, and that bit feeds the 0x280000 test below.
                    if((dirtyFlags & 0x193L) != 0) {
                        if(viewModelSupplementaryGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // A missing node leaves enabledApproval false, which hides the approve
                        // button and leaves the bar to enabledNoApproval.
                        if (viewModelProcessNodeGetValue != null) {
                            // read viewModel.processNodeLiveData.getValue().enabledApproval()
                            enabledApproval = viewModelProcessNodeGetValue.enabledApproval();
                        }
                    if((dirtyFlags & 0x192L) != 0) {
                        if(enabledApproval) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                // 0x800 and 0x1000 mirror enabledApproval for the approve-button
                                // mask 0x192. 0x1000 is what lets applyMode be read at all.
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // 0x80000 records enabledApproval false, so the button bar's OR needs
                    // enabledNoApproval.
                    if((dirtyFlags & 0x191L) != 0) {
                        if(enabledApproval) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // The element name only feeds the approve button's text, so it uses mask
                    // 0x190, which leaves out orderTypeField and pendingFlag.
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModelProcessNodeGetValue != null) {
                                // read viewModel.processNodeLiveData.getValue().getElementName()
                                viewModelProcessNodeElementName = viewModelProcessNodeGetValue.getElementName();
                            }
                    }
                }
                // startPlace is handled under 0x184 with registration index 2, and endPlace below
                // follows the same pattern with 0x188 and index 3.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startPlace
                            viewModelStartPlace = viewModel.getStartPlace();
                        }
                    updateRegistration(2, viewModelStartPlace);


                        if (viewModelStartPlace != null) {
                            // read viewModel.startPlace.get()
                            viewModelStartPlaceGet = viewModelStartPlace.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endPlace
                            viewModelEndPlaceBooleanSupplementaryGet = viewModel.getEndPlace();
                        }
                    updateRegistration(3, viewModelEndPlaceBooleanSupplementaryGet);


                        if (viewModelEndPlaceBooleanSupplementaryGet != null) {
                            // read viewModel.endPlace.get()
                            viewModelEndPlace = viewModelEndPlaceBooleanSupplementaryGet.get();
                        }
                }
        }
        // 0x280000 = 0x200000 | 0x80000. orderTypeField and enabledNoApproval are read only when an
        // OR that needs them did not already short-circuit to true. Example: with the
        // supplementary flag true and enabledApproval true, neither bit is set, so both the read
        // and the registration of orderTypeField are skipped.
        if ((dirtyFlags & 0x280000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderTypeField
                    viewModelApplyMode = viewModel.getOrderTypeField();
                }
            // orderTypeField is registered only in passes where an OR needs it. When both ORs
            // short-circuit, its registration is left as it was.
            updateRegistration(0, viewModelApplyMode);


            int viewModelApplyModeGet = 0;
                if (viewModelApplyMode != null) {
                    // read viewModel.orderTypeField.get()
                    viewModelApplyModeGet = viewModelApplyMode.get();
                }


                // Passes true only when orderTypeField holds 2. A null field keeps the default 0
                // and passes false, and with no node enabledNoApproval stays false.
                if (viewModelProcessNodeGetValue != null) {
                    // read viewModel.processNodeLiveData.getValue().enabledNoApproval(viewModel.orderTypeField.get() == 2)
                    enabledNoApproval = viewModelProcessNodeGetValue.enabledNoApproval(viewModelApplyModeGet == 2);
                }
        }

        // applyMode is read only when enabledApproval was true. This is the short-circuit of the
        // && below.
        if ((dirtyFlags & 0x1000L) != 0) {

            // applyMode comes from a plain getter with no registration, so a change to it shows
            // only when another bit triggers a pass. A null view model gives 0, which counts as
            // not 3.
            int viewModelApplyType = 0;
                if (viewModel != null) {
                    viewModelApplyType = viewModel.getApplyMode();
                }
                // read viewModel.applyMode != 3
                approvalAllowed = viewModelApplyType != 3;
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // When bit 0x1000 was not set, approvalAllowed is still false here, so the result
            // equals enabledApproval && applyMode != 3.
            approvalAllowed = enabledApproval && approvalAllowed;
            if((dirtyFlags & 0x192L) != 0) {
                if(approvalAllowed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            approvalAllowed = false;
        }

        if ((dirtyFlags & 0x191L) != 0) {

            // the button bar shows when either approval action is available
            boolean showButtonLayout = enabledApproval || enabledNoApproval;
            if((dirtyFlags & 0x191L) != 0) {
                if(showButtonLayout) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: enabledApproval false and enabledNoApproval true gives VISIBLE. Both false
            // gives GONE, which removes the bar from layout instead of leaving a gap.
            buttonLayoutVisibility = ((showButtonLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x193L) != 0) {

            // With pendingFlag true the OR is already true, so it does not matter that
            // enabledNoApproval may not have been read.
            boolean showCarCommit = viewModelSupplementaryGetValue || enabledNoApproval;
            if((dirtyFlags & 0x193L) != 0) {
                if(showCarCommit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            btnCarCommitVisibility = ((showCarCommit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only when approvalAllowed was true. Otherwise showApprove stays false and the &&
        // below stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            showApprove = !viewModelSupplementaryGetValue;
        }
        // Mask 0x192 leaves out orderTypeField (0x1), so a change in car type alone never touches the
        // approve button.
        if ((dirtyFlags & 0x192L) != 0) {

            // approve only when allowed and not a supplementary record
            showApprove = approvalAllowed && showApprove;
            if((dirtyFlags & 0x192L) != 0) {
                if(showApprove) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Example: enabledApproval true, applyMode 1 and pendingFlag false give VISIBLE.
            // Setting pendingFlag true turns the same case GONE.
            btnApproveVisibility = ((showApprove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApprove, viewModelProcessNodeElementName);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            this.btnApprove.setVisibility(btnApproveVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both buttons share one listener, so it must tell them apart by the clicked view.
            CommonBindingAdapters.setOnSingleClickView(this.btnApprove, onClick);
            CommonBindingAdapters.setOnSingleClickView(this.btnCarCommit, onClick);
        }
        if ((dirtyFlags & 0x193L) != 0) {

            this.btnCarCommit.setVisibility(btnCarCommitVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            this.buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCarEndAddress, viewModelEndPlace);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCarStartAddress, viewModelStartPlaceGet);
        }
    }
}
