/*
 * Reads the bundled slim_info raw resource as JSON that maps names to lists of SlimRawInfoBean. It
 * also turns one entry into a FilePoint download task. getSlimInfo parses on the IO dispatcher and
 * hands the result to a callback on Main. createDownloadPoint fills the FilePoint with help from
 * splitVersion and getUnzipPath: splitVersion cuts a version at its first underscore, and
 * getUnzipPath puts that version before the file extension.
 */
package com.garrora.xes.app.common.ktx.download.util

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.download.listenter.UpdateListener
import com.garrora.xes.app.common.ktx.download.model.SlimRawInfoBean
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.download.model.FilePoint
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResourceUpdateUtils{
    companion object{
      /**
       * The callback gets the map and an empty message on success. Read or parse errors are caught
       * inside, so in that case it gets null with an empty message too.
       */
      fun getSlimInfo(context:Context, onGetRawBeans: (Map<String, @JvmSuppressWildcards List<SlimRawInfoBean>>?, String) -> Any){
          GlobalScope.launch(Dispatchers.Main) {
              runCatching {
                  withContext(Dispatchers.IO){
                      var rawRefBeans: Map<String, List<SlimRawInfoBean>>? = null
                      try {
                          context.resources.openRawResource(R.raw.slim_info).use { openRawResource: InputStream ->
                          val available:Int = openRawResource.available()
                          // Content of 10 bytes or fewer leaves the map null.
                          if(available>10){
                              val bytes = ByteArray(available)
                              openRawResource.read(bytes)
                              val json: String = String(bytes)
                              val type =
                                  object : TypeToken<Map<String, List<SlimRawInfoBean>>>() {}.type
                              rawRefBeans = Gson().fromJson(json, type)
                          }else{
                              LogUtil.e(ResourceUpdateHelper.TAG, "读取raw slim_info文件内容为空或长度小于10")

                          }
                          }
                      } catch (e: Exception) {
                          LogUtil.e(ResourceUpdateHelper.TAG, "读取raw slim_info文件失败" + e.message)
                      }

                      // This is the value that withContext returns to runCatching.
                      rawRefBeans
                  }
              }.onSuccess {
                  onGetRawBeans.invoke(it,"")
                  LogUtil.i(ResourceUpdateHelper.TAG, "读取local文件成功" + it)
              }.onFailure {
                  LogUtil.i(ResourceUpdateHelper.TAG, "读取local文件失败" + it.message)
                  // This branch runs only for throwables that the inner catch of Exception lets
                  // through.
                  onGetRawBeans.invoke(null,"local slim resource is validate")
              }
          }

      }
        fun createDownloadPoint(
            fileName: String,
            info: SlimRawInfoBean,
            downloadListener: UpdateListener?
        ): FilePoint {
            val filePoint = FilePoint()
            filePoint.fileName = fileName
            // isDiff is true only when fileType is exactly "diff".
            filePoint.isDiff = "diff" == info.fileType
            filePoint.md5 = info.md5
            // A null size becomes 0, and non-numeric text throws NumberFormatException from
            // toLong.
            filePoint.fileSize = if (info.fileSize != null) info.fileSize!!.toLong() else 0L
            filePoint.priority = SoUtil.ResSlim.getPriorityByName(fileName)
            filePoint.filePath = SoUtil.getDefaultDirectory()
            filePoint.url = info.url
            // For example, "1.2.0_3" becomes "1.2.0", and a null version becomes "".
            filePoint.version = splitVersion(info.version?:"")
            // The installed version is read from preferences keyed by the file name.
            filePoint.localVersion = PreferenceUtil.getStr(fileName)
            filePoint.isDeleteResAfterDownloadOverAndUnzip = false

            // The ONLINE, MATH, ENGLISH and HOME entries and the h5ResFiles names keep unZipPath
            // unset. Every other name gets one.
            if (fileName != SoUtil.ResSlim.ONLINE.name && fileName != SoUtil.ResSlim.MATH.name && fileName != SoUtil.ResSlim.ENGLISH.name && fileName != SoUtil.ResSlim.HOME.name
                && !SoUtil.h5ResFiles.contains(fileName)
            ) {
                // For example, fileName "res.zip" with version "1.2_7" gives the directory joined
                // with "res_1.2.zip", passed through getSoZipPath.
                filePoint.unZipPath = SoUtil.getSoZipPath(
                    filePoint.filePath + getUnzipPath(
                        fileName,
                        "diff" == info.fileType,
                        info.version?:""
                    )
                )
            }
            if (downloadListener != null) {
                //将当前更新的包设为优先下载
                filePoint.isFirst = true
            }
            LogUtil.i(
                ResourceUpdateHelper.TAG, "组装数据优先级："
                        + fileName + "  " + filePoint.isFirst
            )
            return filePoint
        }

        /**
         * For example, "res.zip" with version "2.0_1" gives "res_2.0.zip", and an empty version
         * gives "res.zip". A name with no dot, or whose only dot is the first character, gives
         * null. isDiff does not affect the result.
         */
        fun getUnzipPath(fileName: String, isDiff: Boolean, version: String?): String? {
            if (TextUtils.isEmpty(fileName)) {
                return null
            }
            val endIndex = fileName.lastIndexOf(".")
            if (endIndex > 0) {
                val buffer = StringBuffer()
                buffer.append(fileName.substring(0, endIndex))
                if (!TextUtils.isEmpty(version)) {
                    buffer.append("_")
                    buffer.append(splitVersion(version!!))
                }
                return buffer.append(fileName.substring(endIndex)).toString()
            }
            return null
        }

        /**
         * Keeps the text before the first underscore, so "3.1_beta_2" gives "3.1". Null or empty
         * input gives "".
         */
        fun splitVersion(version: String?): String {
            var result = version
            try {
                if (!TextUtils.isEmpty(result)) {
                    if (result!!.contains("_")) {
                        val split = result.split(Regex("_")).toTypedArray()
                        result = split[0]
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(ResourceUpdateHelper.TAG, "version _截取出错$result")
            }
            return result ?: ""
        }
    }

}
