/*
 * Binds an alarm-details screen to a VehicleAlarmDetailsViewModel: it maps the layout's views
 * once, observes the view model's alarm LiveData, and on each binding pass turns the current
 * VehicleAlarm into text and visibility settings. Three low bits of mDirtyFlags decide when that
 * work runs: 0x1 when the observed LiveData reports a change, 0x2 when a new view model is set,
 * and 0x4 for a full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * performs every view write, so views change only inside a binding pass.
 */
package com.zalterix.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonBindingAdapters;

public class FragmentVehicleAlarmDetailsBindingImpl extends FragmentVehicleAlarmDetailsBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: slots 35 to 55 are found by id here,
        // slot 0 is the root, and the remaining slots are filled from the views' layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.alarmDetailsToolbar, 35);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.nsLlVehicleDetails, 36);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.clDetails, 37);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline12, 38);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.guideline, 39);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvRemark, 40);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view16, 41);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvAreaKey, 42);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView183, 43);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView184, 44);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView187, 45);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvDurationType, 46);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView1, 47);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvAlarmAddress, 48);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.view, 49);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView201, 50);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.textView202, 51);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.tvTreatmentReasons, 52);
        sViewsWithIds.put(com.zalterix.vehicle.R.id.flow, 53);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvViewTrack, 54);
        sViewsWithIds.put(com.zalterix.vehicle.hainan.R.id.tvHandler, 55);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; its tag is cleared in the
     * constructor along with the other tagged views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVehicleAlarmDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 56-entry slot array, indices 0 to 55, which covers the highest slot 55 listed
        // in sViewsWithIds, and passes it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleAlarmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type at that position in the base constructor's parameter
        // list, so swapping two casts of the same type would bind the wrong view with no compile
        // error. The 1 is the number of observed fields: the single one, local field 0, is the
        // alarm LiveData that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zalterix.vehicle.view.ToolbarLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[34]
            , (com.zalterix.vehicle.view.VehicleNumColorLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[41]
            );
        // Clears the lookup tags on the views that were located by tag, so those tags are not left
        // on the views after mapping.
        this.imageView9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.textView177.setTag(null);
        this.textView185.setTag(null);
        this.textView186.setTag(null);
        this.textView188.setTag(null);
        this.textView189.setTag(null);
        this.textView190.setTag(null);
        this.textView191.setTag(null);
        this.textView192.setTag(null);
        this.textView193.setTag(null);
        this.textView194.setTag(null);
        this.textView195.setTag(null);
        this.textView196.setTag(null);
        this.textView197.setTag(null);
        this.textView198.setTag(null);
        this.textView199.setTag(null);
        this.textView2.setTag(null);
        this.textView200.setTag(null);
        this.textView203.setTag(null);
        this.textView204.setTag(null);
        this.textView207.setTag(null);
        this.textView208.setTag(null);
        this.textView209.setTag(null);
        this.textView210.setTag(null);
        this.textView212.setTag(null);
        this.textView213.setTag(null);
        this.tvAreaValue.setTag(null);
        this.tvOnlineTimeKey.setTag(null);
        this.tvOnlineTimeValue.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvTreatmentReasonsValue.setTag(null);
        this.tvVehicleColor.setTag(null);
        this.tvVehicleState.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing into them. Any pending 0x1 or 0x2 bit is
     * dropped, but no update is lost because every update in executeBindings is gated on the 0x7
     * mask. Only the 0x4 bit also triggers the one-time setHideCarType call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings resets the field to 0, so this stays
     * false after a pass until a setter or a data change sets a bit again.
     */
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
        // Only id 38 is handled, and the value is cast without a check, so passing any other
        // object type for that id throws ClassCastException. Every other id leaves the state
        // untouched and returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 38 is the id of the viewModel variable
        if (38 == variableId) {
            setViewModel((com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel ViewModel) {
        // Stores the view model, sets bit 0x2, notifies property 38 and requests a rebind. The
        // LiveData it exposes is looked up and observed only in the next executeBindings, not
        // here. Null is accepted and makes the next pass show the empty defaults.
        this.mDetailsViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the alarm LiveData registered in executeBindings; any other local field
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmData((androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.VehicleAlarm>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change and returns true so that a rebind is scheduled.
     * Any other field id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeAlarmData(androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.VehicleAlarm>> AlarmData, int fieldId) {
        // 0 is BR._all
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
        // Read once into a local so the whole pass works on a single view model even if
        // setViewModel runs during it.
        com.zalterix.vehicle.ui.recommend.alarm.VehicleAlarmDetailsViewModel viewModel = mDetailsViewModel;
        java.lang.String viewModelAlarmDataDataDriverName = null;
        java.lang.String viewModelAlarmDataDataMovingDistance = null;
        java.lang.String viewModelAlarmDataDataHandleDescirption = null;
        java.lang.String viewModelAlarmDataDataEnterpriseTel = null;
        java.lang.String viewModelAlarmDataDataHandleEnterpriseName = null;
        java.lang.String viewModelAlarmDataDataStartTime = null;
        java.lang.String viewModelAlarmDataDataAreaName = null;
        java.lang.String viewModelAlarmDataDataVehicleImagePath = null;
        java.lang.String viewModelAlarmDataDataPlateNo = null;
        java.lang.String viewModelAlarmDataDataAlarmTime = null;
        java.lang.String viewModelAlarmDataDataAlarmTranslationType = null;
        java.lang.String viewModelAlarmDataDataAlarmOffLineDuration = null;
        java.lang.String viewModelAlarmDataDataOutageDuration = null;
        java.lang.String viewModelAlarmDataDataSpeedKph = null;
        java.lang.String viewModelAlarmDataDataPlateColor = null;
        java.lang.String viewModelAlarmDataDataEnterpriseAndDeptName = null;
        java.lang.String viewModelAlarmDataDataHandleUserName = null;
        java.lang.String viewModelAlarmDataDataHandleTime = null;
        java.lang.String viewModelAlarmDataDataLimitSpeed = null;
        java.lang.String viewModelAlarmDataDataOnlineTime = null;
        java.lang.String viewModelAlarmDataDataHandleStatusText = null;
        java.lang.String viewModelAlarmDataDataAlarmAddressTitle = null;
        boolean movingDistanceIsNull = false;
        boolean handleDescirptionIsNull = false;
        boolean enterpriseTelIsNull = false;
        boolean handleEnterpriseNameIsNull = false;
        boolean areaNameIsNull = false;
        boolean speedKphIsNull = false;
        boolean handleUserNameIsNull = false;
        boolean handleTimeIsNull = false;
        boolean limitSpeedIsNull = false;
        boolean onlineTimeIsNull = false;
        boolean driverNameIsNull = false;
        int viewModelAlarmDataDataHandleStatusViewVISIBLEViewGONE = 0;
        int viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE = 0;
        int viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE = 0;
        int viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE = 0;
        int viewModelAlarmDataDataAlarmTranslationTypeEmptyViewGONEViewVISIBLE = 0;

        // With no view model, no LiveData, no current value or null data, every string below stays
        // null, handleStatus stays false and alarmType stays 0. As a result all three alarm-type
        // groups are hidden and the text fields fall back to their placeholders.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.alarmData
                androidx.lifecycle.LiveData<com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.VehicleAlarm>> viewModelAlarmData = null;
                if (viewModel != null) {
                    viewModelAlarmData = viewModel.getAlarmDetailsLiveData();
                }
                // Observes the current LiveData as local field 0 and replaces any earlier
                // registration, so the source of a new view model is followed and the old one is
                // dropped. A null argument simply removes the registration.
                updateLiveDataRegistration(0, viewModelAlarmData);

                // read viewModel.alarmData.getValue()
                com.zalterix.vehicle.base.BaseViewModel.ResultState<com.zalterix.vehicle.model.bean.VehicleAlarm> viewModelAlarmDataValue = null;
                if (viewModelAlarmData != null) {
                    // getValue is null until the LiveData has been given a value, and that case
                    // takes the empty path described above.
                    viewModelAlarmDataValue = viewModelAlarmData.getValue();
                }

                // read viewModel.alarmData.data
                com.zalterix.vehicle.model.bean.VehicleAlarm viewData = null;
                if (viewModelAlarmDataValue != null) {
                    viewData = viewModelAlarmDataValue.getData();
                }

                boolean viewModelAlarmDataDataHandleStatus = false;
                int viewModelAlarmDataDataAlarmType = 0;
                if (viewData != null) {
                    viewModelAlarmDataDataMovingDistance = viewData.getMovingDistance();
                    viewModelAlarmDataDataHandleDescirption = viewData.getHandleDescirption();
                    viewModelAlarmDataDataEnterpriseTel = viewData.getEnterpriseTel();
                    viewModelAlarmDataDataHandleEnterpriseName = viewData.getHandleEnterpriseName();
                    viewModelAlarmDataDataStartTime = viewData.getStartTime();
                    viewModelAlarmDataDataAreaName = viewData.getAreaName();
                    viewModelAlarmDataDataVehicleImagePath = viewData.getVehicleImagePath();
                    viewModelAlarmDataDataHandleStatus = viewData.getHandleStatus();
                    viewModelAlarmDataDataPlateNo = viewData.getPlateNo();
                    viewModelAlarmDataDataAlarmTime = viewData.getAlarmTime();
                    viewModelAlarmDataDataAlarmTranslationType = viewData.translationType();
                    viewModelAlarmDataDataAlarmOffLineDuration = viewData.offLineDuration();
                    viewModelAlarmDataDataOutageDuration = viewData.getOutageDuration();
                    viewModelAlarmDataDataAlarmType = viewData.getAlarmType();
                    viewModelAlarmDataDataSpeedKph = viewData.getSpeedKph();
                    viewModelAlarmDataDataPlateColor = viewData.getPlateColor();
                    viewModelAlarmDataDataEnterpriseAndDeptName = viewData.enterpriseNameAndDeptName();
                    viewModelAlarmDataDataHandleUserName = viewData.getHandleUserName();
                    viewModelAlarmDataDataHandleTime = viewData.getHandleTime();
                    viewModelAlarmDataDataLimitSpeed = viewData.getLimitSpeed();
                    viewModelAlarmDataDataOnlineTime = viewData.getOnlineTime();
                    viewModelAlarmDataDataDriverName = viewData.getDriverName();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // The branch bits recorded here follow handleStatus. The same boolean also
                    // drives the status label and the visibility of the handle time, both computed
                    // below.
                    if(viewModelAlarmDataDataHandleStatus) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                movingDistanceIsNull = viewModelAlarmDataDataMovingDistance == null;
                handleDescirptionIsNull = viewModelAlarmDataDataHandleDescirption == null;
                enterpriseTelIsNull = viewModelAlarmDataDataEnterpriseTel == null;
                handleEnterpriseNameIsNull = viewModelAlarmDataDataHandleEnterpriseName == null;
                areaNameIsNull = viewModelAlarmDataDataAreaName == null;
                // read viewModel.alarmData.data.handleStatus ? "已处理" : "未处理"
                viewModelAlarmDataDataHandleStatusText = viewModelAlarmDataDataHandleStatus ? "\u5df2\u5904\u7406" : "\u672a\u5904\u7406";
                // Handle time is shown only when handleStatus is true; otherwise it is removed
                // from the layout with GONE.
                viewModelAlarmDataDataHandleStatusViewVISIBLEViewGONE = ((viewModelAlarmDataDataHandleStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // alarmType selects which of three field groups is visible, with values 1, 2 and 3
                // each mapped to one group. Any other value, including the 0 used when no data is
                // loaded, hides all three groups.
                boolean viewModelAlarmDataDataAlarmTypeEqualsConstantValue2 = viewModelAlarmDataDataAlarmType == 2;
                boolean viewModelAlarmDataDataAlarmTypeEqualsConstantValue1 = viewModelAlarmDataDataAlarmType == 1;
                boolean viewModelAlarmDataDataAlarmTypeEqualsConstantValue3 = viewModelAlarmDataDataAlarmType == 3;
                speedKphIsNull = viewModelAlarmDataDataSpeedKph == null;
                handleUserNameIsNull = viewModelAlarmDataDataHandleUserName == null;
                handleTimeIsNull = viewModelAlarmDataDataHandleTime == null;
                limitSpeedIsNull = viewModelAlarmDataDataLimitSpeed == null;
                onlineTimeIsNull = viewModelAlarmDataDataOnlineTime == null;
                driverNameIsNull = viewModelAlarmDataDataDriverName == null;

                // record which branch of each conditional expression was taken
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= movingDistanceIsNull ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= handleDescirptionIsNull ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= enterpriseTelIsNull ? 0x4000000000L : 0x2000000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= handleEnterpriseNameIsNull ? 0x10L : 0x8L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= areaNameIsNull ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelAlarmDataDataAlarmTypeEqualsConstantValue2 ? 0x40000000L : 0x20000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelAlarmDataDataAlarmTypeEqualsConstantValue1 ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= speedKphIsNull ? 0x100000000L : 0x80000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= handleUserNameIsNull ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= handleTimeIsNull ? 0x1000000000L : 0x800000000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= limitSpeedIsNull ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= onlineTimeIsNull ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= driverNameIsNull ? 0x400L : 0x200L;
                }

                // read viewModel.alarmData.data.alarmTranslationType.isEmpty()
                boolean viewModelAlarmDataDataAlarmTranslationTypeEmpty = false;
                // A null translation type counts as not empty, so tvVehicleState stays VISIBLE
                // with null text and only an empty string hides it. For example, "" gives
                // empty=true and GONE, while null gives empty=false and VISIBLE.
                if (viewModelAlarmDataDataAlarmTranslationType != null) {
                    viewModelAlarmDataDataAlarmTranslationTypeEmpty = viewModelAlarmDataDataAlarmTranslationType.isEmpty();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelAlarmDataDataAlarmTranslationTypeEmpty ? 0x100L : 0x80L;
                }

                viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE = ((viewModelAlarmDataDataAlarmTypeEqualsConstantValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE = ((viewModelAlarmDataDataAlarmTypeEqualsConstantValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.alarmData.data.alarmType == 3 ? "报警位置" : "最后位置"
                viewModelAlarmDataDataAlarmAddressTitle = viewModelAlarmDataDataAlarmTypeEqualsConstantValue3 ? "\u62a5\u8b66\u4f4d\u7f6e" : "\u6700\u540e\u4f4d\u7f6e";
                viewModelAlarmDataDataAlarmTranslationTypeEmptyViewGONEViewVISIBLE = ((!viewModelAlarmDataDataAlarmTranslationTypeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE = ((viewModelAlarmDataDataAlarmTypeEqualsConstantValue3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Display texts are built from the fields: a null string becomes "-", and numeric fields
        // get a zero default plus a unit. Only null is replaced, not an empty string. For example,
        // movingDistance null gives "0km" and "12.5" gives "12.5km"; speedKph null gives
        // "0.0km/h"; limitSpeed "60" gives "60km/h".
        java.lang.String handleEnterpriseNameText = null;
        java.lang.String driverNameText = null;
        java.lang.String areaNameText = null;
        java.lang.String handleUserNameText = null;
        java.lang.String onlineTimeText = null;
        java.lang.String handleDescirptionText = null;
        java.lang.String handleTimeText = null;
        java.lang.String enterpriseTelText = null;
        java.lang.String limitSpeedText = null;
        java.lang.String movingDistanceText = null;
        java.lang.String speedKphText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            handleEnterpriseNameText = handleEnterpriseNameIsNull ? "-" : viewModelAlarmDataDataHandleEnterpriseName;
            driverNameText = driverNameIsNull ? "-" : viewModelAlarmDataDataDriverName;
            areaNameText = areaNameIsNull ? "-" : viewModelAlarmDataDataAreaName;
            java.lang.String movingDistanceValue = movingDistanceIsNull ? "0" : viewModelAlarmDataDataMovingDistance;
            handleUserNameText = handleUserNameIsNull ? "-" : viewModelAlarmDataDataHandleUserName;
            onlineTimeText = onlineTimeIsNull ? "-" : viewModelAlarmDataDataOnlineTime;
            handleDescirptionText = handleDescirptionIsNull ? "-" : viewModelAlarmDataDataHandleDescirption;
            java.lang.String speedKphValue = speedKphIsNull ? "0.0" : viewModelAlarmDataDataSpeedKph;
            handleTimeText = handleTimeIsNull ? "-" : viewModelAlarmDataDataHandleTime;
            enterpriseTelText = enterpriseTelIsNull ? "-" : viewModelAlarmDataDataEnterpriseTel;
            // The unit is appended after the null default is applied, so a missing limit still
            // shows its unit, as "0.0km/h".
            limitSpeedText = (limitSpeedIsNull ? "0.0" : viewModelAlarmDataDataLimitSpeed) + "km/h";
            movingDistanceText = movingDistanceValue + "km";
            speedKphText = speedKphValue + "km/h";
        }
        // Visibility groups: alarmType 1 shows textView191 to textView198 (limit speed, speed,
        // start time, driver). Type 2 shows textView190, textView199 and the online-time key and
        // value. Type 3 shows textView208 to textView213 and tvStartAddress.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the image path, which may be null, to the shared rounded-image adapter
            // together with the fixed argument 4.
            CommonBindingAdapters.setRoundedImage(this.imageView9, viewModelAlarmDataDataVehicleImagePath, 4);
            // textView holds the handle time and, through the visibility set on the next line,
            // appears only for handled alarms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, handleTimeText);
            this.textView.setVisibility(viewModelAlarmDataDataHandleStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView177, viewModelAlarmDataDataPlateNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView185, viewModelAlarmDataDataEnterpriseAndDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView186, enterpriseTelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView188, viewModelAlarmDataDataAlarmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView189, viewModelAlarmDataDataAlarmAddressTitle);
            this.textView190.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE);
            this.textView191.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView192, limitSpeedText);
            this.textView192.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            this.textView193.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView194, speedKphText);
            this.textView194.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            this.textView195.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            // Start time is written to three views, one in each type group, so at most one copy is
            // visible at a time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView196, viewModelAlarmDataDataStartTime);
            this.textView196.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            this.textView197.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView198, driverNameText);
            this.textView198.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView199, viewModelAlarmDataDataStartTime);
            this.textView199.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelAlarmDataDataOutageDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView200, viewModelAlarmDataDataHandleStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView203, handleUserNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView204, handleEnterpriseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView207, viewModelAlarmDataDataAlarmOffLineDuration);
            this.textView208.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView209, viewModelAlarmDataDataStartTime);
            this.textView209.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            this.textView210.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            this.textView212.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView213, movingDistanceText);
            this.textView213.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaValue, areaNameText);
            this.tvOnlineTimeKey.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineTimeValue, onlineTimeText);
            this.tvOnlineTimeValue.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue2ViewVISIBLEViewGONE);
            this.tvStartAddress.setVisibility(viewModelAlarmDataDataAlarmTypeEqualsConstantValue3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTreatmentReasonsValue, handleDescirptionText);
            // Plate colour goes straight to the custom plate view; null is passed through when no
            // data is loaded.
            this.tvVehicleColor.setPlateNumColor(viewModelAlarmDataDataPlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleState, viewModelAlarmDataDataAlarmTranslationType);
            this.tvVehicleState.setVisibility(viewModelAlarmDataDataAlarmTranslationTypeEmptyViewGONEViewVISIBLE);
        }
        // Runs only when bit 0x4 is set, meaning the constructor's first pass or an explicit
        // invalidateAll, because this value does not depend on the alarm data.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvVehicleColor.setHideCarType(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
