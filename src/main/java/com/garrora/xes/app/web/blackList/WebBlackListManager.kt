/*
 * Builds blackList by asking a content provider's call method for the XolBlackList text. Only when
 * that text is null or empty does it read every file in a hidden folder on external storage
 * instead. get wraps the key in a Bundle, and getBundle checks that the provider is reachable
 * before making the call. All errors are logged and swallowed.
 */
package com.garrora.xes.app.web.blackList

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File

object WebBlackListManager {

    var enable = false
    val WEB_LIST_PATH: String = Environment.getExternalStorageDirectory()
        .toString() + File.separator + ".XolBlackList" + File.separator
    var blackList: List<String> = ArrayList<String>()

    fun loadBlackListFromFile(context: Context) {
        // The list is reset first, so a failure leaves it empty or holding only the files read
        // before the error.
        blackList = ArrayList<String>()
        try{
            val blackListString = getBlackListGlobalString(context, "XolBlackList" ,"")
            // The provider is queried a second time here rather than reusing blackListString.
            if(TextUtils.isEmpty(getBlackListGlobalString(context, "XolBlackList" ,""))){
                val webListDir = File(WEB_LIST_PATH)
                if (webListDir.exists()) {
                    val listNames = webListDir.list()
                    if (listNames != null) {
                        for (listName in listNames) {
                            // Each file appends its trimmed lines, following the order in which
                            // list() returns the names.
                            blackList = blackList + File(webListDir.absoluteFile, listName).readLines().map {
                                it.trim()
                            }
                        }
                    }
                }
            }else{
                // Provider text is split on newlines without trimming, unlike file lines.
                blackList = blackListString!!.split("\n")
            }



        }catch (e: Throwable){
            e.printStackTrace()
        }

    }

    private fun getBlackListGlobalString(context: Context, key: String, defValue: String): String? {
        val gBundle = get(context,"getBlackList", key)
        // defValue applies only when no Bundle returns; a Bundle without the key yields null.
        return if (gBundle != null) gBundle.getString(key) else defValue
    }
    private operator fun get(context: Context, calledMethod: String, key: String): Bundle? {
        val extraData = Bundle()
        extraData.putString("getVideoKey", key)
        return getBundle(context, calledMethod, key, extraData)
    }

    private fun getBundle( context: Context,
                           calledMethod: String,
                           key: String,
                           extraData: Bundle): Bundle? {
        try {
            val contentResolver: ContentResolver = context.getContentResolver()
            val contentProviderUri = Uri.parse("content://com.xol.PreDownloadProvider")
            // The client only tests reachability. It is released at once, and the resolver makes
            // the real call.
            val client = contentResolver.acquireUnstableContentProviderClient(contentProviderUri)
            if (client == null) {
                Log.e("LauncherGlobal", "targetProviderClient is null, return")
                return null
            }
            client.release()
            return context.getContentResolver().call(contentProviderUri, calledMethod, key, extraData)
        } catch (e: Exception) {
            Log.e("LauncherGlobal", e.message!!)
            return null
        }
    }

}
