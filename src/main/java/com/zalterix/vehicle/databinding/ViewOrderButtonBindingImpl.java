/*
 * Keeps three button labels in step with three observable string fields on the order-details view
 * model, and sends each button's click back to that view model. Setting the view model, or a
 * change in an observed field, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, re-reads only the fields whose masks match,
 * re-registers their observers and writes the text. The three click listeners are built once in
 * the constructor and attached on a full rebind. On a click, a listener reads the current value of
 * the field that feeds its button and passes it, with the bean, to dispatchOrderAction.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.CommonBindingAdapters;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.OrderDetailsBean;
import com.zalterix.vehicle.ui.order.OrderDetailsViewModel;

import app.listener.BindingClickListener;

/**
 * Binds three buttons whose labels come from the view model's observable text fields. Clicks come
 * back through _internalCallbackOnClick with source ids 1, 2 and 3.
 */
public class ViewOrderButtonBindingImpl extends ViewOrderButtonBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvOpeType lands in slot 4 of the bindings array and becomes the text view passed to the
        // superclass; nothing in this class writes to it.
        sViewsWithIds.put(R.id.tvOpeType, 4);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs; bit meanings are listed in the flag mapping at the end.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ViewOrderButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout, slots 1 to 3 the
        // buttons, and slot 4 the text view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewOrderButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration slots 0, 1 and 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // The tags are cleared once mapBindings has used them to find the views; setRootTag then
        // links this binding to the root view.
        this.leftButton.setTag(null);
        this.middleButton.setTag(null);
        this.rightButton.setTag(null);
        this.orderButtonLayout.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        // Sets only 0x20, which is part of every mask in executeBindings, so the first pass reads
        // all three fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, which loses nothing
                // because 0x20 alone already opens every branch.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from a new bean, even though that bit
            // updates no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 selects the bean and id 38 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing, while a value of
        // the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setOrderDetailsBean((OrderDetailsBean) variable);
        }
        else if (38 == variableId) {
            setOrderDetailsViewModel((OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailsBean(@Nullable OrderDetailsBean OrderDetailsBean) {
        this.mOrderDetailsBean = OrderDetailsBean;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings, so a new bean alone redraws nothing. _internalCallbackOnClick
            // reads mOrderDetailsBean when the click happens.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailsViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        // Bit 0x10 is in all four masks, so a new view model makes the next pass re-read every
        // label and move each observer onto the new model's fields.
        this.mOrderDetailsViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the right text, 1 the left
        // and 2 the middle; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onRightButtonTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLeftButtonTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onMiddleButtonTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onRightButtonTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value changes; returning true
        // makes the base class schedule a rebind, while other ids return false and cause none.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLeftButtonTextChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMiddleButtonTextChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelRightButtonTextGet = null;
        String viewModelLeftButtonTextGet = null;
        OrderDetailsViewModel viewModel = mOrderDetailsViewModel;
        String viewModelMiddleButtonTextGet = null;
        ObservableField<String> viewModelRightButtonText = null;
        ObservableField<String> viewModelLeftButtonText = null;
        ObservableField<String> viewModelMiddleButtonText = null;

        // 0x37 is the union of the three field masks, and each mask is that field's own bit plus
        // 0x10 and 0x20. Example: a right-text change sets 0x1, so only 0x31 matches and only
        // rightButton is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelRightButtonText = viewModel.getStatusText();
                    }
                    // Runs even when the field is null, so a missing view model drops the old
                    // slot-0 listener and the label is then set to null.
                    updateRegistration(0, viewModelRightButtonText);

                    if (viewModelRightButtonText != null) {
                        viewModelRightButtonTextGet = viewModelRightButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelLeftButtonText = viewModel.getVehicleCodeField();
                    }
                    updateRegistration(1, viewModelLeftButtonText);

                    if (viewModelLeftButtonText != null) {
                        viewModelLeftButtonTextGet = viewModelLeftButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelMiddleButtonText = viewModel.getDisplayText();
                    }
                    updateRegistration(2, viewModelMiddleButtonText);

                    if (viewModelMiddleButtonText != null) {
                        viewModelMiddleButtonTextGet = viewModelMiddleButtonText.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the text written is the value read just above;
        // a null value clears the label.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, viewModelLeftButtonTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // click listeners are only attached on a full rebind
            CommonBindingAdapters.setOnSingleClickView(this.leftButton, mCallback1);
            CommonBindingAdapters.setOnSingleClickView(this.middleButton, mCallback2);
            CommonBindingAdapters.setOnSingleClickView(this.rightButton, mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.middleButton, viewModelMiddleButtonTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, viewModelRightButtonTextGet);
        }
    }

    // sourceId 1: leftButton, 2: middleButton, 3: rightButton
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model and bean are read when the click happens, not at bind time; with no view
        // model or a null field the click does nothing, while a null bean is passed on as it is.
        switch (sourceId) {
            case 1: {
                OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                OrderDetailsViewModel viewModel = mOrderDetailsViewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelLeftButtonText = viewModel.getVehicleCodeField();
                    if (viewModelLeftButtonText != null) {
                        // Sends the field's current value, which can differ from the label shown
                        // if a rebind is still pending.
                        viewModel.dispatchOrderAction(viewModelLeftButtonText.get(), orderDetailsBean);
                    }
                }
                break;
            }
            case 2: {
                OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                OrderDetailsViewModel viewModel = mOrderDetailsViewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelMiddleButtonText = viewModel.getDisplayText();
                    if (viewModelMiddleButtonText != null) {
                        viewModel.dispatchOrderAction(viewModelMiddleButtonText.get(), orderDetailsBean);
                    }
                }
                break;
            }
            case 3: {
                OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                OrderDetailsViewModel viewModel = mOrderDetailsViewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelRightButtonText = viewModel.getStatusText();
                    if (viewModelRightButtonText != null) {
                        viewModel.dispatchOrderAction(viewModelRightButtonText.get(), orderDetailsBean);
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rightButtonText
        flag 1 (0x2L): viewModel.leftButtonText
        flag 2 (0x4L): viewModel.middleButtonText
        flag 3 (0x8L): orderDetailsBean
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
