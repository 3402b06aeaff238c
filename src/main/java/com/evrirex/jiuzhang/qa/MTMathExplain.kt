/*
 * Opens an explanation web page for a question, reporting progress through ExplainCallback. The
 * Bitmap and File overloads hand the image to ImageOCRUtils; once it is uploaded, they pass the
 * returned source as questionUrl into the main startExplain. The main overload runs a chain of
 * server checks: an existing conversation for the sessionLinkId, then questionId, then the text or
 * image question. Each step runs only when the one before it fails. Every success calls onSuccess,
 * registers QaPageManager's page listener and opens a transparent browser. A single lazily created
 * AiHttpManager is shared by all calls on the singleton.
 */
package com.evrirex.jiuzhang.qa

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.QaPageManager
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.TrackDataManager
import com.evrirex.jiuzhang.modules.buss.AiHttpManager
import com.evrirex.jiuzhang.modules.http.HttpCallBack
import com.evrirex.jiuzhang.modules.http.ResponseEntity
import com.evrirex.jiuzhang.modules.http.upload.MultiFileUploader
import com.evrirex.jiuzhang.modules.ocr.ImageOCRListener
import com.evrirex.jiuzhang.modules.ocr.ImageOCRPositionData
import com.evrirex.jiuzhang.modules.ocr.ImageOCRUtils
import com.evrirex.jiuzhang.utils.QAJumpUtils
import java.io.File
import java.util.UUID
import org.json.JSONObject

/**
 * @Description: 题目讲解
 */

