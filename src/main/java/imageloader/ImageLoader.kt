package imageloader

import com.bilibili.boxing.loader.IBoxingMediaLoader

/**
 * Holds the media loader that the picture picker draws its thumbnails and images with.
 */
class ImageLoader private constructor() {

    var loader: IBoxingMediaLoader? = null
        private set

    fun setLoader(loader: IBoxingMediaLoader) {
        this.loader = loader
    }

    companion object {
        private val instance = ImageLoader()

        fun getInstance(): ImageLoader = instance
    }
}
