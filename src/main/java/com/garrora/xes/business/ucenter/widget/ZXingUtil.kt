/*
 * Turns a text string into a QR code bitmap of the requested size. The content is encoded as UTF-8
 * with no quiet-zone margin, and each module of the resulting matrix is copied pixel by pixel into
 * an ARGB_8888 bitmap.
 */
package com.garrora.xes.business.ucenter.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

object ZXingUtil {

    @JvmStatic
    fun createQRImage(content: String, width: Int, height: Int): Bitmap? {
        try {

            // Empty content or a width or height of zero or less returns null before any encoding.
            // Later, only WriterException is caught, and it also returns null.
            if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
                return null
            }
            val hints: MutableMap<EncodeHintType, Any> = LinkedHashMap()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 0

            val qrCodeWriter = QRCodeWriter()
            val bitMatrix: BitMatrix =
                qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        // Pixels are stored row by row: with width 200, the point x=3, y=2 goes to
                        // index 2*200+3=403. Set modules are black and the rest get a fixed opaque
                        // color.
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = 0xFFF7F8FE.toInt()
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