class MTMathExplain private constructor() {
    companion object {

        val TAG: String = MTMathExplain::class.java.simpleName

        const val REQUEST_OPEN_PAGE = 4097

        const val RESULT_PAGE_FINISH = 4353

        /**
         * Reported when sessionLinkId is empty, or when questionId, questionContent and
         * questionUrl are all empty.
         */
        const val ERROR_CODE_1 = 1

        /**
         * Reported when the content check returns no oid, whether the request failed or
         * explainStatus was not 1.
         */
        const val ERROR_CODE_2 = 2

        const val ERROR_CODE_UNINIT = 3

        const val ERROR_CODE_OCR_ERROR = 4

        /**
         * Reported by the Bitmap and File entry points when the OCR helper signals failure.
         */
        const val ERROR_CODE_UPLOAD_ERROR = 5

        /**
         * 帮助类是否被初始化的判断回调信息
         */
        const val ERROR_MESSAGE_INIT_FAIL = "MTMathAnswer is not init success"

        /***
         * 单例
         */
        val instance: MTMathExplain by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MTMathExplain() }
    }

    /**
     * The main startExplain calls onStart once it has passed the init check. After that it calls
     * either onSuccess, just before opening the page, or onFailure. For the image entry points,
     * onStart fires only after the upload succeeds.
     */
    interface ExplainCallback {
        fun onFailure(code : Int, msg : String?)

        fun onStart()

        fun onSuccess()
    }

    /**
     * Created on the first startExplain call that passes validation, from that call's context, and
     * reused by later calls.
     */
    private var httpManager: AiHttpManager? = null

    /**
     * Gives a new random UUID string on each call. Passing the same id again lets checkHistory
     * find the earlier conversation and reopen it.
     */
    fun createSessionLinkId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Always begins with the fixed from and hidetitle pair, then adds the caller's text after an
     * extra ampersand. For example, "orientation=1&lang=en" becomes
     * "&from=sdkInvoke&hidetitle=1&orientation=1&lang=en".
     */
    private fun createExtParams(extPrams: String?): String {
        val paramsBuider =
                StringBuilder("&from=sdkInvoke&hidetitle=1")

        if (!extPrams.isNullOrEmpty()) {
            paramsBuider.append("&$extPrams")
        }
        return paramsBuider.toString()
    }

    /**
     * Splits on ampersands and takes the first piece that is exactly key=value with the key
     * orientation. "orientation=1&x=2" gives 1, and "orientation=abc" gives 0 because of the
     * caught parse error. A piece like "a=b=c", or the empty piece before a leading ampersand, is
     * skipped. Null, empty or absent input gives 0.
     */
    private fun getOrientationFromExtParams(extPrams: String?): Int {
        if (extPrams.isNullOrEmpty()) {
            return 0
        }
        val extParams = extPrams.split("&")
        for (str in extParams) {
            val kv = str.split("=")
            if(kv.size != 2){
                continue
            }
            val key = kv.first()
            if ("orientation" == key) {
                return try {
                    kv.last().toInt()
                } catch (e: Exception) {
                    0
                }
            }
        }
        return 0
    }

    private fun getExplainPage(): String {
        // Uses the configured explain page path only when it is non-null and non-empty; otherwise
        // it falls back to "/tutor".
        return SdkConfigManager.getInstance().qaSdkConfig?.explainPage?.takeIf { it.isNotEmpty() }
            ?: "/tutor"
    }

    /**
     * 上传题目图片后进入讲解页
     *
     * @param context context, used to start QA page
     * @param sessionLinkId session link id
     * @param questionBitmap question image bitmap or bitmap file
     * @param extPrams 用于给每个跳转可能需要携带的参数赋值, 如调整屏幕类型, 设置下面的示例
     *         &orientation=0 默认为0
     */
    fun startExplain(
        context: Context,
        sessionLinkId: String,
        questionBitmap: Bitmap,
        extPrams: String?,
        callback: ExplainCallback?) {
        // An uninitialised SDK is reported before any OCR or upload work starts. onStart is not
        // called on this path.
        if (!MTMathAnswer.checkInit()) {
            callback?.onFailure(ERROR_CODE_UNINIT, ERROR_MESSAGE_INIT_FAIL)
            return
        }
        val mathOCR = ImageOCRUtils(object : ImageOCRListener {
            override fun onOcrStart() {
                
            }

            override fun onOcrFail() {
                callback?.onFailure(ERROR_CODE_UPLOAD_ERROR, "文件上传错误")
            }

            override fun onOcrComplete(
                originalWidth: Int,
                originalHeight: Int,
                scale: Float,
                rotation: Int,
                ocrResultList: List<ImageOCRPositionData>
            ) {
                
            }

            // The uploaded source becomes questionUrl, with no content or id and a questionSource
            // of 0. The main flow therefore checks history first and then runs the content check
            // on the uploaded URL.
            override fun onUploadSuccess(source: String) {
                startExplain(
                    context,
                    sessionLinkId,
                    source,
                    null,
                    null,
                    0,
                    extPrams,
                    callback
                )
            }
        })
        // Starts the OCR helper. Its work is asynchronous, and the outcome arrives only through
        // the listener above.
        mathOCR.startOCR(questionBitmap)
    }

    fun startExplain(
        context: Context,
        sessionLinkId: String,
        questionBitmapFile: File,
        extPrams: String?,
        callback: ExplainCallback?) {
        if (!MTMathAnswer.checkInit()) {
            callback?.onFailure(ERROR_CODE_UNINIT, ERROR_MESSAGE_INIT_FAIL)
            return
        }
        val mathOCR = ImageOCRUtils(object : ImageOCRListener {
            override fun onOcrStart() {

            }
            override fun onOcrFail() {
                callback?.onFailure(ERROR_CODE_UPLOAD_ERROR, "文件上传错误")
            }

            override fun onOcrComplete(
                originalWidth: Int,
                originalHeight: Int,
                scale: Float,
                rotation: Int,
                ocrResultList: List<ImageOCRPositionData>
            ) {

            }

            // Same hand-off as the Bitmap overload: the uploaded source is checked as an image
            // URL.
            override fun onUploadSuccess(source: String) {
                startExplain(
                    context,
                    sessionLinkId,
                    source,
                    null,
                    null,
                    0,
                    extPrams,
                    callback
                )
            }
        })
        mathOCR.startOCR(questionBitmapFile)
    }

    /**
     * 先检查历史会话，再依次用 questionId、questionContent、questionUrl 查找题目并打开讲解页
     *
     * @param context context, used to start QA page
     * @param sessionLinkId session link id
     * @param questionUrl 【可选】 图片组成的题目内容，questionContent 为空时使用图片URL方式
     * @param questionContent 【可选】 文本题目内容，使用 questionId 获取失败，可使用文本
     * @param questionId 【可选】 用户搜题返回的 QUESTION ID，可直接跳转讲解页
     * @param questionSource 【可选】 用户搜题返回的 QUESTION SOURCE，可搭配 questionId 使用
     * @param extPrams 用于给每个跳转可能需要携带的参数赋值, 如调整屏幕类型, 设置下面的示例
     *         &orientation=0 默认为0
     */
    fun startExplain(
        context: Context,
        sessionLinkId: String,
        questionUrl: String?,
        questionContent: String?,
        questionId: String?,
        questionSource: Int,
        extPrams: String?,
        callback: ExplainCallback?
    ) {
        // Repeated here because this overload is also public and can be called directly.
        if (!MTMathAnswer.checkInit()) {
            callback?.onFailure(ERROR_CODE_UNINIT, ERROR_MESSAGE_INIT_FAIL)
            return
        }
        callback?.onStart()

        // This check runs after onStart, so a caller with an empty id sees onStart followed by
        // onFailure with ERROR_CODE_1.
        if (sessionLinkId.isEmpty()) {
            Log.e(TAG, "UbiqSDK startExplain warming: sessionLinkId  cannot be empty")
            callback?.onFailure(ERROR_CODE_1, "sessionLinkId cannot be empty")
            return
        }

        if (null == httpManager) {
            httpManager = AiHttpManager(context)
        }
        // Receives the history check result. A true result opens the page with only sessionLinkId
        // and questionSource. A false result falls through to the questionId lookup, or else to
        // the content check.
        val historyCallback: (Boolean) -> Unit = { hasHistory ->
            if (hasHistory) {
                callback?.onSuccess()
                // The listener is registered on the application context before the browser is
                // started.
                QaPageManager.addPageListener(context.applicationContext as Application)
                // The URL is the base domain for the parsed orientation, the explain path, and the
                // query. For example: base +
                // "/tutor?sessionLinkId=S&questionSource=0&from=sdkInvoke&hidetitle=1".
                QAJumpUtils.startTransparentBrowser(context,
                        MTMathAnswer.getBaseDomainUrl(context, getOrientationFromExtParams(extPrams)) +
                                getExplainPage() + "?sessionLinkId=" + sessionLinkId +
                                "&questionSource=$questionSource" + createExtParams(extPrams))
            } else if (!questionId.isNullOrEmpty()) {
                // When the id lookup succeeds, the page gets questionId and questionSource. When
                // it fails, the flow falls back to content or URL, or fails with ERROR_CODE_1 if
                // neither is given.
                val questionIdSearchTaskCallback: (Boolean) -> Unit = { hasQuestionLinkId ->
                    if (hasQuestionLinkId) {
                        callback?.onSuccess()
                        QaPageManager.addPageListener(context.applicationContext as Application)
                        QAJumpUtils.startTransparentBrowser(context,
                                MTMathAnswer.getBaseDomainUrl(context, getOrientationFromExtParams(extPrams)) +
                                        getExplainPage() + "?sessionLinkId=" + sessionLinkId +
                                        "&questionId=" + questionId +
                                        "&questionSource=" + questionSource +
                                        createExtParams(extPrams))
                    } else if (questionContent.isNullOrEmpty() && questionUrl.isNullOrEmpty()) {
                        callback?.onFailure(ERROR_CODE_1, "questionId 、questionContent and questionUrl cannot be empty simultaneously")
                    } else {
                        checkQuestionContent(context,
                                httpManager!!,
                                questionContent,
                                questionUrl,
                                sessionLinkId) {
                            // A non-null result is the oid from the is-math check. It is sent as
                            // oid instead of questionId, and questionSource is not included.
                            val questionContentSearchTaskCallback: (String?) -> Unit =
                                    { isMathQuestion ->
                                        if (null != isMathQuestion) {
                                            callback?.onSuccess()
                                            QaPageManager.addPageListener(context.applicationContext as Application)
                                            QAJumpUtils.startTransparentBrowser(context,
                                                    MTMathAnswer.getBaseDomainUrl(context, getOrientationFromExtParams(extPrams)) +
                                                            getExplainPage() + "?sessionLinkId=" + sessionLinkId +
                                                            "&oid=" + isMathQuestion + createExtParams(extPrams))
                                        } else {
                                            callback?.onFailure(ERROR_CODE_2, "可能题目学科不匹配、题干不完整、URL 图片OCR异常等")
                                        }
                                    }
                            questionContentSearchTaskCallback.invoke(it)
                        }
                    }
                }
                // This is the request that actually triggers the lambda above; defining the lambda
                // issues no request.
                checkQuestionId(httpManager!!, questionId, questionSource, questionIdSearchTaskCallback)
            } else if (questionContent.isNullOrEmpty() && questionUrl.isNullOrEmpty()) {
                callback?.onFailure(ERROR_CODE_1, "questionId 、questionContent and questionUrl cannot be empty simultaneously")
            } else {
                // Same content-check branch as in the questionId fallback, reached directly when
                // no questionId was given.
                checkQuestionContent(context,
                        httpManager!!,
                        questionContent,
                        questionUrl,
                        sessionLinkId) {

                    val questionContentSearchTaskCallback: (String?) -> Unit = {
                        if (null != it) {
                            callback?.onSuccess()
                            QaPageManager.addPageListener(context.applicationContext as Application)
                            QAJumpUtils.startTransparentBrowser(context,
                                    MTMathAnswer.getBaseDomainUrl(context, getOrientationFromExtParams(extPrams)) +
                                            getExplainPage() + "?sessionLinkId=" + sessionLinkId +
                                            "&oid=" + it + createExtParams(extPrams))
                        } else {
                            callback?.onFailure(ERROR_CODE_2, "可能题目学科不匹配、题干不完整、URL 图片OCR异常等")
                        }
                    }
                    questionContentSearchTaskCallback.invoke(it)
                }
            }
        }
        // Every check runs from here. The code above only defines callbacks, so no network call
        // happens until this line.
        checkHistory(httpManager!!, sessionLinkId, historyCallback)
    }

    private fun checkHistory(
        httpManager: AiHttpManager,
        sessionLinkId: String?,
        callback: (Boolean) -> Unit
    ) {
        // Asks the server for conversation info by sessionLinkId. A failure or error response
        // counts as no history.
        httpManager.requestConvInfo(sessionLinkId, object : HttpCallBack() {
            override fun onPmFailure(error: Throwable?, msg: String?) {
                super.onPmFailure(error, msg)
                callback.invoke(false)
            }

            override fun onPmError(responseEntity: ResponseEntity?) {
                super.onPmError(responseEntity)
                callback.invoke(false)
            }

            override fun onPmSuccess(responseEntity: ResponseEntity?) {
                // The flag makes every success-path outcome that did not report true, such as a
                // bad status, a missing csId or a parse exception, end in a single false.
                var historyExist = false
                try {
                    if (null != responseEntity && responseEntity.isStatus) {
                        // Only the presence of csId is checked; its value is not read.
                        val data = (responseEntity.jsonObject as JSONObject).opt("csId")
                        if (data == null) {
                            historyExist = false
                        } else {
                            callback.invoke(true)
                            historyExist = true
                        }
                    }
                } catch (e: Exception) {

                }
                if (!historyExist) {
                    callback.invoke(false)
                }
            }
        })
    }

    private fun checkQuestionId(
        httpManager: AiHttpManager,
        questionId: String,
        questionSource: Int,
        callback: (Boolean) -> Unit
    ) {
        // Looks up the question by id and source. A transport failure or error response becomes
        // false.
        httpManager.requestQuestion(questionId, questionSource, object : HttpCallBack() {
            override fun onPmFailure(error: Throwable?, msg: String?) {
                super.onPmFailure(error, msg)
                callback.invoke(false)
            }

            override fun onPmError(responseEntity: ResponseEntity?) {
                super.onPmError(responseEntity)
                callback.invoke(false)
            }

            override fun onPmSuccess(responseEntity: ResponseEntity?) {
                var isQuestionIdValid = false
                try {
                    if (null != responseEntity && responseEntity.isStatus) {
                        val results = (responseEntity.jsonObject as JSONObject).optJSONArray("results")
                        // Valid only if results has at least one element and that first element's
                        // question is a non-empty string. {"results":[{"question":"x"}]} gives
                        // true, while {"results":[]} or a missing question gives false.
                        if ((results?.length() ?: 0) > 0 && results?.getJSONObject(0)?.optString("question")?.isNotEmpty() == true) {
                            callback.invoke(true)
                            isQuestionIdValid = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!isQuestionIdValid) {
                    callback.invoke(false)
                }
            }
        })
    }

    private fun checkQuestionContent(
        context: Context,
        httpManager: AiHttpManager,
        questionContent: String?,
        url: String?,
        sessionLinkId: String?,
        callback: (String?) -> Unit
    ) {
        // With neither input there is nothing to check, so the caller gets null and no request is
        // made.
        if (url.isNullOrEmpty() && questionContent.isNullOrEmpty()) {
            callback.invoke(null)
        } else if (questionContent.isNullOrEmpty()) {
            if(url.isNullOrEmpty()){
                callback.invoke(null)
            }else if(url.startsWith("file://")){
                Log.d(TAG, "checkQuestionContent: url is local image, upload and start OCR")
                val localFile = url.replace("file://", "")
                val file = File(localFile)
                // A missing or unreadable file yields null, which the caller reports as
                // ERROR_CODE_2.
                if (file.exists()) {
                    val multiFileUploader = MultiFileUploader()
                    multiFileUploader.addFileToUpload(file.absolutePath)
                    multiFileUploader.startUpload()
                    multiFileUploader.setFilesUploadedListener(object : MultiFileUploader.OnFilesUploadedListener{
                        override fun onFilesUploadSuccess(resultUrls: MutableList<String>) {
                            Loger.d(
                                ImageOCRUtils.TAG,
                                "uploadFile 上传成功="  + resultUrls[0]
                            )
                            // Only the first uploaded URL is used, and content is passed as null
                            // so the server judges the image alone.
                            checkQuestionContentInner(
                                httpManager,
                                null,
                                resultUrls[0],
                                sessionLinkId,
                                callback
                            )
                        }

                        override fun onFilesUploadStart() {
                            Loger.i(
                                ImageOCRUtils.TAG,
                                "uploadFile 上传开始"
                            )
                        }

                        // The failure is logged to tracking when an application context exists,
                        // and the caller then gets null.
                        override fun onFilesUploadFail(errorMsg: String) {
                            if (context.applicationContext != null) {
                                TrackDataManager.getInstance(context.applicationContext)
                                    .log("upload_error", "上传失败." + errorMsg)
                            }
                            Loger.e(ImageOCRUtils.TAG,"uploadFile 上传失败 " + errorMsg)
                            callback.invoke(null)
                        }
                    })
                }else{
                    Loger.e(TAG, "图片文件不存在或者无读取权限， ${file.absolutePath}")
                    callback.invoke(null)
                }
            } else {
                // A remote URL is sent as is, with no upload step.
                Log.d(TAG, "checkQuestionContent: url is network image, start OCR")
                checkQuestionContentInner(
                    httpManager,
                    null,
                    url,
                    sessionLinkId,
                    callback
                )
            }
        } else {
            // When text is present it is sent together with any URL, and no local-file upload
            // happens even if the URL is a file URL.
            checkQuestionContentInner(
                httpManager,
                questionContent,
                url,
                sessionLinkId,
                callback
            )
        }
    }

    private fun checkQuestionContentInner(
        httpManager: AiHttpManager,
        questionContent: String?,
        url: String?,
        sessionLinkId: String?,
        callback: (String?) -> Unit
    ) {
        // Asks the server whether the question can be explained. Failures and error responses
        // become null.
        httpManager.requestIsMath(questionContent, url, sessionLinkId, object : HttpCallBack() {
            override fun onPmFailure(error: Throwable?, msg: String?) {
                super.onPmFailure(error, msg)
                callback.invoke(null)
            }

            override fun onPmError(responseEntity: ResponseEntity?) {
                super.onPmError(responseEntity)
                callback.invoke(null)
            }

            override fun onPmSuccess(responseEntity: ResponseEntity?) {
                try {
                    if (null != responseEntity && responseEntity.isStatus) {
                        // getInt throws when explainStatus is missing, and the catch turns that
                        // into null. {"explainStatus":1,"oid":"abc"} gives "abc", while
                        // explainStatus 0 gives null.
                        val isExplainable = (responseEntity.jsonObject as JSONObject).getInt("explainStatus") == 1
                        val oid = (responseEntity.jsonObject as JSONObject).optString("oid")
                        if (isExplainable) {
                            callback.invoke(oid)
                            // The return skips the trailing null call, so the callback runs once
                            // with the oid.
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callback.invoke(null)
            }

        })
    }

}
