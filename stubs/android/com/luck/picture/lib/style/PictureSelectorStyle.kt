// Stand-in for PictureSelector's PictureSelectorStyle: the look of the picker's three parts.
package com.luck.picture.lib.style

class PictureSelectorStyle {
    var titleBarStyle = TitleBarStyle()
    var bottomBarStyle = BottomNavBarStyle()
    var selectMainStyle = SelectMainStyle()
}
