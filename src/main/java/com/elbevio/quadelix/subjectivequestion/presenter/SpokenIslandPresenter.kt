/*
 * Uploads each sentence's recorded audio one at a time, then hands the sentence list, with local
 * paths swapped for remote URLs, to the view's submitToJs; it also opens a share popup.
 * needUploadBeans, index and needUpload carry the run's progress between upload callbacks: each
 * success advances index and starts the next upload, so files go strictly in order. The loading
 * dialog opens before the first upload and closes on the final commit or wherever the run stops.
 */
package com.elbevio.quadelix.subjectivequestion.presenter

import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.share.util.XesShareType
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.bean.SentenceNativeUrl
import com.elbevio.quadelix.subjectivequestion.view.SharePopWindow

/**
 * mActivity hosts both the loading dialog and the share popup.
 */
class SpokenIslandPresenter(private var mActivity: AppCompatActivity) :
    BasePresenter<SpokenIslandContract.View>(), SpokenIslandContract.Presenter {
    /**
     * Last index to upload, size minus one; with 3 sentences it is 2, so uploads run at indexes 0,
     * 1 and 2 and the commit follows the success at index 2.
     */
    private var needUpload = 0
    private var index = 0
    /**
     * Copy of the caller's list whose beans are changed in place as uploads succeed; this same
     * list goes to submitToJs.
     */
    private val needUploadBeans: ArrayList<SentenceNativeUrl.SentenceDataBean> = ArrayList()
    fun init(mView: SpokenIslandContract.View) {
        this.mView = mView
    }

    override fun upLoadAliYunThenUpload(audioId: String, sentenceList: List<SentenceNativeUrl.SentenceDataBean>) {
        // Resetting here makes each call start again from the first sentence, whatever an earlier
        // run left behind.
        needUploadBeans.clear()
        index = 0
        needUploadBeans.addAll(sentenceList)
        if (needUploadBeans.size > 0) {
            needUpload = needUploadBeans.size - 1
            // Every local file is checked before the dialog shows or any upload starts; one
            // missing file ends the call with a toast and nothing is sent.
            for (bean in needUploadBeans) {
                if (!FileUtil.isFileExists(bean.url)) {
                    ToastUtil.showToastShort(BcmptInitor.context, "缓存被清除，请重新录制后提交")
                    return
                }
            }
            LoadingDialogUtils.getInstance().showLoadingDialog(mActivity)
            upload(needUploadBeans[index], audioId)
        } else {
            // An empty list skips uploading and commits at once, so the view still gets an empty
            // list.
            commitNeedRecordAnswer(needUploadBeans, audioId)
        }
    }

    private fun upload(readRecordDbBean: SentenceNativeUrl.SentenceDataBean, audioId: String) {
        if (!StringUtils.isNullOrEmpty(readRecordDbBean.url)) {
            val uploadFileHelper = UploadFileHelper()
            uploadFileHelper.initData(
                "audio",
                "english-island",
                ClUserInfo.getInstance().studentId,
                readRecordDbBean.url,
                object : UploadFileHelper.UploadFileListener {
                    override fun success(fileUploadSuccessModule: FileUploadSuccessModule?) {
                        if (fileUploadSuccessModule != null) {
                            // A success without a remote URL ends the run: the dialog closes and
                            // later sentences are not uploaded.
                            if (StringUtils.isNullOrEmpty(fileUploadSuccessModule.getRemoteURL())) {
                                LoadingDialogUtils.getInstance().dismissDialog()
                                if (null != mView) {
                                    ToastUtil.showToastShort(BcmptInitor.context, "上传异常，录音已保存本地")
                                }
                            } else {
                                // Replacing the local path with the remote URL is what submitToJs
                                // later receives.
                                readRecordDbBean.url = fileUploadSuccessModule.getRemoteURL()
                                if (index < needUpload) {
                                    index++
                                    if (FileUtil.isFileExists(needUploadBeans.get(index).url)) {
                                        upload(needUploadBeans.get(index), audioId)
                                    } else {
                                        ToastUtil.showToastShort(BcmptInitor.context, "缓存被清除，请重新录制后提交")
                                        LoadingDialogUtils.getInstance().dismissDialog()
                                    }
                                } else {
                                    commitNeedRecordAnswer(needUploadBeans, audioId)
                                }
                            }
                        } else {
                            ToastUtil.showToastShort(BcmptInitor.context, "提交失败")
                            LoadingDialogUtils.getInstance().dismissDialog()
                        }
                    }

                    // A failure stops the whole run with no retry; index stays where it was until
                    // the next upLoadAliYunThenUpload call resets it.
                    override fun failure(errorCode: String, errorMessage: String) {
                        Logger.v("Island upload info:code:+$errorCode error:$errorMessage")
                        LoadingDialogUtils.getInstance().dismissDialog()
                        ToastUtil.showToastShort(BcmptInitor.context, "提交失败")
                    }

                    override fun progress(currentLength: Long, totalLength: Long) {}
                })
        } else {
            // 当前句子没有录音地址，跳到下一句
            if (index < needUpload) {
                index++
                if (FileUtil.isFileExists(needUploadBeans.get(index).url)) {
                    upload(needUploadBeans.get(index), audioId)
                } else {
                    // Unlike the success path, a missing next file here closes the dialog without
                    // a toast.
                    LoadingDialogUtils.getInstance().dismissDialog()
                }
            } else {
                if (needUploadBeans != null && needUploadBeans.size > 0) {
                    commitNeedRecordAnswer(needUploadBeans, audioId)
                } else {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    ToastUtil.showToastShort(BcmptInitor.context, "上传数据为空")
                }
            }
        }
    }

    private fun commitNeedRecordAnswer(recordDbBeans: ArrayList<SentenceNativeUrl.SentenceDataBean>, audioId: String) {
        // The dialog closes even when no view is attached any more.
        LoadingDialogUtils.getInstance().dismissDialog()
        if (null != mView) {
            mView!!.submitToJs(recordDbBeans)
        }
    }

    override fun share(
        url: String?,
        title: String?,
        shareDescription: String?,
        remoteCoverUrl: String?,
        rootId: android.view.View
    ) {
        // A null or empty url gets a toast instead of the popup; the popup offers only the two
        // WEIXIN share types and sits at the bottom of rootId.
        if (!StringUtils.isNullOrEmpty(url)) {
            val sharePopWindow = SharePopWindow.Builder(mActivity)
                .setTitle(title)
                .setDescription(shareDescription)
                .setThumbNetImageUrl(remoteCoverUrl)
                .setUrl(url)
                .addShareType(XesShareType.Type.WEIXIN, XesShareType.Type.WEIXINCIRCLE)
                .builder()
            sharePopWindow.showAtLocation(rootId, Gravity.BOTTOM, 0, 0)
        } else {
            ToastUtil.showToastShort(BcmptInitor.context, "获取分享 id 失败 ")
        }
    }
}
