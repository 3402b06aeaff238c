/*
 * Makes sure two zipped web resource packages are present and current on the device, first the JS
 * package for module "PAN_TI" and then the question-bank HTML package for EN_TIKU_HTML. For each
 * package it asks the server for the latest distribution and compares that version with the one
 * saved in the "sp_login_xes" preferences. It downloads and unzips the package only when the
 * versions differ or the local folder is missing. The HTML request is issued only after the JS
 * package is settled, either as already current or as unzipped successfully. Four boolean fields
 * shared by the async callbacks combine the two outcomes into one integer status sent to the
 * listener.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogOldUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.englishtools.utills.constant.ExerciseBookConstant;
import com.elbevio.quadelix.viewtools.bean.DownLoadSdkBean;
import com.elbevio.quadelix.viewtools.listerner.DownloadJsSdkListener;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
import com.elbevio.quadelix.viewtools.request.GetLastDistributionRequest;
import com.elbevio.quadelix.viewtools.util.ZipUtils;

import java.io.File;

/**
 * 下载主客观题js SDK 包和题库html，版本不更新不需要下载
 */
public class DownloadJsSdkHelper {
    /**
     * 获取最新js的key
     */
    public static final String pantiJsVersionKey = "panti_js_version";
    /**
     * Preference key holding the absolute path of the unzipped JS folder, written only after a
     * successful unzip and rename.
     */
    public static final String pantiJsUrlKey = "panti_js_url";

    /**
     * 获取最新题库html的key
     */
    public static final String tikuHtmlVersionKey = "en_tiku_html_version";
    /**
     * Preference key holding the absolute path of the unzipped HTML folder, saved together with
     * its version.
     */
    public static final String tikuHtmlUrlKey = "en_tiku_html_url";

    /**
     * Module id sent to the distribution request for the HTML package; callbacks compare against
     * it to pick keys, paths and status codes.
     */
    public static final String EN_TIKU_HTML = "TIKU40PHONE";
    /**
     * Used for preference access, toasts and the progress dialog, so every callback depends on it.
     */
    private AppCompatActivity activity;
    private DownloadJsSdkListener jsSdkListener;

    /**
     * Construction starts the network chain at once and results arrive only through the listener;
     * the flags are never reset, so each instance runs the sequence once.
     */
    public DownloadJsSdkHelper(AppCompatActivity context, DownloadJsSdkListener jsSdkListener) {
        this.activity = context;
        this.jsSdkListener = jsSdkListener;
        //顺序执行
        GetLastDistribution("PAN_TI");
    }

    /**
     * Success routes the response to downloadCondition with the module's version key; any other
     * module id is ignored on success.
     */
    private void GetLastDistribution(final String appModule) {
        GetLastDistributionRequest requestList = new GetLastDistributionRequest(appModule);
        requestList.enqueue(new NetDialogCallback<DownLoadSdkBean>() {
            @Override
            public void onSuccess(DownLoadSdkBean data) {
                if (appModule.equals("PAN_TI")) {
                    downloadCondition(appModule, data, pantiJsVersionKey);
                } else if (appModule.equals(EN_TIKU_HTML)) {
                    downloadCondition(appModule, data, tikuHtmlVersionKey);
                }
            }

            @Override
            public void onError(ClHttpException ex, String error) {
                // The toast shows GET_VERSION_FAILURE (-1001), while the listener gets 6 for the
                // JS module or 7 for anything else. No HTML request follows a JS failure.
                DialogUtilsEnglish.getInstance().showSimpleTextToast(activity, "内容加载失败，请稍后再试(" + GET_VERSION_FAILURE + ")");
                if (appModule.equals("PAN_TI")) {
                    jsSdkListener.loadStatus(GET_JS_URL_FAILURE);
                } else {
                    jsSdkListener.loadStatus(GET_HTML_URL_FAILURE);
                }
            }
        });
    }

