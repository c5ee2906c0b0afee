/*
 * Shows a bottom-sheet picker that walks a province → city → district tree, loaded from app
 * assets, and hands the chosen `AreaSearchResultBean` to the listener registered through
 * `setOnResultListener`. Three header tabs switch between three cascading lists. Picking a row in
 * one list fills the next list with that row's `childList()` and records the name and code in the
 * shared `selectedResult`. A search box runs `filterAreas` over the same tree to build flat
 * province/city/district rows. Tapping a search row, picking a district or pressing confirm calls
 * the listener and then dismisses the dialog.
 */
package com.zalterix.vehicle.ui.comm.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseDialogFragment
import com.zalterix.vehicle.databinding.DialogSelectAreaBinding
import com.zalterix.vehicle.model.bean.area.AreaSearchResultBean
import app.vehicle.utils.AssetLoader
import app.vehicle.utils.ResourceUtils

/**
 * 描述:选择地址弹窗
 */
class SelectAreaDialog : BaseDialogFragment<DialogSelectAreaBinding>() {

    /**
     * Set only by `setOnResultListener`. While it is null, every selection path still dismisses
     * the dialog, but no result is delivered.
     */
    private var selectCallback: ((AreaSearchResultBean) -> Unit)? = null

    /**
     * One adapter per level. `initAdapters` wires each adapter's click handler to fill the next
     * adapter, so the city and district lists stay empty until a row above them is tapped.
     */
    private val provinceAdapter by lazy { AreaListAdapter() }
    private val cityAdapter by lazy { AreaListAdapter() }
    private val districtAdapter by lazy { AreaListAdapter() }
    private val searchAdapter by lazy { AreaSearchAdapter() }

    // 数据加载（同步）
    private val provinceList by lazy { AssetLoader.loadAreas(requireContext()) }

    // 当前选中索引
    private var selectedProvinceIndex = -1
    /**
     * A value of -1 means no row is selected. The index is kept so the previously highlighted row
     * can be rebound with `notifyItemChanged` when another row is picked.
     */
    private var selectedCityIndex = -1

    // 复用结果对象
    private val selectedResult by lazy { AreaSearchResultBean() }

    override fun getLayoutId(): Int = R.layout.dialog_select_area

    override val gravity: Int get() = Gravity.BOTTOM

    /**
     * The sheet takes 72% of the screen height, so a 2000 px tall screen gives a 1440 px sheet.
     */
    override val height: Int get() = (ResourceUtils.getScreenHeight() * 0.72).toInt()

    /**
     * Search rows are built as complete province/city/district triples. Tapping one returns that
     * row's bean directly and leaves `selectedResult` untouched.
     */
    override fun initView(rootView: View) {
        initAdapters()
        mBinding.rvSearchList.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(searchAdapter.getItem(position))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each header tab shows its own list and hides the other two. The tapped header is coloured
     * with the primary colour. Each other header turns black when it holds a picked name, or gets
     * a grey hint colour when it is empty.
     */
    override fun initListener() {
        // 省份点击
        mBinding.tvProvince.setOnClickListener {
            // 切换 Tab 显示
            mBinding.rvProvinceList.visibility = View.VISIBLE
            mBinding.rvCityList.visibility = View.GONE
            mBinding.rvDistrictList.visibility = View.GONE

            // 更新标题颜色
            mBinding.tvProvince.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
            mBinding.tvCity.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvCity.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvCity.setTextColor(ResourceUtils.getColor(R.color.black))
            }
            mBinding.tvArea.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvArea.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvArea.setTextColor(ResourceUtils.getColor(R.color.black))
            }
        }

