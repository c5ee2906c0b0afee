/*
 * Shows a titled row of attachments that can be viewed and, in edit mode, added to or deleted. The
 * constructors read XML attributes, then refreshViews draws the header and builds the list over
 * attachmentList, the one backing list. That list may end with the shared placeholder
 * mAddFileBean, which is present only in edit mode while below itemCounts. Each change goes
 * through the adapter with setList or notifyDataSetChanged, then reports the real attachments to
 * the update callback. Tapping an item opens an image viewer, a PDF screen or a generic file
 * screen, chosen by its suffix.
 */
package com.zalterix.vehicle.view.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCustomAttachmentFileBinding
import com.zalterix.vehicle.ui.comm.file.FilePreviewActivity
import com.zalterix.vehicle.ui.comm.file.PdfPreviewActivity
import com.zalterix.vehicle.view.GridItemDecoration
import app.util.ImageFileUtils
import cc.shinichi.library.ImagePreview
import app.imagepicker.PictureSelectorHelper
import app.vehicle.utils.ResourceUtils

class AttachmentFileView : FrameLayout {

    companion object {
        const val ADD_FILE_TYPE = 99
    }

    //纵向显示(默认横向显示)
    private var orientation = 0

    //默认是隐藏
    private var isEdit = false

    //标题默认是附件
    private var tvHText = ""

    //字体颜色
    @ColorInt
    private var tvHCor = ResourceUtils.getColor(R.color.color_333333)

    //附件数量
    private var itemCounts = 3
    private var adapter: AttachmentFileAdapter? = null


    /**
     * Only one listener is held; each call to setAttachmentDataUpdateCall replaces it. It receives
     * the list without the placeholder.
     */
    private var attachmentDataUpdateCall: ((data: List<IAttachment>) -> Unit)? = null


    /**
     * The same instance is reused, so remove and contains can find it by reference.
     */
    private val mAddFileBean: IAttachment by lazy {
        AttachmentFileEntity("", "", "", "", opeType = ADD_FILE_TYPE)
    }

