/*
 * Binds the image-code dialog to a LoginViewModel. It shows the captcha image decoded from the
 * model's captcha LiveData and keeps the input field and the model's captcha-input LiveData in
 * sync in both directions. It enables the confirm button unless the input is an empty string, and
 * calls the model's getGraphicCode when the refresh text is clicked. Setters and LiveData
 * callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views each bit affects.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.CommonBindingAdapters;
import app.listener.BindingClickListener;
import app.util.ImageDecoder;

public class DialogImageCodeLayoutBindingImpl extends DialogImageCodeLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id and placed in slots 5 and 6 of the
        // bindings array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvImageCodeLine, 5);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.btnCancel, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Built in the constructor with this object as callback and source id 1, then attached to the
     * refresh text, so its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener imageCodeChangeListener = new InverseBindingListener() {
        // This is the view-to-model half of the two-way binding: it reads the input field's
        // current text and writes it into the captcha-input LiveData. It does nothing when the
        // model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCaptchaInput().getValue()
            //         is viewModel.getCaptchaInput().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCaptchaInput() != null
            boolean viewModelImageCodeValueJavaLangObjectNull = false;
            // viewModel
            com.zalterix.vehicle.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel.getCaptchaInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCodeValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelImageCodeValue = viewModel.getCaptchaInput();

                viewModelImageCodeValueJavaLangObjectNull = (viewModelImageCodeValue) != (null);
                if (viewModelImageCodeValueJavaLangObjectNull) {

                    viewModelImageCodeValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit meaning: 0x1 means the captcha-code LiveData changed, 0x2 means the captcha-input
     * LiveData changed, 0x4 means the view model was replaced and 0x8 means a full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public DialogImageCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogImageCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.btnConfirm.setTag(null);
        this.etImageCode.setTag(null);
        this.imImageCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Schedules the first full bind, which installs the text watcher and refresh listener and
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every update in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id for viewModel; any other id is rejected by returning false.
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings fetch both LiveData from the new model and
            // move the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the captcha-code LiveData and 1 is the captcha-input LiveData,
                // matching the ids passed to updateLiveDataRegistration. Returning true tells the
                // base class that a rebind is needed.
                return onChangeCaptchaCodeData((androidx.lifecycle.LiveData<com.zalterix.vehicle.model.bean.CaptchaCodeBean>) object, fieldId);
            case 1 :
                return onChangeImageCodeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCaptchaCodeData(androidx.lifecycle.LiveData<com.zalterix.vehicle.model.bean.CaptchaCodeBean> CaptchaCodeData, int fieldId) {
        // fieldId 0 is the id a LiveData value change arrives with; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageCodeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ImageCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a change that arrives while views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCodeValue = null;
        com.zalterix.vehicle.model.bean.CaptchaCodeBean captchaCodeDataValue = null;
        java.lang.String viewModelImageCodeValueGetValue = null;
        com.zalterix.vehicle.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.model.bean.CaptchaCodeBean> viewModelCaptchaCodeData = null;
        java.lang.String captchaImage = null;
        java.lang.String captchaImageData = null;
        android.graphics.Bitmap captchaBitmap = null;
        boolean imageCodeValueEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers bits 0x1, 0x4 and 0x8: the captcha LiveData changed, the model
                // changed, or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            viewModelCaptchaCodeData = viewModel.getCaptchaCodeLive();
                        }
                        // Registers the current LiveData under local id 0. With no model it is
                        // called with null, which drops any earlier registration.
                        updateLiveDataRegistration(0, viewModelCaptchaCodeData);

                        if (viewModelCaptchaCodeData != null) {
                            captchaCodeDataValue = viewModelCaptchaCodeData.getValue();
                        }

                        if (captchaCodeDataValue != null) {
                            captchaImage = captchaCodeDataValue.getImage();
                        }
                        // the image data follows the last comma of the image string
                        int captchaImageDataStart = (captchaImage != null ? captchaImage.lastIndexOf(",") : 0) + 1;
                        if (captchaImage != null) {
                            captchaImageData = captchaImage.substring(captchaImageDataStart);
                        }
                        captchaBitmap = ImageDecoder.INSTANCE.decodeBase64(captchaImageData);
            }

                // Mask 0xe covers bits 0x2, 0x4 and 0x8: the input LiveData changed, the model
                // changed, or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelImageCodeValue = viewModel.getCaptchaInput();
                        }
                        updateLiveDataRegistration(1, viewModelImageCodeValue);

                        if (viewModelImageCodeValue != null) {
                            viewModelImageCodeValueGetValue = viewModelImageCodeValue.getValue();
                        }
                        // imageCodeValueEmpty stays false for a null value, so the confirm button
                        // is disabled only for an empty string: "" disables it, while null or "ab"
                        // leave it enabled.
                        if (viewModelImageCodeValueGetValue != null) {
                            imageCodeValueEmpty = viewModelImageCodeValueGetValue.isEmpty();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnConfirm.setEnabled(!imageCodeValueEmpty);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, viewModelImageCodeValueGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 alone, so the text watcher feeding imageCodeChangeListener and the refresh
            // click handler are installed on a full refresh, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, null, null, null, imageCodeChangeListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvRefresh, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // captchaBitmap keeps its null default when the model, the LiveData or its bean is
            // missing, and the image view receives it as is.
            this.imImageCode.setImageBitmap(captchaBitmap);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalterix.vehicle.ui.login.LoginViewModel viewModel = mViewModel;

        // Reads the model at click time, so with no model the click does nothing. sourceId is not
        // checked because mCallback1, with id 1, is the only callback built here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getGraphicCode();
        }
    }
}
