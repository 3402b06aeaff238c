/*
 * Manages Lottie animations whose pictures are replaced by downloaded images. init copies the
 * bundled animation images and JSON from assets into app data for three identities and keeps the
 * application context. The download methods save remote images into the data image folder and
 * report results to downloadWatcher and logWatcher. getResource builds a LottieResource only when
 * the downloaded image exists, rewriting one JSON asset path to point at it, and setResource
 * applies that to a view or hides the view. init must run first, or getResource returns null.
 */
package com.garrora.xol.newclass.online.notice.lottie

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import com.airbnb.lottie.LottieImageAsset
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.global.EmblemModel
import com.garrora.xol.base.business.http.FileDownLoad
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.notice.log.DownloadWatcher
import com.garrora.xol.newclass.online.notice.log.LogWatcher
import com.garrora.xol.newclass.online.notice.lottie.model.LottieData
import com.garrora.xol.newclass.online.notice.lottie.model.LottieResource
import org.json.JSONObject
import java.io.File

class LottieManager {
    companion object {
        /**
         * Lazy singleton; the synchronized mode makes concurrent first calls share one instance.
         */
        private val sInstance: LottieManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LottieManager() }

        fun getInstance(): LottieManager = sInstance
    }

    val tag = LottieManager::class.java.simpleName

    /**
     * Set in init; getResource checks isInitialized, so calls made before init return null instead
     * of throwing.
     */
    private lateinit var context: Context
    private var logWatcher: LogWatcher? = null

    var downloadWatcher: DownloadWatcher? = null
    /**
     * Returns this, so it can be chained after getInstance().
     */
    fun setLogWatcher(logWatcher: LogWatcher) = this.apply { this.logWatcher = logWatcher }

    fun init(context: Context) {
        // Only the application context is kept, so the singleton does not hold on to a caller's
        // activity.
        this.context = context.applicationContext
        assetsToData(context, Identity.emblem)
        assetsToData(context, Identity.autoGroup)
        assetsToData(context, Identity.advancedGroup)
    }

    /**
     * Clears only the watchers; the stored context and the copied files stay in place.
     */
    fun release() {
        logWatcher = null
        downloadWatcher = null
    }

    // <editor-fold desc="下载资源相关">

    fun toLoadEmblemResource(emblemList: List<EmblemModel>?) {
        // A null list does nothing, and an empty list loops zero times.
        if (emblemList == null) return

        for (emblemModel in emblemList) {
            val mUrl = emblemModel.emblemUrl
            val filename = Folder.getFilename(emblemModel.type, emblemModel.level, emblemModel.emblemUrl)
            // Uses the application object rather than the stored context, so downloads do not
            // depend on init having run.
            val imagePathAtData = Folder.getImagePathAtData(OnlineApplication.APPLICATION, Identity.emblem)
            val saveFile = File(imagePathAtData, filename)

            aliLog("download", "emblemModel: $emblemModel, saveFile: ${saveFile.absolutePath}")

            // 下载
            toDownload(saveFile, mUrl, emblemModel.type)
        }
    }


    /**
     * Same steps as for an emblem, but with an identity the caller chooses; the filename built
     * from type, level and url must match what getResource builds from LottieData, or the file is
     * never found.
     */
    fun toLoadResource(url: String, type: String, level: Int, identity: Int) {
        val filename = Folder.getFilename(type, level, url)
        val imagePathAtData = Folder.getImagePathAtData(OnlineApplication.APPLICATION, identity)
        val saveFile = File(imagePathAtData, filename)

        aliLog("download", "url: $url, saveFile: ${saveFile.absolutePath}")

        // 下载
        toDownload(saveFile, url, type)
    }

    /**
     * Synchronized on this instance, so two threads cannot set up downloads at the same time.
     */
    @Synchronized
    private fun toDownload(save: File, url: String, type: String) {
        val fileDownLoad = FileDownLoad()
        fileDownLoad.setListener(object : FileDownLoad.FileDownloadListener {
            override fun complete(path: String) {
                downloadWatcher?.onSucceed(url)
                aliLog("download", "complete path: $path")
            }

            // Only this path reports error code "1" with the type; loadFail below just notifies
            // downloadWatcher.
            override fun fail(code: Int, message: String) {
                downloadWatcher?.onFail(url)
                aliLog("download", "fail code: $code, message: $message")
                logWatcher?.onError(type, "1")
            }

            override fun loadFail(message: String) {
                downloadWatcher?.onFail(url)
            }
        })
        fileDownLoad.downLoadFile(save, url)
    }

    private fun aliLog(name: String, msg: String) {
        AliyunLogManager.logger()
                .addMainModule("Lottie")
                .addSubModule(name)
                .addContent(msg)
                .log()

        LogUtil.d("Lottie", "$name -> $msg")
    }

    // </editor-fold>

    fun setResource(lottieView: TALLottieAnimationView?, data: LottieData) {
        // When no resource is found the view becomes INVISIBLE, so it keeps its layout space.
        getResource(data)?.let { resource ->

            lottieView?.visibility = View.VISIBLE

            // Each image asset is loaded from resource.images plus its fileName; for the rewritten
            // asset that name is the downloaded file.
            lottieView?.setImageAssetDelegate { asset: LottieImageAsset? ->
                val imagePath = resource.images + File.separator + asset?.fileName
                BitmapFactory.decodeFile(imagePath)
            }
            lottieView?.setImageAssetsFolder(resource.images)
            // cacheKey is the image name, so the same JSON with different images gets separate
            // cache entries.
            lottieView?.setAnimationFromJson(resource.json, resource.cacheKey)

        } ?: kotlin.run {
            lottieView?.visibility = View.INVISIBLE
        }
    }

    fun getResource(data: LottieData): LottieResource? {
        if (!::context.isInitialized) return null
        logWatcher?.d(tag, "getResource() data: $data")
        val imageName = Folder.getFilename(data.type, data.level, data.url)
        logWatcher?.d(tag, "getResource() imageName: $imageName")
        val imageSavePath = Folder.getImagePathAtData(context, data.identity)
        logWatcher?.d(tag, "getResource() imageSavePath: $imageSavePath")
        val imagesFile = "$imageSavePath${File.separator}$imageName"
        logWatcher?.d(tag, "getResource() imagesPath: $imagesFile")
        val mAnimationImageFile = File(imagesFile)
        val jsonSavePath = Folder.getJsonPathAtData(context, data.identity)
        val mAnimationJsonFile = File(jsonSavePath)
        // Reads the data copy of the JSON that init made from assets.
        val jsonContent = FileHelper.getJsonFromData(mAnimationJsonFile.absolutePath)

        // Whether the image file exists decides the result; a missing image reports error "2" and
        // returns null.
        return if (mAnimationImageFile.exists()) { // 图片存在. 使用修改的 json
            logWatcher?.d(tag, "getResource() 图片存在修改 json")
            val newJson = setImage(jsonContent, imageName, data.identity)
            LottieResource(imageSavePath, newJson, imageName)

        } else { // 图片不存在. 使用默认的 json
            logWatcher?.d(tag, "getResource() 图片不存在使用默认的 json")
            logWatcher?.onError(data.type, "2")
            null
        }
    }

    // asset 复制到 data 目录
    private fun assetsToData(context: Context, identity: Int) {
        val imagePathAtData = Folder.getImagePathAtAssets(identity)

        // list can return null for a missing folder, in which case no images are copied.
        context.assets?.list(imagePathAtData)?.let { list ->
            for (s in list) {
                val imagePath = "${imagePathAtData}/${s}"
                FileHelper.copyAssetsToData(context, imagePath)
            }
        }

        val jsonPathAtAssets = Folder.getJsonPathAtAssets(identity)
        FileHelper.copyAssetsToData(context, jsonPathAtAssets)
    }

    // 修改 json，图片的路径
    private fun setImage(json: String, fileName: String, identity: Int): String {
        try {
            val jsonObject = JSONObject(json)
            val pObjects = jsonObject.getJSONArray("assets")

            // Needs more than one asset; for example, an emblem JSON with three assets gets
            // assets[1].p set to the file name, and advancedGroup rewrites index 4 instead.
            if (pObjects.length() > 1) {
                if (identity == Identity.emblem || identity == Identity.autoGroup) {
                    pObjects.getJSONObject(1).put("p", fileName)
                } else if (identity == Identity.advancedGroup) {
                    pObjects.getJSONObject(4).put("p", fileName)
                }
            }

            return jsonObject.toString()

        } catch (e: Exception) {
            e.printStackTrace()
            logWatcher?.e(tag, "setImage() 修改 json 图片失败, Exception: $e")
            return json
        }
    }
}
