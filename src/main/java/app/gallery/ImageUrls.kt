/*
 * Holds a thumbnail URL and an origin URL, both starting empty, as a Serializable object.
 */
package app.gallery

import java.io.Serializable

class ImageUrls : Serializable {
    var thumbnailUrl = ""
    var originUrl = ""
}
