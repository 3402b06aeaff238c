/*
 * Converts image data in two ways: one method reads a whole file and encodes it as Base64, and the
 * other turns a raw NV21 frame into a Bitmap by compressing it to JPEG and then decoding that
 * JPEG. Both return null instead of throwing when the work fails.
 */
package com.garrora.xes.business.vip.xpp.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class ImageUtil {
    companion object {
        @JvmStatic
        fun toBase64(file: File): String? {
            var result: String? = null
            val inputStream: InputStream
            try {
                inputStream = FileInputStream(file)
            } catch (e: Exception) {
                e.printStackTrace()
                // A file that can't be opened yields null, the same result as a read failure
                // below.
                return result
            }
            try {
                val len = inputStream.available()
                val bytes = ByteArray(len)
                inputStream.read(bytes)
                // NO_WRAP keeps the whole encoding on one line.
                result = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                inputStream.close()
            }
            return result
        }

        @JvmStatic
        fun getBitmapFromByte(bytes: ByteArray, width: Int, height: Int): Bitmap? {
            val image = YuvImage(bytes, ImageFormat.NV21, width, height, null)
            val stream = ByteArrayOutputStream(bytes.size)
            // Quality 100 over the full frame keeps all detail. If compression fails, no decode is
            // tried.
            if (!image.compressToJpeg(Rect(0, 0, width, height), 100, stream)) {
                return null
            }
            return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
        }
    }
}
