/*
 * Binds fragment_edit_password to an EditPasswordViewModel. It shows the user name, copies each of
 * the three password inputs into the view model's live data as the user types, and routes the
 * submit button's click to editPassword(). setViewModel sets dirty bit 0x1 and requests a rebind,
 * and executeBindings rewires the views whenever that bit or the first-pass bit 0x2 is set. The
 * click callback reads the viewModel field at click time, not the instance present when the
 * listener was set.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.listener.BindingClickListener;

/**
 * Maps the views of fragment_edit_password to the fields of FragmentEditPasswordBinding and keeps its variables.
 */
public class FragmentEditPasswordBindingImpl extends FragmentEditPasswordBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids fill slots 1 to 17 and slot 0 is the root, hence 18 in mapBindings; the
        // casts in the private constructor take the slots in this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.oldPasswordInput, 2);
        sViewsWithIds.put(R.id.newPasswordInput, 3);
        sViewsWithIds.put(R.id.confirmPasswordInput, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.phoneText, 8);
        sViewsWithIds.put(R.id.codeText, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.forgotPasswordText, 13);
        sViewsWithIds.put(R.id.dividerTop, 14);
        sViewsWithIds.put(R.id.dividerBottom, 15);
        sViewsWithIds.put(R.id.dividerLeft, 16);
        sViewsWithIds.put(R.id.dividerRight, 17);
    }

    // one bit a variable, the next one for the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * invalidateAll at the end schedules the first pass, so a view model set before that pass is
     * bound in it.
     */
    private FragmentEditPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the first-pass bit; together with the viewModel bit it makes up the 0x3 mask
            // read in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalterix.vehicle.ui.mine.EditPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.EditPasswordViewModel viewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one instance; when it is null nothing is
        // written, and the views keep what an earlier pass gave them.
        com.zalterix.vehicle.ui.mine.EditPasswordViewModel viewModel = this.viewModel;
        // The typed passwords go into the view model's fields, and submit asks it to edit.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.nameText, viewModel.getUserName());
            watch(this.oldPasswordInput, viewModel.getOldPassword());
            watch(this.newPasswordInput, viewModel.getNewPassword());
            watch(this.confirmPasswordInput, viewModel.getConfirmPassword());
            // A new listener is set on every pass, built with this binding as its callback and
            // source id 1.
            this.submitButton.setOnClickListener(new BindingClickListener(this, 1));
        }
    }

    /**
     * Registers a watcher on input whose change listener copies the current text, as a String,
     * into field with setValue, so the live data follows every edit; setValue needs the main
     * thread, where text watchers run.
     */
    private static void watch(android.widget.EditText input, MutableLiveData<String> field) {
        TextViewBindingAdapter.setTextWatcher(input, null, null, null, () -> field.setValue(TextViewBindingAdapter.getTextString(input)));
    }

    // source id 1: the submit button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId and the view are not read: every click calls editPassword() when a view model
        // is set and does nothing otherwise.
        if (viewModel != null) {
            viewModel.editPassword();
        }
    }
}