        // 城市点击
        mBinding.tvCity.setOnClickListener {
            mBinding.rvCityList.visibility = View.VISIBLE
            mBinding.rvProvinceList.visibility = View.GONE
            mBinding.rvDistrictList.visibility = View.GONE
            mBinding.tvCity.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
            mBinding.tvProvince.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvProvince.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvProvince.setTextColor(ResourceUtils.getColor(R.color.black))
            }
            mBinding.tvArea.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvArea.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvArea.setTextColor(ResourceUtils.getColor(R.color.black))
            }
        }

        // 区域点击
        mBinding.tvArea.setOnClickListener {
            mBinding.rvDistrictList.visibility = View.VISIBLE
            mBinding.rvCityList.visibility = View.GONE
            mBinding.rvProvinceList.visibility = View.GONE
            mBinding.tvArea.setHintTextColor(ResourceUtils.getColor(R.color.colorPrimary))
            mBinding.tvProvince.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvProvince.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvProvince.setTextColor(ResourceUtils.getColor(R.color.black))
            }
            mBinding.tvCity.text.let { s ->
                if (s.isNullOrEmpty()) mBinding.tvCity.setHintTextColor(ResourceUtils.getColor(R.color.color_999999))
                else mBinding.tvCity.setTextColor(ResourceUtils.getColor(R.color.black))
            }
        }

        // 搜索框
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The list is filtered on every edit. An empty box only hides the search list and
            // leaves the cascade selection as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) mBinding.rvSearchList.visibility = View.GONE
                else filterAreas(s.toString())
            }
        })
        // 确认按钮
        mBinding.btnOk.setOnClickListener {
            // Passes the shared `selectedResult` itself, not a copy. If only a province was
            // picked, the city and district fields still hold the defaults written at `empty`
            // below.
            selectCallback?.invoke(selectedResult)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Must run after the binding exists, because it assigns adapters to the binding's
     * RecyclerViews. It is called from `initView`.
     */
    fun initAdapters() {
        mBinding.rvProvinceList.adapter = provinceAdapter
        provinceAdapter.setOnItemClickListener { _, _, position ->
            val item = provinceAdapter.getItem(position)
            selectedResult.provinceName = item.areaName()
            selectedResult.provinceCode = item.adCode()
            // Clears the lower levels by copying values from a freshly constructed bean. A new
            // province therefore leaves no stale city or district from an earlier pick.
            val empty = AreaSearchResultBean()
            selectedResult.cityName = empty.cityName
            selectedResult.cityCode = empty.cityCode
            selectedResult.districtName = empty.districtName
            selectedResult.districtCode = empty.districtCode
            // The city list is about to be replaced, so an old city index would point at a row of
            // a different province.
            selectedCityIndex = -1
            provinceAdapter.selectedAdCode = item.adCode()
            // Rebinds the old row and the new row after `selectedAdCode` changes, so both redraw
            // with the new highlight state.
            if (selectedProvinceIndex != -1) provinceAdapter.notifyItemChanged(selectedProvinceIndex)
            provinceAdapter.notifyItemChanged(position)
            selectedProvinceIndex = position

            // 省份按钮显示名称
            mBinding.tvProvince.text = item.areaName()
            mBinding.tvProvince.setTextColor(ResourceUtils.getColor(R.color.black))

            // 清空城市和区域文字，城市按钮显示 hint
            mBinding.tvCity.text = null
            mBinding.tvCity.setHintTextColor(ResourceUtils.getColor(R.color.colorPrimary)) // 聚焦颜色
            mBinding.tvCity.visibility = View.VISIBLE

            mBinding.tvArea.text = null
            // The district header stays hidden until a city is chosen. After a province change it
            // is hidden again.
            mBinding.tvArea.visibility = View.GONE

            mBinding.btnOk.isEnabled = true // 选中省份后确认按钮可用

            // Cascades downward: the cities shown are the tapped province's children. The view
            // then jumps straight to the city list.
            cityAdapter.setList(item.childList())
            mBinding.rvProvinceList.visibility = View.GONE
            mBinding.rvCityList.visibility = View.VISIBLE
        }

        mBinding.rvCityList.adapter = cityAdapter
        cityAdapter.setOnItemClickListener { _, _, position ->
            val item = cityAdapter.getItem(position)
            selectedResult.cityName = item.areaName()
            selectedResult.cityCode = item.adCode()
            cityAdapter.selectedAdCode = item.adCode()
            // Same highlight update as for provinces. `selectedCityIndex` is reset to -1 whenever
            // the province changes.
            if (selectedCityIndex != -1) cityAdapter.notifyItemChanged(selectedCityIndex)
            cityAdapter.notifyItemChanged(position)
            selectedCityIndex = position

            // 城市按钮显示名称
            mBinding.tvCity.text = item.areaName()
            mBinding.tvCity.setTextColor(ResourceUtils.getColor(R.color.black))

            // 区域按钮显示 hint，但默认文字为空
            mBinding.tvArea.text = null
            mBinding.tvArea.setHintTextColor(ResourceUtils.getColor(R.color.colorPrimary))
            mBinding.tvArea.visibility = View.VISIBLE

            districtAdapter.setList(item.childList())
            mBinding.rvCityList.visibility = View.GONE
            mBinding.rvDistrictList.visibility = View.VISIBLE
        }

        mBinding.rvDistrictList.adapter = districtAdapter
        districtAdapter.setOnItemClickListener { _, _, position ->
            val item = districtAdapter.getItem(position)
            selectedResult.districtName = item.areaName()
            selectedResult.districtCode = item.adCode()
            // A district pick completes the selection immediately. No index is tracked for
            // districts because the dialog closes here.
            selectCallback?.invoke(selectedResult)
            dismissAllowingStateLoss()
        }
    }

    /**
     * This first read of `provinceList` triggers the synchronous asset load, which needs an
     * attached context (`requireContext`).
     */
    override fun initData() {
        provinceAdapter.setList(provinceList)
    }

    /**
     * 根据关键词过滤地址
     *
     * 本方法用于在搜索框中输入关键词时，从给定的地址列表中筛选出匹配的地址段
     * 它通过遍历地址列表，检查每个省份、城市和区域是否包含输入的关键词，来找出匹配的地址
     * 找到匹配的地址后，将它们的详细信息存储在 searchResults 列表中，并更新显示
     *
     * @param keyword 用户输入的搜索关键词，用于匹配地址段
     * */
    fun filterAreas(keyword: String) {
        // The keyword is cleared before the scan and set again only when something matched. With
        // no match, the search list is hidden.
        searchResults.clear()
        searchAdapter.keyword = null
        // 遍历地址列表，检查省份名称是否包含关键词
        for (province in provinceList.orEmpty()) {
            // Matching is tried per level, and only the first level that matches is used. A
            // province-name hit adds every district under every city of that province. Otherwise a
            // city-name hit adds all of that city's districts. Otherwise each district name is
            // tested alone. Each district is therefore added at most once. `contains` is
            // case-sensitive. A province or city with a null child list adds nothing, even when
            // its name matches.
            if (province.name.contains(keyword)) {
                // 遍历匹配的省份下的城市列表
                province.cityList?.forEach { city ->
                    // 遍历匹配的城市下的区域列表
                    city.areaList?.forEach { area ->
                        // 创建搜索结果对象，存储匹配的省、市、区信息
                        val item = AreaSearchResultBean().apply {
                            provinceName = province.name
                            provinceCode = province.code
                            cityName = city.name
                            cityCode = city.code
                            districtName = area.name
                            districtCode = area.code
                        }
                        searchResults.add(item)
                    }
                }
            } else {
                // 检查城市名称是否包含关键词
                province.cityList?.forEach { city ->
                    if (city.name.contains(keyword)) {
                        // 遍历匹配的城市下的区域列表
                        city.areaList?.forEach { area ->
                            // 创建搜索结果对象，存储匹配的省、市、区信息
                            val item = AreaSearchResultBean().apply {
                                provinceName = province.name
                                provinceCode = province.code
                                cityName = city.name
                                cityCode = city.code
                                districtName = area.name
                                districtCode = area.code
                            }
                            searchResults.add(item)
                        }
                    } else {
                        // 检查区域名称是否包含关键词
                        city.areaList?.forEach { area ->
                            if (area.name.contains(keyword)) {
                                // 创建搜索结果对象，存储匹配的省、市、区信息
                                val item = AreaSearchResultBean().apply {
                                    provinceName = province.name
                                    provinceCode = province.code
                                    cityName = city.name
                                    cityCode = city.code
                                    districtName = area.name
                                    districtCode = area.code
                                }
                                searchResults.add(item)
                            }
                        }
                    }
                }
            }
        }

        // 如果找到匹配的地址，设置搜索列表的地址列表，并更新显示
        if (searchResults.isNotEmpty()) {
            // The keyword is handed to the adapter only when there are results, together with the
            // list to display.
            searchAdapter.keyword = keyword
            searchAdapter.setList(searchResults)
            mBinding.rvSearchList.visibility = View.VISIBLE
        } else {
            mBinding.rvSearchList.visibility = View.GONE
        }
    }

    /**
     * One list is reused for every search. It is cleared at the start of each `filterAreas` call
     * and then passed to `searchAdapter.setList`.
     */
    private val searchResults = mutableListOf<AreaSearchResultBean>()


    /**
     * 设置结果监听器
     *
     * 这个函数用于注册一个回调函数，该函数在用户完成某个操作（如选择地址）后被调用
     * 它允许外部调用者在结果产生时执行自定义的处理逻辑
     *
     * @param block 一个函数类型，接收地址选择结果作为参数
     *              这个参数定义了在结果产生时应该执行的逻辑
     */
    fun setOnResultListener(block: (AreaSearchResultBean) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        selectCallback = block
    }

}
