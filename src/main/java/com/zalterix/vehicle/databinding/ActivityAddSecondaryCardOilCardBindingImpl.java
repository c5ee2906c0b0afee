/*
 * Fills the row group from the view model's observable form data, passes each row click to the
 * listener variable, and runs the view model's form check when the button is clicked. Setters and
 * field changes only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes values into the views. The button's listener is
 * attached only on a pass after invalidateAll, and it forwards clicks back here through the
 * ClickCallback interface.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;
import app.cardholder.RowGroup;
import app.form.RowBindingAdapters;
import app.ui.callback.BaseViewClickListener;

import com.zalterix.dynamicui.weiget.BaseView;
import com.zalterix.dynamicui.weiget.RowGroupLayout;
import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.ui.recommend.gas.AddSecondaryCardOilCardViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;

import app.listener.BindingClickListener;

public class ActivityAddSecondaryCardOilCardBindingImpl extends ActivityAddSecondaryCardOilCardBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is looked up by id, into slot 3. The constructor reads the root, the
        // row group and the button from slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
    }
    // views
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final Button button;
    @Nullable
    public final View.OnClickListener onClickListener;
    // dirty flag
    public long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.formData
        flag 1 (0x2L): onRowClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityAddSecondaryCardOilCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAddSecondaryCardOilCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the formData field that executeBindings registers
        // as id 0.
        super(bindingComponent, root, 1
            , (RowGroupLayout) bindings[1]
            , (ToolbarLayout) bindings[3]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        this.rowGroupLayout.setTag(null);
        // Marks the root as belonging to this binding, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        this.onClickListener = new BindingClickListener(this, 1);
        // Forces a full first pass, so the click listener and row data are set even if no variable
        // is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, and 0x8 alone passes both the 0x8 and
                // the 0xf tests in executeBindings, so the next pass is a full one.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial -1 before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 38 are the ones this binding routes to its two setters. Any other id is
        // reported as not handled by returning false.
        if (16 == variableId) {
            setOnRowClick((BaseViewClickListener<BaseView>) variable);
        }
        else if (38 == variableId) {
            setViewModel((AddSecondaryCardOilCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRowClick(@Nullable BaseViewClickListener<BaseView> OnRowClick) {
        this.mOnRowClick = OnRowClick;
        synchronized(this) {
            // Bit 0x2 alone passes the 0xf test but not the 0x8 test. The row group is rebound
            // with the new listener and the button is left alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddSecondaryCardOilCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which makes the next pass re-read formData and move the
            // field registration to the new model's observable.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the form data registered in executeBindings, is the only one handled;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormData((ObservableField<RowGroup>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFormData(ObservableField<RowGroup> ViewModelFormData, int fieldId) {
        // Only fieldId 0 marks the form data dirty. Returning true lets the base class schedule a
        // rebind; other ids are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewClickListener<BaseView> onRowClick = mOnRowClick;
        AddSecondaryCardOilCardViewModel viewModel = mViewModel;
        ObservableField<RowGroup> viewModelFormData = null;
        RowGroup viewModelFormDataGet = null;

        // Example: after the form data changes, dirtyFlags is 0x1. Since 0x1 & 0xf is non-zero,
        // the value is re-read and the row group rebound; since 0x1 & 0x8 is zero, the button is
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formData
                    viewModelFormData = viewModel.getFormData();
                }
                // Called even when the view model is null, so that any listener on a previous form
                // data object is removed.
                updateRegistration(0, viewModelFormData);

                if (viewModelFormData != null) {
                    // read viewModel.formData.get()
                    viewModelFormDataGet = viewModelFormData.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapters.setOnSingleClickView(this.button, this.onClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit. With no view model, or an empty field, the row group receives
            // null data.
            RowBindingAdapters.bindRowGroupData(this.rowGroupLayout, viewModelFormDataGet, 0, onRowClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        AddSecondaryCardOilCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before a view model is set is ignored rather than throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.validateForm();
        }
    }
}
