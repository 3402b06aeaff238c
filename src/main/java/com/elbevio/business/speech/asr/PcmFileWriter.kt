/*
 * Streams raw PCM bytes into one file path. prepare creates the parent directories and opens the
 * file, truncating it. write appends data and counts the bytes, finish flushes the stream and logs
 * the total, and close releases the stream so a later prepare can reopen the file. The writer has
 * no synchronization of its own.
 */
package com.elbevio.business.speech.asr

import com.garrora.xes.app.common.utils.LogUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * PCM 文件写入器
 * 
 * 负责边录制边写入 PCM 数据到本地文件
 */
class PcmFileWriter(
    private val filePath: String
) {
    
    companion object {
        private const val TAG = "PcmFileWriter"
    }
    
    /**
     * Non-null only between a successful prepare and close.
     */
    private var fileOutputStream: FileOutputStream? = null
    private var isPrepared = false
    private var totalBytesWritten: Long = 0
    
    /**
     * 准备写入文件
     * @return true表示成功，false表示失败
     */
    fun prepare(): Boolean {
        // A repeated prepare keeps the open stream and the running byte count.
        if (isPrepared) {
            LogUtil.w(TAG, "File already prepared: $filePath")
            return true
        }
        
        return try {
            val file = File(filePath)
            // 确保父目录存在
            file.parentFile?.mkdirs()
            
            // Opening without append discards any earlier contents at this path.
            fileOutputStream = FileOutputStream(file)
            isPrepared = true
            totalBytesWritten = 0
            LogUtil.d(TAG, "[文件操作] PCM文件准备完成 | filePath=$filePath")
            true
        } catch (e: IOException) {
            LogUtil.e(TAG, "[异常] PCM文件准备失败 | filePath=$filePath | error=${e.message}")
            false
        }
    }
    
    /**
     * 写入 PCM 数据
     * @param data 要写入的 PCM 数据
     * @return true表示成功，false表示失败
     */
    fun write(data: ByteArray): Boolean {
        if (!isPrepared) {
            LogUtil.e(TAG, "[异常] 文件未准备，无法写入 | filePath=$filePath")
            return false
        }
        
        return try {
            // The count grows only after a write that did not throw; for example, two 3200-byte
            // writes give 6400.
            fileOutputStream?.write(data)
            // 累加写入字节数
            totalBytesWritten += data.size
            true
        } catch (e: IOException) {
            LogUtil.e(TAG, "[异常] PCM数据写入失败 | filePath=$filePath | dataSize=${data.size} | error=${e.message}")
            false
        }
    }
    
    /**
     * 完成写入
     * 将缓冲数据刷新到文件
     */
    fun finish() {
        if (!isPrepared) {
            return
        }
        
        try {
            // FileOutputStream does not buffer, so the earlier writes have already reached the
            // file.
            fileOutputStream?.flush()
            LogUtil.d(TAG, "[文件操作] PCM文件写入完成 | filePath=$filePath | totalBytes=$totalBytesWritten")
        } catch (e: IOException) {
            LogUtil.e(TAG, "[异常] PCM文件完成写入失败 | filePath=$filePath | error=${e.message}")
        }
    }
    
    /**
     * 关闭文件（清理资源）
     */
    fun close() {
        // Resetting isPrepared lets prepare reopen, and truncate, the same path; if close throws,
        // both fields stay unchanged.
        try {
            fileOutputStream?.close()
            fileOutputStream = null
            isPrepared = false
            LogUtil.d(TAG, "PCM file closed: $filePath")
        } catch (e: IOException) {
            LogUtil.e(TAG, "Failed to close PCM file: ${e.message}")
        }
    }
    
    /**
     * 获取文件大小（KB）
     * @return 文件大小（KB），文件不存在则返回0
     */
    fun getFileSize(): Long {
        return try {
            // Measures the file on disk rather than totalBytesWritten; a missing file gives 0, and
            // integer division rounds down, so 6400 bytes gives 6.
            File(filePath).length() / 1024
        } catch (e: Exception) {
            0
        }
    }
    
    /**
     * 获取已写入字节数
     * @return 已写入字节数（B）
     */
    fun getTotalBytesWritten(): Long = totalBytesWritten
    
    /**
     * 是否已准备
     * @return true表示已准备，false表示未准备
     */
    fun isPrepared(): Boolean = isPrepared
}
