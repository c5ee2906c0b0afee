// Stand-in for the liyi image viewer's ImageViewer view (a full-screen image browser): a plain container that the layouts can hold.
package indi.liyi.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ImageViewer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
