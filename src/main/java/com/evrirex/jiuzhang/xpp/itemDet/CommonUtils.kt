package com.evrirex.jiuzhang.xpp.itemDet

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Files the question-box detector loads: its model is shipped in the assets and copied to the app's
 * files folder, since the detector reads from a path.
 */
object CommonUtils {

    private const val MODEL_ASSET = "itemdet/page_det.model"
    private const val PAGE_CLASS_NAME = "page_class.txt"

    private var filesDir: File? = null

    /**
     * Copies the model out of the assets (once) and returns its path. Throws when the asset is missing.
     */
    fun copyAssetResource2File(context: Context): String {
        val dir = File(context.filesDir, "itemdet")
        filesDir = dir
        if (!dir.exists()) dir.mkdirs()
        val target = File(dir, File(MODEL_ASSET).name)
        if (!target.exists() || target.length() == 0L) {
            val tmp = File(dir, target.name + ".tmp")
            context.assets.open(MODEL_ASSET).use { input ->
                tmp.outputStream().use { output -> input.copyTo(output) }
            }
            if (!tmp.renameTo(target)) throw IOException("Cannot move model into place: ${target.absolutePath}")
        }
        return target.absolutePath
    }

    /**
     * Path of the class list beside the copied model.
     */
    fun getPageClassPath(): String {
        return File(filesDir, PAGE_CLASS_NAME).absolutePath
    }
}
