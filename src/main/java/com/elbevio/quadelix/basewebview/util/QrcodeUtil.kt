/*
 * Renders a string as a QR code Bitmap of the requested size using ZXing, with black modules on
 * colour 0xFFF7F8FE and a margin of 0. Returns null for an empty string, a non-positive width or
 * height, or a WriterException.
 */
package com.elbevio.quadelix.basewebview.util

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.jvm.JvmStatic

object QrcodeUtil {
    @JvmStatic
    fun generateQrcode(url: String, width: Int, height: Int): Bitmap? {

        try {
            if (TextUtils.isEmpty(url)) {
                return null
            }
            if (width > 0 && height > 0) {
                val hsp = mutableMapOf<EncodeHintType, Any>()
                hsp[EncodeHintType.CHARACTER_SET] = "utf-8"
                hsp[EncodeHintType.MARGIN] = 0 //二维码四周空白大小

                //生成矩阵
                val qrCodeWriter = QRCodeWriter()
                // The matrix is width by height, so the loops below can read it cell by cell at
                // bitmap size.
                val bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, width, height, hsp)
                //转换成像素点数组
                val pixels = IntArray(width * height)
                // Pixels are stored row by row: with width 200, cell (x 3, y 2) goes to index
                // 2*200+3 = 403.
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = Color.BLACK
                        } else {
                            pixels[y * width + x] = 0xFFF7F8FE.toInt()
                        }
                    }
                }
                // RGB_565 keeps no alpha and stores 16 bits per pixel, so the 0xFFF7F8FE
                // background may be stored slightly rounded.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                //为新建的bitmap设置相对应的像素
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                return bitmap

            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
