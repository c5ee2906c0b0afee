/*
 * Renders an attachment-image row: it shows an attachment icon and a hint carrying the image
 * limit, then fills annexLayout with one AnnexImageLayout tile per entry in mRowSetting.images.
 * While the image count is below the limit, an add button follows the tiles. That button is stored
 * as the layout's tag, so refreshImages and onDeleteClicked find and reuse it instead of creating
 * a second one. render must run first, because it sets annexLayout and the delete callback that
 * the other methods rely on.
 */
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
 * The constructor callback is replaced in render by mRowSetting.valueListener.
 */
class AnnexImageRow(private var onDeleteAnnex: ((Int) -> Unit)?) : AnnexImageRowRenderer() {
    /**
     * Null until render runs; while it is null, the safe calls in refreshImages that go through
     * the layout parameter do nothing.
     */
    private var annexLayout: LinearLayout? = null

    override fun render() {
        val imageMoreIcon = mBaseView.imageMore
        // A null valueListener leaves deletions unreported to the caller.
        onDeleteAnnex = mRowSetting.valueListener
        annexLayout = mBaseView.annexLayout
        imageMoreIcon?.setImageResource(R.mipmap.icon_annex)
        imageMoreIcon?.visibility = View.VISIBLE
        annexLayout?.visibility = View.VISIBLE
        // Removes any click listener on the content area, so only the add button and the delete
        // controls react to taps.
        mBaseView.flContent?.setOnClickListener(null)

        val hintView = TextView(mBaseView.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
        val hintLp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // The hint embeds mRowSetting.limit, so a limit of 9 puts 9 into the message.
        hintView.hint = "最多上传" + mRowSetting.limit + "张图片"
        hintLp.gravity = mBaseView.getRowGravity()
        mBaseView.flContent?.addView(hintView, hintLp)
        refreshImages(annexLayout)
    }

    override fun updateRowSetting(rowSetting: RowSetting) {
        super.updateRowSetting(rowSetting)
        refreshImages(annexLayout)
    }

    private fun refreshImages(layout: LinearLayout?) {
        val context = mBaseView.context
        // Children are rebuilt from mRowSetting.images on every refresh.
        layout?.removeAllViews()
        // Both sides read the same dp_60 resource, so each tile is square.
        val size = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
        val imageSize = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
        val imageLp = LinearLayout.LayoutParams(size, imageSize).apply {
            bottomMargin = dpToPx(16).toInt()
        }

        mRowSetting.images.orEmpty().forEach { image ->
            val annexImageLayout = AnnexImageLayout(context).apply {
                setDeleteVisible(mRowSetting.isEditImage)
                loadImage(image)
                // The handler captures this tile and its image string, so a click removes this
                // exact view; the index is looked up by value at click time.
                setDeleteClickListener { onDeleteClicked(image, layout, this, imageLp, it) }
            }
            imageLp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            layout?.addView(annexImageLayout, imageLp)
        }
        // A null image list counts as 0. With limit 3, two images get the add slot after the tiles
        // and three images get none.
        if ((mRowSetting.images?.size ?: 0) < mRowSetting.limit) {
            // A null tag means no add button exists yet. Otherwise the stored button is detached
            // before re-adding, because a view can have only one parent.
            if (layout?.tag == null) {
                addAddButton(imageLp)
            } else {
                val tag = layout.tag as? ImageView
                (tag?.parent as? ViewGroup)?.removeView(tag)
                layout.addView(tag, imageLp)
            }
        }
    }

    /**
     * Attaches to mBaseView.annexLayout rather than to a passed layout and records the button as
     * that layout's tag. Clicks go to viewClickListener, debounced to the default 800 ms, and
     * there is no listener when viewClickListener is null.
     */
    private fun addAddButton(imageLp: LinearLayout.LayoutParams): View {
        val addLayout = mBaseView.annexLayout
        val addButton = ImageView(mBaseView.context).apply {
            mBaseView.viewClickListener?.let {
                setDebouncedClickListener(it)
            }
            setImageDrawable(mBaseView.resources.getDrawable(R.drawable.layer_add_image))
        }
        addLayout?.addView(addButton, imageLp)
        addLayout?.tag = addButton
        return addButton
    }

    /**
     * The index is reported before the image is removed, so it matches the list the caller still
     * holds; it is -1 when images is null or does not contain the path. With duplicate paths,
     * indexOf and remove both act on the first equal entry.
     */
    private fun onDeleteClicked(image: String, layout: LinearLayout?, annexImageLayout: AnnexImageLayout, imageLp: LinearLayout.LayoutParams, view: View) {
        onDeleteAnnex?.invoke(mRowSetting.images?.indexOf(image) ?: -1)
        (mRowSetting.images as? MutableList)?.remove(image)
        layout?.removeView(annexImageLayout)

        // The child count includes the add button if it is present. For example, with limit 3,
        // three tiles and no button, one deletion leaves 2 children, the stored button is not a
        // child, so a new button is created and replaces the tag.
        if ((layout?.childCount ?: 0) < mRowSetting.limit) {
            val addButton = layout?.tag
            // indexOfChild returns -1 for a null or non-ImageView tag as well, which also leads to
            // a new button.
            val needAdd = layout?.indexOfChild(addButton as? ImageView) == -1
            if (needAdd) {
                addAddButton(imageLp)
            }
        }
    }
}
