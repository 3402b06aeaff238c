/*
 * Checks for an app update, decides whether to show the update screen, downloads the APK through
 * DownloadEngine, verifies its MD5 and opens the installer. A caller either passes a version model
 * in, or passes null to fetch one from the version API. Both routes lead to forceUpdate,
 * showDialogUpdate and updateActivity, or downloadProgress, and downloadProgress continues into
 * download, initDowload and downLoadApk. State is shared through the UpdateStatus singleton:
 * haveDownLoading and downLoadPauseSign gate new downloads, and setDownloadType records 1 for
 * error, 2 for in progress and 3 for done, which DownloadNotification polls. ProgressListener
 * writes engine callbacks back into that state, and destroy() clears UpdateStatus and drops this
 * instance.
 */
package com.garrora.xes.app.common.ktx.update.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonApis;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.constant.ValueMap;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.ktx.update.model.UpdateStatus;
import com.garrora.xes.app.common.ktx.update.model.VersionPointBean;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.picker.photo.widget.TakePhotoUtils;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: apk下载
 */
public class DownloadApk {

    private Context mContext;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile DownloadApk instance;
    /**
     * Set once ProgressListener.onProgress has started the background notification timer, so only
     * one DownloadNotification is created per instance; it resets only when destroy() discards the
     * instance.
     */
    private boolean isStarted = false;
    /**
     * Update source. OnlineFrom makes showDialogUpdate always open the dialog and makes
     * updateOlineError post code 1005; any other value uses the normal prompt rules.
     */
    private String type = ValueMap.UpdateFrom.NormalFrom;

    /**
     * Priority value of the last queued download, written by downLoadApk. download() compares it
     * with UPDATE_DOWNLOAD_APK: starting from 1001, a non-forced download can begin only if 1001
     * is greater than that constant.
     */
    private int mPriority = 1001;

    private DownloadApk() {

    }
    public static DownloadApk getInstance() {
        // The first check skips the lock once the instance exists; the second stops two threads
        // that both passed the first check from each constructing one.
        if (instance == null) {
            synchronized (DownloadApk.class) {
                if (instance == null) {
                    instance = new DownloadApk();
                }
            }
        }
        return instance;
    }

    /**
     * 下载apk
     * @param
     */
    public void download(Context context, String url, String urlHost, String fileMd5, boolean isForceUpdate) {
        // urlHost is only checked here; the download itself uses url alone.
        if (TextUtils.isEmpty(urlHost) || TextUtils.isEmpty(url)) {
            return;
        }

        // Forced updates download on any network, while other updates download only on Wi-Fi.
        if (!isForceUpdate && !NetworkUtil.isWifi(context)) { // 如果不是wifi网络就跳过
            return;
        }
        // When nothing is downloading, a forced update always starts at UPDATE_DOWNLOAD_APK
        // priority. A normal update starts at 1001 only if mPriority is larger than that constant
        // and onPause has not set downLoadPauseSign.
        if (!UpdateStatus.getInstance().haveDownLoading) {

            if (isForceUpdate) {
                // The flag is set before initDowload because its MD5 check runs asynchronously; a
                // second call arriving in that gap then sees a download already in flight.
                UpdateStatus.getInstance().haveDownLoading = true;
                initDowload(context, url, fileMd5, ResourceDownLoadPriorityKt.getUPDATE_DOWNLOAD_APK());

            } else {
                if (mPriority > ResourceDownLoadPriorityKt.getUPDATE_DOWNLOAD_APK()) {

                    if (UpdateStatus.getInstance().downLoadPauseSign) {
                        return;
                    }

                    UpdateStatus.getInstance().haveDownLoading = true;

                    initDowload(context, url, fileMd5, 1001);

                }
            }


        } else {

            // A download is already running. Only a forced update acts here: it re-queues the URL
            // straight through downLoadApk at UPDATE_DOWNLOAD_APK priority, skipping the MD5
            // check, and only while the current priority value is larger.
            if (isForceUpdate && mPriority > ResourceDownLoadPriorityKt.getUPDATE_DOWNLOAD_APK()) {
                downLoadApk(url, ResourceDownLoadPriorityKt.getUPDATE_DOWNLOAD_APK());
            }

        }
    }

