package com.elbevio.quadelix.subjectivequestion.photo.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files of the photo answers: where shots are written, reading them back, turning them, and the
 * paths of gallery picks.
 */
object FileManager {

    /** Size of a shot; the camera screens set it from the screen (width and height swapped). */
    @JvmField
    var PHOTO_WIDTH = 1920

    @JvmField
    var PHOTO_HEIGHT = 1080

    /** The app's own pictures folder (its files folder when no external storage is mounted). */
    @JvmStatic
    fun getPictureDirectory(context: Context): File {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        val dir = File(root, "subjective")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** A new file in [baseFolder] named by the time of the shot. */
    @JvmStatic
    fun createFile(baseFolder: File, extension: String): File {
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(baseFolder, "IMG_$name$extension")
    }

    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    @JvmStatic
    fun loadInputBuffer(path: String): ByteArray = File(path).readBytes()

    @JvmStatic
    fun decodeBitmap(buffer: ByteArray, start: Int, length: Int): Bitmap? =
        BitmapFactory.decodeByteArray(buffer, start, length)

    /** Path of the newest photo in the gallery, "" when there is none. */
    @JvmStatic
    fun getFirstPhoto(context: Context): String {
        try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getString(0) ?: ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /** Gallery pick to a readable file path: the media store's path, else a copy in the cache. */
    @JvmStatic
    fun getGalleryFilePath(context: Context, uri: Uri): String? {
        if ("file" == uri.scheme) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val path = cursor.getString(0)
                    if (path != null && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
        }
        return try {
            val copy = createFile(context.cacheDir, ".jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(copy).use { input.copyTo(it) }
            } ?: return null
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun uriToFilePath(uri: Uri, context: Context): String? = getGalleryFilePath(context, uri)
}
