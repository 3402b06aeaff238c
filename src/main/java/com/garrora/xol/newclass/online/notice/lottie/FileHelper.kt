/*
 * Copies a bundled asset into the app's files directory under the same relative name, and reads a
 * file back as UTF-8 text. Both methods catch and print failures that occur while copying or
 * reading. The copy leaves any existing target alone, and the read returns whatever text it
 * gathered, which may be empty.
 */
package com.garrora.xol.newclass.online.notice.lottie

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object FileHelper {

    @Throws(IOException::class)
    fun copyAssetsToData(context: Context?, filename: String) {
        var ips: InputStream? = null
        var ops: FileOutputStream? = null
        var outFile: File? = null
        try {
            ips = context?.assets?.open(filename)
            val file = File(context?.filesDir, filename)
            // Creates the intermediate folders named in the filename, such as
            // online_lottie/emblem.
            file.parentFile?.mkdirs()
            // createNewFile returns false for an existing file, so a copy already on disk is never
            // overwritten.
            if (file.createNewFile()) {
                outFile = file
                ops = FileOutputStream(file)
                val byte = ByteArray(1024)
                // a missing asset stream counts as end of input
                var length = ips?.read(byte) ?: -1
                while (length != -1) {
                    ops.write(byte, 0, length)
                    length = ips?.read(byte) ?: -1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // drop a partial copy so a later call copies the asset again
            outFile?.delete()
        } finally {
            ips?.close()
            ops?.close()
        }
    }

    fun getJsonFromData(filename: String): String {
        val builder = StringBuilder()
        var reader: BufferedReader? = null
        var isr: InputStreamReader? = null
        try {
            val file = File(filename)
            val fis = FileInputStream(file)
            isr = InputStreamReader(fis, StandardCharsets.UTF_8)
            reader = BufferedReader(isr)
            var line = reader.readLine()
            while (line != null) {
                // readLine drops line terminators, so the lines are joined with nothing between
                // them.
                builder.append(line)
                line = reader.readLine()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reader?.close()
            isr?.close()
        }
        return builder.toString()
    }
}
