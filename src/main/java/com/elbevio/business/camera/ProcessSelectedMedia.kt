/*
 * Turns picked gallery items into readable local files and then hands them to the camera screen.
 * An item whose real path exists is used as is. Any other item is copied from its URI into
 * cacheDir, and items that cannot be read are dropped. The copying runs on the caller's
 * dispatcher, and only the final hand-off switches to Main. There, multi mode appends every path
 * to croppedImageList, while single mode passes only the first one on.
 */
package com.elbevio.business.camera

import android.net.Uri
import android.widget.Toast
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the selected gallery media into local paths and hands them to AiCameraActivity on the main thread
 */
internal suspend fun AiCameraActivity.processSelectedMedia(
    selectList: ArrayList<LocalMedia?>,
    isMultiMode: Ref.BooleanRef
) {
    val paths = ArrayList<String>()
    selectList.forEach { media ->
        // If it's a local file and exists, use it directly
        val realPath = media?.realPath
        // A null item or an empty realPath falls through to the URI copy below.
        if (!realPath.isNullOrEmpty() && File(realPath).exists()) {
            realPath.let { paths.add(it) }
            return@forEach
        }

        // Otherwise try to copy from URI to local cache
        val uriStr = media?.availablePath ?: media?.path
        val uri = uriStr?.let { Uri.parse(it) }

        var copiedPath: String? = null
        if (uri != null) {
            try {
                // If openInputStream returns null, copiedPath stays null and the item is dropped.
                contentResolver.openInputStream(uri)?.use { input ->
                    val name = "gallery_${System.currentTimeMillis()}_${(0..1000).random()}.jpg"
                    val file = File(cacheDir, name)
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                    copiedPath = file.absolutePath
                }
            } catch (e: Exception) {
                // A failed copy is only printed, and the remaining items are still processed.
                e.printStackTrace()
            }
        }

        copiedPath?.let { paths.add(it) }
    }

    withContext(Dispatchers.Main) {
        if (paths.isNotEmpty()) {
            if (isMultiMode.element) {
                croppedImageList.addAll(paths)
                updateThumbnail()
            } else {
                // Any selected items after the first are ignored in single mode.
                onPhotoTaken(File(paths[0]))
            }
        } else {
            // Shown only when not a single item could be resolved.
            Toast.makeText(
                this@processSelectedMedia,
                "无法读取所选图片",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
