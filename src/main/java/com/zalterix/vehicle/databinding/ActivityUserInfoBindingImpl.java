/*
 * Keeps the user-info screen's views in step with a UserInfoViewModel and a click listener. The
 * constructor casts the thirty slots that mapBindings fills from the layout into typed view
 * fields, then schedules a full bind. setViewModel, setClickListener and the four ObservableField
 * callbacks do not touch views: they set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock and rewrites only the views those bits
 * cover. Registration slots 0 to 3, filled by updateRegistration during a pass, route later
 * changes in the view model's observed fields back through onFieldChange to their handlers.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no expression to slots 18 to 29. Slot 0 is the root, and
     * slots 1 to 17 are the expression-bound views, which mapBindings finds by their binding tags
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout2, 18);
        sViewsWithIds.put(R.id.textView35, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.view12, 21);
        sViewsWithIds.put(R.id.textView36, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.textView37, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.textView38, 26);
        sViewsWithIds.put(R.id.guideline5, 27);
        sViewsWithIds.put(R.id.guideline4, 28);
        sViewsWithIds.put(R.id.fcvContainer, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The 30 passed to mapBindings is the slot count. Indexes 0 to 29 cover every slot the other
     * constructor reads, so a smaller count would make the higher reads fall outside the array.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching the indexes 0 to 3 used
        // by updateRegistration and onFieldChange. Each slot is cast to the view type written
        // beside it. A wrong index with a different type throws ClassCastException here, while one
        // with the same type silently binds the wrong view.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[18]
            , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags that let mapBindings locate the expression-bound views, so once
        // bound these views carry no tag.
        this.textView.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        this.textView45.setTag(null);
        this.textView48.setTag(null);
        this.editAvatar.setTag(null);
        this.editLicense.setTag(null);
        this.editPassword.setTag(null);
        this.editPhone.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider7.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to its root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Schedules a first pass that writes every view, even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the -1 the field starts with. 0x40
                // is included in every mask executeBindings tests (0x6f, 0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x50), so one pass refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the starting -1, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 38 are the same ids the two setters send to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A known id with a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener before marking 0x10, so the pass that follows reads the new one.
        // 0x10 together with 0x40 forms the 0x50 mask that rewires the four click targets.
        this.mClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.UserInfoViewModel ViewModel) {
        // 0x20 is part of every view-model mask, so a new view model refreshes all text and
        // visibility and re-registers all four observed fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 license type, 1 masked phone, 2
        // license number, 3 avatar. A true result tells the base class to schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onLicenseTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLicenseNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLicenseTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseTypeLive, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1.
        // Any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as the license-type handler; bit 0x2 drives the editPhone text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLicenseNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseNumLive, int fieldId) {
        // Bit 0x4 drives the textView48 text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Bit 0x8 drives the editAvatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnterpriseName = null;
        com.zalterix.vehicle.model.bean.UserBean viewModelUserBean = null;
        // The listener and view model are read once, so the whole pass works from one pair even if
        // a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelLicenseTypeFieldGet = null;
        com.zalterix.vehicle.ui.mine.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelUserBeanName = null;
        java.lang.String viewModelUserBeanUserName = null;
        java.lang.String viewModelPhoneFieldGet = null;
        java.lang.String viewModelLicenseNumFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseTypeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        boolean viewModelCommoner = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseNumField = null;
        java.lang.String viewModelAvatarFieldGet = null;
        int viewModelCommonerGoneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarField = null;

        // 0x6f covers every bit that needs a value read. A listener-only change (0x10) skips all
        // reads and just rewires the clicks below.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Runs only for a new view model or a full invalidation. A change to one observed
            // field does not reread the name, user name or enterprise name.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null view model these reads are skipped. The strings stay null and the
                // flag stays false, so the views in the visibility block end up VISIBLE.
                if (viewModel != null) {
                    // read viewModel.enterpriseName
                    viewModelEnterpriseName = viewModel.getEnterpriseName();
                    // read viewModel.commoner
                    viewModelCommoner = viewModel.isAdmin();
                    // read viewModel.userBean
                    viewModelUserBean = viewModel.getUserBean();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    // Example: isAdmin() true gives GONE for textView41, 43, 44, 45 and 48, the
                    // three edit rows and the five dividers. false, or no view model, gives
                    // VISIBLE.
                    if(viewModelCommoner) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read (viewModel.commoner) ? (View.GONE) : (View.VISIBLE)
                    viewModelCommonerGoneVisibility = ((viewModelCommoner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null user bean leaves both name strings null, and setText then shows empty
                // text.
                if (viewModelUserBean != null) {
                    // read viewModel.userBean.name
                    viewModelUserBeanName = viewModelUserBean.getName();
                    // read viewModel.userBean.userName
                    viewModelUserBeanUserName = viewModelUserBean.getUserName();
                }
            }
            // Example: setting only the license-type field yields dirty 0x1. 0x1 & 0x61 is nonzero
            // while 0x60, 0x62, 0x64 and 0x68 all miss, so only editLicense's text is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseTypeLive
                        viewModelLicenseTypeField = viewModel.getLicenseTypeField();
                    }
                    // Moves slot 0's listener to the current field, or drops it when the field is
                    // null, before the value is read. Later sets then reach onLicenseTypeChanged,
                    // and a replaced view model's old field stops reaching it.
                    updateRegistration(0, viewModelLicenseTypeField);

                    if (viewModelLicenseTypeField != null) {
                        // read viewModel.licenseTypeLive.get()
                        viewModelLicenseTypeFieldGet = viewModelLicenseTypeField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneField = viewModel.getMaskedMobileField();
                    }
                    updateRegistration(1, viewModelPhoneField);

                    if (viewModelPhoneField != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneFieldGet = viewModelPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licenseNumLive
                        viewModelLicenseNumField = viewModel.getLicenseNumField();
                    }
                    updateRegistration(2, viewModelLicenseNumField);

                    if (viewModelLicenseNumField != null) {
                        // read viewModel.licenseNumLive.get()
                        viewModelLicenseNumFieldGet = viewModelLicenseNumField.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatarField = viewModel.getAvatarField();
                    }
                    updateRegistration(3, viewModelAvatarField);

                    if (viewModelAvatarField != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarFieldGet = viewModelAvatarField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility and three texts share the 0x60 mask because they all come from the
            // view-model reads above. textView48 gets its visibility here but its text in the 0x64
            // block.
            this.textView41.setVisibility(viewModelCommonerGoneVisibility);
            this.textView43.setVisibility(viewModelCommonerGoneVisibility);
            this.textView44.setVisibility(viewModelCommonerGoneVisibility);
            this.textView45.setVisibility(viewModelCommonerGoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, viewModelUserBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEnterpriseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelUserBeanName);
            this.textView48.setVisibility(viewModelCommonerGoneVisibility);
            this.editLicense.setVisibility(viewModelCommonerGoneVisibility);
            this.editPassword.setVisibility(viewModelCommonerGoneVisibility);
            this.editPhone.setVisibility(viewModelCommonerGoneVisibility);
            this.divider3.setVisibility(viewModelCommonerGoneVisibility);
            this.divider4.setVisibility(viewModelCommonerGoneVisibility);
            this.divider5.setVisibility(viewModelCommonerGoneVisibility);
            this.divider6.setVisibility(viewModelCommonerGoneVisibility);
            this.divider7.setVisibility(viewModelCommonerGoneVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, viewModelLicenseNumFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when there is no view model or no avatar field.
            CommonBindingAdapters.setAvatar(this.editAvatar, viewModelAvatarFieldGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs on a listener change or a full invalidation; a null listener is passed on
            // unchanged to all four targets.
            CommonBindingAdapters.setOnSingleClickView(this.editAvatar, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.editLicense, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.editPassword, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.editPhone, clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // editLicense shows the license type here, while its visibility is set independently
            // in the 0x60 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLicense, viewModelLicenseTypeFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneFieldGet);
        }
    }
}
