/*
 * Drives an oil card editing screen. It takes the card from the "CARD_ENTITY" intent extra, has
 * the view model build the form rows, and puts custom views in place of four of those rows.
 * Observers registered in onInitComplete send the view model's results to handlers that show or
 * hide loading, show toasts, store candidate vehicles and finish with RESULT_OK. The chosen unit
 * codes live in viewModel.enterpriseCodes, and associatedUnits holds grouped unit names.
 * associatedUnits is first built from an area tree walk, then replaced when a RESULT_OK reply
 * carries a "selected_list" extra. vehicleBinding and unitCountView are assigned only when their
 * rows are created, so earlier updates do nothing through the null-safe calls.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView
import app.util2.EventBus
import app.ui.callback.BaseViewClickListener
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityOilCardManagerBinding
import com.zalterix.vehicle.databinding.CustomPersonalLayoutBinding
import com.zalterix.vehicle.databinding.ViewOilCardVehicleBinding
import com.zalterix.vehicle.databinding.ViewOtherUnitLinkSubCardBinding
import com.zalterix.vehicle.model.bean.AreaBean
import com.zalterix.vehicle.model.bean.AreaUnitBean
import com.zalterix.vehicle.model.bean.BindingCar
import com.zalterix.vehicle.model.bean.CardholderBean
import com.zalterix.vehicle.model.bean.TreeBean
import com.zalterix.vehicle.model.bean.refueling.OilCardDetailsBean
import com.zalterix.vehicle.ui.comm.unit.UnitMultipleChoiceActivity
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import com.zalterix.vehicle.view.CustomCardholderView
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.cardholder.RowSetting
import app.cardholder.RowViewFactory
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.selection.SelectionCallback

class OilCardManagerActivity : BaseBindingActivity<ActivityOilCardManagerBinding>() {
    /**
     * Null until createVehicleBindingView runs; the clear and selection handlers reach the vehicle
     * row only through this reference.
     */
    private var vehicleBinding: ViewOilCardVehicleBinding? = null
    /**
     * Points at the tvSelectedUnit of the other-unit row, so onActivityResultReceived can rewrite
     * the linked-unit count shown there.
     */
    private var unitCountView: AppCompatTextView? = null

    private val viewModel by viewModel<OilCardManagerViewModel>()
    /**
     * Grouped unit names passed to AssociatedUnitActivity; handleAreaResult appends to it and a
     * selection result replaces it.
     */
    private var associatedUnits: ArrayList<AreaUnitBean> = ArrayList()
    /**
     * Replaced with each successful vehicleListLive result and offered as the dialog's item list;
     * the vehicles actually chosen are kept in viewModel.bindingCars.
     */
    private val selectedCars = mutableListOf<BindingCar>()
    /**
     * Null when the screen is started without the extra; form fields are then not built and
     * linked-unit loading is skipped.
     */
    private val cardDetails: OilCardDetailsBean? by lazy {
        intent.getParcelableExtra("CARD_ENTITY")
    }

    private val rowClickListener = object : BaseViewClickListener<RowView> {
        override fun onViewClick(baseView: RowView, position: Int) {
        }
    }

    override fun onInitComplete() {
        // These handlers receive the results of the requests made in initData, initView and by the
        // form actions.
        viewModel.saveMessage.observe(this) { handleSaveResult(it) }
        viewModel.stopOrOpenMessage.observe(this) { handleSubmitResult(it) }
        viewModel.vehicleListLive.observe(this) { handleListResult(it) }
        viewModel.cardholderList.observe(this) { handleCardholderList(it) }
        viewModel.treeResultLive.observe(this){ handleAreaResult(it) }
    }

    /**
     * On success it posts 1 on the "refresh_oil_card_list" channel, sets RESULT_OK, finishes and
     * toasts the returned message. When data is null, the error message is toasted if there is
     * one.
     */
    private fun handleSaveResult(state: BaseViewModel.ResultState<String>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.let {
            EventBus.getInstance().with("refresh_oil_card_list").post(1)
            setResult(RESULT_OK)
            finish()
            showErrorToast(it)
        } ?: state.errorMessage?.let { showErrorToast(it) }
    }

    /**
     * Same flow as handleSaveResult but without the event bus post, and the message is shown
     * before finishing.
     */
    private fun handleSubmitResult(state: BaseViewModel.ResultState<String>) {
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        state.data?.let {
            showErrorToast(it)
            setResult(RESULT_OK)
            finish()
        } ?: state.errorMessage?.let { showErrorToast(it) }
    }

    /**
     * A loading state returns without showing a spinner because initData already showed one; the
     * error is checked separately from data, not as an else branch.
     */
    private fun handleListResult(state: BaseViewModel.ResultState<List<BindingCar>>) {
        if (state.isLoading) return
        dismissLoading()
        state.data?.let {
            selectedCars.clear()
            selectedCars.addAll(it)
        }
        state.errorMessage?.let { showErrorToast(it) }
    }

    /**
     * The main card's unit codes are seeded before the tree loads because collectLinkedUnits keeps
     * only tree nodes whose code is in enterpriseCodes. The loading shown afterwards is dismissed
     * in handleListResult.
     */
    override fun initData() {
        cardDetails?.let {
            if (it.relationSecondaryCard == 1&&!it.mainCardLinkUnits.isNullOrEmpty()) {
                viewModel.enterpriseCodes.addAll(it.mainCardLinkUnits)
                viewModel.loadAreaUnitTree()
            }
        }
        showLoading()
        viewModel.loadEnterpriseVehicles()
    }

    override fun initView() {
        // data binding variables are set by their generated BR ids
        cardDetails?.let {
            // createOtherUnitLinkView reads this flag to decide whether the sub-card panel starts
            // visible.
            viewModel.linkUnitRequired = it.relationSecondaryCard == 1
            viewModel.buildFormFields(it)
            binding.setVariable(BR.oilCardInfo, cardDetails)
        }
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.onRowClick, rowClickListener)
        setupCustomRowProvider()
        // Uses whatever value the LiveData holds right now, possibly null; later deliveries reach
        // matchCardholder through handleCardholderList.
        viewModel.matchCardholder(viewModel.cardholderList.value)
    }

    override fun afterStatusBarInit() {
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val mList: ArrayList<AreaUnitBean>? = result.data?.getParcelableArrayListExtra("selected_list")
            if (mList != null) {
                // Units are replaced, so they supersede any that handleAreaResult collected.
                associatedUnits.clear()
                associatedUnits.addAll(mList)
            }

            // Each extra is applied only if present, so a reply with just one of them leaves the
            // other state as it was. For example, three ids set the count text formatted with 3.
            val ids = result.data?.getStringArrayListExtra("list")
            if (ids!=null){
                viewModel.enterpriseCodes.clear()
                viewModel.enterpriseCodes.addAll(ids)
                unitCountView?.text = getString(R.string.association_unit_count_view_x,ids.size)
            }
        }
    }
    /**
     * Maps row field names to custom views; every other field gets null from this factory.
     */
    private fun setupCustomRowProvider() {
        binding.rowGroupLayout.setCustomRowViewProvider(object : RowViewFactory {
            override fun createView(index: Int, setting: RowSetting): View? {
                return when (setting.fieldName) {
                    "bandVehicleCode" -> createVehicleBindingView()
                    "isPersonal" -> createPersonalView(setting)
                    "cardHolder" -> createCardholderView(setting)
                    "allowOtherUnitLinkSubCard" -> createOtherUnitLinkView(setting)
                    else -> null
                }
            }
        })
    }

    /**
     * Inflates a fresh binding on each call and replaces the field. Prefilled text joins
     * bindVehicles with null plates as empty strings, so ["A1", null] shows "A1,". The clear icon
     * is enabled only when the card already has vehicles.
     */
    private fun createVehicleBindingView(): View? {
        vehicleBinding = ViewOilCardVehicleBinding.inflate(LayoutInflater.from(this))
        vehicleBinding?.clearIcon?.setOnClickListener { clearVehicleSelection(it) }
        vehicleBinding?.vehicleNumText?.setOnClickListener { openVehicleSelector(it) }
        if (!cardDetails?.bindVehicles.isNullOrEmpty()) {
            vehicleBinding?.vehicleNumText?.text =
                cardDetails?.bindVehicles?.joinToString(",") { it.vehicleNum ?: "" }

            vehicleBinding?.clearIcon?.isEnabled = true
            vehicleBinding?.clearIcon?.setImageResource(R.mipmap.ic_edit_clear_gray)
        }
        return vehicleBinding?.root
    }

    /**
     * Disabling the icon stops further clear taps until a new dialog selection enables it again;
     * the arrow image marks the empty state.
     */
    private fun clearVehicleSelection(view: View) {
        viewModel.bindingCars.clear()
        vehicleBinding?.vehicleNumText?.text = null
        view.isEnabled = false
        vehicleBinding?.clearIcon?.setImageResource(R.mipmap.ic_arrow_right_gray_a)
    }

    private fun openVehicleSelector(view: View) {
        // Offers selectedCars with viewModel.bindingCars preselected, allowing up to 99 picks;
        // onMultipleSelected replaces bindingCars and rebuilds the joined text.
        CommSingleSelectedDialog<BindingCar>()
            .setItems(selectedCars)
            .setSelectedItems(viewModel.bindingCars)
            .setMultipleChoice(true)
            .setMaxSelectedCount(99)
            .setListener(object : SelectionCallback<BindingCar>() {
                override fun onMultipleSelected(selectedList: List<BindingCar>) {
                    viewModel.bindingCars.clear()
                    viewModel.bindingCars.addAll(selectedList)
                    vehicleBinding?.clearIcon?.isEnabled = true
                    vehicleBinding?.clearIcon?.setImageResource(R.mipmap.ic_edit_clear_gray)
                    vehicleBinding?.vehicleNumText?.text =
                        viewModel.bindingCars.joinToString(",") { it.vehicleNum }
                }

                override fun onItemSelected(itemInfo: BindingCar) {
                }
            })
            .display(supportFragmentManager)
    }

    /**
     * The local binding shadows the activity's binding. The listener is attached before
     * check(noRadio), so the row's fieldValue becomes "0" at once. After 300 ms syncPersonalRadio
     * checks yesRadio if contentText is "true", which sets fieldValue to "1".
     */
    private fun createPersonalView(setting: RowSetting): View {
        val binding = CustomPersonalLayoutBinding.inflate(LayoutInflater.from(this)).apply {
            setVariable(BR.rowData, setting)
        }
        binding.personalGroup.apply {
            binding.yesRadio.isEnabled = setting.isEditable
            binding.noRadio.isEnabled = setting.isEditable
            setOnCheckedChangeListener { group, checkedId ->
                onPersonalRadioChanged(setting, group, checkedId)
            }
            postDelayed({ syncPersonalRadio(this, setting) }, 300)
            check(R.id.noRadio)
        }
        return binding.root
    }

    private fun onPersonalRadioChanged(setting: RowSetting, group: RadioGroup?, checkedId: Int) {
        // Any other id, including -1 when the group is cleared, is stored as "0"; the group
        // parameter is unused.
        if (checkedId == R.id.yesRadio) {
            setting.fieldValue = "1"
        } else {
            setting.fieldValue = "0"
        }

    }

    private fun syncPersonalRadio(group: RadioGroup, setting: RowSetting) {
        group.check(if ("true" == setting.contentText) R.id.yesRadio else R.id.noRadio)
    }

    private fun handleCardholderList(list: List<CardholderBean>?) {
        viewModel.matchCardholder(list)
    }

    private fun createCardholderView(setting: RowSetting): View {
        // The first callback stores the picked cardholder in the view model, and the second shows
        // or hides the "isPersonal" row. The view gets the LiveData itself rather than its current
        // value.
        return CustomCardholderView(
            this,
            setting,
            { cardholder -> viewModel.selectedCardholder = cardholder },
            { isPersonal -> binding.rowGroupLayout.setRowVisibility("isPersonal", isPersonal) })
            .apply { cardholderList = viewModel.cardholderList }
    }

    private fun createOtherUnitLinkView(setting: RowSetting): View {
        val viewBind = ViewOtherUnitLinkSubCardBinding.inflate(LayoutInflater.from(this))
        viewBind.apply {
            this@OilCardManagerActivity.unitCountView = tvSelectedUnit
            // The linked-unit count is prefilled from mainCardLinkUnits only when the flag is on
            // and the list is non-empty; otherwise the text and icon stay as inflated.
            llSubCardView.visibility = if (viewModel.linkUnitRequired) View.VISIBLE else View.GONE
            if (viewModel.linkUnitRequired) {
                cardDetails?.let {
                    if (!it.mainCardLinkUnits.isNullOrEmpty()){
                        this@OilCardManagerActivity.unitCountView?.text = getString(R.string.association_unit_count_view_x,it.mainCardLinkUnits.size)
                    }
                }
                ivSelected.setImageResource(R.mipmap.ic_selection_select)
            }
            // repeated clicks within 800 ms are ignored
            tvSelectedUnit.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The throttle is bypassed entirely when the view implements Checkable.
                if (currentTimeMillis - tvSelectedUnit.getLastClickTime() > 800L || tvSelectedUnit is Checkable) {
                    tvSelectedUnit.setLastClickTime(currentTimeMillis)
                    // With cardStatus "2" the tap has no effect; a null status is treated as ""
                    // and proceeds.
                    if ((cardDetails?.cardStatus ?: "") == "2"){

                    }else if (associatedUnits.isNullOrEmpty()) {
                        showSuccessToast(getString(R.string.please_select_association_unit_range))
                    } else {
                        val intent = Intent(this@OilCardManagerActivity, AssociatedUnitActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("list",associatedUnits)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            flSelectedUnit.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - flSelectedUnit.getLastClickTime() > 800L || flSelectedUnit is Checkable) {
                    flSelectedUnit.setLastClickTime(currentTimeMillis)
                    if ((cardDetails?.cardStatus ?: "") == "2"){

                    }else {
                        // Sends the current codes under "list" through launchIntent;
                        // onActivityResultReceived reads the "selected_list" and "list" extras of
                        // a RESULT_OK reply.
                        val intent = Intent(this@OilCardManagerActivity, UnitMultipleChoiceActivity::class.java)
                        val bundle = Bundle()
                        bundle.putStringArrayList("list", viewModel.enterpriseCodes)
                        intent.putExtras(bundle)
                        launchIntent(intent)
                    }
                }
            }
            llAllowAssociation.setOnClickListener { onSubCardToggle(viewBind, it) }
        }
        return viewBind.root
    }

    private fun onSubCardToggle(binding: ViewOtherUnitLinkSubCardBinding, view: View) {
        // With cardStatus "2" the toggle is ignored, so linkUnitRequired keeps its value.
        if ((cardDetails?.cardStatus ?: "") == "2"){

        }else {
            // Turning the flag off only hides the panel; enterpriseCodes and associatedUnits keep
            // their contents.
            val newState = !viewModel.linkUnitRequired
            binding.ivSelected.setImageResource(
                if (newState) R.mipmap.ic_selection_select else R.mipmap.ic_selection_normal
            )
            binding.llSubCardView.visibility = if (newState) View.VISIBLE else View.GONE
            viewModel.linkUnitRequired = newState
        }
    }

    /**
     * Keyed by a hyphen-joined path of ancestor names and filled by collectLinkedUnits; each value
     * lists the matching unit names under that path.
     */
    private val tempUnitMap:HashMap<String,MutableList<String>> = hashMapOf()

    /**
     * Walks the tree depth first and records type-2 nodes whose code is in enterpriseCodes under
     * their parent path. Example: root "North" has child "CityA", which holds type-2 node "Depot1"
     * with a selected code. The recursion runs with "North-CityA", so "Depot1" is added under that
     * key. A matching node that has children is both recorded and descended into.
     */
    private fun collectLinkedUnits(mainName:String,data:List<TreeBean>) {
        data.forEach {
            val contains = viewModel.enterpriseCodes.contains(it.code)
            if( contains&&it.type==2){
                Logger.i("关联单位搜索：$mainName   ${it.name}")
                if (tempUnitMap.containsKey(mainName)) {
                    val arrayList = tempUnitMap.get(mainName) ?: arrayListOf()
                    arrayList?.add(it.name)
                    tempUnitMap.put(mainName,arrayList)
                } else {
                    val arrayList = mutableListOf(it.name)
                    tempUnitMap.put(mainName,arrayList)
                }
            }

            if (!it.children.isNullOrEmpty()){
                collectLinkedUnits("$mainName-${it.name}",it.children)
            }
        }
    }

    /**
     * Only the children of the first top-level node serve as roots, and roots without children are
     * skipped. Each non-empty map entry is appended to associatedUnits as AreaUnitBean(path,
     * names), adding to what is already there.
     */
    private fun handleAreaResult(state: BaseViewModel.ResultState<List<TreeBean>>) {
        state.data?.let {
            if (it.isNotEmpty()){
                val data = it.first().children
                data?.forEach { root->
                    if (!root.children.isNullOrEmpty()){
                        collectLinkedUnits(root.name, root.children)
                    }
                }

                tempUnitMap.keys.forEach { key->
                    val list = tempUnitMap.get(key)
                    if (!list.isNullOrEmpty()){
                        associatedUnits.add(AreaUnitBean(key, list))
                    }
                }
            }
        }
        state.errorMessage?.let { showErrorToast(it) }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_oil_card_manager
}
