// Stand-in for PictureSelector's TitleBarStyle: the picker's title bar look.
package com.luck.picture.lib.style

class TitleBarStyle {
    var isHideCancelButton = false
    var isAlbumTitleRelativeLeft = false
    var titleAlbumBackgroundResource = 0
        private set
    var titleDrawableRightResource = 0
    var previewTitleLeftBackResource = 0

    fun setTitleAlbumBackgroundResource(resId: Int) {
        titleAlbumBackgroundResource = resId
    }
}
