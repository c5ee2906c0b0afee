/*
 * Binds each attachment to a list cell: the add slot shows a fixed add icon with no delete button,
 * image files load their URL into the thumbnail, and other files show an icon chosen from their
 * suffix.
 */
package com.zalterix.vehicle.view.attachment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ext.loadImage
import app.util.ImageFileUtils
import app.vehicle.utils.FileIconResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R

class AttachmentFileAdapter(data: MutableList<IAttachment>) :
    BaseQuickAdapter<IAttachment, BaseViewHolder>(R.layout.item_rv_attachment_file, data) {

    /**
     * Read only when a cell is bound, so a change shows up only after the adapter rebinds its
     * items.
     */
    var showDelete = false

    override fun convert(holder: BaseViewHolder, item: IAttachment) {
        val ivImg = holder.getView<AppCompatImageView>(R.id.ivImg)
        val ivDelete = holder.getView<AppCompatImageView>(R.id.ivDelete)
        // type 99 is the "add attachment" slot
        if(item.type == AttachmentFileView.ADD_FILE_TYPE){
            // INVISIBLE rather than GONE keeps the delete button's space in the cell.
            ivDelete.visibility = View.INVISIBLE
            ivImg.setImageResource(R.mipmap.ic_attachment_add)
        }else {
            if (ImageFileUtils.isImageSuffix(item.fileSuffix())) {
                ivImg.loadImage(ivImg.context, item.fileUrl())
            } else {
                ivImg.setImageResource(FileIconResolver.getFileIconRes(item.fileSuffix()))
            }
            ivDelete.visibility = if (showDelete) View.VISIBLE else View.INVISIBLE
        }
    }
}
