/*
 * Binds one step of an approval flow, a ProcessTaskNodeBean, to a list-item layout. It sets
 * connector-line visibility, a copy block, an avatar with the first user's name, an add-reviewer
 * block, a cancel icon and three texts. setItem stores the bean, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings then takes and clears the dirty bits under the lock, works out every
 * value from the bean, and writes all the views in one pass. The higher bits it sets on its local
 * copy of the flags only record which branch each boolean took, so later steps compute just the
 * values that branch needs.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.widget.AvatarLayout;
import com.zalterix.vehicle.R;
import com.zalterix.vehicle.model.bean.CandidateUser;
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean;
import com.zalterix.vehicle.view.ItemCopyLayout;

import java.util.ArrayList;

import app.binding.CommonBindingAdapters;

/**
 * Concrete binding that casts the mapped views into the fields of ItemLeaveProcessLayoutBinding
 * and turns the item into view state.
 */
public class ItemLeaveProcessLayoutBindingImpl extends ItemLeaveProcessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This view has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 11, which the constructor passes up as the LinearLayout.
        sViewsWithIds.put(R.id.circleDownLineLayout, 11);
    }
    /**
     * Only bits 0x1 (item set) and 0x2 (full invalidate) are ever stored here. The constructor's
     * call to invalidateAll replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View firstLineView;
    @NonNull
    public final View lastLineView;

    public ItemLeaveProcessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root, and 1 to 10 plus the id-mapped 11 are the child views
        // the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemLeaveProcessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the item is watched; a change
        // inside the bean only shows after setItem is called again.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (ItemCopyLayout) bindings[10]
            , (ImageView) bindings[7]
            , (AvatarLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Each bound view has its lookup tag cleared once it has been found.
        this.addReviewLayout.setTag(null);
        this.avatarLayout.setTag(null);
        this.copyLayout.setTag(null);
        this.cancelImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLineView = (View) bindings[1];
        this.firstLineView.setTag(null);
        this.lastLineView = (View) bindings[2];
        this.lastLineView.setTag(null);
        this.avatarNameLayout.setTag(null);
        this.nameView.setTag(null);
        this.reviewerView.setTag(null);
        this.reviewerCountView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the single "all"
                // bit that executeBindings tests with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit, 0x1 or 0x2, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the only one this layout accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (26 == variableId) {
            setItem((ProcessTaskNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProcessTaskNodeBean Reviewer) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Reviewer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 26 before scheduling the rebind that will run executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during
            // this pass sets 0x1 again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcessTaskNodeBean item = this.mItem;
        int addReviewVisibility = 0;
        ArrayList<CandidateUser> itemUsers;
        boolean itemChangeCandidateUsers;
        String itemFlowElementName;
        boolean isCopyNode;
        boolean usersNotEmpty;
        boolean usersEmpty;
        int lastLineViewVisibility;
        int copyLayoutVisibilityInt;
        int firstLineViewVisibility;
        int cancelImageVisibility;
        String reviewerHint;

        // Work is done only when the item changed (0x1) or everything was invalidated (0x2);
        // otherwise the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemFlowElementProperty;
            boolean itemLastReviewer;
            boolean itemFirstReviewer;
                // A null item acts like an empty step: no users, no name, all three flags false.
                if (item != null) {
                    itemFlowElementProperty = item.getFlowElementProperty();
                    itemUsers = item.getUsers();
                    itemLastReviewer = item.getLastReviewer();
                    itemChangeCandidateUsers = item.getChangeCandidateUsers();
                    itemFirstReviewer = item.getFirstReviewer();
                    itemFlowElementName = item.getFlowElementName();
                } else {
                    itemFlowElementName = null;
                    itemFlowElementProperty = null;
                    itemUsers = null;
                    itemLastReviewer = false;
                    itemChangeCandidateUsers = false;
                    itemFirstReviewer = false;
                }
            // These bits on the local copy mark the branch taken; nothing later in this method
            // tests 0x8000, 0x4000, 0x200, 0x100, 0x20000 or 0x10000.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLastReviewer) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChangeCandidateUsers) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFirstReviewer) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // The comparison is called on the literal, so a null property simply gives false.
                isCopyNode = ("CC").equals(itemFlowElementProperty);
            if((dirtyFlags & 0x3L) != 0) {
                if(isCopyNode) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // A null user list counts as size 0, so it is treated the same as an empty one.
                int usersSizeItemUsers = (itemUsers != null) ? itemUsers.size() : 0;

                // INVISIBLE hides the connector line but keeps its space. The first step hides the
                // upper line and the last step hides the lower line.
                lastLineViewVisibility = ((itemLastReviewer) ? (View.INVISIBLE) : (View.VISIBLE));

                // The cancel icon is shown only when the step allows changing candidate users.
                cancelImageVisibility = ((itemChangeCandidateUsers) ? (View.VISIBLE) : (View.GONE));

                firstLineViewVisibility = ((itemFirstReviewer) ? (View.INVISIBLE) : (View.VISIBLE));

                copyLayoutVisibilityInt = ((isCopyNode) ? (View.VISIBLE) : (View.GONE));

                usersNotEmpty = (usersSizeItemUsers) > (0);

                usersEmpty = (usersSizeItemUsers) == (0);
            // These bits decide which of the next lazy steps run: 0x800 and 0x8000000 only when
            // there are users, 0x1000000 only when there are none.
            if((dirtyFlags & 0x3L) != 0) {
                if(usersNotEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(usersEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Picks the first fixed hint when at least one user is present, and the second one
                // when the list is null or empty.
                reviewerHint = ((usersNotEmpty) ? ("1人审批") : ("请选择审批人"));
        } else {
            // No rebind is owed, so these placeholders are never written to the views.
            itemFlowElementName = null;
            itemUsers = null;
            reviewerHint = null;
            isCopyNode = false;
            usersEmpty = false;
            itemChangeCandidateUsers = false;
            usersNotEmpty = false;
            lastLineViewVisibility = 0;
            copyLayoutVisibilityInt = 0;
            firstLineViewVisibility = 0;
            cancelImageVisibility = 0;
        }

        // no reviewer yet and the reviewer may be chosen
        boolean canAddReviewer;
        if ((dirtyFlags & 0x3L) != 0) {
                // True only for an empty user list on a step whose candidates may be changed. For
                // example, zero users and changeCandidateUsers true give true.
                canAddReviewer = ((usersEmpty) ? (itemChangeCandidateUsers) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(canAddReviewer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            canAddReviewer = false;
        }
        boolean notCopyNode = false;
        // Bit 0x800 is set only when users exist, so notCopyNode is filled here just for the
        // reviewer-name path.
        if ((dirtyFlags & 0x800L) != 0) {
                notCopyNode = !isCopyNode;
        }
        CandidateUser firstUser = null;
        String firstUserName = null;
        // Bit 0x8000000 implies size > 0, so index 0 exists when this runs.
        if ((dirtyFlags & 0x8000000L) != 0) {
                firstUser = (itemUsers != null) ? itemUsers.get(0) : null;
                firstUserName = (firstUser != null) ? firstUser.getName() : null;
        }
        boolean reviewerFixedOrSelected = false;
        // With no users, the avatar counts as fixed only when candidates cannot be changed.
        if ((dirtyFlags & 0x1000000L) != 0) {
                reviewerFixedOrSelected = !itemChangeCandidateUsers;
        }
        boolean showReviewerName;
        String avatarName;
        if ((dirtyFlags & 0x3L) != 0) {
                // The name is shown only when a user exists and the step is not a "CC" step.
                showReviewerName = ((usersNotEmpty) ? (notCopyNode) : (false));
                if (usersNotEmpty) {
                    // Any present user makes the avatar path active, overriding the value computed
                    // for the empty case.
                    reviewerFixedOrSelected = true;
                }
                avatarName = ((usersNotEmpty) ? (firstUserName) : (""));
            if((dirtyFlags & 0x3L) != 0) {
                if(showReviewerName) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewerFixedOrSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            avatarName = null;
            reviewerFixedOrSelected = false;
            showReviewerName = false;
        }
        // Recomputes notCopyNode when either the avatar path (0x2000) or the add-reviewer path
        // (0x80) needs it, since the earlier assignment ran only for non-empty lists.
        if ((dirtyFlags & 0x2080L) != 0) {
                notCopyNode = !isCopyNode;
        }
        // Repeats the first-user lookup for the name path. It runs only when showReviewerName is
        // true, which requires users.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (itemUsers != null) {
                    firstUser = itemUsers.get(0);
                }
                if (firstUser != null) {
                    firstUserName = firstUser.getName();
                }
        }
        int avatarVisibility;
        String reviewerName;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: zero users, candidates changeable, property not "CC" gives
                // showAddReview true. In that case reviewerFixedOrSelected is false, so the avatar
                // is GONE.
                boolean showAddReview = ((canAddReviewer) ? (notCopyNode) : (false));
                // From here on notCopyNode means "show avatar": true only when the avatar path is
                // active and the step is not "CC".
                if (!reviewerFixedOrSelected) {
                    notCopyNode = false;
                }
                reviewerName = ((showReviewerName) ? (firstUserName) : (""));
            if((dirtyFlags & 0x3L) != 0) {
                if(showAddReview) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notCopyNode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                addReviewVisibility = ((showAddReview) ? (View.VISIBLE) : (View.GONE));
                // Example: one user on a non-"CC" step shows the avatar with that user's name,
                // hides add-reviewer and uses the first hint. A null item shows the avatar with an
                // empty name, because its candidates are not changeable.
                avatarVisibility = ((notCopyNode) ? (View.VISIBLE) : (View.GONE));
        } else {
            reviewerName = null;
            avatarVisibility = 0;
        }

        // All views are written together, and only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addReviewLayout.setVisibility(addReviewVisibility);
            this.avatarLayout.setVisibility(avatarVisibility);
            this.copyLayout.setVisibility(copyLayoutVisibilityInt);
            this.cancelImage.setVisibility(cancelImageVisibility);
            this.firstLineView.setVisibility(firstLineViewVisibility);
            this.lastLineView.setVisibility(lastLineViewVisibility);
            // The avatar gets the first user's name when users exist and an empty string
            // otherwise.
            CommonBindingAdapters.setAvatar(this.avatarNameLayout, avatarName);
            TextViewBindingAdapter.setText(this.nameView, reviewerName);
            TextViewBindingAdapter.setText(this.reviewerView, itemFlowElementName);
            TextViewBindingAdapter.setText(this.reviewerCountView, reviewerHint);
        }
    }
}
