/*
 * Fills one review-process row from a ReviewProcess item. The row shows an avatar image or a name
 * badge, a title, a hint, an end time, a comment, a copy-people block, a status view, a connector
 * line and a start padding. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings reads the item once, derives every text, colour and
 * visibility, then writes them all in one block. Bits above 0x2 in its local flag copy record
 * which branch each condition took, so later steps only read the fields and resources that branch
 * needs.
 */
package com.zalterix.vehicle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.ReviewProcess;

import app.binding.CommonBindingAdapters;

public class ItemLeaveDetailReviewProcessLayoutBindingImpl extends ItemLeaveDetailReviewProcessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemLeaveDetailReviewProcessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped. The ImageView sits at index 2 and the name TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemLeaveDetailReviewProcessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order fixes which superclass view each slot becomes: 5 is the copy layout, 9 the
        // status, 8 the line, 3 the title, 4 the hint, 6 the end time, 7 the comment and 1 the
        // name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalterix.vehicle.view.ProcessedStatusView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.copyPeopleLayout.setTag(null);
        this.statusView.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.endTimeView.setTag(null);
        this.commentView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // The first rebind runs with a null item, so it binds the defaults, including state 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, which still passes every 0x3
                // check below.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setItem passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (25 == variableId) {
            setItem((com.zalterix.vehicle.model.bean.ReviewProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalterix.vehicle.model.bean.ReviewProcess Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // The bits are taken and cleared under the lock, so a setItem during this pass leaves
            // a new bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used for a null item: strings are null, state is 0, flags are
        // false and hideComment is true.
        ReviewProcess item = mItem;
        java.lang.String itemCommont = null;
        java.lang.String itemTaskPeopleAvatar = null;
        java.lang.String itemHint = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemFlowElementProperty = null;
        java.lang.String itemTaskPeopleName = null;
        java.lang.String itemFlowElementName = null;
        java.lang.String commentText = null;
        java.lang.String titleText = null;
        int itemActivityInstanceState = 0;
        boolean itemTaskSponsor = false;
        boolean avatarEmpty = false;
        boolean isCopy = false;
        boolean nameSelected = false;
        boolean stateColored = false;
        boolean lineSelected = false;
        boolean redText = false;
        boolean commentEmpty = false;
        boolean hideComment = true;
        int copyPeopleLayoutVisibility = 0;
        int avatarImageVisibility = 0;
        int titleVisibility = 0;
        int endTimeVisibility = 0;
        int commentVisibility = 0;
        int nameVisibility = 0;
        int titleColor = 0;
        int hintColor = 0;
        float paddingStart = 0f;
        Drawable nameBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips every getter and keeps the defaults, so state 0 then counts as
                // selected and coloured.
                if (item != null) {
                    // read item.commont
                    itemCommont = item.getCommont();
                    // read item.taskPeopleAvatar
                    itemTaskPeopleAvatar = item.getTaskPeopleAvatar();
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.flowElementProperty
                    itemFlowElementProperty = item.getFlowElementProperty();
                    // read item.activityInstanceState
                    itemActivityInstanceState = item.getActivityInstanceState();
                    // read item.taskSponsor
                    itemTaskSponsor = item.getTaskSponsor();
                    // read item.taskPeopleName
                    itemTaskPeopleName = item.getTaskPeopleName();
                }
            // Bit 0x200 marks a sponsor node and 0x100 a non-sponsor node. Only 0x100 is tested
            // later, to read flowElementName, because a sponsor node shows a fixed title.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTaskSponsor) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // The comment label is a fixed prefix plus the comment, and it is built even when
                // the comment view ends up hidden.
                commentText = "\u5ba1\u6838\u610f\u89c1\uff1a" + itemCommont;
                avatarEmpty = TextUtils.isEmpty(itemTaskPeopleAvatar);
                // "CC" marks a copy node
                isCopy = TextUtils.equals(itemFlowElementProperty, "CC");
                // With state 2, nameSelected is false while stateColored and lineSelected are
                // true. With state -1 the line is not selected, and with state 4 the colours fall
                // back to color_333333.
                nameSelected = (itemActivityInstanceState) == (0);
                stateColored = (itemActivityInstanceState) != (4);
                lineSelected = (itemActivityInstanceState) != (-1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (avatarEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x40, set only for a non-copy node, is the bit later tested. The comment
                // emptiness check therefore runs only when the comment could be shown.
                if (isCopy) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (nameSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20000 and 0x800000 mark a coloured state, and together they form the
                // 0x820000 mask that gates the red-text test below.
                if (stateColored) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // An empty avatar URL hides the image and shows the name badge. Otherwise the
                // badge is INVISIBLE, which keeps its space in the layout instead of collapsing
                // it.
                avatarImageVisibility = (avatarEmpty) ? (View.GONE) : (View.VISIBLE);
                nameVisibility = (avatarEmpty) ? (View.VISIBLE) : (View.INVISIBLE);
                // A copy node hides the end time and shows the copy-people block, and every other
                // node does the opposite.
                endTimeVisibility = (isCopy) ? (View.GONE) : (View.VISIBLE);
                copyPeopleLayoutVisibility = (isCopy) ? (View.VISIBLE) : (View.GONE);
                // State 0 uses the 11dp start padding and every other state uses 16dp.
                // getDimension returns the value in pixels.
                paddingStart = mboundView0.getResources().getDimension((nameSelected) ? (R.dimen.dimen_11dp) : (R.dimen.dimen_16dp));
            if ((dirtyFlags & 0x3L) != 0) {
                if (!isCopy) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // Only the drawable is picked here. nameView.setSelected in the final block sets
                // the state it draws in.
                if (!isCopy) {
                    nameBackground = AppCompatResources.getDrawable(nameView.getContext(), R.drawable.selector_circle_1689ff_and_999999_check);
                }
                else {
                    nameBackground = AppCompatResources.getDrawable(nameView.getContext(), R.drawable.selector_image_avatar_check);
                }
                titleVisibility = (!isCopy) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs only for coloured states. State 2 gives the hint and title color_ff3f20, and any
        // other coloured state gives color_999999. For state 4 this block is skipped and
        // color_333333 is applied further down.
        if ((dirtyFlags & 0x820000L) != 0) {

                redText = (itemActivityInstanceState) == (2);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (redText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (redText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                hintColor = (redText) ? (getColorFromResource(hintView, R.color.color_ff3f20)) : (getColorFromResource(hintView, R.color.color_999999));
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                titleColor = (redText) ? (getColorFromResource(titleView, R.color.color_ff3f20)) : (getColorFromResource(titleView, R.color.color_999999));
            }
        }
        // Only non-copy nodes reach this. For copy nodes commentEmpty stays false, which has no
        // effect because hideComment is forced true.
        if ((dirtyFlags & 0x40L) != 0) {
                // read TextUtils.isEmpty(item.commont)
                commentEmpty = TextUtils.isEmpty(itemCommont);
        }
        // Read only for non-sponsor nodes, because a sponsor node's title never uses it.
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.flowElementName
                itemFlowElementName = item.getFlowElementName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For a non-copy node with an empty comment, hideComment is true and the comment
                // view is GONE. With comment text it is VISIBLE.
                hideComment = (isCopy) ? (true) : (commentEmpty);
                titleText = (itemTaskSponsor) ? ("\u53d1\u8d77\u7533\u8bf7") : (itemFlowElementName);
                // State 4 is the only uncoloured state, and it gets color_333333 for both views
                // because the colour block above was skipped.
                if (!stateColored) {
                    hintColor = getColorFromResource(hintView, R.color.color_333333);
                }
                if (!stateColored) {
                    titleColor = getColorFromResource(titleView, R.color.color_333333);
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideComment) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                commentVisibility = (hideComment) ? (View.GONE) : (View.VISIBLE);
        }
        // Every view is written in this one block, so a rebind from either bit refreshes all of
        // them. The status view receives the raw state number.
        if ((dirtyFlags & 0x3L) != 0) {

            this.copyPeopleLayout.setVisibility(copyPeopleLayoutVisibility);
            CommonBindingAdapters.setProcessedStatus(this.statusView, itemActivityInstanceState);
            this.lineView.setSelected(lineSelected);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
            this.mboundView1.setVisibility(avatarImageVisibility);
            CommonBindingAdapters.setCircleImage(this.mboundView1, itemTaskPeopleAvatar);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setTextColor(titleColor);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.hintView, itemHint);
            this.hintView.setTextColor(hintColor);
            TextViewBindingAdapter.setText(this.endTimeView, itemEndTime);
            this.endTimeView.setVisibility(endTimeVisibility);
            TextViewBindingAdapter.setText(this.commentView, commentText);
            this.commentView.setVisibility(commentVisibility);
            ViewBindingAdapter.setBackground(this.nameView, nameBackground);
            TextViewBindingAdapter.setText(this.nameView, itemTaskPeopleName);
            this.nameView.setVisibility(nameVisibility);
            this.nameView.setSelected(nameSelected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
