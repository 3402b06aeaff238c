/*
 * Records incoming audio chunks into a new .pcm file in outputDir, named by a random UUID with its
 * dashes removed, and reports the path, UUID and byte count once recording ends. start() creates
 * the directory and a PcmFileWriter, then sets isActive. onAudioData writes only while isActive is
 * set. stop() finishes and closes the writer and calls onFileReady; it runs when called directly,
 * through onStopped or onError, or after a failed write. Failures while preparing, writing or
 * stopping go to the onError lambda. The path and UUID stay set after stop until deleteCurrentFile
 * clears them.
 */
package com.elbevio.business.speech.asr

import com.garrora.xes.app.common.utils.LogUtil
import java.io.File
import java.io.IOException
import java.util.UUID
import okio.ByteString

/**
 * PCM文件写入回调，实现AudioRecorder.Callback接口
 * 将音频数据直接写入PCM文件
 */
class PcmFileWriterCallback(
    private val outputDir: File,
    private val onFileReady: (filePath: String, uuid: String, fileSize: Long) -> Unit,
    private val onError: (Throwable) -> Unit
) : AudioRecorder.Callback {

    companion object {
        private const val TAG = "PcmFileWriterCallback"
    }

    /**
     * Created in start and set back to null in stop or cleanup, so it is null whenever no
     * recording is open.
     */
    private var pcmFileWriter: PcmFileWriter? = null
    private var currentUuid: String? = null
    private var currentFilePath: String? = null
    /**
     * True only between a successful start and the next stop. stop clears it before doing any
     * other work, so a second stop call, such as onStopped after an error, returns at once.
     */
    private var isActive = false

    /**
     * 开始录制PCM文件
     * @return 输出文件路径
     */
    fun start(): String? {
        if (isActive) {
            LogUtil.w(TAG, "Already active")
            // Calling start again while recording keeps the same file and returns its path instead
            // of opening another one.
            return currentFilePath
        }

        try {
            // 生成UUID，去掉-
            currentUuid = UUID.randomUUID().toString().replace("-", "")
            val fileName = "$currentUuid.pcm"
            
            // 创建输出文件
            val outputFile = File(outputDir, fileName)
            currentFilePath = outputFile.absolutePath
            
            // 确保输出目录存在
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            
            // 创建PCM文件写入器
            pcmFileWriter = PcmFileWriter(currentFilePath!!)
            
            // 准备文件写入器
            if (!pcmFileWriter!!.prepare()) {
                // isActive stays false here, so later audio data is ignored and stop does nothing
                // for this attempt.
                onError.invoke(IllegalStateException("Failed to prepare PCM file"))
                return null
            }
            
            isActive = true
            LogUtil.d(TAG, "PCM file writing started: ${outputFile.absolutePath}")
            
            return outputFile.absolutePath
            
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to start PCM file writing: ${e.message}")
            onError.invoke(e)
            return null
        }
    }

    /**
     * 停止录制PCM文件
     */
    fun stop() {
        if (!isActive) return

        isActive = false
        
        try {
            // 完成PCM文件写入
            pcmFileWriter?.finish()
            pcmFileWriter?.close()
            
            val filePath = currentFilePath
            val uuid = currentUuid
            // The size in bytes (the writer's getFileSize gives KB); with no writer it counts as 0.
            val fileSize = pcmFileWriter?.getTotalBytesWritten() ?: 0L
            
            pcmFileWriter = null
            
            // A recording with no bytes written ends without calling onFileReady, so callers only
            // hear about files that hold data.
            if (filePath == null || uuid == null || fileSize <= 0) {
                return
            }
            
            LogUtil.d(TAG, "PCM file writing stopped: $filePath, size: $fileSize bytes")
            
            // 通知PCM文件准备完成
            onFileReady(filePath, uuid, fileSize)
            
        } catch (e: Exception) {
            LogUtil.e(TAG, "Error stopping PCM file writing: ${e.message}")
            onError.invoke(e)
        } finally {
            // After a normal stop the writer is already null, so this matters only when finish or
            // close threw and left it set.
            cleanup()
        }
    }

    // AudioRecorder.Callback implementation
    
    override fun onAudioData(data: ByteString) {
        if (!isActive) return
        
        try {
            // 将音频数据写入PCM文件
            val success = pcmFileWriter?.write(data.toByteArray())!!
            // A false result from write becomes an IOException for onError, and stop still reports
            // any bytes already written through onFileReady.
            if (!success) {
                LogUtil.e(TAG, "Failed to write audio data to file")
                onError.invoke(IOException("Failed to write audio data"))
                stop()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "Error writing audio data: ${e.message}")
            onError.invoke(e)
            stop()
        }
    }

    override fun onError(error: Throwable) {
        LogUtil.e(TAG, "Audio recorder error: ${error.message}")
        // Recorder errors after stop are only logged. During a recording, stop runs first, so
        // onFileReady can fire for the partial file before onError.
        if (isActive) {
            stop()
            // 通知外部错误
            try {
                // Exceptions from the external handler are caught so they do not go back into the
                // recorder.
                onError.invoke(error)
            } catch (e: Exception) {
                LogUtil.e(TAG, "Error in external error handler: ${e.message}")
            }
        }
    }

    override fun onStopped() {
        // A stop from the recorder ends the file exactly as a direct stop call would.
        stop()
    }

    /**
     * 清理资源
     */
    private fun cleanup() {
        try {
            pcmFileWriter?.close()
            pcmFileWriter = null
        } catch (e: Exception) {
            LogUtil.e(TAG, "Error during cleanup: ${e.message}")
        }
    }

    /**
     * 获取当前文件路径
     */
    fun getCurrentFilePath(): String? = currentFilePath

    /**
     * 获取当前UUID
     */
    fun getCurrentUuid(): String? = currentUuid

    /**
     * 删除当前文件
     */
    fun deleteCurrentFile(): Boolean {
        // Path and UUID are cleared only when the delete succeeds. The result is false when there
        // is no current path or when deletion fails.
        return currentFilePath?.let { path ->
            try {
                val file = File(path)
                if (file.delete()) {
                    LogUtil.d(TAG, "Deleted file: $path")
                    currentFilePath = null
                    currentUuid = null
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "Failed to delete file: ${e.message}")
                false
            }
        } ?: false
    }
}
