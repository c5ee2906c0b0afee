/*
 * Hosts three leave-history lists as child fragments and switches between them from a radio group,
 * hiding the old one instead of removing it so each keeps its state. The shared
 * LeaveHistoryViewModel, bound to the layout as vm, refetches its on-handler count on start and
 * whenever the pending list asks to reload.
 */
package com.zalterix.vehicle.ui.recommend.leave

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.databinding.FragmentHistoryLeaveBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryLeaveFragment : BaseVMFragment(), RadioGroup.OnCheckedChangeListener {
    private var currentFragment: Fragment? = null
    private val viewModel by viewModel<LeaveHistoryViewModel>()
    private val myInitiateFragment by lazy {
        MyInitiateHistoryFragment()
    }
    /**
     * Created only on first selection; its reload callback is wired here so every pending reload
     * also refreshes the count.
     */
    private val pendingFragment by lazy {
        PendingHistoryFragment().apply {
            reloadCallback = {
               viewModel.fetchOnHandlerCount()
            }
        }
    }
    private val processedFragment by lazy {
        ProcessedHistoryFragment()
    }

    /**
     * The first call just adds the fragment; later calls hide the current one and add the target
     * if it was never added, otherwise show it.
     */
    private fun switchFragment(fragment: Fragment) {
        val transition = childFragmentManager.beginTransaction()
        currentFragment?.let {
            if (!fragment.isAdded) {
                transition.hide(it).add(R.id.histotyFragmentContainer, fragment)
            } else {
                transition.hide(it).show(fragment)
            }
        } ?: kotlin.run {
            transition.add(R.id.histotyFragmentContainer, fragment)
        }
        currentFragment = fragment
        transition.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_leave
    }

    override fun initView() {
        binding.setVariable(BR.vm,viewModel)
        (mBinding as FragmentHistoryLeaveBinding).radioGroup.setOnCheckedChangeListener(this)
        // The first tab is shown without waiting for a radio check event.
        switchFragment(myInitiateFragment)
        viewModel.fetchOnHandlerCount()
    }

    override fun initData() {

    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioMyInitiate -> {
                switchFragment(myInitiateFragment)
            }
            R.id.radioPending -> {
                switchFragment(pendingFragment)
            }
            R.id.radioProcessed -> {
                switchFragment(processedFragment)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
