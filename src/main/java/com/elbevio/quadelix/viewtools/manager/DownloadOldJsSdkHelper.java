/*
 * Checks and refreshes two web resource packages under LoginConstant.xes plus "old", first the
 * PAN_TI package and then the TIKU30PHONE package, and reports one status code to
 * DownloadJsSdkListener. The constructor starts the chain. For each module, the latest
 * distribution is fetched and its version is compared with the version saved in the "sp_login_xes"
 * preferences. When the version matches and the unpacked folder exists, the module is marked done;
 * otherwise the zip is downloaded, unpacked and renamed. The TIKU30PHONE request only starts after
 * PAN_TI is current or has been unpacked, so any PAN_TI failure ends the chain. The four boolean
 * fields carry progress between these asynchronous steps.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogOldUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.viewtools.bean.DownLoadSdkBean;
import com.elbevio.quadelix.viewtools.listerner.DownloadJsSdkListener;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
import com.elbevio.quadelix.viewtools.request.GetLastDistributionRequest;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.DialogUtils;
import com.elbevio.quadelix.viewtools.util.ZipUtils;

import java.io.File;

/**
 * desc : js 库下载
 */
public class DownloadOldJsSdkHelper {

    /**
     * The version keys hold the last version that was fully unpacked, and they are compared with
     * the server version. The url keys hold the path of the unpacked folder. Both are written only
     * after the unpacked folder has been renamed into place.
     */
    public final static String pantiJsVersionKey = "panti_js_old_version";
    public final static String pantiJsUrlKey = "panti_js_old_url";

    public final static String tikuHtmlVersionKey = "tiku_html_old_version";
    public final static String tikuHtmlUrlKey = "tiku_html_old_url";

    //不需要更新
    public final static int NO_NEED_UPDATE = 8;

    //下载解压成功
    public final static int DOWNLOAD_ZIP_COMPRESS_SUCCESS = 1;
    //下载js 失败
    public final static int DOWNLOAD_JS_FAILURE = 2;
    //下载html失败
    public final static int DOWNLOAD_HTML_FAILURE = 3;

    //解压js失败
    public final static int ZIP_COMPRESS_JS_FAILURE = 4;
    //解压html失败
    public final static int ZIP_COMPRESS_HTML_FAILURE = 5;

    //获取js版本信息失败
    public final static int GET_JS_URL_FAILURE = 6;
    //获取html版本信息失败
    public final static int GET_HTML_URL_FAILURE = 7;

    /**
     * A NeedUpdate flag is set true when the module is already current and no download happened. A
     * Success flag is set in that case and also after a successful unpack. None of the four flags
     * is ever reset, so each instance runs the check once.
     */
    private boolean isJsNeedUpdate, isHtmlNeedUpdate;
    private boolean isJsSuccess, isHtmlSuccess;

    /**
     * These negative numbers appear only inside toast text. The listener receives the public codes
     * 1 to 8 instead.
     */
    private int DOWNLOAD_FAILURE = -1000, GET_VERSION_FAILURE = -1001,
            UNCOMPRESS_FAILURE = -1002;

    private AppCompatActivity activity;
    private DownloadJsSdkListener jsSdkListener;

    /**
     * Work starts here, so the listener must be able to take callbacks as soon as the object
     * exists.
     */
    public DownloadOldJsSdkHelper(AppCompatActivity activity, DownloadJsSdkListener jsSdkListener) {
        this.activity = activity;
        this.jsSdkListener = jsSdkListener;
        GetLastDistribution("PAN_TI");
    }

