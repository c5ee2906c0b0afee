package imageloader

import image.GlideImageConfig

/**
 * Holds the image-cache configuration set at application start.
 */
class ImageCache private constructor() {

    var config: GlideImageConfig? = null

    companion object {
        private val instance = ImageCache()

        fun getInstance(): ImageCache = instance
    }
}
