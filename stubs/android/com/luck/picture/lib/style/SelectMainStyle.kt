// Stand-in for PictureSelector's SelectMainStyle: the look of the picker's grid and its select and send controls.
package com.luck.picture.lib.style

class SelectMainStyle {
    var isSelectNumberStyle = false
    var isPreviewSelectNumberStyle = false
    var isPreviewDisplaySelectGallery = false
    var selectBackground = 0
    var previewSelectBackground = 0
    var selectNormalBackgroundResources = 0
    var selectNormalTextColor = 0
    var adapterPreviewGalleryBackgroundResource = 0
    var adapterPreviewGalleryItemSize = 0
    var previewSelectTextSize = 0
    var previewSelectTextColor = 0
    var previewSelectMarginRight = 0
    var selectBackgroundResources = 0
    var selectTextColor = 0
    var mainListBackgroundColor = 0
    var isCompleteSelectRelativeTop = false
    var isPreviewSelectRelativeBottom = false
    var isAdapterItemIncludeEdge = true
    var selectNormalTextRes = 0
        private set
    var previewSelectTextRes = 0
        private set
    var selectTextRes = 0
        private set

    fun setSelectNormalText(resId: Int) {
        selectNormalTextRes = resId
    }

    fun setPreviewSelectText(resId: Int) {
        previewSelectTextRes = resId
    }

    fun setSelectText(resId: Int) {
        selectTextRes = resId
    }
}