    /**
     * Inflating attaches the layout to this view on first access, which comes from updateHeader
     * during construction.
     */
    private val mBinding by lazy {
        ViewCustomAttachmentFileBinding.inflateAttachmentFileWithRoot(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    // 存储附件列表
    private val attachmentList = ArrayList<IAttachment>()
    /**
     * Each read builds a new horizontal manager. It is reverse-laid-out when orientation is 1.
     */
    private val linearLayoutManager: LinearLayoutManager
        get() {
            return LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                orientation == 1
            )
        }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr)
    }

    /**
     * @param maxCount [Int] 限制选中的文件数
     */
    fun openMedia(maxCount: Int) {
        PictureSelectorHelper.openGallery(context, maxCount, object : OnResultCallbackListener<IAttachment> {
            override fun onResult(result: ArrayList<IAttachment>) {
                appendAttachments(result)
            }

            override fun onCancel() {
            }
        })
    }


    /**
     * 添加一条附件数据
     */
    fun addAttachment(uploadFile: IAttachment?) {
        if (uploadFile != null) {
            attachmentList.remove(mAddFileBean)
            attachmentList.add(uploadFile)
            if (attachmentList.size < itemCounts && isEdit) {
                attachmentList.add(mAddFileBean)
            }
            adapter?.setList(attachmentList)
            attachmentDataUpdateCall?.invoke(getAttachmentList())
        }
    }


    /**
     * 追加一组附件数据
     */
    fun appendAttachments(uploadFiles: List<IAttachment>?) {
        // The count is not capped here. The gallery limit passed from the click handler keeps the
        // total at or below itemCounts.
        if (uploadFiles.isNullOrEmpty()) {
            return
        }
        attachmentList.remove(mAddFileBean)
        attachmentList.addAll(uploadFiles)
        // As in addAttachment, the placeholder is restored here only in edit mode.
        if (attachmentList.size < itemCounts && isEdit) {
            attachmentList.add(mAddFileBean)
        }
        adapter?.setList(attachmentList)
        (mBinding.rvAttachment.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(attachmentList.size - 1, 0)
        attachmentDataUpdateCall?.invoke(getAttachmentList())
    }


    // 返回**非AddFileBean**的附件
    fun getAttachmentList(): List<IAttachment> {
        // A new list is returned, so callers cannot change the backing list through it.
        return attachmentList.filter { it.type != ADD_FILE_TYPE }.toList()
    }

    /**
     * 设置Adapter视图
     */
    fun initRecyclerView() {
        mBinding.rvAttachment.layoutManager = linearLayoutManager
        // The adapter and the initial placeholder are created only once. Repeated calls do not add
        // a second placeholder.
        if (adapter == null) {
            if (isEdit) {
                attachmentList.add(mAddFileBean)
            }
            adapter = AttachmentFileAdapter(attachmentList).apply {
                addChildClickViewIds(R.id.ivImg, R.id.ivDelete)
            }
            adapter?.showDelete = isEdit
        }
        val newItemDecoration = GridItemDecoration.Builder(context)
            .setSpacing(R.dimen.dimen_6dp)
            .build()
        // A new decoration is added on every call.
        mBinding.rvAttachment.addItemDecoration(newItemDecoration)
        mBinding.rvAttachment.adapter = adapter
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivImg -> {
                    // 点击附件，打开附件
                    val attachmentInfo = adapter?.getItem(position) ?: return@setOnItemChildClickListener
                    // 点击选择附件，打开图库
                    if (attachmentInfo.type == ADD_FILE_TYPE) {
                        // Asks only for the remaining slots. With itemCounts 3 and list [a, +],
                        // the limit is 3 - 1 = 2.
                        openMedia(itemCounts - if (attachmentList.contains(mAddFileBean)) attachmentList.size - 1 else attachmentList.size)
                        return@setOnItemChildClickListener
                    }

                    // 其他附件文件
                    openAttachment(attachmentInfo)
                }

                R.id.ivDelete -> {
                    // The position is the adapter position, which matches attachmentList because
                    // the adapter is given that list.
                    attachmentList.removeAt(position)
                    // After a removal the list is below the limit, so the placeholder is appended
                    // at the end if missing.
                    if (!attachmentList.contains(mAddFileBean)) {
                        attachmentList.add(mAddFileBean)
                    }
                    adapter?.setList(attachmentList)
                    attachmentDataUpdateCall?.invoke(getAttachmentList())
                }
            }
        }
    }

    fun openAttachment(attachmentInfo: IAttachment) {
        // Images open a viewer over every image in the list, so the user can swipe between them.
        if(ImageFileUtils.isImageSuffix(attachmentInfo.fileSuffix()))  {
            // 图片类型
            val  imageAttach = arrayListOf<String>()
            attachmentList.forEach {
                // Items with a blank URL are skipped, so the index below is relative to images
                // that have URLs.
                if (it.fileUrl().isNotBlank() && ImageFileUtils.isImageSuffix(it.fileSuffix())) {
                    imageAttach.add(it.fileUrl())
                }
            }
            // 在图片列表中查找点击的图片,查找不到的默认第二个
            val imageIndex = imageAttach.indexOf(attachmentInfo.fileUrl()).takeIf {
                it in 0 until imageAttach.size
            }?: 1
            // 打开图片查看器
            ImagePreview.getInstance()
                .setContext(context)
                .setIndex(imageIndex)
                .setShowDownButton(false)
                .setImageList(imageAttach)
                .start()
        }else if(attachmentInfo.fileSuffix() == "pdf") {
            PdfPreviewActivity.start(context,attachmentInfo)
        }else {
            // 其他类型
            FilePreviewActivity.start(context,attachmentInfo)
        }
    }


    /**
     * 读取用户设置的样式
     */
    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Current field values act as defaults, so attributes that are not set keep the initial
        // settings.
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.AttachmentFileView, defStyleAttr, 0)
        orientation = ta.getInt(R.styleable.AttachmentFileView_afvOrientation, orientation)
        isEdit = ta.getBoolean(R.styleable.AttachmentFileView_afvEdit, isEdit)
        itemCounts = ta.getInt(R.styleable.AttachmentFileView_afvMaxCount, itemCounts)
        tvHCor = ta.getColor(R.styleable.AttachmentFileView_afvTitleColor, tvHCor)
        // A missing title attribute falls back to the string resource, not to the initial empty
        // text.
        tvHText = ta.getString(R.styleable.AttachmentFileView_afvTitle) ?: context.getString(R.string.order_annex)
        // The typed array must be recycled after reading and must not be used afterwards.
        ta.recycle()
    }

    /**
     * 初始化
     */
    fun initView(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        // Attributes must be read first, because refreshViews builds the header and the
        // placeholder from them.
        readAttributes(attrs, defStyleAttr)
        refreshViews()
    }

    /**
     * 更新标题视图
     */
    fun updateHeader() {
        // Orientation 1 uses the single title; other values use the title row with count hint and
        // icon.
        if (orientation == 1) {//纵向
            mBinding.llVHint.visibility = GONE
            mBinding.tvHTitle.visibility = VISIBLE
            mBinding.tvHTitle.text = tvHText
            mBinding.tvHTitle.setTextColor(tvHCor)
        } else {
            mBinding.tvAttachmentTitle.setTextColor(tvHCor)
            mBinding.tvHTitle.visibility = GONE
            mBinding.tvAttachmentTitle.text = tvHText
            mBinding.tvAttachmentCountHint.text =
                context.getString(R.string.appendix_upload_count_x, itemCounts)
            mBinding.tvAttachmentCountHint.visibility = if (isEdit) VISIBLE else GONE
            mBinding.ivAttachmentIcon.visibility = if (isEdit) VISIBLE else GONE
        }
    }



    /**
     * 设置成是否能够编辑（展示添加和删除按钮）
     *
     * @param editMode       是否编辑模式
     * @param maxAttachCount 最大附件数量
     */
    fun setEditMode(editMode: Boolean, maxAttachCount: Int) {
        isEdit = editMode
        if (editMode) {
            if (!attachmentList.contains(mAddFileBean) && attachmentList.size < maxAttachCount) {
                // The placeholder is appended only while the list is below the limit.
                attachmentList.add(attachmentList.size, mAddFileBean)
            }
        } else {
            attachmentList.remove(mAddFileBean)
        }
        itemCounts = maxAttachCount
        updateHeader()
        adapter?.showDelete = isEdit
        // The backing list is changed in place, so a full refresh is enough to show it.
        adapter?.notifyDataSetChanged()

    }

    /**
     * 刷新视图
     */
    fun refreshViews() {
        updateHeader()
        initRecyclerView()
    }

    /**
     * 设置当前需要展示的附件列表
     */
    fun setAttachmentList(uploadFiles: List<IAttachment>?) {
        // A null or empty input returns early and leaves the current items in place, so it cannot
        // clear the view.
        if (uploadFiles.isNullOrEmpty()) {
            return
        }
        attachmentList.clear()
        attachmentList.addAll(uploadFiles)
        if (isEdit) {// 可编辑状态添加可添加图标
            // The contains check guards against a duplicate placeholder, although clear has
            // already removed it.
            if (attachmentList.size < itemCounts && !attachmentList.contains(mAddFileBean)) {
                attachmentList.add(mAddFileBean)
            }
        }
        adapter?.setList(attachmentList)
        attachmentDataUpdateCall?.invoke(getAttachmentList())
    }

    /**
     * Works like setEditMode but keeps the current itemCounts as the limit.
     */
    fun setIsEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        updateHeader()
        if (this.isEdit) {
            if (!attachmentList.contains(mAddFileBean) && attachmentList.size < itemCounts) {
                attachmentList.add(attachmentList.size, mAddFileBean)
            }
        } else {
            attachmentList.remove(mAddFileBean)
        }
        adapter?.showDelete = this.isEdit
        adapter?.notifyDataSetChanged()
    }

    fun setMaxCount(count: Int) {
        // Only the header changes. The placeholder is not added or removed until the next list
        // change.
        itemCounts = count
        updateHeader()
    }

    fun setRequired(required: Boolean) {
        mBinding.tvRequired.visibility = if (required) VISIBLE else GONE
    }

    fun setTitle(title: String?) {
        // A null or empty title is ignored and the current title is kept.
        if (!title.isNullOrEmpty()) {
            this.tvHText = title
            updateHeader()
        }
    }

    fun setAttachmentDataUpdateCall(block:  (List<IAttachment>)->Unit) {
        this.attachmentDataUpdateCall = block
    }

}