    private void initDowload(Context context, String url, String mfileMd5,  int priority) {
        // Keeps the application context instead of the caller's, which may be an Activity held by
        // this long-lived singleton.
        mContext = context.getApplicationContext();
        // Stored so that ProgressListener.onFinished can verify the finished file against it.
        UpdateStatus.getInstance().mfileMd5 = mfileMd5;
        UpdateStatus.getInstance().downloadFile = new File(UpdateStatus.getInstance().filePath);
        if (!UpdateStatus.getInstance().downloadFile.exists()) {
            UpdateStatus.getInstance().downloadFile.mkdirs();
        }

        UpdateStatus.getInstance().downloadApk = new File(UpdateStatus.getInstance().apkPath);

        // Hashes any existing APK off the main thread, then on the main thread deletes it if it
        // differs from the expected MD5, and queues the download. When the expected MD5 is empty,
        // an existing file is kept.
        getMD5(new UpdateStatus.OnMd5Listener() {
            @Override
            public void onMd5(String localMd5) {

                if (UpdateStatus.getInstance().downloadApk != null && UpdateStatus.getInstance().downloadApk.exists()) {
                    // 文件下载过,md5不对，删除文件，重新下载
                    if (!TextUtils.isEmpty(mfileMd5) && !mfileMd5.equals(localMd5))
                        UpdateStatus.getInstance().downloadApk.delete();
                }

                downLoadApk(url, priority);
            }
        }, UpdateStatus.getInstance().downloadApk);



    }

    private void downLoadApk(String url, int priority) {
        // mPriority is assigned before the null check below, so it changes even when nothing ends
        // up being queued.
        mPriority = priority;

        FilePoint point = new FilePoint();
        // Only the UPDATE_DOWNLOAD_APK priority marks the point as first.
        if (mPriority == ResourceDownLoadPriorityKt.getUPDATE_DOWNLOAD_APK()) {
            point.setFirst(true);
        }
        // downloadFile is set in initDowload. If it is still null, for example on the forced
        // re-queue path in download(), the method returns without downloading.
        if (UpdateStatus.getInstance().downloadFile == null) {
            return;
        }
        // The directory path gets a trailing separator. The file name comes from mDownLoadName and
        // is also recorded as mLastLoadName.
        point.setFilePath((UpdateStatus.getInstance().downloadFile.getAbsolutePath()) + File.separator);
        point.setFileName(UpdateStatus.getInstance().mDownLoadName);
        UpdateStatus.getInstance().mLastLoadName = point.getFileName();
        point.setPriority(mPriority);
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        point.setUrl(urlList );
        // A fresh listener is created per request; its callbacks reach this class only through
        // getInstance().
        DownloadEngine.getInstance().download(point, new ProgressListener());
    }

    /**
     * Sends the failure event, keeps the message for DownloadNotification's toast, and sets type
     * 1, which that class's handler treats as an error. It also clears haveDownLoading so that a
     * later download() can start again.
     */
    private void downloadException(FilePoint point, String str) {
        apkUpdateSensorError(point, str);
        UpdateStatus.getInstance().exception = str;
        UpdateStatus.getInstance().setDownloadType(1); // 下载出错
        UpdateStatus.getInstance().haveDownLoading = false;
        // 强更出错需要直接强制退出
        if (UpdateStatus.getInstance().isForce) {
            // A failed forced update ends the whole process.
            System.exit(0);
        }
    }

    private void downloadSucess() {
        UpdateStatus.getInstance().haveDownLoading = false;
        // Type 3 makes DownloadNotification remove the notification and, in background mode,
        // install the APK.
        UpdateStatus.getInstance().setDownloadType(3); // 下载完成
    }

