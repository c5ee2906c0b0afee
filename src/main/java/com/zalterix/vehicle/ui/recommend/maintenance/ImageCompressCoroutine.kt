/*
 * Compresses each local image path in order, returning one file per path.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

import app.util.ImageFileUtils
import java.io.File

class ImageCompressCoroutine(
  private val localPathList: List<String?>
) {
  /**
   * The same fixed numeric arguments go to compressImage for every path.
   */
  suspend fun compress(): List<File> =
    localPathList.map { path ->
      ImageFileUtils.compressImage(1024, 720, 150, File(path).path)
    }
}
