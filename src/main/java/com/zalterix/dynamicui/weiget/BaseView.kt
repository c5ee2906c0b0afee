/*
 * Abstract form row that displays one RowSetting. bindRowSetting stores the setting, looks up the
 * title, unit, trailing icon and content views inside `view`, and then picks a RowRenderer to fill
 * the content area. A subclass must assign `view` before binding, because every lookup goes
 * through it. Text edits arrive through invoke/onTextChanged, which write the text back into the
 * setting, switch the trailing icon between clear and arrow, and post a delayed RowSettingCallback
 * notification. As a LoadCallback, the row can later take a replacement setting in onSuccess,
 * which either updates the existing renderer or builds a new one when the row type changed.
 */
package com.zalterix.dynamicui.weiget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callback.BaseViewClickListener
import app.ui.callback.LoadCallback
import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback
import app.cardholder.RowType
import com.rengwuxian.materialedittext.MaterialEditText
import com.zalterix.dynamicui.R
import app.form.RowRenderer
import app.form.RowRendererFactory
import java.lang.ref.WeakReference

/**
 * The function type lets the row itself be passed wherever an (Editable?) -> Unit text listener is
 * expected, and each call forwards to onTextChanged.
 */
abstract class BaseView : ConstraintLayout, (Editable?) -> Unit, View.OnClickListener, LoadCallback {

    lateinit var mRowSetting: RowSetting
    private var rowSettingCallback: RowSettingCallback? = null
    /**
     * The listener is held weakly, so this row does not keep it from being garbage-collected, and
     * readers must handle a cleared reference.
     */
    internal var rowClickListener: WeakReference<BaseViewClickListener<BaseView>>? = null
    internal var flContent: FrameLayout? = null
    private var tvTitle: TextView? = null
    internal var tvUnit: TextView? = null
    internal var imageMore: ImageView? = null
    internal var multilineEditText: MaterialEditText? = null
    internal var annexLayout: LinearLayout? = null
    lateinit var view: View
    internal var viewClickListener: View.OnClickListener? = null
    protected var rowHandler: RowRenderer? = null

    /**
     * Id-to-view cache filled lazily by findCachedView; entries stay until clearViewCache is
     * called, even if the children are replaced.
     */
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun clearViewCache() = viewCache.clear()

    open fun findCachedView(id: Int): View? = viewCache[id]
        ?: findViewById<View>(id)?.also { viewCache[id] = it }

    abstract fun createRowHandler(): RowRenderer

    open fun bindRowSetting(rowSetting: RowSetting) {
        mRowSetting = rowSetting
        // The tag lets RowGroupLayout recover this row's setting by scanning its children, as in
        // setRowVisibility and findRowViewByField.
        tag = rowSetting
        visibility = if (rowSetting.isVisibility) VISIBLE else GONE
        rowSetting.rowListener = this
        this.flContent = view.findViewById(R.id.fl_content)
        this.tvTitle = view.findViewById(R.id.tv_title)
        this.tvUnit = view.findViewById(R.id.tvUnit)
        this.imageMore = view.findViewById(R.id.imageMore)
        this.multilineEditText = view.findViewById(R.id.multilineEditText)
        this.annexLayout = view.findViewById(R.id.annex_layout)
        tvTitle?.text = rowSetting.title
        // An empty title uses INVISIBLE rather than GONE, so the title keeps its space.
        tvTitle?.visibility = if (TextUtils.isEmpty(rowSetting.title)) INVISIBLE else VISIBLE
        view.findViewById<View>(R.id.line_view).visibility =
            visibilityOf(rowSetting.showDividerLine)
        view.findViewById<TextView>(R.id.tv_required).also {
            // The required marker appears only when the row is required and also has a title.
            it.visibility = visibilityOf(rowSetting.isRequired && !TextUtils.isEmpty(rowSetting.title))
        }

        // The renderer is chosen after the fields above are assigned, so the row passed to bind
        // already has them.
        initHandler()
        refreshState()
    }

