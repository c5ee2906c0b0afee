/*
 * Maps the inflated leave-detail views into the parent's fields and keeps them in step with
 * LeaveDetailViewModel through a bit set of dirty flags. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads just the view model fields whose bits are set, re-registers listeners
 * on them and writes the affected views. Each flag's meaning is listed in the mapping comment at
 * the end of the class. The constructor ends with invalidateAll, so the first pass fills every
 * bound view.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.zalterix.vehicle.hainan.R;

import app.binding.RecyclerViewBindings;

public class FragmentLeaveDateilBindingImpl extends FragmentLeaveDateilBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 14 to 33 for views that carry an id but no binding expression; slots 0 to 13 are
     * the expression-bound views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appbarLayout, leaveDetailScrollView and imageSeal resolve against the imported R class,
        // and the rest against com.zalterix.vehicle.R. The slot, not the id name, decides the
        // field: slot 14 becomes toolbar and slot 32 becomes sealImage.
        sViewsWithIds.put(R.id.appbarLayout, 14);
        sViewsWithIds.put(R.id.leaveDetailScrollView, 15);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline, 16);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline2, 17);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.topLayout, 18);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.linearLayout5, 19);
        // tvLeaveCodeName at slot 20 ends up in leaveCodeNameView, which no expression writes;
        // deptTitle at slot 21 likewise becomes deptTitleView.
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvLeaveCodeName, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.deptTitle, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.contentViewBackground, 22);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.circleDownLineLayout1, 23);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.lineView, 24);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view4, 25);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.placeholderView2, 26);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRangeTitle, 27);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvReasonTitle, 28);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.placeholderView, 29);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.processBackground, 30);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.progressTitle, 31);
        sViewsWithIds.put(R.id.imageSeal, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guidelineBottom, 33);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * mapBindings walks root and fills a 34-element array, one entry per slot 0 to 33, before the
     * second constructor unpacks it.
     */
    public FragmentLeaveDateilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentLeaveDateilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the observable slots 0 to 6 used by updateRegistration and onFieldChange.
        // The casts follow the parent constructor's parameter order, so bindings[13] becomes
        // agreeButton, bindings[12] becomes refuseButton and bindings[4] becomes deptNameView.
        super(bindingComponent, root, 7
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.zalterix.vehicle.view.SealImageView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[25]
            );
        // Clears the tag on each view in slots 0 to 13, which mapBindings matched by tag.
        // rootLayout (slot 0) is assigned only in this class because the parent constructor has no
        // parameter for it.
        this.agreeButton.setTag(null);
        this.refuseButton.setTag(null);
        this.deptNameView.setTag(null);
        this.reviewLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.processRecyclerView.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.currentReviewerView.setTag(null);
        this.leaveCodeView.setTag(null);
        this.leaveReasonView.setTag(null);
        this.leaveTitleView.setTag(null);
        this.outRangeView.setTag(null);
        // Links the binding to root so lookups on that view can return this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests the pass that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (1 == variableId) {
            setAdapter((com.zalterix.vehicle.base.BaseBindAdapter) variable);
        }
        else if (14 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x80 is set, so the pass started by requestRebind sees the
     * new adapter. Only the processRecyclerView step (mask 0x480) reacts to it.
     */
    @Override
    public void setAdapter(@Nullable com.zalterix.vehicle.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 matches only the 0x500 step, which puts this one listener on both agreeButton and
     * refuseButton.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view model mask. A new view model therefore causes all seven
     * observable fields to be re-read, moves each listener registration to the new objects and
     * rewrites those views.
     */
    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 currentReviewer, 1
     * taskComplete, 2 leaveDetail, 3 outRangeLabel, 4 reviewerAuthority, 5 leaveTypeLabel, 6
     * enterpriseDeptName. A true result lets the base class request a rebind; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentReviewer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTaskComplete((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLeaveDetail((androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.model.bean.LeaveDetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelOutRange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReviewerAuthority((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLeaveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeptName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other id changes nothing. The six handlers
     * below work the same way with bits 0x2 to 0x40.
     */
    public final boolean onChangeViewModelCurrentReviewer(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentReviewer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaskComplete(androidx.databinding.ObservableBoolean ViewModelTaskComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is also part of the currentReviewerView and textView7 masks, because leaveStatus and
     * the days text take values from the bean.
     */
    public final boolean onChangeViewModelLeaveDetail(androidx.lifecycle.MutableLiveData<com.zalterix.vehicle.model.bean.LeaveDetailBean> ViewModelLeaveDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOutRange(androidx.databinding.ObservableField<java.lang.String> ViewModelOutRang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only reviewLayout's visibility.
     */
    public final boolean onChangeViewModelReviewerAuthority(androidx.databinding.ObservableBoolean ViewModelReviewerAuthority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLeaveType(androidx.databinding.ObservableField<java.lang.String> ViewModelLeaveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDeptName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeptName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being wiped. Each step below runs only when its mask
     * shares a bit with the snapshot. Computed values are held in locals and written to views
     * afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter, viewModel and onClick are read once here, so every step in this pass uses the
        // same instances.
        com.zalterix.vehicle.base.BaseBindAdapter adapter = mAdapter;
        com.zalterix.vehicle.model.bean.LeaveDetailBean viewModelLeaveDetailGetValue = null;
        com.zalterix.vehicle.ui.recommend.leave.LeaveDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentReviewer = null;
        java.lang.String viewModelCurrentReviewerGet = null;
        java.lang.String viewModelLeaveDetailGetValueLeaveStatus = null;
        androidx.databinding.ObservableBoolean viewModelTaskComplete = null;
        boolean viewModelTaskCompleteGet = false;
        int viewModelTaskCompleteColor02aa70ColorFa860b = 0;
        androidx.lifecycle.LiveData<com.zalterix.vehicle.model.bean.LeaveDetailBean> viewModelLeaveDetail = null;
        java.lang.String viewModelLeaveDetailGetValueMName = null;
        java.lang.String viewModelLeaveDetailGetValueMStartTime = null;
        java.lang.String viewModelLeaveDetailGetValueMLeaveCode = null;
        java.lang.String viewModelLeaveDetailGetValueMLeaveReason = null;
        java.lang.String viewModelLeaveDetailGetValueMEndTime = null;
        java.lang.String viewModelLeaveDetailGetValueMDays = null;
        java.lang.String viewModelLeaveDetailGetValueMNameSubmittedLeave = null;
        java.lang.String javaLangStringViewModelLeaveDetailGetValueMLeaveCode = null;
        androidx.databinding.ObservableField viewModelLeaveType = null;
        java.lang.String viewModelLeaveTypeGet = null;
        java.lang.String viewModelLeaveTypeGetDays = null;
        java.lang.String viewModelLeaveTypeGetDaysDay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOutRange = null;
        java.lang.String viewModelOutRangeGet = null;
        androidx.databinding.ObservableBoolean viewModelReviewerAuthority = null;
        boolean viewModelReviewerAuthorityGet = false;
        int viewModelReviewerAuthorityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEnterpriseDeptName = null;
        java.lang.String viewModelEnterpriseDeptNameGet = null;

        // 0x67f is bits 0x1 to 0x40 plus the viewModel and invalidateAll bits. Without any of them
        // the view model is not read at all, as in a pass started only by setAdapter or
        // setOnClick.
        if ((dirtyFlags & 0x67fL) != 0) {


            // 0x605 = invalidateAll | viewModel | leaveDetail | currentReviewer. The reviewer
            // string is needed whenever leaveStatus must be recomputed, including when only the
            // bean changed.
            if ((dirtyFlags & 0x605L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentReviewer
                        viewModelCurrentReviewer = viewModel.getCurrentReviewer();
                    }
                    // Moves slot 0's listener to the field now returned, or drops it when the
                    // field or the view model is null, so an old view model stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelCurrentReviewer);


                    if (viewModelCurrentReviewer != null) {
                        // read viewModel.currentReviewer.get()
                        viewModelCurrentReviewerGet = viewModelCurrentReviewer.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskComplete
                        viewModelTaskComplete = viewModel.getTaskComplete();
                    }
                    updateRegistration(1, viewModelTaskComplete);


                    // True selects color_02aa70 for currentReviewerView; false, a null field or a
                    // null view model selects color_fa860b.
                    if (viewModelTaskComplete != null) {
                        // read viewModel.taskComplete.get()
                        viewModelTaskCompleteGet = viewModelTaskComplete.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelTaskCompleteGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.taskComplete.get() ? @color/color_02aa70 : @color/color_fa860b
                    viewModelTaskCompleteColor02aa70ColorFa860b = ViewDataBinding.getColorFromResource(currentReviewerView, viewModelTaskCompleteGet ? com.zalterix.vehicle.R.color.color_02aa70 : com.zalterix.vehicle.R.color.color_fa860b);
            }
            // 0x625 adds currentReviewer (0x1) and leaveTypeLabel (0x20) to the bean's own bit,
            // because leaveStatus and the days text both need the bean. For example, a change to
            // leaveTypeLabel alone (0x20) still re-reads the bean value.
            if ((dirtyFlags & 0x625L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leaveDetail
                        viewModelLeaveDetail = viewModel.getLeaveDetail();
                    }
                    // Changes to this LiveData reach onFieldChange only when a lifecycle owner has
                    // been set on the binding.
                    updateLiveDataRegistration(2, viewModelLeaveDetail);


                    if (viewModelLeaveDetail != null) {
                        // read viewModel.leaveDetail.getValue()
                        viewModelLeaveDetailGetValue = viewModelLeaveDetail.getValue();
                    }


                    // With a null bean every detail string stays null. The title then becomes the
                    // literal null followed by the suffix, and the leave code text becomes the
                    // literal null.
                    if (viewModelLeaveDetailGetValue != null) {
                        // read viewModel.leaveDetail.getValue().name
                        viewModelLeaveDetailGetValueMName = viewModelLeaveDetailGetValue.getName();
                        // read viewModel.leaveDetail.getValue().startTime
                        viewModelLeaveDetailGetValueMStartTime = viewModelLeaveDetailGetValue.getStartTime();
                        // read viewModel.leaveDetail.getValue().leaveCode
                        viewModelLeaveDetailGetValueMLeaveCode = viewModelLeaveDetailGetValue.getLeaveCode();
                        // read viewModel.leaveDetail.getValue().leaveReason
                        viewModelLeaveDetailGetValueMLeaveReason = viewModelLeaveDetailGetValue.getLeaveReason();
                        // read viewModel.leaveDetail.getValue().endTime
                        viewModelLeaveDetailGetValueMEndTime = viewModelLeaveDetailGetValue.getEndTime();
                    }


                    // read viewModel.leaveDetail.getValue().name + "提交的请假"
                    viewModelLeaveDetailGetValueMNameSubmittedLeave = viewModelLeaveDetailGetValueMName + "提交的请假";


                    // read "" + viewModel.leaveDetail.getValue().leaveCode
                    javaLangStringViewModelLeaveDetailGetValueMLeaveCode = "" + viewModelLeaveDetailGetValueMLeaveCode;
            }
            // 0x624 is covered by 0x625, so viewModelLeaveDetailGetValue has already been read
            // whenever this step runs.
            if ((dirtyFlags & 0x624L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leaveTypeLabel
                        viewModelLeaveType = viewModel.getLeaveTypeLabel();
                    }
                    updateRegistration(5, viewModelLeaveType);


                    if (viewModelLeaveType != null) {
                        // read viewModel.leaveTypeLabel.get()
                        viewModelLeaveTypeGet = (java.lang.String) viewModelLeaveType.get();
                    }
                // For example, label "Sick" and days "2" give "Sick2" plus the fixed suffix; a
                // null label or days value is joined as the text null.
                if (viewModelLeaveDetailGetValue != null) {
                    // read viewModel.leaveDetail.getValue().days
                    viewModelLeaveDetailGetValueMDays = viewModelLeaveDetailGetValue.getDays();
                }


                    // read viewModel.leaveTypeLabel.get() + (viewModel.leaveDetail.getValue().days)
                    viewModelLeaveTypeGetDays = viewModelLeaveTypeGet + viewModelLeaveDetailGetValueMDays;


                    // read (viewModel.leaveTypeLabel.get() + (viewModel.leaveDetail.getValue().days)) + "天"
                    viewModelLeaveTypeGetDaysDay = viewModelLeaveTypeGetDays + "天";
            }
            // 0x608 means outRangeLabel changed or a full refresh; the text goes to outRangeView
            // unchanged, null included.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outRangeLabel
                        viewModelOutRange = viewModel.getOutRangeLabel();
                    }
                    updateRegistration(3, viewModelOutRange);


                    if (viewModelOutRange != null) {
                        // read viewModel.outRangeLabel.get()
                        viewModelOutRangeGet = viewModelOutRange.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewerAuthority
                        viewModelReviewerAuthority = viewModel.isReviewerAuthority();
                    }
                    updateRegistration(4, viewModelReviewerAuthority);


                    // True gives VISIBLE; false, a null field or a null view model gives GONE for
                    // reviewLayout.
                    if (viewModelReviewerAuthority != null) {
                        // read viewModel.reviewerAuthority.get()
                        viewModelReviewerAuthorityGet = viewModelReviewerAuthority.get();
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelReviewerAuthorityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.reviewerAuthority.get() ? View.VISIBLE : View.GONE
                    viewModelReviewerAuthorityViewVISIBLEViewGONE = ((viewModelReviewerAuthorityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x640 means enterpriseDeptName changed or a full refresh; the value is shown in
            // deptNameView.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterpriseDeptName
                        viewModelEnterpriseDeptName = viewModel.getEnterpriseDeptName();
                    }
                    updateRegistration(6, viewModelEnterpriseDeptName);


                    if (viewModelEnterpriseDeptName != null) {
                        // read viewModel.enterpriseDeptName.get()
                        viewModelEnterpriseDeptNameGet = viewModelEnterpriseDeptName.get();
                    }
            }
            // Placed after both the reviewer string and the bean are read. With no bean the status
            // stays null and currentReviewerView gets null text; a null reviewer is still passed
            // to leaveStatus.
            if ((dirtyFlags & 0x605L) != 0) {
                if (viewModelLeaveDetailGetValue != null) {
                    // read viewModel.leaveDetail.getValue().leaveStatus(viewModel.currentReviewer.get())
                    viewModelLeaveDetailGetValueLeaveStatus = viewModelLeaveDetailGetValue.leaveStatus(viewModelCurrentReviewerGet);
                }
            }
        }
        // In the writing phase each view is updated only when its mask matched; 0x500 =
        // invalidateAll | onClick.
        if ((dirtyFlags & 0x500L) != 0) {

            this.agreeButton.setOnClickListener(onClick);
            this.refuseButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameView, viewModelEnterpriseDeptNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.reviewLayout.setVisibility(viewModelReviewerAuthorityViewVISIBLEViewGONE);
        }
        // 0x480 = invalidateAll | adapter, so a new view model alone does not reset the list
        // adapter.
        if ((dirtyFlags & 0x480L) != 0) {

            RecyclerViewBindings.setRecyclerAdapter(this.processRecyclerView, adapter);
        }
        // 0x604 excludes currentReviewer, so a reviewer change alone rewrites only
        // currentReviewerView and not these bean texts.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelLeaveDetailGetValueMStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelLeaveDetailGetValueMEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveCodeView, javaLangStringViewModelLeaveDetailGetValueMLeaveCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReasonView, viewModelLeaveDetailGetValueMLeaveReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTitleView, viewModelLeaveDetailGetValueMNameSubmittedLeave);
        }
        if ((dirtyFlags & 0x624L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelLeaveTypeGetDaysDay);
        }
        if ((dirtyFlags & 0x605L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentReviewerView, viewModelLeaveDetailGetValueLeaveStatus);
        }
        // The color uses its own mask, 0x602, so a taskComplete change recolors the view without
        // touching its text.
        if ((dirtyFlags & 0x602L) != 0) {

            this.currentReviewerView.setTextColor(viewModelTaskCompleteColor02aa70ColorFa860b);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outRangeView, viewModelOutRangeGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentReviewer
        flag 1 (0x2L): viewModel.taskComplete
        flag 2 (0x4L): viewModel.leaveDetail
        flag 3 (0x8L): viewModel.outRangeLabel
        flag 4 (0x10L): viewModel.reviewerAuthority
        flag 5 (0x20L): viewModel.leaveTypeLabel
        flag 6 (0x40L): viewModel.enterpriseDeptName
        flag 7 (0x80L): adapter
        flag 8 (0x100L): onClick
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.reviewerAuthority.get()?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewModel.reviewerAuthority.get()?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewModel.taskComplete.get()?@color/color_02aa70:@color/color_fa860b
        flag 14 (0x4000L): viewModel.taskComplete.get()?@color/color_02aa70:@color/color_fa860b
    flag mapping end*/
}
