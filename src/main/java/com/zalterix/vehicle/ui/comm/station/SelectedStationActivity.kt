/*
 * Shows a searchable list of stations. Tapping a row returns that row's name to the caller, and
 * tapping its collection area collects the station or cancels the collection. The view model feeds
 * three LiveData streams. The collected list fills collectedStations and displayStations, the
 * company list fills companyStations, and every collect or cancel result triggers a reload of the
 * collected list. initData starts both loads. Typing merges matching collected entries with
 * matching company entries that are not already collected, and puts a row holding the typed text
 * in front.
 */
package com.zalterix.vehicle.ui.comm.station

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySelectedStationBinding
import com.zalterix.vehicle.model.bean.comm.ServiceCompanyBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingStationCollectionBean
import com.zalterix.vehicle.model.bean.refueling.RefuelingStationShowBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.KeywordHighlighter
import app.vehicle.utils.ResourceUtils

/**
 * 选择服务站，收藏服务站界面
 *
 */
class SelectedStationActivity : BaseBindingActivity<ActivitySelectedStationBinding>() {
    companion object {
        const val TYPE_COLLECTING = 4
        const val TYPE_MANAGE = 6
    }
    private val adapter: BaseQuickAdapter<RefuelingStationShowBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<RefuelingStationShowBean, BaseViewHolder>(
            R.layout.item_refueling_stations_collection_rv
        ) {
            /**
             * While a search is active, the keyword is highlighted in the name. The collected icon
             * depends only on a name match against collectedStations, so any rows that share a
             * name show the same state.
             */
            override fun convert(holder: BaseViewHolder, item: RefuelingStationShowBean) {
                val tvText = holder.getView<AppCompatTextView>(R.id.tvText)
                if ( searchKeyword.isNullOrEmpty() ) {
                    tvText.text = item.stationName
                } else {
                    tvText.text = KeywordHighlighter.highlightKeyword(ResourceUtils.getColor(R.color.colorPrimary), item.stationName, searchKeyword)
                }

                // setGone(true) hides the view, so the icon and label stay visible only for
                // TYPE_COLLECTING (4) or TYPE_MANAGE (6).
                holder.setGone(R.id.ivSelected, !isCollectionType)
                holder.setGone(R.id.tvCollecting, !isCollectionType)
                val isCollected =
                    collectedStations.any { it.stationName == item.stationName }
                holder.setImageResource(
                    R.id.ivSelected,
                    if (isCollected)
                        R.mipmap.ic_collection_selected
                    else R.mipmap.ic_collection_no
                )
            }
        }
    }
    private var searchKeyword: String? = null
    private val viewModel by viewModel<SelectedStationViewModel>()
    //服务站
    private val companyStations: MutableList<RefuelingStationShowBean> = mutableListOf()
    //展示的服务站
    private val displayStations: MutableList<RefuelingStationShowBean> = mutableListOf()
    //收藏的服务站
    private val collectedStations: MutableList<RefuelingStationShowBean> = mutableListOf()

    /**
     * Defaults to TYPE_COLLECTING when the caller passes no "type" extra.
     */
    private val type by lazy {  intent.getIntExtra("type", TYPE_COLLECTING) }
    /**
     * A single row is reused for every search. Its name is overwritten with the current text, and
     * it is inserted at position 0 so the user can pick exactly what they typed.
     */
    private val emptyStation by lazy { RefuelingStationShowBean("")}
    private val isCollectionType get() = type == TYPE_COLLECTING || type == TYPE_MANAGE

    override fun getLayoutResId2() = R.layout.activity_selected_station
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.llToolbar)
    }
    override fun afterStatusBarInit() {
        viewModel.stationType = type
    }

    override fun onInitComplete() {
        viewModel.stationList.observe(this) { onStationsLoaded(it) }
        viewModel.companyList.observe(this) { onCompaniesLoaded(it) }
        viewModel.operationResult.observe(this) { onCollectResult(it) }
    }

    private fun initAdapter() {
        mBinding.rvCollectionList.adapter = adapter
        mBinding.rvCollectionList.animation = null
        adapter.adapterAnimation = null
        adapter.animationEnable = false
        adapter.addChildClickViewIds(R.id.llCollection)
        adapter.setOnItemChildClickListener { _, view, position -> onCollectClicked(view, position) }
        adapter.setOnItemClickListener { _, view, position -> onStationSelected(view, position) }
    }

    override fun initView() {
        initAdapter()
    }

    override fun initData() {
        showLoading()
        viewModel.getRefuelingStationCollectionList()
        // Both requests run together and each callback calls dismissLoading, so whichever answer
        // arrives first hides the loading view.
        viewModel.getRefuelingServiceCompanyList(type)
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { onBackClick(it) }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text drops the highlight and resets displayStations to the
                // collected list.
                if (s.isNullOrEmpty()) {
                    searchKeyword = null
                    displayStations.clear()
                    displayStations.addAll(collectedStations)
                    adapter.setList(collectedStations)
                } else {
                    searchKeyword = s.toString()
                    emptyStation.stationName = s.toString()
                    // For example, with collected ["A1","B2"], companies ["A1","A3"] and text "A",
                    // the result is ["A" row, A1, A3]. The company A1 is skipped because a
                    // collected row already has that name. contains is case-sensitive.
                    val data: MutableList<RefuelingStationShowBean> = displayStations
                        .filter { it.stationName.contains(s.toString()) }.toMutableList()
                    companyStations.forEach {
                        if (displayStations.none { collected ->
                                collected.stationName == it.stationName
                            } && it.stationName.contains(s.toString())
                        ) {
                            data.add(it)
                        }
                    }
                    data.add(0, emptyStation)

                    adapter.setList(data)
                }
            }
        })
    }

    private fun onBackClick(view: View) = finish()

    private fun onCollectClicked(view: View, position: Int) {
        val data = adapter.getItem(position)
        // Whether to add or cancel is decided by matching names, not by object identity.
        val isCollected = collectedStations.any { it.stationName == data.stationName }
        if (isCollected) {
            viewModel.cancelRefuelingStationCollection(data.stationName)
        } else {
            // Loading is shown only on the add path. After a successful add, the reload ends in
            // onStationsLoaded, which dismisses it.
            showLoading()
            viewModel.addRefuelingStation(data.stationName)
        }
    }

    private fun onStationSelected(view: View, position: Int) {
        val data = adapter.getItem(position)
        val intent = Intent()
        intent.putExtra("info", data.stationName)
        // The name goes back under the "info" extra with result code 120. Selecting the row at
        // position 0 returns the raw search text.
        setResult(120, intent)
        finish()
    }

    private fun onStationsLoaded(it: BaseViewModel.TypedResultState<*>) {
        dismissLoading()
        // When data is null the list is left untouched, but any error message is still shown
        // below.
        val data = it.data as List<RefuelingStationCollectionBean>?
        if (data != null) {
            displayStations.clear()
            collectedStations.clear()
            // collectedStations and displayStations get the same freshly mapped rows, so the icon
            // state and the search source stay in step.
            val fStations = data.map { info ->
                RefuelingStationShowBean(info.stationName)
            }.toMutableList()
            displayStations.addAll(fStations)
            collectedStations.addAll(fStations)
            // With a search active, the merge from afterTextChanged is rebuilt against the new
            // collection so the filtered view survives a reload. Otherwise the whole collected
            // list is shown.
            if (searchKeyword.isNullOrEmpty()) {
                adapter.setList(displayStations)
            } else {
                val data: MutableList<RefuelingStationShowBean> = fStations
                    .filter { it.stationName.contains(searchKeyword!!) }.toMutableList()
                companyStations.forEach{
                    if ( fStations.none { collected ->
                            collected.stationName == it.stationName
                        } && it.stationName.contains(searchKeyword!!)
                    ){
                        data.add(it)
                    }
                }
                // emptyStation still holds the last typed text, so the first row keeps matching
                // the search box.
                data.add(0, emptyStation)

                adapter.setList(data)
            }
        }
        // The error toast is independent of whether data arrived.
        it.errorMessage?.let { it1 -> showErrorToast(it1) }
    }

    private fun onCompaniesLoaded(it: BaseViewModel.ResultState<*>) {
        dismissLoading()
        val data = it.data as List<ServiceCompanyBean>?
        if (data != null) {
            // A null servicerName becomes "-". Each emission appends to companyStations.
            val fStations = data.map { info ->
                RefuelingStationShowBean(info.servicerName ?: "-")
            }.toMutableList()
            // Company rows only matter once a search is typed; the empty-search list shows
            // collected rows alone.
            companyStations.addAll(fStations)
        }
        it.errorMessage?.let { it1 -> showErrorToast(it1) }
    }

    private fun onCollectResult(it: BaseViewModel.TypedResultState<*>) {
        if (it.data != null) {
            // A type of 1 goes with the add toast and reloads with argument 2. Any other type is
            // treated as a cancel and reloads with the default argument.
            if (it.type == 1) {
                viewModel.getRefuelingStationCollectionList(2)
                showErrorToast("收藏成功！")
            } else {
                viewModel.getRefuelingStationCollectionList()
                showErrorToast("取消成功！")
            }
        }
        // On error no reload follows, so loading is dismissed here instead.
        it.errorMessage?.let { it1 ->
            dismissLoading()
            showErrorToast(it1)
        }
    }
}
