/*
 * Fetches and unpacks two zipped bundles in sequence, the PAN_TI bundle first and then one TIKU30
 * bundle, and reports the outcome through DownloadJsSdkListener status codes. The constructor
 * starts the chain. GetLastDistribution asks the server for a module's version and URL, and
 * downloadCondition compares these with the stored version and the extracted folder, then either
 * skips the module or calls downLoadFile. After a download, DowuLoadSucess unzips into a _copy
 * folder, renames it, then saves the version and path. The TIKU request is made only once PAN_TI
 * is current or freshly unpacked, and four shared boolean fields decide which final status is
 * sent.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.constant.LoginConstant;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.bean.DownLoadSdkBean;
import com.elbevio.quadelix.viewtools.listerner.DownloadJsSdkListener;
import com.elbevio.quadelix.viewtools.listerner.ZipCompressListener;
import com.elbevio.quadelix.viewtools.request.GetLastDistributionRequest;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.ZipUtils;

import java.io.File;

/**
 * 下载JS或htmlSOK并解压处理
 */

public class DownloadJsSdkHelper {
    /**
     * Status codes passed to DownloadJsSdkListener.loadStatus. A failure code ends the chain,
     * because the TIKU round starts only after PAN_TI succeeds and TIKU is the last round.
     */
    public static final int DOWNLOAD_ZIP_COMPRESS_SUCCESS= 1;//下载或解压缩JSSDK成功
    public static final int DOWNLOAD_JS_FAILURE= 2;//下载JSSDK失败
    public static final int DOWNLOAD_HTML_FAILURE= 3;//下载htmlSDK失败
    public static final int ZIP_COMPRESS_JS_FAILURE= 4;//解压缩jsSDK失败
    public static final int ZIP_COMPRESS_HTML_FAILURE= 5;//解压缩htmlSDK失败
    public static final int GET_JS_URL_FAILURE= 6;//获取下载地址失败
    public static final int GET_HTML_URL_FAILURE= 7;//获取下载地址失败
    /**
     * Sent only when both modules matched their stored versions and their folders were on disk; if
     * either module was downloaded, DOWNLOAD_ZIP_COMPRESS_SUCCESS is sent instead.
     */
    public static final int NO_NEED_UPDATE= 8;//无需更新
    private int DOWNLOAD_FAILURE = -1000;//下载JSSDK失败
    private int GET_VERSION_FAILURE = -1001;//获取版本信息失败
    private int UNCOMPRESS_FAILURE = -1002;//解压缩失败

    /**
     * Preference keys kept through CommonUtils under the name sp_login_xes. downloadCondition
     * compares against the version keys, and the URL keys receive the local path of the renamed
     * extraction folder.
     */
    public static final String pantiJsUrlKey = "panti_js_url";
    public static final String pantiJsVersionKey = "panti_js_version";
    public static final String tikuHtmlUrlKey = "tiku_html_url";//题库
    public static final String tikuHtmlVersionKey = "tiku_html_version";//题库
    /**
     * Serves as the Context for preferences, strings, toasts and dialogs at every step of the
     * chain.
     */
    private AppCompatActivity activity;
    private DownloadJsSdkListener jsSdkListener;
    /**
     * Set when PAN_TI needed no download; when isHtmlNeedUpdate is also set, NO_NEED_UPDATE is
     * chosen.
     */
    private boolean isJsNeedUpdate;//JS 是否已是最新
    private boolean isHtmlNeedUpdate;//html 是否已是最新
    /**
     * Set either when PAN_TI was already current or after its unpack, rename and preference save
     * all succeeded; when both success flags are true, code 1 is sent.
     */
    private boolean isJsSuccess;//js下载解压成功
    private boolean isHtmlSuccess;//html 下载解压成功

    /**
     * Construction alone starts the work, and results arrive only through jsSdkListener.
     */
    public DownloadJsSdkHelper(AppCompatActivity activity, DownloadJsSdkListener jsSdkListener){
        this.activity= activity;
        this.jsSdkListener= jsSdkListener;
        GetLastDistribution("PAN_TI");
    }

    /**
     * 先获取PAN_TI的SDK地址，成功后再获取题库地址**/
    private void GetLastDistribution( String appModule) {
        // On success only PAN_TI and the two TIKU30 module names are handled, and any other name
        // gets no status. On error PAN_TI reports GET_JS_URL_FAILURE and every other name reports
        // GET_HTML_URL_FAILURE.
        new GetLastDistributionRequest(appModule).enqueue( new NetDialogCallback<DownLoadSdkBean>() {
            @Override
            public void onSuccess(DownLoadSdkBean downLoadNewGameBean) {
                if(appModule.equals("PAN_TI")){
                    downloadCondition(appModule,downLoadNewGameBean,pantiJsVersionKey);
                }else if(appModule.equals("TIKU30PHONE_UPRIGHT")||appModule.equals("TIKU30_UPRIGHT")){
                    downloadCondition(appModule,downLoadNewGameBean,tikuHtmlVersionKey);
                }
            }
            @Override
            public void onError(ClHttpException ex, String msg) {
                if(appModule.equals("PAN_TI")){
                    jsSdkListener.loadStatus( GET_JS_URL_FAILURE);
                }else {
                    jsSdkListener.loadStatus( GET_HTML_URL_FAILURE);
                }
            }
        });
    }

