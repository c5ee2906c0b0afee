/*
 * Implements the recommend binding. It maps eight views, then keeps the avatar and the message
 * icon in step with the view model and the click listener. setViewModel and setOnClick each set
 * their own bit in mDirtyFlags, notify observers of the property and request a rebind, and a
 * change to the view model's user avatar field sets a third bit through onFieldChange.
 * executeBindings snapshots and clears the bits. It re-reads and re-registers the avatar field
 * when the view model or avatar changed, and reapplies the listeners only when the listener
 * changed or everything was invalidated.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonBindingAdapters;
import com.zalterix.vehicle.hainan.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so unlike a binding with a contained child, nothing else
        // needs invalidating or executing here.
        sIncludes = null;
        // Indexes 3 to 7 are found by id. Indexes 0 to 2 are the root, the avatar and the message
        // image: the views whose tags the constructor clears and the ones executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRecommendSearch, 4);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flRecommendMessage, 5);
        sViewsWithIds.put(R.id.tvMessageCount, 6);
        sViewsWithIds.put(R.id.rlRecommend, 7);
    }

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view index 0 to 7 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves one observed slot, which holds the view model's avatar
        // field at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.hyphenate.easeui.widget.AvatarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.messageImage.setTag(null);
        this.userAvatar.setTag(null);
        this.offsetLayout.setTag(null);
        setRootTag(root);
        // Starting from the invalidate bit makes the first pass set both listeners and the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops other pending bits; 0x8 matches both masks
                // in executeBindings, so everything is reapplied anyway.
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
        // Any other variable id returns false, so a caller can tell this layout has no such
        // variable.
        if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told after the field is written, so they read the new listener; the rebind
        // then applies it to the views.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.RecommendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered in executeBindings, so changes
                // to the avatar arrive here.
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only field id 0 counts as a change; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = this.onClick;
        com.zalterix.vehicle.ui.recommend.RecommendViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvatarGet = null;
        // Both locals start null, so a missing view model leads setAvatar to receive null.
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

        // 0xd is 0x8 | 0x4 | 0x1: invalidateAll, a new view model, or an avatar change. For
        // example, setViewModel sets 0x4, which matches here but gives 0 against the 0xa mask
        // below, so the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    viewModelAvatar = viewModel.getUserAvatar();
                }
                // Registering again on each pass points the observer at the avatar field of the
                // current view model, so later changes to that field come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // 0xa is 0x8 | 0x2. After setOnClick (0x2) both views get the listener, but the avatar is
        // not re-read, because 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xaL) != 0) {

            this.messageImage.setOnClickListener(onClick);
            // The avatar goes through the single-click adapter while the message image gets a
            // plain listener; both use the same OnClickListener.
            CommonBindingAdapters.setOnSingleClickView(this.userAvatar, onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value read in the first block under the same 0xd mask, after the listeners
            // have been set.
            CommonBindingAdapters.setAvatar(this.userAvatar, viewModelAvatarGet);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): onClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
