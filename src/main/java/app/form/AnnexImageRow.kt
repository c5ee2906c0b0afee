package app.form

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cardholder.RowSetting
import com.zalterix.dynamicui.R
import com.zalterix.dynamicui.view.AnnexImageLayout

/**
 * The constructor callback is replaced in render by rowSetting.valueListener.
 */
class AnnexImageRow(private var onDeleteAnnex: ((Int) -> Unit)?) : AnnexImageRowRenderer() {
    private var annexLayout: LinearLayout? = null

    override fun render() {
        val imageMoreIcon = baseView.imageMore
        onDeleteAnnex = rowSetting.valueListener
        annexLayout = baseView.annexLayout
        imageMoreIcon?.setImageResource(R.mipmap.icon_annex)
        imageMoreIcon?.visibility = View.VISIBLE
        annexLayout?.visibility = View.VISIBLE
        // The row content takes no clicks. Adding goes only through the add button.
        baseView.flContent?.setOnClickListener(null)

        val hintView = TextView(baseView.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
        val hintLp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        hintView.hint = "最多上传" + rowSetting.limit + "张图片"
        hintLp.gravity = baseView.rowGravity
        baseView.flContent?.addView(hintView, hintLp)
        refreshImages(annexLayout)
    }

    override fun updateRowSetting(rowSetting: RowSetting) {
        super.updateRowSetting(rowSetting)
        refreshImages(annexLayout)
    }

    private fun refreshImages(layout: LinearLayout?) {
        val context = baseView.context
        // Children are rebuilt from rowSetting.images on every refresh.
        layout?.removeAllViews()
        val size = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
        val imageSize = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
        // One LayoutParams instance is shared by every image and the add button, so any change to
        // it affects all of them.
        val imageLp = LinearLayout.LayoutParams(size, imageSize).apply {
            bottomMargin = dpToPx(16).toInt()
        }

        rowSetting.images.orEmpty().forEach { image ->
            val annexImageLayout = AnnexImageLayout(context).apply {
                setDeleteVisible(rowSetting.isEditImage)
                loadImage(image)
                setDeleteClickListener { onDeleteClicked(image, layout, this, imageLp, it) }
            }
            imageLp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            layout?.addView(annexImageLayout, imageLp)
        }
        // The add button appears only while there are fewer images than the limit. It is created
        // once and kept in layout.tag. Later refreshes detach it and append it at the end.
        if ((rowSetting.images?.size ?: 0) < rowSetting.limit) {
            if (layout?.tag == null) {
                addAddButton(imageLp)
            } else {
                val tag = layout.tag as? ImageView
                (tag?.parent as? ViewGroup)?.removeView(tag)
                layout.addView(tag, imageLp)
            }
        }
    }

    private fun addAddButton(imageLp: LinearLayout.LayoutParams): View {
        val addLayout = baseView.annexLayout
        val addButton = ImageView(baseView.context).apply {
            baseView.viewClickListener?.let {
                // Clicks use the default 800 ms window.
                setDebouncedClickListener(it)
            }
            setImageDrawable(baseView.resources.getDrawable(R.drawable.layer_add_image))
        }
        addLayout?.addView(addButton, imageLp)
        addLayout?.tag = addButton
        return addButton
    }

    private fun onDeleteClicked(image: String, layout: LinearLayout?, annexImageLayout: AnnexImageLayout, imageLp: LinearLayout.LayoutParams, view: View) {
        // The index is taken before removal and is -1 if the image is not in the list. With
        // duplicates, remove drops the first match.
        onDeleteAnnex?.invoke(rowSetting.images?.indexOf(image) ?: -1)
        rowSetting.images?.remove(image)
        layout?.removeView(annexImageLayout)

        // childCount includes the add button when it is shown. With limit 3 and three images there
        // is no button, so deleting one leaves 2 children and the button comes back.
        if ((layout?.childCount ?: 0) < rowSetting.limit) {
            val addButton = layout?.tag
            // indexOfChild returns -1 for a null or detached view, so the button is never added
            // twice.
            val needAdd = layout?.indexOfChild(addButton as? ImageView) == -1
            if (needAdd) {
                addAddButton(imageLp)
            }
        }
    }
}
