/*
 * Lets the user pick several units from an area/unit tree and returns both the picked codes and a
 * summary grouped by path. Codes arrive in the "list" extra and are loaded into selectedList. The
 * same list is passed to every UnitMultipleChoiceListFragment that an area click pushes onto the
 * back stack. Breadcrumbs go to the view model on each push and are trimmed when the stack
 * shrinks. EventBus add/remove events and taps in the keyword search list keep mSaveDataMap, keyed
 * by path, in step with the selection, and confirm packs the map and the codes into the result
 * intent.
 */
package com.zalterix.vehicle.ui.comm.unit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityUnitMultipleChoiceBinding
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBinding
import com.zalterix.vehicle.model.bean.AreaBean
import com.zalterix.vehicle.model.bean.AreaUnitBean
import com.zalterix.vehicle.model.bean.SearchAssociatedUnitBean
import com.zalterix.vehicle.model.bean.TreeBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.EventBus
import timber.log.Timber

/**
 * 关联区域、单位 - 多选界面
 */
class UnitMultipleChoiceActivity : BaseBindingActivity<ActivityUnitMultipleChoiceBinding>() {

    private val viewModel: UnitMultipleChoiceViewModel by viewModel()

    /**
     * Mirrors supportFragmentManager.backStackEntryCount as of the last back-stack change; above
     * zero means a unit list fragment is open, which decides whether clearing the search brings
     * the bottom bar back.
     */
    private var backStackCount = 0
    private var curAreaName = ""

    //已选择的关联单位code列表
    private val selectedList = arrayListOf<String>()

    //面包屑：已经选择
    private val mSaveDataMap = hashMapOf<String, MutableList<String>>()

    //区域适配器
    private val mAreaAdapter = object : BaseQuickAdapter<AreaBean, BaseViewHolder>(
        R.layout.item_unit_multiple_choice_area
    ) {
        override fun convert(holder: BaseViewHolder, item: AreaBean) {
            holder.setText(R.id.tvAreaName, item.name)
        }
    }

    //搜索到的结果列表
    private val searchResultList = arrayListOf<SearchAssociatedUnitBean>()