    /**
     * 版本不更新不需要下载
     *
     * @param appModule
     * @param data
     * @param versionKey
     */
    private void downloadCondition(String appModule, DownLoadSdkBean data, String versionKey) {
        // A missing key reads as "", so the stored version is compared as a plain string with the
        // server's version.
        String localVersion = (String) CommonUtils.getMySP(activity, "sp_login_xes", versionKey, String.class, "");
        // Same prefixed folder path that compressEnd saves under the URL key, so deleting this
        // folder forces a download even when the versions match.
        File file = new File(getPrePath(appModule) + preName(appModule) + ZipUtils.getZipName(data.getResourceUrl()));
        if (localVersion.equals(data.getVersion()) && file.exists()) {
            if (appModule.equals("PAN_TI")) {
                // Marks the JS package as current and ready; the HTML check is then started
                // asynchronously, so the status test below sees no HTML flags yet.
                isJsNeedUpdate = true;
                isJsSuccess = true;
                GetLastDistribution(EN_TIKU_HTML);
            } else {
                isHtmlNeedUpdate = true;
                isHtmlSuccess = true;
            }
        } else {
            downLoadFile(appModule, data);
        }

        // Both current gives NO_NEED_UPDATE (8). If JS was downloaded and HTML is current, both
        // success flags are true here when the HTML response arrives, so 1 is sent. If HTML still
        // needs a download, neither test passes and compressEnd reports the result.
        if (isJsNeedUpdate && isHtmlNeedUpdate) {
            jsSdkListener.loadStatus(NO_NEED_UPDATE);
        } else {
            //某一个不用更新，一个下载失败是不走到这里，显示失败
            if (isJsSuccess && isHtmlSuccess) {
                jsSdkListener.loadStatus(DOWNLOAD_ZIP_COMPRESS_SUCCESS);
            }
        }
    }