    private void downloadCondition(String appModule,DownLoadSdkBean downLoadSdkBean,String spKey) {
        // Reads the last saved version for this module; the spKey passed in keeps the PAN_TI and
        // TIKU versions apart.
        String storedVersion= (String) CommonUtils.getMySP(activity, "sp_login_xes" ,spKey, String.class,"");
        // This is the same path compressEnd renames the extraction into, prefix included, e.g.
        // <xes>pan_ti_js_/pan_ti_js_<zipName> for PAN_TI, so it exists once an earlier unpack has
        // finished.
        File file= new File(getDownLoadFileName(appModule) + preName(appModule) +ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
        // Downloads when the version changed or the folder is gone, so a deleted folder is fetched
        // again even when the version matches.
        if(!storedVersion.equals(downLoadSdkBean.getVersion())|| !file.exists()){
            downLoadFile(appModule,downLoadSdkBean);
        }else {
            // The module is up to date. For PAN_TI the flags are recorded and the TIKU module
            // chosen by ClConfig.isXesPhone is requested next.
            if(appModule.equals("PAN_TI")){
                isJsNeedUpdate= true;
                isJsSuccess= true;
                if( ClConfig.isXesPhone){
                    GetLastDistribution("TIKU30PHONE_UPRIGHT");
                }else {
                    GetLastDistribution("TIKU30_UPRIGHT");
                }
            }else {
                isHtmlNeedUpdate= true;
                isHtmlSuccess= true;
            }
        }
        // Examples: PAN_TI and TIKU both current give code 8; PAN_TI downloaded earlier in this
        // run and TIKU current give code 1 here; while either module is still downloading neither
        // condition holds, and compressEnd reports instead.
        if(isJsNeedUpdate&& isHtmlNeedUpdate){
            jsSdkListener.loadStatus( NO_NEED_UPDATE);//不需要更新
        }else if(isJsSuccess && isHtmlSuccess){
            jsSdkListener.loadStatus( DOWNLOAD_ZIP_COMPRESS_SUCCESS);
        }
    }

    /**
     * Module folder built as LoginConstant.xes, then the module prefix, then a separator, e.g.
     * <xes>ti_ku_html_/ for either TIKU module.
     */
    private String getDownLoadFileName(String appModule) {
        return LoginConstant.xes+preName(appModule)+File.separator ;
    }

    private void downLoadFile( String appModule,final DownLoadSdkBean downLoadSdkBean) {
        // The download target is the module folder plus the last URL segment, while loadFile keeps
        // only the folder for the unzip step.
        String downLoadFileName= getDownLoadFileName(appModule)+
                getUrlFileName(downLoadSdkBean.getResourceUrl());
        final String  loadFile=getDownLoadFileName(appModule);
        DownloadHelper downloadHelper= new DownloadHelper( new DownloadListener() {
            @Override
            public void onProgress( int progress) {
                // Shows the downloading dialog with the current progress value on each progress
                // callback.
                LoadingDialogUtils.getInstance().showDownLoadLoadingDialog(activity, progress,
                        activity.getString(R.string.viewtools_sdk_downloading),"","",-1,null);
            }

            @Override
            public void onStart( long fileSize) {

            }

            @Override
            public void onFinish( long total) {
                // The archive is complete here; unpacking and the preference writes continue in
                // DowuLoadSucess.
                DowuLoadSucess( loadFile,downLoadSdkBean,appModule);
            }

            @Override
            public void onError( String msg) {
                // Closes the progress dialog, then reports code 2 for PAN_TI or code 3 for a TIKU
                // module; nothing further is requested.
                LoadingDialogUtils.getInstance().dismissDowloadDialog();
                if(appModule.equals("PAN_TI")){
                    jsSdkListener.loadStatus( DOWNLOAD_JS_FAILURE);
                }else {
                    jsSdkListener.loadStatus( DOWNLOAD_HTML_FAILURE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        downloadHelper.download( downLoadSdkBean.getResourceUrl(),new File(downLoadFileName));
    }

    private void DowuLoadSucess( final String loadFile,final DownLoadSdkBean downLoadSdkBean, final String appModule) {
        try { //解压到指定的地址
            // Extracts into a path built from the URL plus a _copy suffix, so the final prefixed
            // folder appears only through the rename after extraction ends.
            ZipUtils.unZipFiles(loadFile + ZipUtils.getName(downLoadSdkBean.getResourceUrl()),
                    loadFile + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl() + "_copy"+File.separator),
                    new ZipCompressListener() {
                        @Override
                        public void compressStart() {
                            // Shows the unzipping dialog at progress 0; compressEnd dismisses it.
                            LoadingDialogUtils.getInstance().showDownLoadLoadingDialog(activity, 0,
                                    activity.getString(R.string.viewtools_sdk_unziping),"","",-1,null);
                        }

                        @Override
                        public void compressEnd() {
                            LoadingDialogUtils.getInstance().dismissDowloadDialog();
                            try {
                                // Removes two URL-derived paths in the module folder, one of them
                                // the archive path given to unZipFiles, before the _copy
                                // extraction is renamed to the prefixed folder.
                                ZipUtils.deleteAllFile(loadFile + ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                                ZipUtils.deleteAllFile(loadFile + ZipUtils.getName(downLoadSdkBean.getResourceUrl()));
                                //解压成功并删除压缩包后,重命名解压后的文件
                                if(!ZipUtils.renameFile(loadFile+ ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()+"_copy"),
                                        loadFile+ preName(appModule)+ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()))){
                                    // A failed rename counts as an unpack failure and skips the
                                    // preference save, so the old version stays stored and the
                                    // next run downloads again.
                                    isCompressSuccess(appModule);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                isCompressSuccess(appModule);
                                return;
                            }
                            //解压和重命名成功再存储地址、版本
                            if(appModule.equals("PAN_TI")){
                                // PAN_TI is done: its version and folder path are stored, then the
                                // TIKU module for this device type is requested.
                                isJsSuccess= true;
                                CommonUtils.setMySP(activity, "sp_login_xes", pantiJsVersionKey,
                                        downLoadSdkBean.getVersion());
                                CommonUtils.setMySP(activity, "sp_login_xes", pantiJsUrlKey,
                                        loadFile+ preName(appModule) +
                                        ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                                if( ClConfig.isXesPhone){
                                    GetLastDistribution("TIKU30PHONE_UPRIGHT");
                                }else {
                                    GetLastDistribution("TIKU30_UPRIGHT");
                                }
                            }else if(appModule.equals("TIKU30PHONE_UPRIGHT")||appModule.equals("TIKU30_UPRIGHT")){
                                // TIKU is the last module in the chain, so nothing further is
                                // requested after it is stored.
                                isHtmlSuccess= true;
                                CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlVersionKey,
                                        downLoadSdkBean.getVersion());
                                CommonUtils.setMySP(activity, "sp_login_xes", tikuHtmlUrlKey,
                                        loadFile+preName(appModule)+
                                        ZipUtils.getZipName(downLoadSdkBean.getResourceUrl()));
                            }
                            // Sends code 1 once both flags hold, e.g. PAN_TI already current and
                            // TIKU just unpacked, or both just unpacked.
                            if((isJsSuccess && isHtmlSuccess)){
                                jsSdkListener.loadStatus( DOWNLOAD_ZIP_COMPRESS_SUCCESS);
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when unZipFiles itself throws; the dialog is closed and the failure is
            // reported.
            e.printStackTrace();
            LoadingDialogUtils.getInstance().dismissDowloadDialog();
            isCompressSuccess(appModule);
        }
    }

    /**
     * Reports an unpack failure: shows the download-failed toast with UNCOMPRESS_FAILURE and a
     * closing parenthesis appended, then sends code 4 for PAN_TI or code 5 for a TIKU30 module.
     * Any other name gets only the toast.
     */
    private void isCompressSuccess( String appModule) {
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(activity,activity.getString(R.string.viewtools_content_download_fail)+ UNCOMPRESS_FAILURE+")",null);
        if(appModule.equals("PAN_TI")){
            jsSdkListener.loadStatus( ZIP_COMPRESS_JS_FAILURE);
        }else if(appModule.equals("TIKU30PHONE_UPRIGHT")||appModule.equals("TIKU30_UPRIGHT")){
            jsSdkListener.loadStatus( ZIP_COMPRESS_HTML_FAILURE);
        }
    }

    /**
     * PAN_TI gets pan_ti_js_ and every other module string, including both TIKU30 names, gets
     * ti_ku_html_, so both TIKU variants share one folder and one preference slot.
     */
    private String  preName( String appModule) {
        if(appModule.equals("PAN_TI")){
            return "pan_ti_js_";
        }else {
            return "ti_ku_html_";
        }
    }

    /**
     * Returns the text after the last slash, e.g. a/b/sdk.zip gives sdk.zip. A URL with no slash
     * is returned whole, and a null or empty URL gives null.
     */
    private String getUrlFileName(String url) {
        String fileName= null;
        if(!TextUtils.isEmpty(url)){
            fileName= url.substring(url.lastIndexOf("/")+1);
        }
        return fileName;
    }
}
