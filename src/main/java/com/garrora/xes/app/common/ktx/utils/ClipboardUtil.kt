package com.garrora.xes.app.common.ktx.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/**
 * Copies text to the system clipboard and opens WeChat, used to hand a WeChat id over to it.
 */
object ClipboardUtil {

    private const val WX_PACKAGE = "com.tencent.mm"

    @JvmStatic
    fun clipboardCopyText(context: Context?, text: String?) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * Starts WeChat's launcher screen. Returns false when WeChat is not installed.
     */
    @JvmStatic
    fun toWX(context: Context?): Boolean {
        val intent = context?.packageManager?.getLaunchIntentForPackage(WX_PACKAGE) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }
}