    /**
     * 下载js和html H5静态资源文件
     *
     * @param appModule      对应模块
     * @param downLoadSdkBean    下载信息
     */
    private void downLoadFile(final String appModule, final DownLoadSdkBean downLoadSdkBean) {
        // Callbacks run in order: progress updates the dialog, then finish starts the unzip, or
        // error reports a download failure.
        DownloadHelper downloadHelper = new DownloadHelper(new DownloadListener() {
            @Override
            public void onStart(long totalLength) {
            }

            @Override
            public void onProgress(int progress) {
                LoadingDialogOldUtils.getInstance().showDownloadDialog(activity, progress, "下载中...");
            }

            @Override
            public void onFinish(long totalLength) {
                try {
                    // Unzips the downloaded archive into a staging path built from the URL plus
                    // "_copy", so the live prefixed folder is replaced only by the rename in
                    // compressEnd.
                    ZipUtils.unZipFiles(getPrePath(appModule) + ZipUtils.getName(downLoadSdkBean.getResourceUrl()), getPrePath(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl() + "_copy" + File.separator), new ZipCompressListener() {
                        @Override
                        public void compressStart() {
                            LoadingDialogOldUtils.getInstance().showDownloadDialog(activity, 0, "解压中...");
                        }

                        @Override
                        public void compressEnd() {
                            LoadingDialogUtils.getInstance().dismissDowloadDialog();
                            try {
                                //删除压缩包
                                ZipUtils.deleteAllFile(getPrePath(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                                ZipUtils.deleteAllFile(getPrePath(appModule) + ZipUtils.getName(downLoadSdkBean.getResourceUrl()));
                                //把copy文件替换成替换成生产包名
                                if (!ZipUtils.renameFile(getPrePath(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl() + "_copy"), getPrePath(appModule) + preName(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()))) {
                                    DialogUtilsEnglish.getInstance().showSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
                                    isCompressSuccess(appModule);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                isCompressSuccess(appModule);
                                return;
                            }

                            // Version and path are saved only after the rename succeeds, so a
                            // saved version always comes from a completed unzip.
                            if (appModule.equals("PAN_TI")) {
                                isJsSuccess = true;
                                //保存到sp中
                                CommonUtils.setMySP(activity, "sp_login_xes", pantiJsVersionKey, downLoadSdkBean.getVersion());
                                CommonUtils.setMySP(activity, "sp_login_xes", pantiJsUrlKey, getPrePath(appModule) + preName(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                                //获取英语题库版本号接口
                                GetLastDistribution(EN_TIKU_HTML);
                            } else if (appModule.equals(EN_TIKU_HTML)) {
                                isHtmlSuccess = true;
                                //保存到sp中
                                CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlVersionKey, downLoadSdkBean.getVersion());
                                CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlUrlKey, getPrePath(appModule) + preName(appModule) + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                            }

                            //js和html都下载成功了
                            if (isJsSuccess && isHtmlSuccess) {
                                jsSdkListener.loadStatus(DOWNLOAD_ZIP_COMPRESS_SUCCESS);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LoadingDialogUtils.getInstance().dismissDowloadDialog();
                    DialogUtilsEnglish.getInstance().showSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
                    isCompressSuccess(appModule);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String msg) {
                // A download error ends the chain for this module; code 2 is sent for JS and 3 for
                // HTML.
                LoadingDialogUtils.getInstance().dismissDowloadDialog();
                DialogUtilsEnglish.getInstance().showSimpleTextToast(activity, "内容加载失败，请稍后再试(" + DOWNLOAD_FAILURE + ")");
                if (appModule.equals("PAN_TI")) {
                    jsSdkListener.loadStatus(DOWNLOAD_JS_FAILURE);
                } else {
                    jsSdkListener.loadStatus(DOWNLOAD_HTML_FAILURE);
                }

            }
        });
        // The archive is written to prePath plus getName(url), the same path the unzip reads from
        // and the cleanup deletes.
        downloadHelper.download(downLoadSdkBean.getResourceUrl(), new File(getPrePath(appModule) + ZipUtils.getName(downLoadSdkBean.getResourceUrl())));
    }

    /**
     * 解压失败
     */
    private void isCompressSuccess(String appModule) {
        DialogUtilsEnglish.getInstance().showSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
        if (appModule.equals("PAN_TI")) {
            jsSdkListener.loadStatus(ZIP_COMPRESS_JS_FAILURE);
        } else if (appModule.equals("TIKU40PHONE")) {
            jsSdkListener.loadStatus(ZIP_COMPRESS_HTML_FAILURE);
        }
    }

    /**
     * 本地文件名前缀
     *
     * @param appModule
     * @return
     */
    private String preName(String appModule) {
        // The prefix keeps the live folder name apart from the staging "_copy" path and from the
        // other module's folder.
        return appModule.equals("PAN_TI") ? "pan_ti_js_" : "ti_ku_html_";
    }

    /**
     * Negative codes appear only in toast text, separate from the listener codes 1 to 8.
     */
    private int DOWNLOAD_FAILURE = -1000;
    private int GET_VERSION_FAILURE = -1001;
    private int UNCOMPRESS_FAILURE = -1002;
    //不需要更新不用下载
    public static final int NO_NEED_UPDATE = 8;
    public static final int DOWNLOAD_ZIP_COMPRESS_SUCCESS = 1;
    public static final int DOWNLOAD_JS_FAILURE = 2;
    public static final int DOWNLOAD_HTML_FAILURE = 3;
    public static final int ZIP_COMPRESS_JS_FAILURE = 4;
    public static final int ZIP_COMPRESS_HTML_FAILURE = 5;
    public static final int GET_JS_URL_FAILURE = 6;
    public static final int GET_HTML_URL_FAILURE = 7;

    /**
     * Shared by all callbacks across both modules. Both success flags must be true before 1 is
     * sent.
     */
    private boolean isJsSuccess;
    private boolean isHtmlSuccess;
    private boolean isJsNeedUpdate;
    private boolean isHtmlNeedUpdate;

    private String getPrePath(String appModule) {
        // The JS package lives under LoginConstant.xes and the HTML package under a "tiku"
        // subfolder of the English root. Every download, unzip and saved path is built from this
        // prefix.
        return (appModule.equals("PAN_TI")) ? LoginConstant.xes : ExerciseBookConstant.xes_en_root + "tiku" + File.separator ;
    }
}
