/*
 * Connects the settings layout to its view model and click listener through a three-bit dirty
 * mask. Each setter stores its value, sets its bit, notifies observers of that variable id and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and refreshes
 * only the views whose inputs changed. The listener bit drives the click handlers of six entries,
 * the view-model bit drives the visibility of the account security entry, and the full-rebind bit
 * triggers both.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are found by id, at slots 7 to 11. The root at 0 and
        // slots 1 to 6 are placed by mapBindings from their binding tags, hence the array length
        // of 12.
        sViewsWithIds.put(R.id.toolbarLayout4, 7);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.line, 8);
        sViewsWithIds.put(R.id.tvCheckUpdate, 9);
        sViewsWithIds.put(R.id.tvAppVersionName, 10);
        sViewsWithIds.put(R.id.fcvContainer, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that was found by its binding tag, the root included, has that tag cleared
        // once it is captured.
        this.checkUpdateLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.aboutUsText.setTag(null);
        this.accountSecurityText.setTag(null);
        this.logoutText.setTag(null);
        this.operationManualText.setTag(null);
        this.privacyAgreementText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x4 before the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 14 goes to setOnClickListener and id 38 to setViewModel. Any other id returns false,
        // so the caller can tell that this layout has no such variable.
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only bit 0x1 is set, and 0x1 & 0x6 is 0, so the next pass re-applies the click handlers
        // but leaves visibility alone.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        // Bit 0x2 alone makes 0x2 & 0x5 zero, so the next pass updates only the account security
        // visibility.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under one lock means a setter that runs during this
            // pass sets its bit on the fresh mask and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.zalterix.vehicle.ui.mine.SettingViewModel viewModel = mViewModel;
        int viewModelIsPrivilegedViewGONEViewVISIBLE = 0;

        // 0x6 covers the view-model and full-rebind bits. After invalidateAll the mask is 0x4,
        // which passes both this test and the 0x5 test below.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.isPrivileged()
            boolean viewModelIsPrivileged = false;
            // A null view model leaves the flag false, so the entry ends up VISIBLE.
            if (viewModel != null) {
                // read viewModel.isPrivileged()
                viewModelIsPrivileged = viewModel.isPrivileged();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPrivileged) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isPrivileged() ? View.GONE : View.VISIBLE
                viewModelIsPrivilegedViewGONEViewVISIBLE = ((viewModelIsPrivileged) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener goes to all six entries, including when it is null.
            CommonBindingAdapters.setOnSingleClickView(this.checkUpdateLayout, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.aboutUsText, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.accountSecurityText, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.logoutText, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.operationManualText, onClickListener);
            CommonBindingAdapters.setOnSingleClickView(this.privacyAgreementText, onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Privileged users get GONE and everyone else VISIBLE. The value was computed above
            // because the same 0x6 test passed there.
            this.accountSecurityText.setVisibility(viewModelIsPrivilegedViewGONEViewVISIBLE);
        }
    }
    // bit 0x1: click listener, bit 0x2: view model, bit 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
