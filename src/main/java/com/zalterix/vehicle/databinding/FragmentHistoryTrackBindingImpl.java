/*
 * Binds the history-track screen's views to three inputs: a PositionDetail record, a
 * HistoricalTrackViewModel whose five ObservableField strings hold the chosen dates, times and
 * duration, and a click listener. Each setter and each observable callback ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose source bits are set. Bit 0x200 is set by invalidateAll
 * and is part of every mask tested, so a full invalidation refreshes every view.
 */
package com.zalterix.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalterix.vehicle.hainan.R;
import com.zalterix.vehicle.model.bean.PositionDetail;
import com.zalterix.vehicle.model.bean.Title;
import com.zalterix.vehicle.ui.recommend.location.HistoricalTrackViewModel;
import com.zalterix.vehicle.view.ToolbarLayout;
import com.zalterix.vehicle.view.VehicleMapView;
import com.zalterix.vehicle.view.VehicleNumColorLayout;

import app.util.StatusFormatter;

import app.binding.CommonBindingAdapters;

public class FragmentHistoryTrackBindingImpl extends FragmentHistoryTrackBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets a null include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found only by id to bindings slots 19 through 37; slots 0 to 18 hold the
     * root and the views that carry bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.vehicle_map, 20);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llDay, 21);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flow2, 22);
        sViewsWithIds.put(R.id.tvCurrentTime, 23);
        sViewsWithIds.put(R.id.progressTime, 24);
        sViewsWithIds.put(R.id.tvTotalTime, 25);
        sViewsWithIds.put(R.id.ctPlayAndPause, 26);
        sViewsWithIds.put(R.id.trackBottomLayout, 27);
        sViewsWithIds.put(R.id.ivFlag, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.llAddress, 30);
        sViewsWithIds.put(R.id.tvLocation, 31);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvHistoricalVehiclePropertyTitle, 32);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView58, 33);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTelephoneKey, 34);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView61, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView66, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView70, 37);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Filled from the view model's start-date field, under flag 0x2.
     */
    @NonNull
    public final TextView endDateView;
    /**
     * Filled from the view model's start-time field, under flag 0x8.
     */
    @NonNull
    public final TextView endTimeView;
    /**
     * Filled from the view model's duration text, under flag 0x4.
     */
    @NonNull
    public final TextView dayView;
    /**
     * Filled from the view model's end-time field, under flag 0x10.
     */
    @NonNull
    public final TextView startTimeView;

    /**
     * Scans the inflated tree once into a 38-slot array, one slot per bound or id-carrying view,
     * and hands it to the main constructor.
     */
    public FragmentHistoryTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observable local fields, matching registrations 0 to 4
     * in executeBindings. The casts rely on each slot holding the view type the layout declares,
     * so a slot index that drifts from the layout throws ClassCastException.
     */
    public FragmentHistoryTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CheckedTextView) bindings[26]
            , (Flow) bindings[22]
            , (ImageView) bindings[28]
            , (ImageView) bindings[9]
            , (View) bindings[29]
            , (LinearLayoutCompat) bindings[30]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[24]
            , (TextView) bindings[33]
            , (TextView) bindings[14]
            , (TextView) bindings[35]
            , (TextView) bindings[16]
            , (TextView) bindings[36]
            , (TextView) bindings[17]
            , (TextView) bindings[37]
            , (TextView) bindings[18]
            , (ToolbarLayout) bindings[19]
            , (ConstraintLayout) bindings[27]
            , (VehicleNumColorLayout) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[34]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (VehicleMapView) bindings[20]
            );
        // Clearing the tag on each bound view removes the binding marker that mapBindings used to
        // find it; this needs the views that super has already stored.
        this.textView60.setTag(null);
        this.textView62.setTag(null);
        this.textView67.setTag(null);
        this.tvColor.setTag(null);
        this.textView73.setTag(null);
        this.tvHistoricalVehiclePropertyContent.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvTelephoneValue.setTag(null);
        this.tvTimes.setTag(null);
        this.tvVehicleNumber.setTag(null);
        this.tvVehicleOrderMore.setTag(null);
        this.llEndDate.setTag(null);
        this.llStartDate.setTag(null);
        this.ivVehicle.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.endDateView = (TextView) bindings[2];
        this.endDateView.setTag(null);
        this.endTimeView = (TextView) bindings[3];
        this.endTimeView.setTag(null);
        this.dayView = (TextView) bindings[4];
        this.dayView.setTag(null);
        this.startTimeView = (TextView) bindings[7];
        this.startTimeView.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x200 alone is enough because every mask
        // in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setTitle((Title) variable);
        }
        else if (2 == variableId) {
            setPositionDetail((PositionDetail) variable);
        }
        else if (38 == variableId) {
            setViewModel((HistoricalTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
    }
    @Override
    public void setPositionDetail(@Nullable PositionDetail PositionDetail) {
        this.mPositionDetail = PositionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HistoricalTrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEndDateChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStartDateChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDayChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onStartTimeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEndTimeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEndDateChanged(ObservableField<String> ViewModelEndDate, int fieldId) {
        // fieldId 0 is what ObservableField.set sends when its whole value changes; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartDateChanged(ObservableField<String> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the start-date read and the endDateView write.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDayChanged(ObservableField<String> ViewModelDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartTimeChanged(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEndTimeChanged(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change signalled while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String positionDetailEnterpriseNameAndDeptName = null;
        String viewModelEndTimeGet = null;
        String viewModelDayGet = null;
        View.OnClickListener clickListener = mClickListener;
        String vehicleModelText = null;
        String vehiclePowerTypeText = null;
        String viewModelEndDateGet = null;
        String positionDetailVehicleProperty = null;
        String positionDetailVehicleModel = null;
        String positionDetailDeviceTime = null;
        PositionDetail positionDetail = mPositionDetail;
        HistoricalTrackViewModel viewModel = mViewModel;
        String positionDetailPlateColor = null;
        String positionDetailEnterpriseContactsTel = null;
        String positionDetailVehiclePowerType = null;
        String vehiclePropertyText = null;
        String viewModelStartDateGet = null;
        String positionDetailPlateNo = null;
        String positionDetailVehiclePictureUrl = null;
        String viewModelStartTimeGet = null;

        // 0x280 is positionDetail (0x80) or invalidate-all (0x200). For example, after only
        // setPositionDetail, dirtyFlags is 0x80: 0x80 & 0x280 is non-zero so this block runs,
        // while 0x80 & 0x31f and 0x80 & 0x220 are zero, so the view-model and listener blocks are
        // skipped.
        if ((dirtyFlags & 0x280L) != 0) {


                // With a null record every field stays null and the formatter below receives null.
                if (positionDetail != null) {
                    positionDetailEnterpriseNameAndDeptName = positionDetail.enterpriseNameAndDeptName();
                    positionDetailVehiclePictureUrl = positionDetail.getVehiclePictureUrl();
                    positionDetailVehiclePowerType = positionDetail.getVehiclePowerType();
                    positionDetailPlateColor = positionDetail.getPlateColor();
                    positionDetailDeviceTime = positionDetail.getDeviceTime();
                    positionDetailEnterpriseContactsTel = positionDetail.getEnterpriseContactsTel();
                    positionDetailVehicleProperty = positionDetail.getVehicleProperty();
                    positionDetailPlateNo = positionDetail.getPlateNo();
                    positionDetailVehicleModel = positionDetail.getVehicleModel();
                }


                // The three coded properties go through the shared StatusFormatter for display
                // text; the other fields are shown as stored.
                StatusFormatter statusFormatter = StatusFormatter.INSTANCE;
                vehiclePowerTypeText = statusFormatter.formatPowerType(positionDetailVehiclePowerType);
                vehiclePropertyText = statusFormatter.formatVehicleProperty(positionDetailVehicleProperty);
                vehicleModelText = statusFormatter.formatVehicleModel(positionDetailVehicleModel);
        }
        // 0x31f covers the five field bits, the view-model bit 0x100 and invalidate-all. Each
        // inner mask is one field's bit plus 0x300, so a new view model re-reads all five fields.
        if ((dirtyFlags & 0x31fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelEndDate = null;
                if (viewModel != null) {
                    viewModelEndDate = viewModel.getEndDateText();
                }
                // Points local field 0 at the current ObservableField so onFieldChange hears its
                // later changes; passing null drops the old registration when there is no view
                // model or field.
                updateRegistration(0, viewModelEndDate);
                if (viewModelEndDate != null) {
                    viewModelEndDateGet = viewModelEndDate.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelStartDate = null;
                if (viewModel != null) {
                    viewModelStartDate = viewModel.getStartDateText();
                }
                updateRegistration(1, viewModelStartDate);
                if (viewModelStartDate != null) {
                    viewModelStartDateGet = viewModelStartDate.get();
                }
            }
            // For example, after onDayChanged sets 0x4, only this branch of the five matches (0x4
            // & 0x304), and below only dayView is rewritten.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelDay = null;
                if (viewModel != null) {
                    viewModelDay = viewModel.getDurationText();
                }
                updateRegistration(2, viewModelDay);
                if (viewModelDay != null) {
                    viewModelDayGet = viewModelDay.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelStartTime = null;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartTimeText();
                }
                updateRegistration(3, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelEndTime = null;
                if (viewModel != null) {
                    viewModelEndTime = viewModel.getEndTimeText();
                }
                updateRegistration(4, viewModelEndTime);
                if (viewModelEndTime != null) {
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
            }
        }
        // The view writes use the same masks as the reads above, so a view is set only when its
        // source value was just recomputed.
        if ((dirtyFlags & 0x280L) != 0) {

            CommonBindingAdapters.setVehicleImage(this.ivVehicle, positionDetailVehiclePictureUrl);
            TextViewBindingAdapter.setText(this.textView60, positionDetailEnterpriseNameAndDeptName);
            TextViewBindingAdapter.setText(this.textView62, vehicleModelText);
            TextViewBindingAdapter.setText(this.textView67, vehiclePowerTypeText);
            TextViewBindingAdapter.setText(this.textView73, positionDetailDeviceTime);
            // The plate view gets both the vehicle model and the plate colour; both are null when
            // no record is set.
            this.tvColor.setCarType(positionDetailVehicleModel);
            this.tvColor.setPlateNumColor(positionDetailPlateColor);
            TextViewBindingAdapter.setText(this.tvHistoricalVehiclePropertyContent, vehiclePropertyText);
            TextViewBindingAdapter.setText(this.tvTelephoneValue, positionDetailEnterpriseContactsTel);
            TextViewBindingAdapter.setText(this.tvVehicleNumber, positionDetailPlateNo);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // One listener serves these four views and is applied again on flag 0x20 or a full
            // invalidation; null is passed on when none has been set.
            CommonBindingAdapters.setOnSingleClickView(this.tvTimes, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.tvVehicleOrderMore, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.llEndDate, clickListener);
            CommonBindingAdapters.setOnSingleClickView(this.llStartDate, clickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // endDateView takes the view model's start-date string, and under 0x301 below,
            // tvStartDate takes its end-date string.
            TextViewBindingAdapter.setText(this.endDateView, viewModelStartDateGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.dayView, viewModelDayGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // startTimeView takes the end-time string, while endTimeView above takes the
            // start-time string.
            TextViewBindingAdapter.setText(this.startTimeView, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartDate, viewModelEndDateGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.startDate
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): viewModel.startTime
        flag 4 (0x10L): viewModel.endTime
        flag 5 (0x20L): clickListener
        flag 7 (0x80L): positionDetail
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