    /**
     * 安装下载完的APK安装包
     */
    public void installApp(Context context) {
        // Opens the package installer on apkPath with the APK MIME type. The URI gets read
        // permission, and NEW_TASK lets a non-Activity context start it; any exception, such as
        // having no matching activity, is printed and ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Uri file = TakePhotoUtils.getUriForFile(context, new File(UpdateStatus.getInstance().apkPath));
            intent.setDataAndType(file, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showDialogUpdate(AppVersionModel model, Context context, boolean isSetting, UpdateEventBusBean userInformation) {

        PreferenceUtil.put("have_new_version", true);
        // For the online source, the dialog is always shown and the caller's userInformation is
        // passed on; otherwise it goes to null.
        if (ValueMap.UpdateFrom.OnlineFrom.equals(getType())) {
            updateActivity(model, context, isSetting,userInformation);
        } else {
            // A prompt-type update with is_pop "1" shows at most once per day and only while
            // new_update_times is below 3. For example, times 2 with a stored date differing from
            // today shows the dialog, while times 3 never does. This method reads the counter and
            // date but does not write them.
            if (ValueMap.UpdateType.PromptType.equals(model.list.is_force) && "1".equals(model.list.is_pop)) {
                Integer times = PreferenceUtil.getInt("new_update_times");
                String currDate = UpdateStatus.getInstance().getCurentDate();
                String lastDate = PreferenceUtil.getStr("update");
                if (times < 3 && !currDate.equals(lastDate)) { // 未满三次且今天未提示过
                    updateActivity(model, context, isSetting,null);
                }
            }

            // A forced update shows the dialog regardless of the counter or date.
            if (ValueMap.UpdateType.ForceType.equals(model.list.is_force)) { // 强更
                updateActivity(model, context, isSetting,null);
            }
        }
    }

    /**
     * 版本更新判断及处理
     *
     * @param model 最新版本信息
     */
    public void updateCheck(AppVersionModel model, Context context, boolean isSetting, UpdateEventBusBean userInformation) {
        // With a model given, only is_new "0" is acted on. A forced update opens the dialog after
        // a delay; otherwise only the silent download check runs, with no dialog.
        if (model != null) {
            if ("0".equals(model.is_new)) {
                if (ValueMap.UpdateType.ForceType.equals(model.list.is_force)) { // 强更
                    forceUpdate(XesApplicationUtil.application, model,null);
                } else { // 需要显示的情况
                    downloadProgress(model);
                }
            }
        } else {
            // With no token, no request is made and only the online error signal is sent.
            if(!TextUtils.isEmpty(TokenUtil.getToken())){
                CommonApis api = CommonNetManager.INSTANCE.getApi();
                int bit = SystemUtil.is64Bit() ? 64 : 32;
                Map<String, Object> params = new HashMap<>(2);
                // The version is cut at its first hyphen, so "7.2.0-beta" is sent as "7.2.0". bit
                // is 64 or 32 according to SystemUtil.is64Bit.
                params.put("version", XesApplicationUtil.INSTANCE.getBuildVersionName().split("-")[0]);
                params.put("bit", bit);
                api.getAppVersion(params)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<AppVersionModel>>(null) {

                            @Override
                            public void onDataWithoutView(BaseResponse<AppVersionModel> response) {
                                if (response != null && response.getData() != null) {

                                    // Any status other than "0" counts as a failed check.
                                    if (!"0".equals(response.getStatus())) {
                                        updateOlineError();
                                        return;
                                    }

                                    if (response.getData() == null) {
                                        updateOlineError();
                                        return;
                                    }

                                    if ("0".equals(response.getData().is_new) && response.getData().list != null) {
                                        PreferenceUtil.put("have_new_version", true);

                                        //来自业务方的手动升级
                                        if(userInformation != null && userInformation.upgradeType!= null){
                                            if (ValueMap.UpdateType.ForceType.equals(userInformation.upgradeType)) { // 强更
                                                forceUpdate(context, response.getData(),userInformation);
                                            } else {
                                                // On the settings screen (isSetting true), no dialog
                                                // is opened for a non-forced update.
                                                if (!isSetting) {// 不是设置界面
                                                    showDialogUpdate(response.getData(), context, isSetting,userInformation);
                                                }
                                            }
                                        }else{
                                            //来自于消息的非手动升级
                                            if (ValueMap.UpdateType.ForceType.equals(response.getData().list.is_force)) { // 强更
                                                forceUpdate(context, response.getData(),null);
                                            } else {
                                                if (!isSetting) {// 不是设置界面
                                                    showDialogUpdate(response.getData(), context, isSetting,null);
                                                }
                                            }
                                        }

                                        // Runs after either branch, so a forced update also starts
                                        // the background download check.
                                        downloadProgress(response.getData());
                                    }else{
                                        updateOlineError();
                                        PreferenceUtil.put("have_new_version", false);
                                    }

                                    // When the server version differs from the stored "ignore"
                                    // value, it is stored and new_update_times and
                                    // have_touched_setting are reset. The three-prompt limit
                                    // therefore restarts for each new version. This runs whenever
                                    // list is present, even if is_new is not "0".
                                    if (response.getData().list != null) {
                                        if (!PreferenceUtil.getStr("ignore").equals(response.getData().list.version)) {
                                            PreferenceUtil.put("ignore", response.getData().list.version);
                                            PreferenceUtil.put("new_update_times", 0);
                                            PreferenceUtil.put("have_touched_setting", false);
                                        }
                                    }
                                    // Posted after every response that got past the status and
                                    // data checks, whichever branch ran.
                                    EventBus.getDefault().post(new VersionPointBean());


                                } else {
                                    updateOlineError();
                                }
                            }
                        });
            }else{
                updateOlineError();
            }

        }
    }

    /**
     * Points the download path at the model's version, then hashes any file already there. A match
     * with the server's file_md5 ends here; otherwise a non-forced download starts, subject to the
     * Wi-Fi rule, but only when not in background mode.
     */
    public void downloadProgress(AppVersionModel model) {
        if (model != null && model.list != null) {
            UpdateStatus.getInstance().initDownloadPath(model.list.version);
        }
        UpdateStatus.getInstance().getMd5(new UpdateStatus.OnMd5Listener() {
            @Override
            public void onMd5(String localMd5) {
                // 下载过文件 判断是否是最新的
                if (!TextUtils.isEmpty(localMd5)  && localMd5.equals(model.list.file_md5)) {
                    return;
                }
                if (!UpdateStatus.getInstance().background) {
                    download(XesApplicationUtil.application, model.list.upgrade_url, model.list.url_host, model.list.file_md5, false);
                }
            }
        });
    }

    /**
     * Opens UpdateDialogActivity with the model, caller info and source type as extras; "setting"
     * is added only for the settings screen. NEW_TASK allows an application context.
     */
    private void updateActivity(AppVersionModel model, Context context, boolean isSetting, UpdateEventBusBean userInformation) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.putExtra("update", model);
        intent.putExtra("phoneOnline",userInformation);
        intent.putExtra("type",getType());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isSetting) {
            intent.putExtra("setting", true);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the same dialog 2500 ms later, without the "setting" extra. new Handler() binds to the
     * calling thread's Looper, so this must be called on a thread that has one.
     */
    public void forceUpdate(Context context, AppVersionModel model,UpdateEventBusBean userInformation) {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(context, UpdateDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("update", model);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type",getType());
            intent.putExtra("phoneOnline",userInformation);
            context.startActivity(intent);
        },2500);
    }

