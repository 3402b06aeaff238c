/*
 * Hosts the English exercise H5 page in a bridge web view and gives it native file and screen
 * abilities. onCreate reads the task, class, lesson and exercise ids from the intent, registers
 * the bridge handlers and speech evaluation, then builds the page URL from the environment mode
 * and those ids. The URL is loaded only after the base class reports that the web view header step
 * is done, through getWebViewHeadEnd. Answers the page sends as JSON or Base64 images are written
 * as files under one answer directory, and their paths go back to the page. The page can also
 * delete that directory and switch the screen orientation and fullscreen mode.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.xesapm.TalApm
import com.tencent.smtt.sdk.WebSettings
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.GetItemBehaviorData
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.Base64JsonCallback
import com.elbevio.quadelix.subjectivequestion.bean.WriteBase64ToSandboxBean
import com.elbevio.quadelix.subjectivequestion.bean.WriteBase64ToSandboxBeanCallback
import com.elbevio.quadelix.subjectivequestion.bean.JsonCallback
import com.elbevio.quadelix.subjectivequestion.bean.WriteJsonToSandboxBean
import com.elbevio.quadelix.subjectivequestion.bean.WriteJsonToSandboxBeanCallback
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.util.EnSpeechEvaluationUtil
import com.elbevio.quadelix.subjectivequestion.util.EnglishCommonUtils
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class WorkbookH5Activity : BaseWebViewActivity() {

    private lateinit var et_url: EditText
    private lateinit var btn_go: Button
    private var isDebugMode = false

    /**
     * Passed into the native info registration as the item behaviour task id, with null replaced
     * by an empty string.
     */
    private var taskId: String? = null

    /**classId*/
    private var classId: String? = null

    /**课次名称*/
    private var lessonName: String? = null

    //英语
    private var eId: String? = null
    //习题集id
    private var lId: String? = null
    //h5链接地址 对应不同环境的不同地址
    private var h5Url = "https://web-a.app.example/english-exercise-fe/index.html"

    override fun getLayout(): Int {
        return R.layout.subjective_envue_activity_workbook
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data must be read before initView, because the native info registration there
        // uses taskId and classId; initData then needs eId, lId and lessonName to build the URL.
        getIntentData()
        initView()
        initData()
    }

    private fun getIntentData() {
        taskId = intent.getStringExtra("taskId")
        classId = intent.getStringExtra("classId")
        lessonName = intent.getStringExtra("lessonName")
        eId = intent.getStringExtra("eId")
        lId = intent.getStringExtra("lId")
    }

    /**
     * 初始化View
     */
    private fun initView() {
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button
        // Registers native info with the task and class ids, where null becomes an empty string,
        // and a start time of 0.
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(GetItemBehaviorData(taskId?:"", classId?:"", "", "")), 0L)

        track("初始化语音测评")
        //初始化语音测评
        EnSpeechEvaluationUtil.init(this, mWebView as BridgeWebView)

        //写文件
        mWebView.registerHandler("xesApp_nativeAbility_writeJsonToSandbox", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // Each entry in jsonList is serialized back to a JSON string and written to its
                // own file with a random UUID name, so identical jsonIds still get separate files.
                val writeJsonToSandboxBean = GsonUtil.gson().fromJson<WriteJsonToSandboxBean<*>>(data, WriteJsonToSandboxBean::class.java)
                val jsonCallbackList = ArrayList<JsonCallback>()
                for (json in writeJsonToSandboxBean.jsonList) {
                    val jsonString = GsonUtil.gson().toJson(json.json)
                    val fileName = UUID.randomUUID().toString() + "-android.json"
                    EnglishCommonUtils._instance.writeTxtToFile(jsonString, EnVueConstant.xes_en_exercise_native_answer, fileName)
                    // The returned path joins the answer directory constant and the file name by
                    // plain concatenation, so the constant supplies any separator; the page gets
                    // one jsonId and path pair per entry, in input order.
                    jsonCallbackList.add(JsonCallback(json.jsonId, EnVueConstant.xes_en_exercise_native_answer + fileName))
                }

                // The callback is sent once, after all files are written; an empty jsonList gives
                // an empty list.
                function.onCallBack(GsonUtil.gson().toJson(WriteJsonToSandboxBeanCallback(jsonCallbackList)))
            }
        })

        //写入图片文件
        mWebView.registerHandler("xesApp_nativeAbility_writeBase64ImageToSandbox", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                val writeJsonToSandboxBean = GsonUtil.gson().fromJson<WriteBase64ToSandboxBean<*>>(data, WriteBase64ToSandboxBean::class.java)
                val jsonCallbackList = ArrayList<Base64JsonCallback>()
                for (json in writeJsonToSandboxBean.jsonList) {
                    val jsonString = json.json
                    val fileName = UUID.randomUUID().toString() + "-android.jpeg"
                    // Write errors are caught inside decoderBase64File, so the path for this entry
                    // is added to the list whether or not a file was created.
                    decoderBase64File(jsonString, EnVueConstant.xes_en_exercise_native_answer, fileName)
                    jsonCallbackList.add(Base64JsonCallback(json.jsonId, EnVueConstant.xes_en_exercise_native_answer + fileName))
                }
                function.onCallBack(GsonUtil.gson().toJson(WriteBase64ToSandboxBeanCallback(jsonCallbackList)))
            }
        })

        mWebView.registerHandler("xesApp_nativeAbility_deleteJsonFromSandbox", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // Removes the whole answer directory, including the files from both write
                // handlers.
                FileUtil.deleteDir(EnVueConstant.xes_en_exercise_native_answer)
            }
        })

        //方向
        mWebView.registerHandler("xesApp_nativeAbility_screenOrientation" , object : BridgeHandler {

            override fun handler(data: String, function: CallBackFunction) {
                // Only the string values "0" and "1" are acted on; a missing key makes optString
                // return an empty string, which, like any other value, changes nothing.
                val jsonObject = JSONObject(data)
                when (jsonObject.optString("orientation")) {

                    "0" ->{
                        // "0" means landscape plus fullscreen.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        //全屏
                        Handler(getMainLooper()).post {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN
                            )
                        }
                    }


                    "1" ->{

                        // "1" means portrait and leaves fullscreen.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        //退出全屏
                        Handler(getMainLooper()).post {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }

                    }

                }

            }
        })
    }

    private fun initData() {
        //设置h5 界面的Url
        when (ClConfig.currentMode) {
            // Modes 0 and 1 share one host, while 2 and 3 each have their own; any other mode
            // keeps the default URL from the field.
            0 -> h5Url = "https://web-a.app.example/english-exercise-fe/index.html"
            1 -> h5Url = "https://web-a.app.example/english-exercise-fe/index.html"
            2 -> h5Url = "https://web-b.app.example/english-exercise-fe/index.html"
            3 -> h5Url = "https://web.app.example/english-exercise-fe/index.html"
        }
        // Example: eId "e1", lId "l1" and lessonName "Unit 1" append
        // #/english-exercise-fe/homePage?lessonName=Unit%201&eId=e1&lId=l1&jumpToPartList=1 to the
        // base URL; lessonName is URI-encoded, but the ids are appended as given.
        if (!eId.isNullOrEmpty() && !lId.isNullOrEmpty()){
            //有习题集跳转至已有习题集页
            h5Url += "#/english-exercise-fe/homePage?lessonName=${Uri.encode(lessonName)}&eId=${eId}&lId=${lId}&jumpToPartList=1"
        }else{
            //没有习题集跳转至新生成习题页
            if(!eId.isNullOrEmpty()){
                // With only eId set the page opens the lesson list; with no eId the base URL is
                // used unchanged.
                h5Url += "#/english-exercise-fe/homePage?eId=$eId&&jumpToLessonList=1"
            }
        }
        // Loading is deferred: getWebViewHead starts the header step, and loadWeb runs only from
        // getWebViewHeadEnd.
        getWebViewHead(h5Url)
    }

    /**
     * 获取头信息结束
     */
    override fun getWebViewHeadEnd() {
        // super runs first, so the base class finishes its header handling before the page is
        // loaded.
        super.getWebViewHeadEnd()
        loadWeb()
    }

    /**
     * 加载WebView
     */
    private fun loadWeb() {
        if (isDebugMode) {
            mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener { v ->
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                if (et_url.text.toString().length > 0) {
                    loadUrl("http://" + et_url.text.toString() + ":8080")
                } else {
                    loadUrl(h5Url)
                }
            }
        } else {
            if (h5Url.isNotEmpty()) {
                loadUrl(h5Url)
            }
        }
    }

    /**
     * 将Base64编码的图片数据解码并保存为本地文件
     * @param base64Code 编码后的图片数据
     * @param savePath   图片的保存路径
     * @param fileName   图片的文件名
     */
    private fun decoderBase64File(base64Code: String, savePath: String, fileName: String) {
        try {
            val file = File(savePath)
            if (!file.exists()) {
                // The target directory and any missing parents are created on demand.
                file.mkdirs()
            }
            // The input is taken as a data URL such as "data:image/jpeg;base64,xxxx", and only the
            // second comma-separated part is decoded; without a comma, splits[1] throws, the
            // exception is printed, and no file is written.
            val splits = base64Code.split(",")
            val buffer = Base64.decode(splits[1], Base64.DEFAULT)
            // savePath and fileName are concatenated directly, matching the path string the
            // handler returns to the page.
            val out = FileOutputStream(savePath + fileName)
            out.write(buffer)
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        EnSpeechEvaluationUtil.onStop()
    }

    override fun onDestroy() {
        // Speech evaluation is released before super.onDestroy, so it is torn down while the
        // activity is still alive.
        EnSpeechEvaluationUtil.onDestroy()
        super.onDestroy()

    }

    /**
     * 日志埋点上报
     * @param message String
     */
    private fun track(message: String) {
        LogUtil.w("WorkbookH5Activity", "message:$message")
        // The message always goes to the local log, but it is reported to APM only once TalApm is
        // initialized; otherwise that report is dropped.
        if (TalApm.isInitialized()) {
            val apmCustomMap = HashMap<String, String>()
            apmCustomMap.put("source", "WorkbookH5Activity")
            apmCustomMap.put("message", message)
            TalApm.reportRealTimeLog(apmCustomMap)
        }
    }
}
