/*
 * Runs a plate-number search screen that swaps between three views: search history, fuzzy plate
 * suggestions and vehicle file results. Typing asks the view model for suggestions. Picking a
 * suggestion or a history entry runs a full file search, and the result hides the other two views.
 * History is loaded once from a comma-separated string in UserConfigStore, kept newest first in
 * memory, and extended after each successful search. The textSetInCode flag is raised around text
 * the code itself writes, so those edits skip the suggestion request.
 */
package com.zalterix.vehicle.ui.recommend.file

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import app.util2.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.VFBlurryCarNumAdapter
import com.zalterix.vehicle.adapter.VehicleFileAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.model.bean.SearchHistoryBean
import com.zalterix.vehicle.model.bean.VehicleBlurryBean
import com.zalterix.vehicle.model.bean.VehicleFileData
import com.zalterix.vehicle.ui.recommend.vehicleprofile.VehicleProfileDetailsActivity
import app.ui.ext.hideKeyboardAndClearFocus
import com.zalterix.vehicle.databinding.FragmentVehicleFileSearchBinding
import app.storage.UserConfigStore
import app.util.ToastUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VehicleFileSearchFragment : BaseVMFragment() {

    /**
     * Result-list adapter, bound to the layout through BR.adapter in initView. Its item clicks
     * open the details screen.
     */
    private val fileAdapter: VehicleFileAdapter by lazy { VehicleFileAdapter(R.layout.item_vehicle_file, BR.vehicleData) }
    /**
     * Suggestion adapter. It is bound to the layout through BR.vfAdapter only when a suggestion
     * response arrives, not in initView.
     */
    private val blurryCarNumAdapter: VFBlurryCarNumAdapter by lazy {
        VFBlurryCarNumAdapter(BR.vehicleBlurryBean)
    }

    companion object{
       fun newInstance(): VehicleFileSearchFragment {
            return VehicleFileSearchFragment()
        }
    }

    /**
     * Creates the view model on first use without synchronization. Every access shown comes from
     * view callbacks and LiveData observers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<VehicleFileSearchViewModel>()
    }

    /**
     * Newest entry first: new searches are inserted at index 0, matching the order
     * saveSearchHistory stores.
     */
    private val searchHistory: MutableList<SearchHistoryBean> = mutableListOf()

    /**
     * afterTextChanged runs during the assignment to searchEdit.text. This flag lets it tell that
     * write apart from user typing.
     */
    private var textSetInCode = false

    /**
     * Read once, when the fragment instance is constructed. Later saves do not refresh this field.
     */
    private var searchHistoryText = UserConfigStore.getInstance().getString("SEARCH_HISTORY_KEY", "")

    /**
     * For example, a stored "B1,A2,,C3" yields entries B1, A2 and C3 in stored order, because
     * empty pieces are skipped. A blank string leaves the list empty.
     */
    init {
        if (!searchHistoryText.isBlank()){
            val list = searchHistoryText.split(",")
            for (item in list) {
                if (item.isNotEmpty()){
                    searchHistory.add(SearchHistoryBean(item))
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_vehicle_file_search

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar((mBinding as FragmentVehicleFileSearchBinding).searchToolbar).init()
        mBinding.setVariable(BR.adapter, fileAdapter)
        (mBinding as FragmentVehicleFileSearchBinding).cancelText.setOnClickListener { parentFragmentManager.popBackStack() }
        (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.showSearchHistory(searchHistory,5)
        (mBinding as FragmentVehicleFileSearchBinding).searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box returns to the history view. Any other edit requests plate
                // suggestions, except when etSearch.text is assigned in code.
                if (s?.toString()?.isBlank() == true){
                    (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.visibility = View.VISIBLE
                    (mBinding as FragmentVehicleFileSearchBinding).searchContentRecyclerView.visibility = View.GONE
                    (mBinding as FragmentVehicleFileSearchBinding).searchRecyclerView.visibility = View.GONE
                }else if (!textSetInCode){
                    // The suggestion response lands in the blurryLiveData observer, which shows
                    // the suggestion list.
                    viewModel.fetchVehicleBlurrySelect(s.toString())
                }

            }

        })

        // Clears the in-memory list and the stored key, redraws the history view, then hides this
        // clear button.
        mBinding.root.findViewById<View>(R.id.imageClear).setOnClickListener {

            searchHistory.clear()
            UserConfigStore.getInstance().rekey("SEARCH_HISTORY_KEY")
            (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.loadHistory()
            mBinding.root.findViewById<View>(R.id.imageClear).visibility = View.GONE
        }
        // The position indexes the adapter's current data directly, and only the item's id is
        // passed to the details activity.
        fileAdapter.setOnItemClickListener { _, _, position ->
                val item: VehicleFileData = fileAdapter.data[position]
                val intent = Intent(requireContext(), VehicleProfileDetailsActivity::class.java)
                intent.putExtra("id", item.id)
                startActivity(intent)
            }
        // 绑定itemDecoration框架
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider is attached only to the suggestion list.
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_f5f5f5_line))
        (mBinding as FragmentVehicleFileSearchBinding).searchContentRecyclerView.addItemDecoration(itemDecoration)
        // Picking a suggestion writes the plate into the box, hides the suggestions and starts the
        // full search. The loading indicator is dismissed in the fileLiveData observer.
        blurryCarNumAdapter.setOnItemClickListener { adapter, _, position ->
            val item: VehicleBlurryBean = adapter.data[position] as VehicleBlurryBean
            // Raised so the text assignment below does not trigger another suggestion request.
            textSetInCode = true
            (mBinding as FragmentVehicleFileSearchBinding).searchEdit.text = Editable.Factory.getInstance().newEditable(item.vehicleNum)
            textSetInCode = false
            (mBinding as FragmentVehicleFileSearchBinding).searchContentRecyclerView.visibility = View.GONE
            showLoading(getString(R.string.string_searching))
            viewModel.fetchVehicleFiles(item.vehicleNum)
        }


    }


    override fun initData() {
        // History taps arrive on the "searchHistory" event channel. The search reads the box after
        // the assignment, so it searches item.name.
        EventBus.instance.getObservable("searchHistory").observe(viewLifecycleOwner){
            val item:SearchHistoryBean = (it as SearchHistoryBean)
            textSetInCode = true
            (mBinding as FragmentVehicleFileSearchBinding).searchEdit.text = Editable.Factory.getInstance().newEditable(item.name)
            textSetInCode = false
            showLoading(getString(R.string.string_searching))
            viewModel.fetchVehicleFiles((mBinding as FragmentVehicleFileSearchBinding).searchEdit.text.toString())
        }
        // One state can carry data, an error message or both, and each is handled independently.
        viewModel.fileLiveData.observe(viewLifecycleOwner){
            val fileBean = it.data
            fileBean?.let {
                val searchContent = (mBinding as FragmentVehicleFileSearchBinding).searchEdit.text.toString()
                // Exact, case-sensitive match: "A1" already stored blocks "A1", but "a1" would
                // still be added and saved.
                val exists = searchHistory!!.any { it.name == searchContent }
// 只有当不重复时才添加新历史项
                if (!exists) {
                    // Only new terms are saved, so the stored string gains no duplicates through
                    // this path.
                    searchHistory?.add(0, SearchHistoryBean(searchContent))
                    viewModel.saveSearchHistory(searchContent)
                }
                (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.showSearchHistory(searchHistory,5)
                // An empty result clears the list and shows the adapter's empty view.
                if (fileBean.list.isEmpty()) {
                    fileAdapter.setNewInstance(fileBean.list)
                    fileAdapter.setShowEmpty(true)
                } else {
                    fileAdapter.setNewInstance(fileBean.list)
                }
                (mBinding as FragmentVehicleFileSearchBinding).searchRecyclerView.visibility = View.VISIBLE
                (mBinding as FragmentVehicleFileSearchBinding).searchContentRecyclerView.visibility = View.GONE
                (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.visibility = View.GONE
                dismissLoading()
            }
            // A load-more failure is reported to the adapter's load-more module; any other failure
            // is shown as a toast. Either way the empty view is enabled and loading is dismissed.
            it.errorMessage?.let { errorMessage ->
                if (it.isLoadingMore) {
                    fileAdapter.loadMoreModule.loadMoreFail()
                } else {
                    ToastUtil.showShortToast(errorMessage)
                }
                fileAdapter.setShowEmpty(true)
                dismissLoading()
            }
        }
        // Only data is read here. An error state changes nothing, so the previous suggestions and
        // view visibility stay as they were.
        viewModel.blurryLiveData.observe(viewLifecycleOwner){
            val bean = it.data
            bean?.let {
                blurryCarNumAdapter.setNewInstance(it.toMutableList())
                mBinding.setVariable(BR.vfAdapter, blurryCarNumAdapter)
                (mBinding as FragmentVehicleFileSearchBinding).searchContentRecyclerView.visibility = View.VISIBLE
                (mBinding as FragmentVehicleFileSearchBinding).searchRecyclerView.visibility = View.GONE
                (mBinding as FragmentVehicleFileSearchBinding).searchHistoryView.visibility = View.GONE
            }

        }

    }

    /**
     * Hides the keyboard and clears focus on the host activity once this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //焦点置空
        requireActivity().hideKeyboardAndClearFocus()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