    /**
     * A true flag gives VISIBLE; a false flag gives INVISIBLE when isTitle is set and GONE
     * otherwise, so visibilityOf(false, true) is INVISIBLE.
     */
    fun visibilityOf(showView: Boolean, isTitle: Boolean = false): Int =
        if (showView) VISIBLE else if (isTitle) INVISIBLE else GONE


    fun clearContent() {
        // Edit rows can always be cleared; other rows only when the setting allows it, otherwise
        // the call does nothing.
        if (!isEditRow() && mRowSetting.isClearContent.not()) {
            return
        }
        mRowSetting.fieldValue = null
        setContentText("")
    }

    fun isEditRow() =
        mRowSetting.getRowType() == RowType.EDIT || mRowSetting.getRowType() == RowType.EDIT_NUMBER_DECIMAL
                || mRowSetting.getRowType() == RowType.EDIT_PHONE || mRowSetting.getRowType() == RowType.EDIT_NUMBER

    fun refreshState() {}

    fun initHandler() {
        // ANNEX_IMAGE rows get their renderer from the subclass via createRowHandler; every other
        // type comes from RowRendererFactory.
        rowHandler = when (mRowSetting.getRowType()) {
            RowType.ANNEX_IMAGE -> createRowHandler()
            else -> RowRendererFactory.createRenderer(mRowSetting.getRowType())

        }.also {
            it?.bind(this)
        }
    }

    fun bindRowWithClick(rowSetting: RowSetting, listener: OnClickListener?) {
        mRowSetting = rowSetting
        // The listener is stored before bindRowSetting, so it is already set when initHandler
        // binds the renderer.
        this.viewClickListener = listener
        bindRowSetting(rowSetting)
    }

    override fun onClick(v: View) {
        // Only the trailing icon clears the row, and onTextChanged attaches this listener to it
        // only while the text is non-empty.
        if (v.id == R.id.imageMore) {
            clearContent()
        }
    }

    override fun invoke(editable: Editable?) {
        onTextChanged(editable)
    }

    open fun onTextChanged(s: Editable?) {
        mRowSetting.setContent(s.toString())
        // With non-empty text, edit rows show the clear icon, SELECTED rows show the clear icon if
        // clearing is allowed and the arrow otherwise, and other types hide the icon.
        if (TextUtils.isEmpty(s).not()) {
            imageMore?.let {
                if (isEditType(mRowSetting.getRowType())) {
                    it.visibility = VISIBLE
                    it.setImageResource(R.mipmap.ic_edit_clear_gray)
                } else if (mRowSetting.getRowType() == RowType.SELECTED) {
                    it.visibility = VISIBLE
                    it.setImageResource(
                        if (mRowSetting.isClearContent) R.mipmap.ic_edit_clear_gray else R.mipmap.icon_right
                    )
                } else {
                    it.visibility = GONE
                    it.setImageResource(0)
                }
            }
            imageMore?.setOnClickListener(this)
        } else {
            // With empty text, only SELECTED rows keep the arrow, and the click listener is
            // removed below.
            imageMore?.let {
                if (mRowSetting.getRowType() == RowType.SELECTED) {
                    it.setImageResource(R.mipmap.icon_right)
                    it.visibility = VISIBLE
                } else {
                    it.visibility = GONE
                    it.setImageResource(0)
                }
            }
            imageMore?.setOnClickListener(null)
        }

        //延迟更新
        postOnAnimationDelayed(refreshRunnable, 400)
    }

    /**
     * Posted about 400 ms after each text change, once per change; it reports the current
     * mRowSetting to the callback from setDataUpdateCall and does nothing if none is set.
     */
    val refreshRunnable = Runnable { rowSettingCallback?.onRowSetting(mRowSetting) }

    fun setContentText(text: String?) {
        // The content frame's tag holds the widget the renderer placed there; a tag of any other
        // type leaves the screen unchanged and only updates the setting.
        when (view.findViewById<FrameLayout>(R.id.fl_content).tag) {
            is TextView -> (view.findViewById<FrameLayout>(R.id.fl_content).tag as TextView).text =
                text

            is EditText -> (view.findViewById<FrameLayout>(R.id.fl_content).tag as EditText).setText(
                text
            )
        }
        mRowSetting.setContent(text)

    }

