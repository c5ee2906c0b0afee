/*
 * Shows a two-page bottom-sheet picker. The first page lists driver-licence types from DictCache.
 * Tapping a type records it, highlights it, renames the first tab to that type's label and moves
 * to the second page, where a licence code is typed. Swiping the ViewPager2 is disabled and only
 * the first tab's view stays enabled, so a list tap is the only way forward. A TextWatcher on the
 * code field copies its text into licenseCode. onClick checks that text before passing the type
 * value and code to onConfirmListener. showDialog must run first, because it builds the pages and
 * wires every listener.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.view.TextZoomTabLayout
import app.session2.DialogHelper
import app.session2.DictCache
import app.session2.UserSession
import app.util.ToastUtil
import app.vehicle.utils.ResourceUtils

/**
 * The picker is its own click listener, and in this class it is registered only on the confirm
 * button.
 */
class TwoCascadeLicensePicker(private val activity: FragmentActivity) : View.OnClickListener {
    // 底部弹窗实例
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Inflated once per picker with no parent, then reused by every showDialog call.
     */
    private val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_picker_layout, null)

    // tab的标题
    private val tabTitles = arrayListOf("\u9a7e\u7167\u7c7b\u578b", "\u9a7e\u7167\u7f16\u7801")
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Stays null until the code field's watcher first fires, and is set to an empty string when
     * the clear icon is tapped.
     */
    private var licenseCode: String? = null  //输入的驾驶证编码

    // 确定按钮的监听
    var onConfirmListener: ((String, String) -> Unit)? = null

    /**
     * Stays null until a type row is tapped on the first page.
     */
    private var selectedKeyCode: KeyCode? = null;  // 使用对象保存选中的驾照类型

    // 当前高亮显示的驾照类型
    private var licenseType: String = ""

    /**
     * 展示底部弹窗
     */
    fun showDialog() {
        // 从UserBean中获取当前用户驾驶证类型
        licenseType = UserSession.getUserBean()?.licenseType ?: ""

        // The reused view may still be inside the previous sheet's container, and a view can have
        // only one parent, so it is detached before it goes to a new dialog.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeAllViews()
        }
        // The 360 dp sheet height is converted to pixels for the helper.
        bottomSheetDialog = DialogHelper.showBottomSheet(activity, view, dpToPx(360).toInt())
        bottomSheetDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        // 设置ViewPager2适配器
        val adapter = TwoCascadeSelectionAdapter()
        adapter.addChildClickViewIds(com.zalterix.vehicle.hainan.R.id.imageClear)
        // Each entity is one page: type 0 is the licence-type list and type 1 is the code entry,
        // so the pager has these two pages in this order.
        adapter.addData(ItemTypeEntity(0))
        adapter.addData(ItemTypeEntity(1))
        view.findViewById<ViewPager2>(R.id.dateTimeViewPager).adapter = adapter
        // Together with the disabled tabs, this means page changes come only from the list's item
        // click.
        view.findViewById<ViewPager2>(R.id.dateTimeViewPager).isUserInputEnabled = false  //禁止用户手动滑动
        view.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).isEnabled = false   //禁止用户手动点击
        tabLayoutMediator = TabLayoutMediator(
            view.findViewById(R.id.dateTimeTabLayout),
            view.findViewById(R.id.dateTimeViewPager)
        ) { tab, position ->
            if (position < tabTitles.size) {
                // Position 0 gets the first title and position 1 the second; the second tab's view
                // is disabled so it can't be tapped.
                tab.text = tabTitles[position]
                // 仅允许选中第一个Tab，禁止点击第二个Tab
                tab.view.isEnabled = position == 0

            }
        }
        // Hidden at first because page one is shown first; the tab listener below shows it only on
        // the code page.
        view.findViewById<Button>(R.id.confirmButton).visibility = View.GONE
        tabLayoutMediator?.attach()
        view.findViewById<Button>(R.id.confirmButton).setOnClickListener(this)

        view.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // When the first tab is selected again, the type label written into it by the list
                // click is replaced by its original title.
                if(tab.position == 0){ tab.text = tabTitles[tab.position] }
                view.findViewById<Button>(R.id.confirmButton).visibility = if(tab.position == 0) View.GONE else View.VISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        //添加子控件的监听点击
        adapter.setOnItemChildClickListener { adapter, _, position ->
            licenseCode = ""
            // The field is looked up by adapter position, so if that page isn't bound the cast
            // gives null and only licenseCode is reset.
            val tvEdit = adapter.getViewByPosition(position, com.zalterix.vehicle.hainan.R.id.etLicenceCode) as? TextView
            tvEdit?.text = ""
        }
    }

    /**
     * 隐藏
     */
    fun dismissDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
    }


    override fun onClick(v: View?) {
        // The text is validated before anything is sent, and each failure shows its own toast and
        // keeps the sheet open.
        if (licenseCode.isNullOrEmpty()) {
            ToastUtil.showShortToast("\u8bf7\u8f93\u5165\u9a7e\u9a76\u8bc1\u7f16\u53f7")
            return
        }
        // Length is counted in characters, so an 11-character code is rejected and a 12-character
        // code passes.
        if (licenseCode.orEmpty().length < 12) {
            ToastUtil.showShortToast("\u9a7e\u9a76\u8bc1\u7f16\u53f7\u4e0d\u80fd\u5c11\u4e8e12\u4f4d")
            return
        }
        // The type is passed as the string form of the stored KeyCode's value.
        onConfirmListener?.invoke(selectedKeyCode?.value.toString(), licenseCode.orEmpty())
        bottomSheetDialog?.dismiss()
    }


    /**
     *自定义类型holder
     */
    inner class ItemTypeEntity(override val itemType: Int) : MultiItemEntity

    inner class TwoCascadeSelectionAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
        init {
            // 注册 ViewType
            addItemType(0, R.layout.item_tow_cascade_layout)
            addItemType(1, R.layout.item_license_code_layout)
        }

        /**
         * Item type 0 binds the type list and any other type binds the code page.
         */
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item.itemType == 0) {
                val recyclerView = holder.getView<View>(R.id.recyclerView) as? RecyclerView
                // The shared listAdapter is attached only once per holder view; its data is still
                // replaced on every bind.
                if (recyclerView?.adapter == null) {
                    recyclerView?.adapter = listAdapter
                }
                // C1 类型排在最前
                DictCache.getDriverLicenseType()?.let { list ->
                    val result = list.toMutableList().apply {
                        // sortWith is stable, so only C1 moves to the front: [A1, C1, B2] becomes
                        // [C1, A1, B2].
                        if (size > 1) sortWith(C1FirstComparator())
                    }
                    listAdapter.setNewInstance(result)
                }
            } else {
                val licenceCodeEdit = holder.itemView.findViewById<EditText>(R.id.etLicenceCode)
                licenceCodeEdit?.addTextChangedListener(LicenceCodeWatcher(holder, this@TwoCascadeLicensePicker))
            }
        }

        inner class C1FirstComparator : Comparator<KeyCode> {
            override fun compare(o1: KeyCode, o2: KeyCode): Int {
                // Comparing booleans puts false before true, so a C1 label (false) sorts ahead of
                // every other label (true).
                return (o1.labelZhCh != "C1") compareTo  (o2.labelZhCh != "C1")
            }
        }

        inner class LicenceCodeWatcher(private val holder: BaseViewHolder, private val picker: TwoCascadeLicensePicker) : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // The clear icon is visible only while the field holds text.
                holder.itemView.findViewById<ImageView>(R.id.imageClear).visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                picker.licenseCode = editable.toString()
            }
        }
    }

    /**
     * listAdapter
     */
    private val listAdapter =
        object : BaseQuickAdapter<KeyCode, BaseViewHolder>(R.layout.item_driving_license_type_rv) {
            // The row whose value equals licenseType, which starts as the user's own type, is
            // drawn in the darker colour.
            override fun convert(holder: BaseViewHolder, item: KeyCode) {
                with(holder.getView<TextView>(R.id.tvDrivingLicenseType)) {
                    text = item.labelZhCh
                    setTextColor(if (licenseType == item.value) ResourceUtils.resolveColor(R.color.color_333333) else ResourceUtils.resolveColor(R.color.color_666666))
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                licenseType = item.value
                // Every row is rebound because the previously highlighted row must also lose its
                // dark colour.
                notifyDataSetChanged() //驾照类型数据变化后，刷新适配器的数据。

                selectedKeyCode = item // 存储整个KeyCode对象

                // 切换到第2页
                val viewPager = view.findViewById<ViewPager2>(R.id.dateTimeViewPager)
                // Moves to the code page with animation, and the tab listener then shows the
                // confirm button.
                viewPager.setCurrentItem(1, true)

                // 手动将 TabLayout 中的第一个 tab 文字内容修改为选中的驾照类型
                val tabLayout = view.findViewById<TextZoomTabLayout>(R.id.dateTimeTabLayout)
                tabLayout.getTabAt(0)?.text = selectedKeyCode?.labelZhCh
            }
        }

    /**
     * Returns false before the first showDialog call, when no sheet exists yet.
     */
    val isDialogShowing: Boolean
        get() = if (bottomSheetDialog == null) false else bottomSheetDialog!!.isShowing

}