    /**
     * 获取最新配置信息
     *
     * @param appModule
     */
    private void GetLastDistribution(String appModule) {
        new GetLastDistributionRequest(appModule).enqueue(new NetDialogCallback<DownLoadSdkBean>() {
            @Override
            public void onSuccess(DownLoadSdkBean data) {
                // A module other than these two is ignored, and the listener gets no status for
                // it.
                if (appModule.equals("PAN_TI")) {
                    downloadCondition(appModule, data, pantiJsVersionKey);
                } else if (appModule.equals("TIKU30PHONE")) {
                    downloadCondition(appModule, data, tikuHtmlVersionKey);
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                DialogUtils.getInstance().showMapSimpleTextToast(activity, "内容加载失败，请稍后再试(" + GET_VERSION_FAILURE + ")");
                // Any module other than PAN_TI is reported as an HTML failure. No further request
                // follows.
                if (appModule.equals("PAN_TI")) {
                    jsSdkListener.loadStatus(GET_JS_URL_FAILURE);
                } else {
                    jsSdkListener.loadStatus(GET_HTML_URL_FAILURE);
                }
            }
        });
    }

    /**
     * 标准库版本比较和是否存在判断
     *
     * @param appModule PAN_TI/TIKU30PHONE
     */
    private void downloadCondition(String appModule, DownLoadSdkBean data, String versionKey) {
        // If nothing has been saved yet, the empty default is read, and the comparison below then
        // decides.
        String nativeVersion = (String) CommonUtils.getMySP(activity, "sp_login_xes", versionKey, String.class, "");
        // This is the same prefixed folder path that DownloadSucess renames into and saves under
        // the url key.
        File filePath = new File(LoginConstant.xes + "old" + File.separator + preName(appModule) + ZipUtils.getZipName(data.getResourceUrl()));
        // Both conditions are required: a matching saved version whose folder was deleted still
        // leads to a download.
        if (nativeVersion.equals(data.getVersion()) && filePath.exists()) {
            if (appModule.equals("PAN_TI")) {
                isJsNeedUpdate = true;
                isJsSuccess = true;
                // The HTML check starts here only when JS was already current. After a JS
                // download, it starts from compressEnd instead.
                GetLastDistribution("TIKU30PHONE");
            } else {
                isHtmlNeedUpdate = true;
                isHtmlSuccess = true;
            }
        } else {
            downLoadFile(appModule, data);
        }
        // NO_NEED_UPDATE is tested first, so a fully current state reports only code 8. Example:
        // JS is downloaded and unpacked, then HTML is found current. isJsNeedUpdate is still
        // false, but both Success flags are true, so code 1 is reported.
        if (isJsNeedUpdate && isHtmlNeedUpdate) {
            jsSdkListener.loadStatus(NO_NEED_UPDATE);
        } else if (isJsSuccess && isHtmlSuccess) {
            jsSdkListener.loadStatus(DOWNLOAD_ZIP_COMPRESS_SUCCESS);
        }
    }


    /**
     * 下载文件
     *
     * @param appModule 显示模块
     * @param data      服务器返回数据
     */
    private void downLoadFile(String appModule, DownLoadSdkBean data) {
        String filePath = LoginConstant.xes + "old" + File.separator + getUrlFileName(data.getResourceUrl());
        new DownloadHelper(new DownloadListener() {
            @Override
            public void onStart(long totalSize) {

            }

            @Override
            public void onProgress(int progress) {
                // This runs on every progress event and shows the dialog again with the new value.
                LoadingDialogUtils.getInstance().showDownLoadLoadingDialog(activity, progress, "下载中...", "", "", -1, null);
            }

            @Override
            public void onFinish(long fileSize) {
                LoadingDialogUtils.getInstance().dismissDowloadDialog();
                // The download dialog is closed before unpacking starts its own dialog.
                DownloadSucess(data, appModule);
            }

            @Override
            public void onError(String msg) {
                LoadingDialogUtils.getInstance().dismissDowloadDialog();
                // The toast shows -1000, while the listener gets code 2 for PAN_TI and code 3 for
                // any other module.
                DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(activity, "内容加载失败，请稍后再试(" + DOWNLOAD_FAILURE + ")", null);
                if (appModule.equals("PAN_TI")) {
                    jsSdkListener.loadStatus(DOWNLOAD_JS_FAILURE);
                } else {
                    jsSdkListener.loadStatus(DOWNLOAD_HTML_FAILURE);
                }
            }

            @Override
            public void onCancel() {

            }
        }).download(data.getResourceUrl(), new File(filePath));
    }

    /**
     * 下载完成解压缩操作
     *
     * @param data
     */

    private void DownloadSucess(DownLoadSdkBean data, String appModule) {
        try {
            // The downloaded zip is unpacked into a separate "_copy" folder, so the existing
            // content is only removed once unpacking has ended.
            ZipUtils.unZipFiles(LoginConstant.xes + "old" + File.separator + ZipUtils.getName(data.getResourceUrl()), LoginConstant.xes + "old" + File.separator + ZipUtils.getZipName(data.getResourceUrl() + "_copy" + File.separator), new ZipCompressListener() {
                @Override
                public void compressStart() {
                    LoadingDialogOldUtils.getInstance().showDownloadDialog(activity, 0, "解压中...");
                }

                @Override
                public void compressEnd() {
                    LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
                    try {
                        // The folder and the archive named from the URL are deleted first. The
                        // "_copy" folder is then moved to the prefixed name that downloadCondition
                        // looks for.
                        ZipUtils.deleteAllFile(LoginConstant.xes + "old" + File.separator + ZipUtils.getZipName(data.getResourceUrl()));
                        ZipUtils.deleteAllFile(LoginConstant.xes + "old" + File.separator + ZipUtils.getName(data.getResourceUrl()));
                        // If the rename fails, failure code 4 or 5 is reported and no version is
                        // saved, so the next check downloads the package again.
                        if (!ZipUtils.renameFile(LoginConstant.xes + "old" + File.separator + ZipUtils.getZipName(data.getResourceUrl() + "_copy"), LoginConstant.xes + "old" + File.separator + preName(appModule) + ZipUtils.getZipName(data.getResourceUrl()))) {
                            DialogUtils.getInstance().showMapSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
                            isCompressSuccess(appModule);
                            return;
                        }
                    } catch (Exception e) {
                        // An exception while deleting or renaming takes the same failure path as a
                        // failed rename.
                        e.printStackTrace();
                        isCompressSuccess(appModule);
                        return;
                    }

                    if (appModule.equals("PAN_TI")) {
                        isJsSuccess = true;
                        // The version and path are saved only after the rename succeeded. The
                        // saved version therefore always matches a folder that was fully unpacked.
                        CommonUtils.setMySP(activity, "sp_login_xes", pantiJsVersionKey, data.getVersion());
                        CommonUtils.setMySP(activity, "sp_login_xes", pantiJsUrlKey, LoginConstant.xes + "old" + File.separator + preName(appModule) + ZipUtils.getZipName(data.getResourceUrl()));
                        // The HTML module is requested only once the JS package is in place.
                        GetLastDistribution("TIKU30PHONE");
                    } else if (appModule.equals("TIKU30PHONE")) {
                        isHtmlSuccess = true;
                        CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlVersionKey, data.getVersion());
                        CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlUrlKey, LoginConstant.xes + "old" + File.separator + preName(appModule) + ZipUtils.getZipName(data.getResourceUrl()));
                    }
                    // On the JS branch, isHtmlSuccess is still false unless the HTML step has
                    // already finished. The success code is therefore normally sent once, after
                    // the HTML step.
                    if (isJsSuccess && isHtmlSuccess) {
                        jsSdkListener.loadStatus(DOWNLOAD_ZIP_COMPRESS_SUCCESS);
                    }
                }
            });
        } catch (Exception e) {
            // This catches exceptions thrown when the unpack itself starts, before compressEnd
            // runs.
            e.printStackTrace();
            LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
            DialogUtils.getInstance().showMapSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
            isCompressSuccess(appModule);
        }
    }

    /**
     * 解压失败处理
     */
    private void isCompressSuccess(String appModule) {
        // Shows the unpack failure toast and reports code 4 or 5. A module that is neither name
        // gets only the toast.
        DialogUtils.getInstance().showMapSimpleTextToast(activity, "内容加载失败，请稍后再试(" + UNCOMPRESS_FAILURE + ")");
        if (appModule.equals("PAN_TI")) {
            jsSdkListener.loadStatus(ZIP_COMPRESS_JS_FAILURE);
        } else if (appModule.equals("TIKU30PHONE")) {
            jsSdkListener.loadStatus(ZIP_COMPRESS_HTML_FAILURE);
        }
    }

    /**
     * Any module other than PAN_TI gets the "ti_ku_html_" prefix.
     */
    private String preName(String appModule) {
        if (appModule.equals("PAN_TI")) {
            return "pan_ti_js_";
        } else {
            return "ti_ku_html_";
        }
    }

    /**
     * 通过文件原地址获取文件名
     *
     * @param url
     * @return
     */
    private String getUrlFileName(String url) {
        // A URL with no "/" gives an index of -1 + 1 = 0, so the whole string is returned. A null
        // or empty URL returns null.
        if (!TextUtils.isEmpty(url)) {
            return url.substring(url.lastIndexOf("/") + 1);
        } else {
            return null;
        }
    }
}
