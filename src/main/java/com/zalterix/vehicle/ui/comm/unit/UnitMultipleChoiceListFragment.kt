/*
 * Shows one level of an AreaBean tree as a list and lets the user pick TYPE_TWO entries by code,
 * opening a new copy of itself for each deeper level. newInstance packs the node and the current
 * selected codes into arguments. initData loads the node's children into the adapter, and convert
 * draws each row's mark from selectedList. A row tap either drills down or toggles a code.
 * Drilling down uses a back-stack transaction on the parent FragmentManager plus a KEY_RESULT
 * fragment result carrying the name. A toggle posts the name on the add or remove EventBus
 * channel. An outside update event rebinds the matching row so its mark follows selectedList.
 */
package com.zalterix.vehicle.ui.comm.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentTransaction
import app.util2.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentUnitMultipleChoiceListBinding
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBinding
import com.zalterix.vehicle.model.bean.AreaBean

class UnitMultipleChoiceListFragment :
    BaseBindingFragment<FragmentUnitMultipleChoiceListBinding>() {

    companion object {

        /**
         * Fragment-result key for the tapped row's name, stored under "text", sent each time a
         * deeper level is opened.
         */
        const val KEY_RESULT = "key_result"
        /**
         * Argument key for the selected codes list that is handed from level to level.
         */
        const val SELECTED_LIST = "selected_list"

        // item types of AreaBean
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3

        /**
         * Builds a page for one tree node: the node goes under "item_info" and the codes under
         * SELECTED_LIST, which the lazy fields below read back.
         */
        fun newInstance(
            bean: AreaBean, selectedList: ArrayList<String>
        ): UnitMultipleChoiceListFragment {
            val page = UnitMultipleChoiceListFragment()
            val arg = Bundle()
            arg.putParcelable("item_info", bean)
            arg.putStringArrayList(SELECTED_LIST, selectedList)
            page.arguments = arg
            return page
        }
    }

    private val areaBean by lazy {
        arguments?.getParcelable<AreaBean>("item_info")
    }

    /**
     * Holds codes, not names, of the chosen rows, or a fresh empty list when no argument was
     * given. Row taps edit this list in place, and convert reads it on every bind.
     */
    private val selectedList by lazy {
        arguments?.getStringArrayList(SELECTED_LIST) ?: arrayListOf()
    }

    private val mAdapter by lazy {
        val adapter = object :
            BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_unit_choice_list_rv),
            LoadMoreModule {
            // TYPE_ONE rows are branches only: they never show a selection mark and always show
            // the arrow. TYPE_TWO rows are selectable and show the arrow only when they have
            // children. Other types hide both icons.
            override fun convert(holder: BaseViewHolder, item: AreaBean) {
                holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.name)
                val ivSelected = holder.getView<AppCompatImageView>(R.id.ivSelected)
                val ivMore = holder.getView<AppCompatImageView>(R.id.ivMore)
                when(item.type) {
                    TYPE_ONE -> {
                        ivSelected.visibility = View.GONE
                        ivMore.visibility = View.VISIBLE
                    }
                    TYPE_TWO -> {
                        ivSelected.visibility = View.VISIBLE
                        ivMore.visibility = if (item.children.isNullOrEmpty()) {
                            View.GONE
                        } else View.VISIBLE
                        if (selectedList.contains(item.code)) {
                            ivSelected.setImageResource(R.mipmap.ic_selection_select)
                        } else {
                            ivSelected.setImageResource(R.mipmap.ic_selection_normal)
                        }
                    }
                    else -> {
                        ivSelected.visibility = View.GONE
                        ivMore.visibility = View.GONE
                    }
                }
            }
        }
        // Shown by the adapter while its data list is empty, for example when the node has no
        // children.
        val emptyBinding =
            ItemEmptyLayoutBinding.inflate(LayoutInflater.from(context))
        emptyBinding.hintText = "空空如也~"
        adapter.setEmptyView(emptyBinding.root)
        adapter
    }

    override fun initData() {
        // With no bean in the arguments the adapter gets no rows, so only the empty view shows.
        areaBean?.let {
            mAdapter.setList(it.children)
        }
    }

    override fun initView() {

        // Registers the arrow so taps on it reach the child-click listener below instead of the
        // row-click one.
        mAdapter.addChildClickViewIds(R.id.ivMore)
        binding.unitList.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            when (item.type) {
                // A branch row drills down: a new page for this item is added over the current one
                // in fragmentContainer and is given the same selected codes.
                TYPE_ONE -> {
                    val transaction = parentFragmentManager.beginTransaction().apply {
                        // Enter, exit, pop-enter and pop-exit animations, in that order, so going
                        // back slides the reverse way.
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                        // Putting the add on the back stack lets the back button pop this level
                        // and return to the current page.
                        addToBackStack(null)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(R.id.fragmentContainer, newInstance(item, selectedList))
                    }
                    transaction.commit()

                    // Any listener for KEY_RESULT on the parent manager receives the opened item's
                    // name.
                    parentFragmentManager.setFragmentResult(
                        KEY_RESULT, Bundle().apply {
                            putString("text", item.name)
                        })
                }
                TYPE_TWO -> {
                    // Toggles by code, but the event carries the name, so listeners track names
                    // while this list tracks codes.
                    if (selectedList.contains(item.code)) {
                        selectedList.remove(item.code)
                        EventBus.instance.getObservable("selected_area_unit_remove")
                            .post(item.name)
                    } else {
                        selectedList.add(item.code)
                        EventBus.instance.getObservable("selected_area_unit_add")
                            .post(item.name)
                    }
                    // Rebinds only this row so convert redraws its mark from the updated list.
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            when (item.type) {
                // Tapping the arrow drills down for either type without changing any selection;
                // convert hides the arrow on TYPE_TWO rows without children, and a GONE view takes
                // no taps, so those rows never get here.
                TYPE_ONE, TYPE_TWO -> {
                    val transaction = parentFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                        addToBackStack(null)
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(
                            R.id.fragmentContainer, newInstance(
                                item, selectedList
                            )
                        )
                    }
                    transaction.commit()

                    parentFragmentManager.setFragmentResult(KEY_RESULT, Bundle().apply {
                        putString("text", item.name)
                    })
                }
                else -> {}
            }

        }
    }

    override fun onFinishInit() {
        // Listens for a code while this fragment's lifecycle allows. The code is looked up among
        // this page's children, and if found, that row is rebound so its mark matches
        // selectedList. Codes from other levels find nothing and are ignored.
        EventBus.instance.getTypedObservable("link_area_unit_selected_update", String::class.java)
            .observe(this) {
                areaBean?.children?.find { t ->
                    t.code == it
                }?.let { t ->
                    mAdapter.data.indexOf(t).let { p ->
                        if (p > -1 && p < mAdapter.footerLayoutCount) {
                            mAdapter.notifyItemChanged(p)
                        } else {
                            mAdapter.notifyItemChanged(p)
                        }
                    }
                }
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_unit_multiple_choice_list
    }
}
