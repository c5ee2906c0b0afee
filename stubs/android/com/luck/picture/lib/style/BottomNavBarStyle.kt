// Stand-in for PictureSelector's BottomNavBarStyle: the picker's bottom bar look.
package com.luck.picture.lib.style

class BottomNavBarStyle {
    var bottomPreviewNarBarBackgroundColor = 0
    var bottomPreviewNormalTextColor = 0
    var bottomPreviewNormalTextSize = 0
    var isCompleteCountTips = true
    var bottomPreviewSelectTextColor = 0
    var bottomPreviewNormalTextRes = 0
        private set
    var bottomPreviewSelectTextRes = 0
        private set

    fun setBottomPreviewNormalText(resId: Int) {
        bottomPreviewNormalTextRes = resId
    }

    fun setBottomPreviewSelectText(resId: Int) {
        bottomPreviewSelectTextRes = resId
    }
}