    fun isEditType(createRowType: RowType): Boolean = when (createRowType) {
        RowType.EDIT, RowType.EDIT_NUMBER, RowType.EDIT_NUMBER_DECIMAL, RowType.EDIT_PHONE -> true
        else -> false
    }

    fun getContent(): String {
        return mRowSetting.getContentText()
    }

    fun getData(): RowSetting {
        return mRowSetting
    }

    fun setDataUpdateCall(call: RowSettingCallback?) {
        this@BaseView.rowSettingCallback = call
    }

    override fun onSuccess(rowSetting: RowSetting) {
        // The old type is saved before mRowSetting is replaced, so a type change can be detected
        // below.
        val previousRowType = mRowSetting.getRowType()
        mRowSetting = rowSetting
        view.findViewById<TextView>(R.id.tv_required)
            .let {
                it.visibility =
                    visibilityOf(
                        rowSetting.isRequired && !TextUtils.isEmpty(
                            rowSetting.title
                        )
                    )
            }
        // A visible row with an unchanged type only pushes the new setting to its renderer, while
        // a changed type rebuilds it through initHandler, which reads the already-replaced
        // mRowSetting; a hidden row becomes GONE and keeps its old renderer.
        visibility = if (rowSetting.isVisibility) {
            if (rowSetting.getRowType() == previousRowType) {
                this.rowHandler?.updateRowSetting(mRowSetting)
            } else initHandler()
            mRowSetting = rowSetting
            VISIBLE
        } else GONE

    }

    override fun onFailure() {
        // A failed load empties the shown text and the setting's content but leaves fieldValue as
        // it was.
        setContentText("")
    }

    fun getFlContent(): FrameLayout? {
        return flContent
    }

    fun setFlContent(flContent: FrameLayout?) {
        this.flContent = flContent
    }

    fun getTvTitle(): TextView? {
        return tvTitle
    }

    fun setTvTitle(tvTitle: TextView?) {
        this.tvTitle = tvTitle
    }

    fun getTvUnit(): TextView? {
        return tvUnit
    }

    fun setTvUnit(tvUnit: TextView?) {
        this.tvUnit = tvUnit
    }

    fun setOnRowClickListener(baseViewClickListener: BaseViewClickListener<BaseView>?) {
        // Null is ignored, so this cannot clear a listener already set; setRowClickListener(null)
        // does that.
        if (baseViewClickListener == null) {
            return
        }
        rowClickListener = WeakReference(baseViewClickListener)
    }

    fun getImageMore(): ImageView? {
        return imageMore
    }

    fun setImageMore(imageMore: ImageView?) {
        this.imageMore = imageMore
    }

    fun getMultilineEditText(): MaterialEditText? {
        return multilineEditText
    }

    fun setMultilineEditText(multilineEditText: MaterialEditText?) {
        this.multilineEditText = multilineEditText
    }

    fun getAnnexLayout(): LinearLayout? {
        return annexLayout
    }

    fun setAnnexLayout(annexLayout: LinearLayout?) {
        this.annexLayout = annexLayout
    }

    fun getRowClickListener(): WeakReference<BaseViewClickListener<BaseView>>? {
        return rowClickListener
    }

    fun setRowClickListener(rowClickListener: WeakReference<BaseViewClickListener<BaseView>>?) {
        this.rowClickListener = rowClickListener
    }

    fun getViewClickListener(): OnClickListener? {
        return viewClickListener
    }

    fun setViewClickListener(viewClickListener: OnClickListener?) {
        this.viewClickListener = viewClickListener
    }

    open fun getRowGravity(): Int = Gravity.END or Gravity.CENTER_VERTICAL

    fun setTitleView(title: String?) {
        tvTitle?.text = title
    }

    fun setUnitView(unit: String?) {
        tvUnit?.text = unit ?: ""
    }

    /**
     * The whole string must be digits, a dot and digits: "12.50" is true, while "12" and ".5" are
     * false.
     */
    open fun isDecimalText(text: String): Boolean = text.matches(Regex("\\d+\\.\\d+$"))
}
