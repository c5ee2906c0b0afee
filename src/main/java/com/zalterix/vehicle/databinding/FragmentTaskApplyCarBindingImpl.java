/*
 * Connects the task car-application layout to a TaskApplyCarViewModel and a row click listener,
 * and refreshes only the views whose inputs changed, tracked as bits in mDirtyFlags. A new
 * variable or a change in one of four observed LiveData values sets a bit and requests a rebind.
 * executeBindings then copies and clears the flags under the object lock, rereads only the
 * LiveData whose bits are set, re-registers observers on them and passes their values to the row
 * views. A click on the bottom button comes back through a BindingClickListener and calls the view
 * model's commitData.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommonBindingAdapters;
import app.ui.callback.BaseViewClickListener;
import app.form.RowBindingAdapters;
import app.listener.BindingClickListener;
import app.cardholder.RowGroup;
import app.cardholder.RowSetting;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.dynamicui.weiget.RowView;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.ui.vehicle.TaskApplyCarViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

public class FragmentTaskApplyCarBindingImpl extends FragmentTaskApplyCarBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array that mapBindings returns; slots 6 through 15 are
        // located by id, and slots 0 to 5 hold the views that carry bindings.
        sViewsWithIds.put(R.id.taskToolbar, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.llNestedView, 8);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.ivFlag, 9);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvUserCarStartAddress, 10);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.wayFlow, 11);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvUserCarEndAddress, 12);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnAddPassby, 13);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 14);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.flBottomLayout, 15);
    }

    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final RowView mboundView3;
    @NonNull
    public final Button mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Bit layout: 0x1 mileage, 0x2 row group, 0x4 task row and 0x8 apply-reason LiveData changed;
     * 0x10 rowViews set; 0x20 viewModel set; 0x40 full rebind. The initial -1 is replaced with
     * 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentTaskApplyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentTaskApplyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which are the LiveData registration slots
        // 0 to 3. The casts must follow the superclass constructor's parameter order, or a view
        // lands in the wrong field or the cast throws.
        super(bindingComponent, root, 4
                , (ImageView) bindings[13]
                , (CoordinatorLayout) bindings[7]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[9]
                , (View) bindings[14]
                , (LinearLayout) bindings[8]
                , (RowGroupLayout) bindings[2]
                , (RowView) bindings[4]
                , (RowView) bindings[1]
                , (ToolbarLayout) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
        );
        // Slots 0, 3 and 5 are held only by this class, so they are captured and have their tags
        // cleared here rather than in the superclass.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RowView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.rowGroup.setTag(null);
        this.startLocationRow.setTag(null);
        this.taskRow.setTag(null);
        // Associates the root view with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the button's listener is attached only on
        // a pass where bit 0x40 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. Every mask in executeBindings
            // includes 0x40, so the next pass rebinds all five views and renews all four LiveData
            // registrations.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; sIncludes is null, so there are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable ids 16 and 38. Any other id returns false to tell the caller that
        // the variable was not handled.
        if (16 == variableId) {
            // Unchecked cast: an argument of the wrong type throws ClassCastException.
            setRowViews((BaseViewClickListener<BaseView>) variable);
        } else if (38 == variableId) {
            setViewModel((TaskApplyCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowViews(@Nullable BaseViewClickListener<BaseView> OnRowClick) {
        this.rowViews = OnRowClick;
        synchronized (this) {
            // Each of the four row masks includes 0x10, so a new listener reaches every row view
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TaskApplyCarViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Each LiveData mask includes 0x20, so replacing the view model makes all four getters
            // run again, and the observers move to the LiveData objects of the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Slots 0 to 3
        // mark dirty bits 0x1, 0x2, 0x4 and 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStartMileageRow((MutableLiveData<RowSetting>) object, fieldId);
            case 1:
                return onChangeViewModelDriverRow((MutableLiveData<RowGroup>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedTaskRow((MutableLiveData<RowSetting>) object, fieldId);
            case 3:
                return onChangeViewModelReasonsRow((MutableLiveData<RowSetting>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelStartMileageRow(MutableLiveData<RowSetting> ViewModelStartMileageRow, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and no rebind follows.
        // The three handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDriverRow(MutableLiveData<RowGroup> ViewModelDriverRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedTaskRow(MutableLiveData<RowSetting> ViewModelSelectedTaskRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelReasonsRow(MutableLiveData<RowSetting> ViewModelReasonsRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives while
            // views are being bound sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one view model and one listener, even
        // if a setter runs at the same moment.
        BaseViewClickListener<BaseView> onRowClick = this.rowViews;
        TaskApplyCarViewModel viewModel = this.viewModel;
        RowSetting startMileageRowLiveData = null;
        RowGroup driverRowLiveData = null;
        RowSetting selectedTaskRowLiveData = null;
        RowSetting reasonsRowLiveData = null;
        LiveData<RowSetting> viewModelStartMileageRow = null;
        RowSetting viewModelStartMileageRowGetValue = null;
        LiveData<RowGroup> viewModelDriverRow = null;
        LiveData<RowSetting> viewModelReasonsRow = null;
        LiveData<RowSetting> viewModelSelectedTaskRow = null;
        RowGroup viewModelDriverRowGetValue = null;
        RowSetting viewModelReasonsRowGetValue = null;
        RowSetting viewModelSelectedTaskRowGetValue = null;

        // Example: after setViewModel alone the flags are 0x20, which meets all four inner masks,
        // so every LiveData is reread. After only a mileage change the flags are 0x1, so only the
        // 0x71 block and the startLocationRow binding run.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                // read viewModel.mileageLiveData
                viewModelStartMileageRow = null;
                // With no view model the LiveData stays null, the registration for slot 0 is
                // cleared, and the row is bound with a null value.
                if (viewModel != null) {
                    viewModelStartMileageRow = viewModel.getMileageLiveData();
                }
                // Registering on every read keeps the observer on the LiveData object currently in
                // use. Without it, a new view model's LiveData would never trigger onFieldChange.
                updateLiveDataRegistration(0, viewModelStartMileageRow);

                if (viewModelStartMileageRow != null) {
                    // read viewModel.mileageLiveData.getValue()
                    viewModelStartMileageRowGetValue = viewModelStartMileageRow.getValue();
                }
                startMileageRowLiveData = viewModelStartMileageRowGetValue;
            }
            if ((dirtyFlags & 0x72L) != 0) {
                // read viewModel.rowGroupLiveData
                viewModelDriverRow = null;
                if (viewModel != null) {
                    viewModelDriverRow = viewModel.getRowGroupLiveData();
                }
                updateLiveDataRegistration(1, viewModelDriverRow);

                if (viewModelDriverRow != null) {
                    // read viewModel.rowGroupLiveData.getValue()
                    viewModelDriverRowGetValue = viewModelDriverRow.getValue();
                }
                driverRowLiveData = viewModelDriverRowGetValue;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                // read viewModel.taskRow
                viewModelSelectedTaskRow = null;
                if (viewModel != null) {
                    viewModelSelectedTaskRow = viewModel.getTaskRow();
                }
                updateLiveDataRegistration(2, viewModelSelectedTaskRow);

                if (viewModelSelectedTaskRow != null) {
                    // read viewModel.taskRow.getValue()
                    viewModelSelectedTaskRowGetValue = viewModelSelectedTaskRow.getValue();
                }
                selectedTaskRowLiveData = viewModelSelectedTaskRowGetValue;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                // read viewModel.applyReasonLiveData
                viewModelReasonsRow = null;
                if (viewModel != null) {
                    viewModelReasonsRow = viewModel.getApplyReasonLiveData();
                }
                updateLiveDataRegistration(3, viewModelReasonsRow);

                if (viewModelReasonsRow != null) {
                    // read viewModel.applyReasonLiveData.getValue()
                    viewModelReasonsRowGetValue = viewModelReasonsRow.getValue();
                }
                reasonsRowLiveData = viewModelReasonsRowGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x78L) != 0) {
            // The reasons row is refreshed whenever its LiveData, the listener, the view model or
            // a full rebind is dirty (mask 0x78).
            RowBindingAdapters.bindRowData(this.mboundView3, reasonsRowLiveData, onRowClick);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, because mCallback1 is final and no other input affects
            // the button.
            CommonBindingAdapters.setOnSingleClickView(this.mboundView5, mCallback1);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The driver row group receives the RowGroup value and the same click listener as the
            // single rows.
            RowBindingAdapters.bindRowGroupData(this.rowGroup, driverRowLiveData, 0, onRowClick);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            RowBindingAdapters.bindRowData(this.startLocationRow, startMileageRowLiveData, onRowClick);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            RowBindingAdapters.bindRowData(this.taskRow, selectedTaskRowLiveData, onRowClick);
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback id. The click is dropped when no view
     * model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TaskApplyCarViewModel viewModel = this.viewModel;

        // True when a view model is present.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.commitData();
        }
    }
}
