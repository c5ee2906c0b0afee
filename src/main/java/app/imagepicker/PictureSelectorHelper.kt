/*
 * Opens the PictureSelector image gallery with a fixed style and converts the chosen items into
 * the app's attachment type. openGallery sets up an image-only selector with a camera entry,
 * preview, a caller-given selection cap and a file size limit. It uses GlideImageEngine for
 * loading and the style built by buildSelectorStyle. The selector returns LocalMedia items, which
 * ResultCallbackAdapter maps to AttachmentFileEntity before passing them to the caller's listener.
 * A cancel is passed straight through.
 */
package app.imagepicker

import android.content.Context
import androidx.core.content.ContextCompat
import app.util.ImageFileUtils
import app.vehicle.utils.ResourceUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.zalterix.vehicle.R
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment

object PictureSelectorHelper {
    fun openGallery(context: Context, maxCount: Int, listener: OnResultCallbackListener<IAttachment>) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectorUIStyle(buildSelectorStyle())
            .isDisplayCamera(true)
            .isPreviewImage(true)
            .setMaxSelectNum(maxCount)
            .setSelectMaxFileSize(10 * 1024L)
            .forResult(ResultCallbackAdapter(listener))
    }

    // 构建PictureSelectorStyle样式
    private fun buildSelectorStyle(): PictureSelectorStyle {
        // The three sub-styles built below are attached to this holder just before it is returned.
        val selectorStyle = PictureSelectorStyle()

        // Selection badges show numbers in the grid but not in preview, and preview shows a strip
        // of the selected images.
        val selectMainStyle = SelectMainStyle().apply {
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = false
            isPreviewDisplaySelectGallery = true
            selectBackground = R.drawable.ps_default_num_selector
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            // Colors and sizes are resolved through the context from ResourceUtils, not the
            // context given to openGallery.
            selectNormalTextColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_53575e)
            setSelectNormalText(R.string.ps_send)
            adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            // Converts 52dp to pixels for the current density; for example, density 3.0 gives 156
            // px.
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(ResourceUtils.getContext(), 52f)
            setPreviewSelectText(R.string.ps_select)
            previewSelectTextSize = 14
            previewSelectTextColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_white)
            // The 6dp right margin is converted the same way, giving 18 px at density 3.0.
            previewSelectMarginRight = DensityUtil.dip2px(ResourceUtils.getContext(), 6f)
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            setSelectText(R.string.ps_send_num)
            selectTextColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_white)
            mainListBackgroundColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_black)
            isCompleteSelectRelativeTop = true
            isPreviewSelectRelativeBottom = true
            isAdapterItemIncludeEdge = false
        }

        // Hides the cancel button and puts the album title at the left, with an arrow drawable to
        // its right.
        val titleBarStyle = TitleBarStyle().apply {
            isHideCancelButton = true
            isAlbumTitleRelativeLeft = true
            setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        }

        // Sets the bottom preview bar text and colors for both states: nothing selected, and a
        // count of selected items.
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_half_grey)
            setBottomPreviewNormalText(R.string.ps_preview)
            bottomPreviewNormalTextColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_9b)
            bottomPreviewNormalTextSize = 16
            isCompleteCountTips = false
            setBottomPreviewSelectText(R.string.ps_preview_num)
            bottomPreviewSelectTextColor = ContextCompat.getColor(ResourceUtils.getContext(), R.color.ps_color_white)
        }
        // The sub-styles are local values, so they reach the selector only through these
        // assignments.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle

        return selectorStyle
    }

    // 内部类处理PictureSelector结果回调
    private class ResultCallbackAdapter(private val callback: OnResultCallbackListener<IAttachment>) : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            // Always passes on a list, empty when result is null, so the caller's onResult never
            // receives null.
            val list = java.util.ArrayList<IAttachment>()
            // Each LocalMedia becomes an AttachmentFileEntity built from its file name, its real
            // path, an empty string, and the suffix ImageFileUtils derives from that real path.
            result?.let { list.addAll(it.map { AttachmentFileEntity(it.fileName, it.realPath, "", ImageFileUtils.getFileSuffix(it.realPath)) }) }
            callback.onResult(list)
        }

        override fun onCancel() {
            // The cancel goes straight to the caller, with nothing converted.
            callback.onCancel()
        }
    }
}
