/*
 * A full-screen dialog that lets the user pick an address from saved favorites, typed text, paged
 * place search results or an area picker, and passes the choice to the caller through
 * onPoiSelected. initData requests the dynamic config. Its flags for the current addressType
 * decide whether the area row shows and whether searching and load-more are on, and the favorites
 * list then loads into the shared adapter. Each text change rebuilds displayItems from the typed
 * row and matching favorites, then either shows them at once or starts a page-1 search whose
 * results are appended when they arrive. Star taps record selectedPosition, which the
 * favorite-operation observer reads back to update that row. Callers set the callbacks before
 * showing the dialog built by newInstance.
 */
package com.zalterix.vehicle.ui.comm.dialog

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import app.prefs.UserCityStore
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import app.util.KeywordHighlighter
import app.vehicle.utils.ResourceUtils
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BuildConfig
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseDialogFragment
import com.zalterix.vehicle.databinding.DialogSelectAddressBinding
import com.zalterix.vehicle.model.bean.CustomPoiItem
import com.zalterix.vehicle.model.bean.address.LocationBody
import com.zalterix.vehicle.model.bean.area.AreaSearchResultBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicUiAddressConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectAddressDialog : BaseDialogFragment<DialogSelectAddressBinding>() {
    /**
     * Called with the chosen address when a row or the OK button is tapped; it is invoked with a
     * safe call, so the choice is dropped if it was never set.
     */
    private var onPoiSelected: ((CustomPoiItem) -> Unit)? = null

    fun setOnPoiSelected(block: (CustomPoiItem) -> Unit) {
        this.onPoiSelected = block
    }

    /**
     * Receives true on every dismiss, since onDismiss passes nothing else.
     */
    private var onDismissCallback: ((Boolean) -> Unit)? = null

    fun setOnDismissCallback(block: (Boolean) -> Unit) {
        this.onDismissCallback = block
    }

    /**
     * One adapter serves both the favorites list and the search rows; binding reads searchKeyword
     * and favoriteTitles at bind time, so changes to them only show after a setList or notify
     * call.
     */
    private val poiSearchAdapter by lazy {
        object : BaseQuickAdapter<PoiItem, BaseViewHolder>(
            R.layout.item_address_poi_search
        ) {
            override fun convert(holder: BaseViewHolder, item: PoiItem) {
                val tvTitle = holder.getView<AppCompatTextView>(R.id.tvTitle)
                if (!searchKeyword.isNullOrBlank()) {
                    val highlightedText = KeywordHighlighter.highlightKeyword(ResourceUtils.getColor(R.color.colorPrimary), item.title, searchKeyword)
                    tvTitle.text = highlightedText
                } else {
                    tvTitle.text = item.title  // 不高亮，显示原始内容
                }
                holder.setText(R.id.tvDetailsAddress, item.snippet)

                // The star state is matched by title alone, so two places with the same title
                // share one star state.
                if (favoriteTitles.contains(item.title)) {
                    holder.setImageResource(R.id.ivSc, R.drawable.icon_selected_collect)
                } else {
                    holder.setImageResource(R.id.ivSc, R.drawable.icon_no_selected_collect)
                }
                // Rows without coordinates get the input icon instead of the location pin; these
                // are the typed-text row and favorites whose lat or lng is missing or zero.
                if (item.latLonPoint != null) {
                    holder.setImageResource(
                        com.zalterix.vehicle.hainan.R.id.ivLocation,
                        R.drawable.icon_333333_lcation
                    )
                } else {
                    holder.setImageResource(
                        com.zalterix.vehicle.hainan.R.id.ivLocation,
                        R.mipmap.ic_select_address_input
                    )
                }
            }
        }
    }
    private val viewModel by viewModel<SelectAddressViewModel>()
    /**
     * 1, 2 and 3 select the title in initPreView and the config flags in initExtra and
     * isSearchEnabled; any other value gets the generic title with searching off.
     */
    private val addressType by lazy {
        arguments?.getInt("addressType", 0) ?: 0
    }
    private val useCarType by lazy {
        arguments?.getInt("use_car_type", 0) ?: 0
    }

    companion object {
        /**
         * A null cityCode is stored as an explicit null, which Bundle.getString with a default
         * turns into defaultCityCode() in initPreView.
         */
        fun newInstance(
            userCarType: Int,
            addressType: Int,
            cityCode: String?,
        ): SelectAddressDialog {
            val args = Bundle().apply {
                putInt("use_car_type", userCarType)
                putInt("addressType", addressType)
                putString("cityCode", cityCode)
            }
            return SelectAddressDialog().apply { arguments = args }
        }
    }

    private var addressConfig: DynamicUiAddressConfig? = null
    /**
     * Index of the row whose star was tapped last; the favoriteOperation observer uses it to find
     * and refresh that row.
     */
    private var selectedPosition = 0
    private var selectedPoi: PoiItem? = null
    private var selectedArea: com.zalterix.vehicle.model.bean.area.AreaSearchResultBean? = null
    /**
     * Stays null until the first favorites list arrives, so the filtering in afterTextChanged adds
     * nothing before then.
     */
    private var favoriteItems: List<PoiItem>? = null
    private var searchKeyword: String? = null
    /**
     * Rows for the current text: the typed row, then matching favorites, then search pages
     * appended in order.
     */
    private val displayItems = arrayListOf<PoiItem>()
    private val favoriteTitles = arrayListOf<String>()
    /**
     * Starts at 1, goes up on each load-more, and goes back down when a page fails.
     */
    private var pageNum = 1
    /**
     * City used for place search; picking an area replaces it.
     */
    private var cityCode: String = ""
    override fun initPreView() {
        cityCode = arguments?.getString("cityCode", defaultCityCode()) ?: defaultCityCode()
        viewModel.useCarType = useCarType
        val title = when (addressType) {
            1 -> getString(R.string.input_start_address)
            2 -> getString(R.string.input_way_to_address)
            3 -> getString(R.string.input_end_address)
            else -> getString(R.string.input_address)
        }
        mBinding.toolbar.title = title
        mBinding.toolbar.setLeftViewOnClick{
            dismissAllowingStateLoss()
        }
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initExtra() {
        // Runs once the config request from initData answers.
        viewModel.dynamicConfig.observe(this) { state ->
            state?.data?.let { cfg ->
                addressConfig = cfg
                // For each type, one flag shows the area row and another turns on load-more; the
                // same search flags gate searching in isSearchEnabled.
                when (addressType) {
                    1 -> {
                        mBinding.llArea.visibility = if (cfg.linkStartAddress) View.VISIBLE else View.GONE
                        mBinding.refreshLayout.setEnableLoadMore(cfg.searchStartAddress)
                    }

                    2 -> {
                        mBinding.llArea.visibility = if (cfg.linkWayTo) View.VISIBLE else View.GONE
                        mBinding.refreshLayout.setEnableLoadMore(cfg.searchWayTo)
                    }

                    3 -> {
                        mBinding.llArea.visibility = if (cfg.linkEndAddress) View.VISIBLE else View.GONE
                        mBinding.refreshLayout.setEnableLoadMore(cfg.searchEndAddress)
                    }
                }

                // 动态配置获取完成后，加载收藏地址列表
                viewModel.getFavoriteAddressList()
            }
            // The favorites still load when the config fails, but addressConfig stays null, so
            // searching stays off.
            if (state.errorMessage != null) {
                viewModel.getFavoriteAddressList()
            }
        }
        // Results are appended to displayItems, which already holds the typed row and filtered
        // favorites. For example, a typed row, 2 favorites and a full page of 10 give 13 rows, and
        // the next page adds to those.
        viewModel.poiResults.observe(this) { state ->
            state?.data?.let { items ->
                displayItems.addAll(items)
                poiSearchAdapter.setList(displayItems)
                //本页返回条数少于10条时视为已加载完成
                if (items.size < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mBinding.refreshLayout.finishLoadMore(true)
                }
            }
            if (state.errorMessage != null) {
                // Rolling back lets the next load-more ask for the same page again; page 1 is
                // never taken below 1.
                if (pageNum > 1) pageNum--
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
        // Type 1 means a favorite was added and any other type means one was removed; the loading
        // shown by the star tap is hidden here.
        viewModel.favoriteOperation.observe(this) { state ->
            hideLoading()
            state.data?.let {
                val poiItem = poiSearchAdapter.getItem(selectedPosition)
                if (state.type == 1) {
                    favoriteTitles.add(poiItem.title)
                    poiSearchAdapter.notifyItemChanged(selectedPosition)
                    requireContext().showToast("添加收藏成功！")
                } else {
                    favoriteTitles.remove(poiItem.title)
                    poiSearchAdapter.notifyItemChanged(selectedPosition)
                    requireContext().showToast("取消收藏成功！")
                }
                // Reloads favorites with type 1, so favoriteItems and favoriteTitles refresh
                // without replacing the rows on screen.
                viewModel.getFavoriteAddressList(1)
            }
        }
        viewModel.favoriteAddresses.observe(this) { state ->
            when {
                state.isLoading -> showLoading()
                else -> {
                    hideLoading()
                    state.data?.let { list ->
                        val items = arrayListOf<PoiItem>()
                        // The titles are rebuilt from scratch on every load, dropping any added or
                        // removed locally in the favoriteOperation observer.
                        favoriteTitles.clear()
                        list.forEach { fav ->
                            if (!fav.location.isNullOrBlank()) {
                                try {
                                    // Each entry stores its place as JSON; an entry that fails to
                                    // parse is logged and skipped without stopping the rest.
                                    val locationBody = Gson().fromJson(
                                        fav.location,
                                        LocationBody::class.java
                                    )
                                    val name = locationBody.name
                                    if (!name.isNullOrEmpty()) {
                                        favoriteTitles.add(name)
                                    }
                                    // A point is made only when both lat and lng parse to nonzero
                                    // numbers; for example, lat "30.1" with lng "" gives lng 0.0,
                                    // so the point is null.
                                    val point =
                                        if ((locationBody.location?.lat?.toDoubleOrNull() ?: 0.0) != 0.0 && (locationBody.location?.lng?.toDoubleOrNull() ?: 0.0) != 0.0) {
                                            LatLonPoint(
                                                locationBody.location?.lat?.toDoubleOrNull() ?: 0.0,
                                                locationBody.location?.lng?.toDoubleOrNull() ?: 0.0
                                            )
                                        } else {
                                            null
                                        }
                                    // An address that is not a String becomes a null snippet
                                    // through the safe cast.
                                    PoiItem(
                                        "",
                                        point,
                                        locationBody.name,
                                        locationBody.address as? String
                                    ).also { items.add(it) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        favoriteItems = items
                        // Type 1 is the refresh after a star toggle; skipping setList keeps the
                        // current search rows on screen.
                        if (state.type != 1) {
                            poiSearchAdapter.setList(items)
                        }
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mBinding.rvAddressList.adapter = poiSearchAdapter
        poiSearchAdapter.addChildClickViewIds(R.id.ivSc)
        poiSearchAdapter.setOnItemChildClickListener { _, _, position ->
            val item = poiSearchAdapter.getItem(position)
            selectedPosition = position
            // The toggle direction comes from title membership; the result arrives in the
            // favoriteOperation observer.
            if (favoriteTitles.contains(item.title)) {
                showLoading()
                viewModel.deleteFavoriteAddress(item)
            } else {
                showLoading()
                viewModel.addFavoriteAddress(item)
            }
        }
        // Returns the row's coordinates, title and snippet, then closes; the typed row returns a
        // null point.
        poiSearchAdapter.setOnItemClickListener { _, _, position ->
            val item = poiSearchAdapter.getItem(position)
            val pointItem = CustomPoiItem(item.latLonPoint, item.title, item.snippet)
            onPoiSelected?.invoke(pointItem)
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        mBinding.tvAreaValue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps less than 800 ms after the last recorded tap are ignored unless the view is
                // Checkable.
                if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                    v.setLastClickTime(currentTimeMillis)
                    // 显示选择区域对话框
                    val selectAreaDialog = SelectAreaDialog()
                    selectAreaDialog.setOnResultListener {
                        selectedArea = it
                        mBinding.tvAreaValue.text = selectedArea?.showText
                        // Uses the city code when it is non-blank, otherwise the province code; if
                        // that is null as well, the current cityCode stays.
                        cityCode = (if (it.cityCode.isNullOrBlank()) it.provinceCode else it.cityCode) ?: cityCode
                        // The OK button only appears once an area has been picked.
                        mBinding.cvBtn.visibility = View.VISIBLE
                    }
                    selectAreaDialog.show(childFragmentManager, "selectAreaDialog")
                }
            }
        })
        mBinding.etDetailsAddress.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit starts the row list over, which also drops search pages from the
                // previous text.
                displayItems.clear()
                if (s.isNullOrEmpty()) {
                    searchKeyword = null
                    // Clearing the text restores the favorites list on the next UI loop pass.
                    mBinding.etDetailsAddress.post {
                        poiSearchAdapter.setList(favoriteItems)
                    }
                } else {
                    searchKeyword = s.toString()
                    // A favorite whose title equals the text exactly becomes the first row;
                    // otherwise a row without coordinates is built from the text itself.
                    val existingItem = favoriteItems?.find { it.title == s.toString() }
                    if (existingItem != null) {
                        displayItems.add(existingItem)
                    } else {
                        displayItems.add(PoiItem("", null, searchKeyword, searchKeyword))
                    }
                    // Favorites whose title contains the text are added, leaving out the exact
                    // match already on top; for example, "Park" with favorites Park, Park East and
                    // Mall gives Park, Park East.
                    favoriteItems?.let { favorites ->
                        val filteredFavorites = favorites.filter {
                            it.title.contains(s.toString()) && it.title != existingItem?.title
                        }
                        displayItems.addAll(filteredFavorites)
                    }
                    // With search on, the rows appear only when page 1 arrives in the poiResults
                    // observer; with search off, they show at once.
                    if (isSearchEnabled()) {
                        pageNum = 1
                        // Clears a no-more-data state left by the previous text so load-more works
                        // again.
                        mBinding.refreshLayout.resetNoMoreData()
                        viewModel.searchPoi(s.toString(), cityCode,pageNum )
                    } else {
                        poiSearchAdapter.setList(displayItems)
                    }
                }
            }
        })
        // Asks for the next page of the same text and city.
        mBinding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            viewModel.searchPoi(mBinding.etDetailsAddress.strText, cityCode, pageNum)
        }
        mBinding.btnOk.setOnClickListener {
            // Typed text wins; when it is blank the area text is used, which is null if no area
            // was picked.
            val result =
                if (mBinding.etDetailsAddress.strText.isBlank()) selectedArea?.showText else mBinding.etDetailsAddress.strText
            // OK returns text only, with no coordinates.
            val pointItem = CustomPoiItem(null, result)
            onPoiSelected?.invoke(pointItem)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns false until the config has arrived, since addressConfig is null before then.
     */
    private fun isSearchEnabled(): Boolean {
        return when (addressType) {
            1 -> addressConfig?.searchStartAddress ?: false
            2 -> addressConfig?.searchWayTo ?: false
            3 -> addressConfig?.searchEndAddress ?: false
            else -> false
        }
    }

    override fun initData() {
        showLoading()
        viewModel.getUseCarApplyDynamicUiJson()
    }

    /**
     * A stored city code is used first; when it is empty, the build flavor picks a fixed code, and
     * unknown flavors get an empty string.
     */
    private fun defaultCityCode() = UserCityStore.getInstance().getCityCode().ifEmpty {
        when {
            BuildConfig.FLAVOR == "hainan" -> "0898"
            BuildConfig.FLAVOR == "shanxiA" -> "029"
            BuildConfig.FLAVOR == "shanxi" -> "0351"
            BuildConfig.FLAVOR == "ganSu_provincial" || BuildConfig.FLAVOR == "ganSu_lanZhou" || BuildConfig.FLAVOR == "ganSu_multiPlatform" -> "0931"
            else -> ""
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The callback runs before the base class handles the dismiss.
        onDismissCallback?.invoke(true)
        super.onDismiss(dialog)
    }

    /**
     * Pads the toolbar below the status bar, and keyboardEnable keeps the keyboard from covering
     * the text input.
     */
    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig()
        .titleBar(mBinding.toolbar)
        .keyboardEnable(true)

    override fun getLayoutId() = R.layout.dialog_select_address
}