    //搜索结果列表适配器
    private val mSearchAdapter by lazy {
        // Lazy, so the empty view below is inflated from this activity only when the adapter is
        // first used rather than while the activity object is being constructed.
        object : BaseQuickAdapter<SearchAssociatedUnitBean, BaseViewHolder>(
            R.layout.item_unit_choice_list_rv
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: SearchAssociatedUnitBean) {
                holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.name)
                val ivSelected = holder.getView<AppCompatImageView>(R.id.ivSelected)
                // Both branches set the icon because rows are recycled, so a row that last showed
                // a selected icon must be reset when its code is no longer in selectedList.
                ivSelected.visibility = View.VISIBLE
                //判断是否已选
                if (selectedList.contains(item.code)) {
                    ivSelected.setImageResource(R.mipmap.ic_selection_select)
                } else {
                    ivSelected.setImageResource(R.mipmap.ic_selection_normal)
                }
            }
        }.apply {
            val emptyLayoutBinding =
                ItemEmptyLayoutBinding.inflate(LayoutInflater.from(this@UnitMultipleChoiceActivity))
            emptyLayoutBinding.hintText = "什么也没有搜索到~"
            // The adapter shows this view whenever setList receives an empty list, for example
            // when no unit name contains the typed keyword.
            setEmptyView(emptyLayoutBinding.root)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_unit_multiple_choice

    override fun immersionBarConfig(): ImmersionBar {
        // Adds toolbar padding for the status bar on top of the base immersion settings.
        return super.immersionBarConfig()
            .titleBar(mBinding.toolbar)
    }

    override fun initData() {
        // A missing extra leaves the selection empty; passed codes are appended as they are,
        // duplicates included.
        intent.getStringArrayListExtra("list")?.let {
            selectedList.addAll(it)
        }
        //获取数据
        viewModel.getAreaUnitTree()
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener {
            onBackClick()
        }
        //返回时状态的监听
        supportFragmentManager.addOnBackStackChangedListener {
            onBackStackChanged()
        }

        //接收子节点传递过来的数据
        supportFragmentManager.setFragmentResultListener(
            "key_result",
            this
        ) { _, result ->
            val addressName = result.getString("text")//接受到区域单位的名字
            //改变面包屑中的数据
            if (!addressName.isNullOrEmpty()) {
                // Fragments report a picked area name under "key_result" and "text"; a null or
                // empty name adds no breadcrumb.
                viewModel.addArea(addressName)
            }
        }
        //确定按钮的点击事件
        mBinding.btnOk.setOnClickListener {
            onConfirmClick()
        }

        //搜索框
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //输入框没文字时，恢复初始状态
                if (s.isNullOrEmpty()) {
                    mBinding.tvBreadCrumbs.visibility = View.VISIBLE
                    mBinding.rvSearchUnitList.visibility = View.GONE
                    // Clearing the keyword restores the breadcrumb view, and the bottom bar comes
                    // back only if a unit list fragment is still stacked.
                    mBinding.cvBottom.visibility = if (backStackCount > 0) View.VISIBLE else View.GONE
                } else {
                    //搜索操作
                    searchResultList.clear()
                    // Each keystroke rebuilds the results from scratch over the loaded tree;
                    // top-level nodes only give the path prefix and are never matched themselves,
                    // and nothing is found before the tree has loaded.
                    viewModel.areaUnitTree.value?.data?.forEach { allUnitBean ->
                        if (allUnitBean.children != null && allUnitBean.children!!.isNotEmpty()) {
                            searchUnits(
                                allUnitBean.name,
                                allUnitBean.children!!,
                                s.toString()
                            )
                        }
                    }

                    //改为搜索列表
                    mBinding.tvBreadCrumbs.visibility = View.GONE
                    mBinding.rvSearchUnitList.visibility = View.VISIBLE
                    // The confirm bar is hidden when the search finds nothing.
                    mBinding.cvBottom.visibility =
                        if (searchResultList.isEmpty()) View.GONE else View.VISIBLE
                    mSearchAdapter.setList(searchResultList)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onInitComplete() {
        //获取全部区域单位树
        viewModel.areaUnitTree.observe(this) { state ->
            onStateChanged(state)
        }

        //区域单位添加
        EventBus.instance.getTypedObservable(
            "selected_area_unit_add",
            String::class.java
        ).observe(this) { addAreaUnitCode ->
            //对所有关联项数量进行更新
            mBinding.tvSelectedUnitCount.text =
                getString(R.string.association_unit_count_x, selectedList.size)

            //面包屑里的总数量也要和selectedList对应
            //addAreaUnitCode是当前点击的
            val pathKey = viewModel.getSelectedPath()
            // The counter reads selectedList as it stands when the event arrives; this handler
            // does not change selectedList. The code is filed under the view model's current path:
            // a new path starts a one-item list, and an existing one is appended without a
            // duplicate check, so a code added twice appears twice.
            if (mSaveDataMap.containsKey(pathKey)) {
                //说明当前页面的区域单位已经添加
                (mSaveDataMap[pathKey] ?: mutableListOf()).apply {
                    add(addAreaUnitCode)
                    mSaveDataMap[pathKey] = this
                }
            } else {
                //说明未添加
                mSaveDataMap[pathKey] = mutableListOf(addAreaUnitCode)
            }
        }

        //区域单位删除
        EventBus.instance.getTypedObservable(
            "selected_area_unit_remove",
            String::class.java
        ).observe(this) { removeAreaUnitCode ->
            //对所有关联项数量进行更新
            mBinding.tvSelectedUnitCount.text =
                getString(R.string.association_unit_count_x, selectedList.size)

            //面包屑里的总数量也要和selectedList对应
            //removeAreaUnitCode是当前点击的
            val pathKey = viewModel.getSelectedPath()
            if (mSaveDataMap.containsKey(pathKey)) {
                //说明当前页面的区域单位已经添加
                (mSaveDataMap[pathKey] ?: mutableListOf()).apply {
                    remove(removeAreaUnitCode)
                    // remove drops one matching entry, and once a path has none left its key is
                    // deleted so no empty group stays in the map; a path never recorded is
                    // ignored.
                    if (isEmpty()) {
                        //说明此面包屑下的关联项全部删除了，要将此面包屑也清除
                        mSaveDataMap.remove(pathKey)
                    } else {
                        mSaveDataMap[pathKey] = this
                    }
                }
            }
        }
    }

    //网络请求状态改变时
    private fun onStateChanged(state: BaseViewModel.ResultState<List<TreeBean>>) {
        // While loading, only the spinner is shown and the rest is skipped; afterwards data and
        // error message are handled independently, so one state can both fill the list and show a
        // toast.
        if (state.isLoading) {
            showLoading()
            return
        }
        dismissLoading()
        val list = state.data
        if (!list.isNullOrEmpty()) {
            // Only the children of the first root node feed the area list; any further roots are
            // not listed here but are still searched.
            mAreaAdapter.setList(list.first().children)
        }
        state.errorMessage?.let { errorMsg ->
            showErrorToast(errorMsg)
        }
    }

    private fun initAreaAdapter() {
        mBinding.rvAreaList.adapter = mAreaAdapter
        //设置点击事件
        mAreaAdapter.setOnItemClickListener { adapter, view, position ->
            val curItem = mAreaAdapter.getItem(position)
            //开启新的fragment，和当前fragment做叠加
            val transaction = supportFragmentManager.beginTransaction()
            //设置页面进入时的过渡动画
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            //往回退功能
            transaction.addToBackStack(null)
            //设置过渡效果
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            //加入fragment容器
            transaction.add(
                R.id.fragmentContainer,
                UnitMultipleChoiceListFragment.newInstance(curItem, selectedList)
            )
            //设置面包屑数据
            viewModel.addArea(curItem.name)
            // Each area click adds a fragment on top instead of replacing, so the previous level
            // stays underneath, and the back-stack entry lets back pop it. The breadcrumb is added
            // before commit, the bottom bar is shown, and the matching trim happens in
            // onBackStackChanged.
            mBinding.cvBottom.visibility = View.VISIBLE//显示下面按钮的View
            curAreaName = curItem.name
            //提交
            transaction.commit()
        }
    }

    /**
     * 搜索区域单位及其子集合
     * @param completeName 完整名称
     * @param list 当前区域单位列表
     * @param keyword 关键字
     */
    private fun searchUnits(
        completeName: String,
        list: List<AreaBean>,
        keyword: String,
    ) {
        // Walks the tree depth first, keeping only TYPE_TWO nodes whose name contains the keyword,
        // using case-sensitive String.contains. A hit stores its ancestor path, not its own name:
        // under root "A", area "B" and unit "C", a match on "C" gets path "A-B" and name "C".
        // Children are searched whether or not their parent matched.
        list.forEach { data ->
            if (data.name.contains(keyword) && data.type == UnitMultipleChoiceListFragment.TYPE_TWO) {//如果是单位就添加
                Timber.i("关联单位搜索：${completeName}   ${data.name}")
                searchResultList.add(
                    SearchAssociatedUnitBean(
                        completeName,
                        data.name, data.code
                    )
                )
            }
            if (!data.children.isNullOrEmpty()) {
                searchUnits("$completeName-${data.name}", data.children, keyword)
            }
        }
    }

    //设置搜索结果列表适配器
    private fun initSearchAdapter() {
        mBinding.rvSearchUnitList.adapter = mSearchAdapter

        //设置搜索结果点击时
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val searchItem = mSearchAdapter.getItem(position)
            //添加或删除操作，处理面包屑列表
            //如果列表中包含
            if (selectedList.contains(searchItem.code)) {
                // A tap toggles the row: a code already in selectedList is removed, otherwise
                // added, and in both cases the code is posted on "link_area_unit_selected_update".
                // The map is updated under the item's path with the item's name, the counter is
                // refreshed, and only the tapped row is redrawn.
                selectedList.remove(searchItem.code)
                //通知关联项删除对应项
                EventBus.instance.getObservable("link_area_unit_selected_update")
                    .post(searchItem.code)
                //面包屑数据同步删除
                if (mSaveDataMap.containsKey(searchItem.path)) {
                    (mSaveDataMap[searchItem.path] ?: mutableListOf()).apply {
                        remove(searchItem.name)
                        if (isEmpty()) {
                            // As in the EventBus remove handler, an emptied path group is dropped.
                            mSaveDataMap.remove(searchItem.path)
                        } else {
                            mSaveDataMap[searchItem.path] = this
                        }
                    }
                }
            } else {
                selectedList.add(searchItem.code)
                //通知关联项添加对应项
                EventBus.instance.getObservable("link_area_unit_selected_update")
                    .post(searchItem.code)
                //面包屑数据同步添加
                if (mSaveDataMap.containsKey(searchItem.path)) {
                    //说明当前页面的区域单位已经添加
                    (mSaveDataMap[searchItem.path] ?: mutableListOf()).apply {
                        add(searchItem.name)
                        mSaveDataMap[searchItem.path] = this
                    }
                } else {
                    //说明未添加
                    mSaveDataMap[searchItem.path] = mutableListOf(searchItem.name)
                }
            }
            //对所有关联项数量进行更新
            mBinding.tvSelectedUnitCount.text =
                getString(R.string.association_unit_count_x, selectedList.size)
            //并执行刷新操作
            mSearchAdapter.notifyItemChanged(position)
        }
    }

    /**
     * The breadcrumb TextView gets a scrolling movement method so text longer than the view can be
     * scrolled.
     */
    override fun initView() {
        //绑定布局中的viewModel变量
        mBinding.setVariable(BR.viewModel, viewModel)

        //区域、单位列表
        initAreaAdapter()
        //初始化搜索结果列表适配器
        initSearchAdapter()
        //使TextView可以滚动
        mBinding.tvBreadCrumbs.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * 返回点击 回退监听
     */
    private fun onBackStackChanged() {
        Timber.d("区域单位选择  =>    backStackEntryCount： ${supportFragmentManager.backStackEntryCount}")

        // Example: popping from two fragments to one sets backStackCount to 1 and calls
        // removeAreaAt(2); reaching zero also hides the bottom bar.
        backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount == 0) {
            mBinding.cvBottom.visibility = View.GONE
        }
        viewModel.removeAreaAt(backStackCount + 1)
    }


    /**
     * 返回点击
     */
    private fun onBackClick(){
        // The toolbar back arrow closes one unit list level at a time and leaves the activity only
        // when no fragment is stacked.
        if (supportFragmentManager.backStackEntryCount != 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }


    /**
     * 确定按钮点击
     */
    private fun onConfirmClick(){
        // Confirm requires at least one selected code.
        if (selectedList.isEmpty()) {
            showErrorToast("请选择关联单位")
            return
        }
        //数据处理
        val selectedList = arrayListOf<AreaUnitBean>()
        // The local selectedList shadows the field and gets one AreaUnitBean per path with a
        // non-empty list, in HashMap order, so groups are unsorted. The field's codes go back
        // under "list", the same key the caller used to pass them in.
        mSaveDataMap.keys.forEach { path ->
            val nameList = mSaveDataMap[path]
            if (!nameList.isNullOrEmpty()) {
                val areaUnitBean = AreaUnitBean(path, nameList)
                selectedList.add(areaUnitBean)
            }
        }
        //用intent返回数据
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "selected_list",
            selectedList
        )
        bundle.putStringArrayList(
            "list",
            this@UnitMultipleChoiceActivity.selectedList
        )
        val resultIntent = Intent()
        resultIntent.putExtras(bundle)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

}
