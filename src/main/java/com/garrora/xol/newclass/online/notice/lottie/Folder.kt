/*
 * Maps an Identity code to one of three folders under online_lottie, each with its own JSON file
 * name and an images subfolder. It builds either the relative asset path or the same path under
 * the app's files directory, which is where FileHelper.copyAssetsToData writes an asset copied
 * under that relative name. getFilename names a downloaded file from a type, a level and the URL's
 * extension.
 */
package com.garrora.xol.newclass.online.notice.lottie

import android.content.Context
import java.io.File

object Folder {

    val images = "images"

    fun getImagePathAtAssets(identity: Int): String {
        val foldName = when (identity) {
            Identity.emblem -> Emblem.path
            Identity.autoGroup -> AutoGroup.path
            Identity.advancedGroup -> Advanced.path
            else -> null
        }

        // For a code outside 1 to 3 the template prints null, giving null/images.
        return "$foldName${File.separator}${images}"
    }

    fun getJsonPathAtAssets(identity: Int): String {
        val path: String?
        val jsonName: String?
        when (identity) {
            Identity.emblem -> {
                path = Emblem.path
                jsonName = Emblem.json
            }
            Identity.autoGroup -> {
                path = AutoGroup.path
                jsonName = AutoGroup.json
            }
            Identity.advancedGroup -> {
                path = Advanced.path
                jsonName = Advanced.json
            }
            else -> {
                path = null
                jsonName = null
            }
        }
        return "$path${File.separator}${jsonName}"
    }

    fun getJsonPathAtData(context: Context, identity: Int): String {
        // For emblem this gives <filesDir>/online_lottie/emblem/emblem.json.
        return "${context.filesDir.absolutePath}${File.separator}${getJsonPathAtAssets(identity)}"
    }

    fun getImagePathAtData(context: Context, identity: Int): String {
        val path = when (identity) {
            Identity.emblem -> Emblem.path
            Identity.autoGroup -> AutoGroup.path
            Identity.advancedGroup -> Advanced.path
            else -> null
        }
        return "${context.filesDir.absolutePath}${File.separator}${path}${File.separator}${images}"
    }

    fun getFilename(type: String, level: Int, url: String): String {
        // Keeps the URL from its last dot onward, so type badge, level 2 and a URL ending in a.png
        // give badge_2.png; with no dot, lastIndexOf returns -1 and substring throws.
        val suffix = url.substring(url.lastIndexOf("."), url.length)
        return "${type}_${level}${suffix}"
    }

    object Emblem {
        val path = "online_lottie/emblem"
        val json = "emblem.json"
        val image = "img_1.png"
    }

    object AutoGroup {
        val path = "online_lottie/auto_group"
        val json = "auto_group.json"
        val image = "img_1.png"
    }

    object Advanced {
        val path = "online_lottie/advanced"
        val json = "toast.json"
        val image = "img_4.png"
    }
}
