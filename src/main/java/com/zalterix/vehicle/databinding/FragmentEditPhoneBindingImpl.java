/*
 * Connects the edit-phone layout to an EditPhoneViewModel by observing its send-code label,
 * send-code enabled flag, SMS-code LiveData and phone LiveData. Change callbacks and setViewModel
 * only set bits in mDirtyFlags. executeBindings snapshots and clears those bits, then updates just
 * the views whose inputs are marked. Text watchers installed on a full rebind push typed text back
 * into the LiveData, so the submit button and send-code text are re-enabled or disabled as the
 * user types. Clicks reach _internalCallbackOnClick, which calls the view model.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalterix.vehicle.R;

import app.binding.CommonBindingAdapters;
import app.listener.BindingClickListener;
import app.util.CheckUtil;

public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts each listed view id at a fixed slot, 7 to 16, of the 17-slot array mapBindings fills;
     * the constructor reads views back from those slot numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout3, 7);
        sViewsWithIds.put(R.id.view11, 8);
        sViewsWithIds.put(R.id.textView42, 9);
        sViewsWithIds.put(R.id.textView50, 10);
        sViewsWithIds.put(R.id.guideline7, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.llPhone, 13);
        sViewsWithIds.put(R.id.view9, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.view10, 16);
    }
    /**
     * The root layout, slot 0, which is not exposed by the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icon whose click clears the phone number and which is hidden while the number is
     * invalid.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * The send-code text: its label comes from the view model and it is enabled only when sending
     * is allowed and the phone is valid.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor with source id 3 and attached to the submit button.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to the clear icon.
     */
    @Nullable
    public final View.OnClickListener mCallback0;
    /**
     * Source id 2, attached to the send-code text.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    // two-way binding: writes the typed text back into viewModel.smsCode
    public androidx.databinding.InverseBindingListener smsCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of the code field; if the view model or its smsCode LiveData is null,
            // the typed value is simply not stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeInput);
            com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = FragmentEditPhoneBindingImpl.this.viewModel;
            // viewModel
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    // The new value later comes back through setText in executeBindings; the
                    // library adapter leaves the EditText alone when the text is unchanged, so the
                    // watcher does not loop.
                    viewModelSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // two-way binding: writes the typed text back into viewModel.phone
    public androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as for the SMS code, into getPhoneNumber(); with no view model the
            // typed number stays only in the EditText.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = FragmentEditPhoneBindingImpl.this.viewModel;
            // viewModel
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhoneNumber();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1 sendCode, 0x2 enableSendCode, 0x4 smsCode, 0x8 phone, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indices 0 to 6 for the views read by index below, 7 to 16 for the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, which executeBindings fills with
        // updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Clearing the tags removes the binding markers left by inflation so the views carry no
        // leftover tag values.
        this.submitButton.setTag(null);
        this.smsCodeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // These source ids select the case in _internalCallbackOnClick: 3 submit, 1 clear icon, 2
        // send-code text.
        mCallback2 = new BindingClickListener(this, 3);
        mCallback0 = new BindingClickListener(this, 1);
        mCallback1 = new BindingClickListener(this, 2);
        // Sets 0x20 so the first executeBindings reads every observable and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x3f, 0x31, 0x3a, 0x3c,
                // 0x38, 0x34, 0x30), and the listener block is guarded by 0x20 alone, so only a
                // full rebind reinstalls listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the view model's variable id; any other id returns false.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.mine.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.mine.EditPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every value mask but not in the listener block, so a new view model
            // rereads and re-registers all four observables without reinstalling watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 send-code label, 1 send-code enabled
        // flag, 2 SMS code, 3 phone; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onSendCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSendCodeEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSmsCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSendCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSendCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the label's bit and returns true, which makes the base class
            // schedule a rebind; other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSendCodeEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnableSendCode, int fieldId) {
        switch (fieldId) {
            // Sets 0x2, which reaches every block under mask 0x3a.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSmsCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        switch (fieldId) {
            // Sets 0x4, which reaches the blocks under 0x3c and 0x34.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            // Sets 0x8, which reaches the blocks under 0x3a, 0x3c and 0x38, since both enabled
            // states depend on the phone check.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendCodeGet = null;
        boolean phoneViewModelV = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCode = null;
        com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = this.viewModel;
        int viewModelSmsCodeVLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelShowMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
        int viewModelPhoneVHasErrorViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelEnableSendCode = null;
        java.lang.String viewModelSmsCodeV = null;
        boolean viewModelSmsCodeVLengthGt0 = false;
        boolean viewModelPhoneVHasError = false;
        boolean viewModelEnableSendCodeGet = false;
        java.lang.String viewModelPhoneV = null;
        boolean submitButtonEnabled = false;
        boolean sendCodeTextEnabled = false;

        // 0x3f covers the six input bits; the derived bits 0x100 to 0x800 are only added inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Runs for the label (0x1), a new view model (0x10) or a full rebind (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendCode
                            viewModelSendCode = viewModel.getSmsButtonText();
                        }
                        // Called even when the field is null, so slot 0 always follows the current
                        // view model and the previous observable is replaced.
                        updateRegistration(0, viewModelSendCode);


                        if (viewModelSendCode != null) {
                            // read viewModel.sendCode.get()
                            viewModelSendCodeGet = viewModelSendCode.get();
                        }
                }
                // Runs for the enabled flag, phone, view model or full rebind; a phone change
                // alone still passes because the send-code text depends on the phone check.
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableSendCode
                            viewModelEnableSendCode = viewModel.getSmsButtonEnabled();
                        }
                        updateRegistration(1, viewModelEnableSendCode);


                        if (viewModelEnableSendCode != null) {
                            // read viewModel.enableSendCode.get()
                            viewModelEnableSendCodeGet = viewModelEnableSendCode.get();
                        }
                    if((dirtyFlags & 0x3aL) != 0) {
                        // True sets 0x800, which later triggers the phone check; false sets 0x400,
                        // and the text ends up disabled without one.
                        if(viewModelEnableSendCodeGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Runs for the SMS code, phone, view model or full rebind.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.getSmsCode();
                        }
                        updateLiveDataRegistration(2, viewModelSmsCode);


                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.getValue()
                            viewModelSmsCodeV = viewModelSmsCode.getValue();
                        }


                        // read viewModel.smsCode.getValue().length()
                        viewModelSmsCodeVLength = (viewModelSmsCodeV) != null ? viewModelSmsCodeV.length() : 0;
                        // read viewModel.smsCode.getValue().length() > 0
                        viewModelSmsCodeVLengthGt0 = (viewModelSmsCodeVLength) > (0);
                    // A null or empty code gives length 0 and sets 0x100; for example "1234" has
                    // length 4 and sets 0x200, which forces the phone check further down.
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelSmsCodeVLengthGt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Runs for the phone, view model or full rebind, and also derives the clear icon's
                // visibility: GONE for an invalid number, VISIBLE for a valid one.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhoneNumber();
                        }
                        updateLiveDataRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneV = viewModelPhone.getValue();
                        }


                        // read CheckUtil.INSTANCE.isValidPhoneNumber(viewModel.phone.getValue())
                        phoneViewModelV = CheckUtil.INSTANCE.isValidPhoneNumber(viewModelPhoneV);
                        // read !CheckUtil.INSTANCE.isValidPhoneNumber(viewModel.phone.getValue())
                        viewModelPhoneVHasError = !phoneViewModelV;
                    if((dirtyFlags & 0x38L) != 0) {
                        // 0x80 marks an invalid number, 0x40 a valid one.
                        if(viewModelPhoneVHasError) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read !CheckUtil.INSTANCE.isValidPhoneNumber(viewModel.phone.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                        viewModelPhoneVHasErrorViewGONEViewVISIBLE = ((viewModelPhoneVHasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // The masked mobile is not observed, so it is reread only for a new view model or
                // a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getMaskedMobile()
                            viewModelShowMobile = viewModel.getMaskedMobile();
                        }
                }
        }

        // the phone check is also needed when only enableSendCode or smsCode changed
        if ((dirtyFlags & 0xa00L) != 0) {

                    // Example: only the enabled flag changed to true, so dirtyFlags is 0x2 plus
                    // 0x800; the 0x38 block was skipped and phoneViewModelV would still be false,
                    // so the number is read and validated here.
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneV = viewModelPhone.getValue();
                    }


                    // read CheckUtil.INSTANCE.isValidPhoneNumber(viewModel.phone.getValue())
                    phoneViewModelV = CheckUtil.INSTANCE.isValidPhoneNumber(viewModelPhoneV);
        }

        if ((dirtyFlags & 0x3cL) != 0) {
                // Submit needs a non-empty code and a valid number; an empty code yields false
                // without consulting the phone result.
                submitButtonEnabled = ((viewModelSmsCodeVLengthGt0) ? (phoneViewModelV) : (false));
        }
        if ((dirtyFlags & 0x3aL) != 0) {
                // The send-code text needs the enabled flag true and a valid number.
                sendCodeTextEnabled = ((viewModelEnableSendCodeGet) ? (phoneViewModelV) : (false));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            this.submitButton.setEnabled(submitButtonEnabled);
        }
        // Click listeners and text watchers depend on no view-model value, so they are installed
        // once per full rebind; the callbacks read this.viewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            CommonBindingAdapters.setOnSingleClickView(this.submitButton, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            CommonBindingAdapters.setOnSingleClickView(this.mboundView3, mCallback0);
            CommonBindingAdapters.setOnSingleClickView(this.mboundView5, mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Mask 0x34 leaves out 0x8, so a phone edit alone does not rewrite the code field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeInput, viewModelSmsCodeV);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneV);
            // The clear icon hides while the number fails CheckUtil's check.
            this.mboundView3.setVisibility(viewModelPhoneVHasErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.mboundView5.setEnabled(sendCodeTextEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the label bit, a new view model or a full rebind rewrites the send-code text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSendCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelShowMobile);
        }
    }

    // source ids: 1 phone icon, 2 send code text, 3 submit button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case does nothing while no view model is set.
        switch (sourceId) {
            case 1: {
                com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearPhoneNumber();
                }
                break;
            }
            case 2: {
                com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestSmsCode();
                }
                break;
            }
            case 3: {
                com.zalterix.vehicle.ui.mine.EditPhoneViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.editPhone();
                }
                break;
            }
        }
    }
}