    /**
     * 启动检测更新
     *
     * @param activity 检测的activity
     */
    public void startUpdateService(Activity activity, AppVersionModel model) {
        // Settings-screen check with a model already in hand, so no request is made.
        updateCheck(model, activity, true,null);
    }

    /**
     * 启动检测更新
     */
    public void startUpdateServiceDialog(Context context) {
        // Passing a null model makes updateCheck fetch the version from the server.
        updateCheck(null, context, false,null);
    }

    /**
     * 启动检测更新
     */
    public void startUpdateServiceDialog(Context context,UpdateEventBusBean userInformation) {
        // Like the overload above, but passes userInformation, whose upgradeType then decides
        // whether the update is forced.
        updateCheck(null, context, false,userInformation);
    }

    /**
     * 释放资源
     */
    public void destroy() {
        // Clears the shared UpdateStatus and drops the singleton. The next getInstance() starts
        // over with isStarted false, type NormalFrom and mPriority 1001.
        UpdateStatus.getInstance().destroy();
        instance = null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void updateOlineError(){
        // Only the online source hears about failures, through code 1005 on Rx2Bus.
        if (ValueMap.UpdateFrom.OnlineFrom.equals(type)) {
            UpdateEventBusBean eventBusBean = new UpdateEventBusBean();
            eventBusBean.setCode(1005);
            Rx2Bus.getInstance().post(eventBusBean);
        }
    }

    /**
     * Static, so it holds no DownloadApk reference; every callback goes through getInstance(),
     * which after destroy() returns a new instance.
     */
    static class ProgressListener extends SimpleDownloadListener {

        @Override
        public void onMergeResult(FilePoint info, int result) {

        }

        @Override
        public void onStart(FilePoint info) {
            DownloadApk.getInstance().apkUpdateSensorStart(info);
            // Only priority 0 changes isDownloading. Any start clears the pause sign and marks a
            // download in flight.
            if (info.getPriority() == 0) {
                UpdateStatus.getInstance().isDownloading = true;
            }
            UpdateStatus.getInstance().downLoadPauseSign = false;
            UpdateStatus.getInstance().haveDownLoading = true;

        }

        @Override
        public void onProgress(long finished, long total, FilePoint info) {
            UpdateStatus.getInstance().setDownloadType(2); // 下载中
            // Integer percent: finished 512 of total 2048 gives 512*100/2048 = 25. When total is
            // 0, the previous value is kept rather than dividing by zero.
            if (total != 0) {
                UpdateStatus.getInstance().process = (finished * 100 / total);
            }

            // In background mode, the first progress tick starts the one-second notification
            // timer; isStarted keeps later ticks from starting more.
            if (UpdateStatus.getInstance().background && !DownloadApk.getInstance().isStarted) {
                DownloadNotification downloadNotification = new DownloadNotification();
                downloadNotification.startTimer();
                DownloadApk.getInstance().isStarted = true;


            }

        }

        @Override
        public void onPause(FilePoint info) {

            if (info.getPriority() == 0) {
                UpdateStatus.getInstance().isDownloading = false;
            }
            // A pause clears the in-flight flag and sets downLoadPauseSign, which makes download()
            // skip non-forced restarts until onStart clears it.
            UpdateStatus.getInstance().haveDownLoading = false;
            // 过滤暂停的标记
            UpdateStatus.getInstance().downLoadPauseSign = true;

        }

        @Override
        public void onCancel(FilePoint info) {

        }

        @Override
        public void onFailed(FilePoint info, int errorCode, String msg, String extMsg, String errorDetail) {
            // The engine's msg becomes the stored error text and the tracked errorMsg.
            DownloadApk.getInstance().downloadException(info, msg);

        }

        @Override
        public void onFinished(FilePoint info) {

            DownloadApk.getInstance().apkUpdateSensorDownFinish(info);

            // Hashes the finished file off the main thread. An empty expected MD5 or a mismatch
            // deletes the file and reports a failure; only an exact match reports success.
            DownloadApk.getMD5(new UpdateStatus.OnMd5Listener() {
                @Override
                public void onMd5(String localMd5) {

                    DownloadApk.getInstance().apkUpdateSensorMD5Result(info,UpdateStatus.getInstance().mfileMd5,localMd5);

                    // Unlike initDowload, where an empty expected MD5 keeps an existing file, an
                    // empty value here always counts as a failure.
                    if (TextUtils.isEmpty(UpdateStatus.getInstance().mfileMd5) || !UpdateStatus.getInstance().mfileMd5.equals(localMd5)) {
                        if (UpdateStatus.getInstance().downloadApk != null && UpdateStatus.getInstance().downloadApk.exists()) {
                            FileUtil.delete(UpdateStatus.getInstance().downloadApk.getPath());
                        }

                        DownloadApk.getInstance().downloadException(info, XesApplicationUtil.application.getResources().getString(R.string.apk_file_md5_check_fail));
                    } else {
                        DownloadApk.getInstance().downloadSucess();
                    }
                }
            }, UpdateStatus.getInstance().downloadApk);

        }

        @Override
        public void onUnZipResult(FilePoint info, int result) {

        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint info) {

        }

        @Override
        public void onVerifyResult(FilePoint info, int result) {

        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {

        }
    }

    /**
     * Each tracking method reports the current build version, the target version, the first URL
     * and the priority. Any exception is printed so that tracking never interrupts the download.
     */
    public void apkUpdateSensorStart(FilePoint info) {
        try {
            HashMap<String, String> jsonObject = new HashMap<>();
            String updateUrl = "";
            if (info != null && !ListUtils.isEmpty(info.getUrl())) {
                updateUrl = info.getUrl().get(0);
            }
            jsonObject.put("currentVersion", XesApplicationUtil.INSTANCE.getBuildVersionName());
            jsonObject.put("updateVersion", checkTextIsNull(UpdateStatus.getInstance().mVersion));
            jsonObject.put("updateUrl", checkTextIsNull(updateUrl));
            jsonObject.put("priority", checkTextIsNull(String.valueOf(info.getPriority())));
            TrackAgent.getInstance().track("apk_update_start", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void apkUpdateSensorError(FilePoint info, String errorMsg) {
        try {
            HashMap<String, String> jsonObject = new HashMap<>();
            String updateUrl = "";
            if (info != null && !ListUtils.isEmpty(info.getUrl())) {
                updateUrl = info.getUrl().get(0);
            }
            jsonObject.put("currentVersion", XesApplicationUtil.INSTANCE.getBuildVersionName());
            jsonObject.put("updateVersion", checkTextIsNull(UpdateStatus.getInstance().mVersion));
            jsonObject.put("updateUrl", checkTextIsNull(updateUrl));
            jsonObject.put("priority", checkTextIsNull(String.valueOf(info.getPriority())));
            jsonObject.put("errorMsg", checkTextIsNull(errorMsg));
            TrackAgent.getInstance().track("apk_update_failed", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps null and "" to "", so tracked values are never null.
     */
    public static String checkTextIsNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }
    public void apkUpdateSensorDownFinish(FilePoint info) {
        try {
            HashMap<String, String> jsonObject = new HashMap<>();
            String updateUrl = "";
            if (info != null && !ListUtils.isEmpty(info.getUrl())) {
                updateUrl = info.getUrl().get(0);
            }
            jsonObject.put("currentVersion", XesApplicationUtil.INSTANCE.getBuildVersionName());
            jsonObject.put("updateVersion", checkTextIsNull(UpdateStatus.getInstance().mVersion));
            jsonObject.put("updateUrl", checkTextIsNull(updateUrl));
            jsonObject.put("priority", checkTextIsNull(String.valueOf(info.getPriority())));
            TrackAgent.getInstance().track("apk_update_down_finish", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void apkUpdateSensorMD5Result(FilePoint info, String serverMd5, String localMd5) {
        try {
            HashMap<String, String> jsonObject = new HashMap<>();
            String updateUrl = "";
            if (info != null && !ListUtils.isEmpty(info.getUrl())) {
                updateUrl = info.getUrl().get(0);
            }
            jsonObject.put("currentVersion", XesApplicationUtil.INSTANCE.getBuildVersionName());
            jsonObject.put("updateVersion", checkTextIsNull(UpdateStatus.getInstance().mVersion));
            jsonObject.put("updateUrl", checkTextIsNull(updateUrl));
            jsonObject.put("serverMd5", checkTextIsNull(serverMd5));
            jsonObject.put("localMd5", checkTextIsNull(localMd5));
            jsonObject.put("priority", checkTextIsNull(String.valueOf(info.getPriority())));
            // "success" only when the server MD5 is non-empty and equal to the local one.
            jsonObject.put("md5Result", !TextUtils.isEmpty(serverMd5) && serverMd5.equals(localMd5) ? "success" : "failed");
            // This event is sent for both outcomes; md5Result tells them apart.
            TrackAgent.getInstance().track("apk_update_md5_error", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing without a listener. A null hash becomes "", so callers compare plain strings.
     */
    public static void getMD5(UpdateStatus.OnMd5Listener listener, final File file) {
        if (listener == null) return;

        // Hashing runs on the io scheduler, and the result is delivered on the Android main
        // thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String mLocalMD5 = MD5Utils.encodeFile(file);

            if (mLocalMD5 == null) {
                mLocalMD5 = "";
            }
            emitter.onNext(mLocalMD5);
            emitter.onComplete();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(listener::onMd5);
    }

    /**
     * 终止对应的下载任务
     */
    public static void cancelTask(String attachment) {
        // Passes the attachment straight to DownloadEngine.cancel.
        DownloadEngine.getInstance().cancel(attachment);
    }
}
