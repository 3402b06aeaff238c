/*
 * Stores and reads string values as files in the app cache directory, one file per key. I/O errors
 * are printed and otherwise ignored.
 */
package com.garrora.xes.app.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object FileUtils {
    fun put(context: Context, key: String, value: String?) {
        // The key becomes the file name, so put and getString with the same key share a file, and
        // each put replaces the earlier content.
        val file = File(context.cacheDir.toString() + "/$key")
        var writer: BufferedWriter? = null
        try {
            if (!file.exists()) file.createNewFile()
            writer = BufferedWriter(FileWriter(file), 1024)
            // A null value writes an empty file, which getString then returns as an empty string
            // rather than null.
            writer.write(value.orEmpty())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                writer?.flush()
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun getString(context: Context, key: String?): String? {
        val file = File(context.cacheDir.toString() + "/$key")
        // A missing file gives null, and so does a failed read, since result stays null.
        if (!file.exists()) return null
        var reader: BufferedReader? = null
        var result: String? = null
        try {
            reader = BufferedReader(FileReader(file))
            result = reader.readText()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
}
