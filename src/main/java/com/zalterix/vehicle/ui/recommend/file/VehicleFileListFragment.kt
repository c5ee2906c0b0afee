/*
 * Shows a paged list of vehicle files with a filter bar, a search entry and navigation to a file's
 * details. Filter choices from VehicleFileFilterView are stored on the view model, and each change
 * starts a fresh fetch. The adapter's load-more module asks for further pages. Each result arrives
 * through viewModel.fileState into handleListResult, which either replaces the rows or appends to
 * them, then sets the load-more state. Tapping a row opens the details screen only when the
 * session holds the detail permission.
 */
package com.zalterix.vehicle.ui.recommend.file

import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.VehicleFileAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.databinding.FragmentVehicleFileListBinding
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.model.bean.Title
import com.zalterix.vehicle.model.bean.VehicleFileBean
import com.zalterix.vehicle.model.bean.VehicleFileData
import com.zalterix.vehicle.ui.recommend.vehicleprofile.VehicleProfileDetailsActivity
import com.zalterix.vehicle.view.VehicleFileFilterView
import app.ui.ext.bindRegionBinding
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.util.StatusBarUtil

class VehicleFileListFragment : BaseBindingFragment<FragmentVehicleFileListBinding>(), VehicleFileFilterView.FilterCallback {

    private val viewModel: VehicleFileViewModel by viewModel()
    /**
     * Created lazily so the instance bound to the layout in initView is the same one the load-more
     * and click callbacks use; rows use item_vehicle_file bound through BR.vehicleData.
     */
    private val adapter: VehicleFileAdapter by lazy {
        VehicleFileAdapter(R.layout.item_vehicle_file, BR.vehicleData)
    }

    companion object {
        fun newInstance(): VehicleFileListFragment = VehicleFileListFragment()
    }

    override fun initData() {
        // Seeds the filters from the filter view's checked ids, so the first page matches what the
        // filter bar shows.
        viewModel.selectedFilters = binding.vehicleFileFilter.checkedIds
        // true is passed for fresh loads (here and on a filter change); only loadMore passes
        // false.
        viewModel.getVehicleFiles(true)
    }

    override fun initView() {
        // The title frame grows by the status bar height and gets the same top padding, so its
        // 50dp content sits below the status bar; with a 24px bar at 3x density the height is 24 +
        // 150 = 174px.
        binding.titleLayout.titleFrame.layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext()) + 50.dpToPx().toInt()
        binding.titleLayout.titleFrame.setPadding(
            binding.titleLayout.titleFrame.paddingLeft,
            StatusBarUtil.getStatusBarHeight(requireContext()),
            binding.titleLayout.titleFrame.paddingRight,
            binding.titleLayout.titleFrame.paddingBottom
        )
        binding.setVariable(BR.adapter, adapter)
        binding.setVariable(BR.viewModel, viewModel)
        // The title's back action finishes the whole hosting activity.
        binding.setVariable(BR.title, Title(R.string.string_vehicle_file) {
            requireActivity().finish()
        })

        binding.vehicleFileFilter.setOnFilterDataAssetsTypeCallback(this)

        initData()
        initListeners()
        bindRegionBinding(binding)
    }

    override fun onFilterChanged(types: List<SelectTypeBean>) {
        // Replaces the filters with the selected types' values and restarts from a fresh load.
        viewModel.selectedFilters = types.map {it.value}
        viewModel.getVehicleFiles(true)
    }

    private fun initListeners() {
        // Refresh indicator colour
        binding.vehicleFileRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // Load-more does not fire while the first page is too short to fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            handleItemClick(baseAdapter, view, position)
        }
        val searchView = binding.carNumberSearch
        searchView.setOnClickListener {
            // Ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Opens search only when at least 800 ms have passed since the tap time stored on the
            // view.
            if (currentTimeMillis - searchView.getLastClickTime() > 800L || searchView is Checkable) {
                searchView.setLastClickTime(currentTimeMillis)
                // Adds the search fragment over fcvContainer rather than replacing it, and puts it
                // on the back stack, so Back returns to this list as it was.
                parentFragmentManager
                    .beginTransaction().apply {
                        setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        addToBackStack(null)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(R.id.fcvContainer, VehicleFileSearchFragment.newInstance())
                    }.commit()
            }
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (UserSession.hasPermission("app_vehicle_info:detail")) {
            // The lambda's adapter parameter shadows the field, so the row is read from
            // this.adapter's data by position and cast to VehicleFileData.
            val data = this.adapter.data[position] as VehicleFileData
            val intent = Intent(requireContext(), VehicleProfileDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            startActivity(intent)
        } else {
            // Without the permission, a fixed toast is shown instead of navigating.
            App.instance.showToast("没有权限，请联系管理员！")
        }
    }

    private fun loadMore() {
        viewModel.getVehicleFiles(false)
    }

    private fun handleListResult(state: BaseViewModel.ListState<VehicleFileBean>) {
        val vehicleFileBean = state.data
        vehicleFileBean?.let {
            if (state.isLoadingMore) {
                // A load-more reply carrying pageNo 1 ends paging without adding rows.
                if (vehicleFileBean.pageNo == 1) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(vehicleFileBean.list)
                    // Ten rows is the full-page mark: a page of 7 rows ends paging, while 10 rows
                    // allow another request.
                    if (vehicleFileBean.list.size < 10) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

            } else {
                // An empty fresh load turns on the empty view and clears the rows.
                if (vehicleFileBean.list.isEmpty()) {
                    adapter.setShowEmpty(true)
                    adapter.setList(null)
                } else {
                    adapter.setList(vehicleFileBean.list)
                }
                if (vehicleFileBean.list.size < 10) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
        state.errorMessage?.let {
            // Error states carry no isLoadingMore, so a pending load-more is read from the adapter.
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                App.instance.showToast(it)
            }
            // The empty view is enabled after either error path.
            adapter.setShowEmpty(true)
        }
    }

    override fun onFinishInit() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.fileState.observe(viewLifecycleOwner) {
            handleListResult(it)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vehicle_file_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
