/*
 * Stores and reads strings as files named by key in the app cache directory. put and getString
 * build the same path, so getString reads back what put wrote under the same key. Both methods
 * print IOExceptions and swallow them instead of throwing.
 */
package com.garrora.xes.app.common.ktx.utils

import android.content.Context
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object FileUtils {

    /**
     * 写入缓存文件
     * @param key
     * @param value 内容
     */
    fun put(context: Context, key: String, value: String?) {
        val file = File(context.cacheDir.toString() + "/" + key)
        var out: BufferedWriter? = null
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
            // FileWriter without append truncates the file, so each put replaces the previous
            // contents.
            out =
                BufferedWriter(FileWriter(file), 1024)
            out.write(value)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (out != null) {
                try {
                    out.flush()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 读取缓存文件
     * @param key
     * @return
     */
    fun getString(context: Context, key: String): String? {
        val file = File(context.cacheDir.toString() + "/" + key)
        // A missing file gives null, while an existing empty file gives an empty string.
        if (!file.exists()) {
            return null
        }
        var reader: BufferedReader? = null
        var s: String? = null
        try {
            reader = BufferedReader(FileReader(file))
            val builder = StringBuilder()
            var line: String? = null
            // readLine drops line terminators, so a stored two-line value with lines a and b comes
            // back as ab.
            while ((reader.readLine().also { line = it }) != null) {
                builder.append(line)
            }
            s = builder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return s
    }

}
