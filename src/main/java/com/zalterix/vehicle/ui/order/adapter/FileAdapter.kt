/*
 * Binds each DispatchFile to a list row with a single thumbnail view. When ImageFileUtils treats
 * the file's suffix as an image, the file URL is loaded through GlideImageLoader; otherwise a
 * bundled icon is chosen from the suffix.
 */
package com.zalterix.vehicle.ui.order.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.util.GlideImageLoader
import app.util.ImageFileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.DispatchFile

class FileAdapter : BaseQuickAdapter<DispatchFile, BaseViewHolder>(R.layout.item_file_rv) {
    override fun convert(holder: BaseViewHolder, item: DispatchFile) {
        val ivImage = holder.getView<AppCompatImageView>(R.id.ivImage)
        if (ImageFileUtils.isImageSuffix(item.fileSuffix())) {
            GlideImageLoader.loadImageWithTransform(ivImage, item.fileUrl())
        } else {
            // The suffix is matched by exact, case-sensitive string comparison. Any suffix not
            // listed, such as "DOCX" or "txt", gets the unknown-file icon, and "zip" and "rar"
            // share one archive icon.
            when (item.fileSuffix()) {
                "doc", "docx" -> ivImage.setImageResource(R.drawable.ic_word)
                "xls", "xlsx" -> ivImage.setImageResource(R.drawable.ic_excel)
                "pdf", "pdfx" -> ivImage.setImageResource(R.drawable.ic_pdf)
                "ppt", "pptx" -> ivImage.setImageResource(R.drawable.ic_ppt)
                "zip" -> ivImage.setImageResource(R.drawable.ic_zip)
                "rar" -> ivImage.setImageResource(R.drawable.ic_zip)
                else -> ivImage.setImageResource(R.drawable.ic_file_unknown)
            }
        }
    }

}
