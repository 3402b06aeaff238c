/*
 * Uploads a batch of local files one after another, then hands the whole batch, now holding remote
 * URLs, to the view through submitToJs. upLoadAliYunThenUpload resets the shared batch state and
 * checks that every file exists. It then shows a loading dialog and uploads entry 0. Each success
 * callback of upload writes the remote URL into its entry and starts the next index, until
 * needUpload is reached. getBucketSTSToken is a separate single-file path: it fetches temporary
 * bucket credentials, uploads through FileUploadHelper and reports with uploadSuccess or
 * uploadFailure. View reports go through the nullable mView, so they are dropped after detachView.
 */
package com.elbevio.quadelix.basewebview.aliyun

import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.utils.FileUploadHelper
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.base.BasePresenter
import com.elbevio.quadelix.basewebview.bean.BucketTokenVoBean
import com.elbevio.quadelix.basewebview.bean.NativeUrlData
import com.elbevio.quadelix.basewebview.request.BaseWebRequest
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import java.io.File

class UploadAudioPresenter(private var mActivity: AppCompatActivity) : BasePresenter<UploadContract.View>, UploadContract.Presenter {
    /**
     * Holds references to the caller's NativeUrlData objects, so the url overwritten after each
     * upload also shows in the caller's entries.
     */
    private val needUploadBeans = java.util.ArrayList<NativeUrlData>()
    private var index = 0
    /**
     * This is the last valid index, not a count: 3 files give 2. The check index < needUpload
     * decides whether another entry remains.
     */
    private var needUpload = 0
    /**
     * A null value falls back to "audio" for the upload type. However, fileType.equals("audio") is
     * false for null, so null selects the generic missing-file message.
     */
    private var fileType : String? =null
    private var businessType :String? = null
    @JvmField
    var mView: UploadContract.View? = null

    override fun attachView(baseView: UploadContract.View) {
        mView = baseView
    }

    /**
     * In-flight upload callbacks still run and show toasts after this, but their view reports
     * reach nothing.
     */
    override fun detachView() {
        mView = null
    }

    override fun upLoadAliYunThenUpload(fileType: String?, businessType: String?, sentenceList: List<NativeUrlData>) {
        this.fileType = fileType
        this.businessType = businessType
        // Resets the list and index so each call starts a new batch at entry 0.
        needUploadBeans.clear()
        index = 0
        needUploadBeans.addAll(sentenceList)
        // An empty list skips uploading. commitNeedRecordAnswer then dismisses the dialog and
        // submits the empty list.
        if (needUploadBeans.size > 0) {
            needUpload = needUploadBeans.size - 1
            //同步提交，一次只提供一条上传
            needUploadBeans.forEachIndexed { index, readRecordDbBean ->
                if (!FileUtil.isFileExists(readRecordDbBean.url)) {
                    // All files are checked before any upload starts, so one missing file aborts
                    // the whole batch. The message gives the one-based position, so index 2 reads
                    // as 3.
                    val test = if (fileType.equals("audio")) {
                        "啊哦，录制内容被清除了！请从第${index + 1}页开始重新跟读后再提交"
                    } else {
                        "第${index + 1}条文件不存在"
                    }
                    mView?.uploadFailure(test)
                    ToastUtil.showToastShort(BcmptInitor.context, test)
                    // This is a non-local return out of the inline forEachIndexed lambda. It ends
                    // upLoadAliYunThenUpload itself, so no dialog is shown and nothing is
                    // uploaded.
                    return
                }
            }

            // Only the first entry starts here. Later entries are started from upload's success
            // callback, which keeps the uploads strictly sequential.
            LoadingDialogUtils.getInstance().showLoadingDialog(mActivity)
            val beans = needUploadBeans[index]
            upload(beans)
        } else {
            commitNeedRecordAnswer(needUploadBeans)
        }
    }
    /**
     * Uploads a single file to a bucket using temporary credentials fetched for area and
     * projectName. It reports only through the view's uploadSuccess and uploadFailure.
     */
    override fun getBucketSTSToken(area: String, projectName: String, uid: String,saveFilePath:String) {
        BaseWebRequest.getBucketSTSToken(area,projectName,object : NetCallback<BucketTokenVoBean>() {
            override fun onSuccess(tokenBean: BucketTokenVoBean?) {
                val saveFile = File(saveFilePath)
                // The object key is allowPath, then uid, then the current millis, then "." and the
                // local extension. For example, "a/", "7", 1000 and x.mp3 give a/71000.mp3.
                val cosPath = tokenBean?.allowPath + uid + System.currentTimeMillis() + "." + saveFile.extension
                val helper = FileUploadHelper.Builder().setAccessKeyId(tokenBean?.accessKeyId).setAccessKeySecret(tokenBean?.accessKeySecret)
                        .setToken(tokenBean?.token).setBucketName(tokenBean?.bucketName).setStartTime(tokenBean?.startTime ?: 0)
                        .setExpiredTime(tokenBean?.expiredTime ?: 0).setRegion(tokenBean?.region).setCosPath(cosPath).build()
                helper?.upload(mActivity, saveFilePath, object : FileUploadHelper.UploadListener {
                    override fun onProgress(currentSize: Long, totalSize: Long) {
                    }

                    // A null remoteURL counts as a failure even though the helper reported
                    // success.
                    override fun onSuccess(path: String?, remoteURL: String?) {
                        if( remoteURL!= null) {
                            mView?.uploadSuccess(remoteURL)
                        } else{
                            mView?.uploadFailure("提交失败")
                        }
                    }

                    override fun onFail(path: String?, code: String?, message: String?, detail: String?) {
                        mView?.uploadFailure("提交失败")
                    }

                    override fun initMultipleUploadSuccess(uploadId: String?, uploadPath: String?, deleteFile: String?) {
                    }
                })

            }

            override fun onError(error: ClHttpException?, message: String?) {
                mView?.uploadFailure("提交失败")
            }
        })
    }

