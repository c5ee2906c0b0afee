/*
 * Builds one video list and emits it from a cold flow. The media store's external videos come
 * first, newest-modified first, and then the files in the app's external movies folder that the
 * store did not already list. Any exception turns the whole result into an error, so a partial
 * list is not emitted.
 */
package com.zalterix.vehicle.model.repository

import android.content.ContentUris
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.hyphenate.easeui.model.VideoEntity
import com.zalterix.vehicle.model.bean.UiResult
import app.error.ServiceException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * Lists the device's videos (the media store) and those in the app's own movies folder.
 */
class MediaManagerRepository {

    /**
     * Each collection runs the query again and emits exactly one value. It runs on the collector's
     * dispatcher, because flow adds no thread switch of its own.
     */
    fun getVideoListFromMediaAndSelfFolder(context: Context): Flow<UiResult<List<VideoEntity>>> = flow {
        val list = ArrayList<VideoEntity>()
        val result: UiResult<List<VideoEntity>> = try {
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
            )
            // A null cursor skips the store part; use closes the cursor even when reading a row
            // throws.
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(VideoEntity().apply {
                        // The column indexes follow the projection order: 0 id, 1 path, 2
                        // duration, 3 size.
                        uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                        filePath = cursor.getString(1)
                        duration = cursor.getInt(2)
                        size = cursor.getLong(3)
                    })
                }
            }
            // Files are matched against the store entries by absolute path, so a movie the store
            // already lists appears once; folder-only files get no uri or duration.
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.listFiles()
                ?.filter { it.isFile && list.none { v -> v.filePath == it.absolutePath } }
                ?.forEach { file: File ->
                    list.add(VideoEntity().apply {
                        filePath = file.absolutePath
                        size = file.length()
                    })
                }
            UiResult.Success(list)
        } catch (e: Exception) {
            // A null exception message becomes an empty string.
            UiResult.Error(ServiceException.createWithCause(e.message ?: "", e))
        }
        emit(result)
    }
}