    /**
     * Uploads one entry with UploadFileHelper. On success it stores the remote URL in that entry
     * and moves on to the next index; after the last index it commits the batch.
     */
    private fun upload(readRecordDbBean: NativeUrlData) {
        // An entry with an empty url is skipped rather than uploaded. The index advances, or at
        // the last index the batch is committed.
        if (StringUtils.isNullOrEmpty(readRecordDbBean.url)) {
            if (index < needUpload) {
                index++
                if (FileUtil.isFileExists(needUploadBeans[index].url)) {
                    upload(needUploadBeans[index])
                } else {
                    LoadingDialogUtils.getInstance().dismissDialog()
                }
            } else {
                if (needUploadBeans.size > 0) {
                    commitNeedRecordAnswer(needUploadBeans)
                } else {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    mView?.uploadFailure("上传数据为空")
                    ToastUtil.showToastShort(BcmptInitor.context, "上传数据为空")
                }
            }

        } else {
            val uploadFileHelper = UploadFileHelper()
            // Defaults apply when the caller passed null type or business values.
            val type = fileType ?: "audio"
            val business = businessType ?: "english-island"
            uploadFileHelper.initData(type, business, ClUserInfo.getInstance().studentId, readRecordDbBean.url, object : UploadFileHelper.UploadFileListener {
                override fun progress(currentLength: Long, totalLength: Long) {
                }

                override fun success(fileUploadSuccessModule: FileUploadSuccessModule?) {
                    if (fileUploadSuccessModule != null) {
                        // An empty remoteURL stops the batch. Entries uploaded before it keep
                        // their remote URLs, but nothing is submitted.
                        if (StringUtils.isNullOrEmpty(fileUploadSuccessModule.remoteURL)) {
                            LoadingDialogUtils.getInstance().dismissDialog()
                            val errorMessage = "上传异常，录音已保存本地"
                            mView?.uploadFailure(errorMessage)
                            ToastUtil.showToastShort(BcmptInitor.context, errorMessage)
                            return
                        }
                        // After this, the entry holds the remote address instead of its local
                        // path, and that is what submitToJs later delivers.
                        readRecordDbBean.url = fileUploadSuccessModule.remoteURL
                        if (index < needUpload) {
                            index++
                            if (FileUtil.isFileExists(needUploadBeans[index].url)) {
                                upload(needUploadBeans[index])
                            } else {
                                val test = if (fileType.equals("audio")) {
                                    "啊哦，录制内容被清除了！请从第${index + 1}页开始重新跟读后再提交"
                                } else {
                                    "第${index + 1}条文件不存在"
                                }
                                mView?.uploadFailure(test)
                                ToastUtil.showToastShort(BcmptInitor.context, test)
                                LoadingDialogUtils.getInstance().dismissDialog()
                            }
                        } else {
                            // This branch runs once index equals needUpload, meaning every entry
                            // has been handled.
                            commitNeedRecordAnswer(needUploadBeans)
                        }
                    } else {
                        mView?.uploadFailure("提交失败")
                        ToastUtil.showToastShort(BcmptInitor.context, "提交失败")
                        LoadingDialogUtils.getInstance().dismissDialog()
                    }

                }

                // Any upload error ends the batch without a retry. The entries already uploaded
                // keep their remote URLs.
                override fun failure(code: String, error: String) {
                    Logger.v("Island upload info:code:+$code error:$error")
                    LoadingDialogUtils.getInstance().dismissDialog()
                    mView?.uploadFailure("提交失败")
                    ToastUtil.showToastShort(BcmptInitor.context, "提交失败")
                }
            })
        }
    }

    /**
     * Receives needUploadBeans itself, and the next upLoadAliYunThenUpload call clears that list.
     */
    private fun commitNeedRecordAnswer(recordBeans: ArrayList<NativeUrlData>) {
        LoadingDialogUtils.getInstance().dismissDialog()
        mView?.submitToJs(recordBeans)
    }
}
