/*
 * Checks the server for a newer app version, opens an update dialog activity when needed, and
 * downloads the APK with Retrofit into paths held by UpdateStatus, checking its MD5 before
 * reporting success. State is shared through the UpdateStatus singleton: haveDownLoading blocks a
 * second download, process holds the percentage, and setDownloadType gets 2 on progress, 3 on
 * success and 1 on failure. Control runs from startUpdateServiceDialog or startUpdateService into
 * updateCheck, then to forceUpdate or showDialogUpdate and downloadProgress, then download,
 * downloadApkFile and wrriteApkToLocal, ending in downloadSucess or downloadException. When type
 * is the online value, failures are also posted on Rx2Bus as code 1005.
 */
package com.elbevio.quadelix.viewtools.update.downloadutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.Rx2Bus;
import com.elbevio.quadelix.bcmpt.views.ActivityManager;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.request.ViewToolsAPI;
import com.elbevio.quadelix.viewtools.update.activity.UpdateDialogActivity;
import com.elbevio.quadelix.viewtools.update.model.AppVersionModel;
import com.elbevio.quadelix.viewtools.update.model.UpdateStatus;
import com.elbevio.quadelix.viewtools.update.progress.DownloadApi;
import com.elbevio.quadelix.viewtools.update.progress.ProgressHelper;
import com.elbevio.quadelix.viewtools.util.TakePhotoUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadApk {
    /**
     * Set once the background notification timer has started, so later progress callbacks do not
     * start another one.
     */
    private boolean isStarted = false;
    private ProgressHelper progressHelper;
    /**
     * Weak, so the singleton does not keep the caller's Context alive; it may clear at any time,
     * hence the CheckContextNotNull checks before each use.
     */
    private WeakReference<Context> mContext;
    private static volatile DownloadApk instance;
    /**
     * Decides whether failures are broadcast and whether showDialogUpdate goes straight to the
     * dialog; AppRunningStatusCallbacks sets it to "0".
     */
    private String type = UpdateValueMap.UpdateFrom.NormalFrom;

    public static DownloadApk getInstance() {
        if (null == instance) {
            synchronized (DownloadApk.class) {
                if (null == instance) {
                    instance = new DownloadApk();
                }
            }
        }
        return instance;
    }

    private DownloadApk() {
        // The filePath and apkPath read in download come from this initialisation.
        UpdateStatus.getInstance().initDownloadPath();
    }

    /**
     * Returns without any notice when either URL is empty, when not on Wi-Fi unless isExternal, or
     * while a download is already running.
     */
    public void download(Context context, String url, String base_url, String mfileMd5, boolean isExternal) {
        if (TextUtils.isEmpty(base_url) || TextUtils.isEmpty(url)) {
            return;
        }

        if (!isExternal) {
            if (!NetworkUtil.isWifi(context)) {
                return;
            }
        }

        if (UpdateStatus.getInstance().haveDownLoading) {
            return;
        }

        // Set before any work starts. downloadException(), downloadSucess() and an unusable
        // download URL clear it again.
        UpdateStatus.getInstance().haveDownLoading = true;
        mContext = new WeakReference<>(context);
        UpdateStatus.getInstance().mfileMd5 = mfileMd5;
        UpdateStatus.getInstance().downloadFile = new File(UpdateStatus.getInstance().filePath);
        if (!UpdateStatus.getInstance().downloadFile.exists()) {
            UpdateStatus.getInstance().downloadFile.mkdirs();
        }
        UpdateStatus.getInstance().downloadApk = new File(UpdateStatus.getInstance().apkPath);
        String currentMd5 = MD5Utils.encodeFile(UpdateStatus.getInstance().downloadApk);
        // An existing APK is deleted only when an expected MD5 is given and differs; with an empty
        // expected MD5 the file stays and is overwritten when the body is written.
        if (UpdateStatus.getInstance().downloadApk.exists() && !TextUtils.isEmpty(mfileMd5) && !mfileMd5.equals(currentMd5)) {
            //md5不一致就删除
            UpdateStatus.getInstance().downloadApk.delete();
        }

        downloadApkFile(url, base_url);
    }

    private void downloadApkFile(String url, String base_url) {
        Log.d("down", "start_down");
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(base_url);
        // A new ProgressHelper and OkHttp client are built on every download, so progress
        // reporting belongs to this request only.
        progressHelper = new ProgressHelper();
        // The progress callback fires on the download thread; Observable.just moves the
        // UpdateStatus updates onto the main thread.
        progressHelper.setProgressOuterHandler((currentBytes, contentLength, done) -> Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    UpdateStatus.getInstance().setDownloadType(2);
                    // Percentage in whole numbers, multiplied before dividing to keep precision:
                    // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
                    UpdateStatus.getInstance().process = (currentBytes * 100L) / contentLength;
                    if (UpdateStatus.getInstance().background && !isStarted) {
                        new DownloadNotification().startTimer();
                        isStarted = true;
                    }
                }));

        DownloadApi downloadApi = builder
                .client(progressHelper.addProgress().build())
                .build()
                .create(DownloadApi.class);

        String[] splitUrl = url.split(base_url);
        // Base not found in the URL: state is reset and haveDownLoading cleared so a later call
        // can try again.
        if (splitUrl.length < 2) {
            if (CheckContextNotNull()) {
                ToastUtil.show(mContext.get(), mContext.get().getString(R.string.viewtools_network_connect_error));
            }
            UpdateStatus.getInstance().isDownloading = false;
            UpdateStatus.getInstance().process = 0;
            UpdateStatus.getInstance().haveDownLoading = false;
            return;
        }
        // Download and file write both run on the io scheduler; success is handled inside
        // wrriteApkToLocal, so only errors need the main-thread subscriber.
        downloadApi.retrofitDownload(splitUrl[1])
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // 保存APK到本地
                .doOnNext(this::wrriteApkToLocal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors are reported with the raw exception message
                        // rather than the localized string.
                        downloadException(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Streams the body into apkPath in 1024-byte chunks, then compares the file's MD5 with the
     * expected one, ignoring case. Success needs a non-empty expected MD5 that matches and no
     * cancellation; every other outcome, exceptions included, goes to downloadException with the
     * localized message, or "download fail" once the Context is gone.
     */
    private void wrriteApkToLocal(ResponseBody responseBody) {
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(UpdateStatus.getInstance().downloadApk);
            bufferedInputStream = new BufferedInputStream(inputStream);

            byte[] buffer = new byte[1024];
            int len;
            while ((len = bufferedInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            String newMd5 = MD5Utils.encodeFile(UpdateStatus.getInstance().downloadApk);
            // only a file with the expected md5 is reported as finished
            if (!TextUtils.isEmpty(UpdateStatus.getInstance().mfileMd5) && UpdateStatus.getInstance().mfileMd5.equalsIgnoreCase(newMd5)) {
                if (UpdateStatus.getInstance().isCancelled) {
                    if (CheckContextNotNull()) {
                        downloadException(mContext.get().getString(R.string.viewtools_hk_download_fail));
                    } else {
                        downloadException("download fail");
                    }
                } else {
                    downloadSucess();
                }
            } else {
                if (CheckContextNotNull()) {
                    downloadException(mContext.get().getString(R.string.viewtools_hk_download_fail));
                } else {
                    downloadException("download fail");
                }
            }
        } catch (Exception e) {
            if (CheckContextNotNull()) {
                downloadException(mContext.get().getString(R.string.viewtools_hk_download_fail));
            } else {
                downloadException("download fail");
            }
        } finally {
            // A failure while closing is also reported through downloadException.
            try {
                if (null != outputStream) {
                    outputStream.close();
                }
                if (null != bufferedInputStream) {
                    bufferedInputStream.close();
                }
                if (null != inputStream) {
                    inputStream.close();
                }
            } catch (Exception e) {
                if (CheckContextNotNull()) {
                    downloadException(mContext.get().getString(R.string.viewtools_hk_download_fail));
                } else {
                    downloadException("download fail");
                }
            }
        }
    }

    /**
     * Notifies online listeners, records the message, sets type 1 and clears the guard so a new
     * download can start; under a forced update it closes every activity and ends the process.
     */
    private void downloadException(String errorMessage) {
        updateOlineError();
        UpdateStatus.getInstance().exception = errorMessage;
        UpdateStatus.getInstance().setDownloadType(1);
        UpdateStatus.getInstance().haveDownLoading = false;
        if (UpdateStatus.getInstance().isForce) {
            ActivityManager.getInstance().popAllActivity();
            System.exit(0);
        }
    }

    /**
     * Clearing the guard allows a later download; type 3 marks the APK as ready.
     */
    private void downloadSucess() {
        Log.e("UpdateStatus", "success");
        UpdateStatus.getInstance().haveDownLoading = false;
        UpdateStatus.getInstance().setDownloadType(3);
    }

    /**
     * Opens the system package installer on a content Uri for apkPath; the read grant lets the
     * installer open the file, and NEW_TASK allows a non-Activity Context.
     */
    public void installApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(TakePhotoUtils.getUriForFile(context, new File(UpdateStatus.getInstance().apkPath)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * The online type always opens the dialog. A prompt update opens it only when is_pop is "1"
     * and the stored "update" string differs from today's date; a forced update always opens it.
     */
    private void showDialogUpdate(AppVersionModel model, Context context, boolean isExternal, UpdateEventBusBean padOnline) {
        PreferenceUtil.put("have_new_version", true);
        //pad在线升级
        if (UpdateValueMap.UpdateFrom.OnlineFrom.equals(getType())) {
            updateActivity(model, context, isExternal, padOnline);
            return;
        }
        if (UpdateValueMap.UpdateType.PromptType.equals(model.list.is_force)) {
            if ("1".equals(model.list.is_pop) && !UpdateStatus.getInstance().getCurentDate().equals(PreferenceUtil.getStr("update"))) {
                updateActivity(model, context, isExternal, null);
            }
        }
        if (UpdateValueMap.UpdateType.ForceType.equals(model.list.is_force)) {
            updateActivity(model, context, isExternal, null);
        }
    }

    /**
     * Given a model, no request is made: is_new "0" marks an available update, a forced one opens
     * the dialog unless external, and any other starts the download. Without a model it needs a
     * token and asks the server, sending the stored version code and "5".
     */
    public void updateCheck(AppVersionModel model, Context context, UpdateEventBusBean padOnline, boolean isExternal) {
        if (model != null) {
            if ("0".equals(model.is_new)) {
                if (UpdateValueMap.UpdateType.ForceType.equals(model.list.is_force)) {
                    if (!isExternal) {
                        forceUpdate(BcmptInitor.context, model, null);
                    }
                } else {
                    downloadProgress(model);
                }
            }
        } else {
            Log.d("down", "default_down");
            if (TextUtils.isEmpty(ClUserInfo.getInstance().getToken())) {
                updateOlineError();
                return;
            }
            String versionCode = PreferenceUtil.getStr("app_version");
            NetHelper.getInstance().request(APIObj.getInstance(ViewToolsAPI.class, ClConfig.XES_APP_BASE_URL)
                    .getAppVersion(ClUserInfo.getInstance().getToken(), versionCode, "5"), new NetSubscriber<BaseResponse<AppVersionModel>>() {
                @Override
                public void onSuccess(final BaseResponse<AppVersionModel> response) {
                    // Each unusable response case reports the online error and stops before any
                    // field is read.
                    if (response == null) {
                        updateOlineError();
                        return;
                    }
                    if (!"0".equals(response.status)) {
                        updateOlineError();
                        return;
                    }
                    if (response.data == null) {
                        updateOlineError();
                        return;
                    }
                    if (response.data.list == null) {
                        updateOlineError();
                        return;
                    }
                    if ("0".equals(response.data.is_new)) {
                        PreferenceUtil.put("have_new_version", true);
                        // When padOnline carries an upgradeType, that value decides forced or
                        // prompt instead of the server's is_force.
                        if (padOnline == null || padOnline.upgradeType == null) {//正常升级流程
                            if (UpdateValueMap.UpdateType.ForceType.equals(response.data.list.is_force)) {//强制升级
                                if (!isExternal) {
                                    forceUpdate(BcmptInitor.context, response.data, null);
                                }
                            } else {
                                if (!isExternal) {
                                    showDialogUpdate(response.data, context, isExternal, null);
                                }
                            }
                        } else {//pad在线升级流程
                            if (UpdateValueMap.UpdateType.ForceType.equals(padOnline.upgradeType)) {//强制升级
                                if (!isExternal) {
                                    forceUpdate(BcmptInitor.context, response.data, padOnline);
                                }
                            } else {
                                if (!isExternal) {
                                    showDialogUpdate(response.data, context, isExternal, padOnline);
                                }
                            }
                        }
                        // The download starts for every available update, whether or not a dialog
                        // was shown.
                        downloadProgress(response.data);
                    } else {
                        updateOlineError();
                        if (!isExternal) {
                            PreferenceUtil.put("have_new_version", false);
                        }
                    }
                    // When the server's version differs from the stored "ignore" value, the prompt
                    // counters and the settings-touched flag are reset for the new version.
                    if (!PreferenceUtil.getStr("ignore").equals(response.data.list.version)) {
                        PreferenceUtil.put("ignore", response.data.list.version);
                        PreferenceUtil.put("new_update_times", 0);
                        PreferenceUtil.put("have_touched_setting", false);
                    }
                }

                @Override
                public void onFailed(ClHttpException e, String error) {
                    updateOlineError();
                }
            });
        }
    }

    /**
     * Skips when the stored MD5 already equals the expected one or the app is in background;
     * otherwise downloads with isExternal false, so Wi-Fi is required.
     */
    public void downloadProgress(AppVersionModel model) {
        UpdateStatus.getInstance().getMd5(md5 -> {
            if (!TextUtils.isEmpty(md5)) {
                if (md5.equals(model.list.file_md5)) {
                    return;
                }
            }
            if (UpdateStatus.getInstance().background) {
                return;
            }
            download(BcmptInitor.context, model.list.upgrade_url, model.list.url_host, model.list.file_md5, false);
        });
    }

    /**
     * Passes the model, padOnline and type to the dialog; the "setting" extra marks a check
     * started with isExternal set. NEW_TASK allows an application Context.
     */
    private void updateActivity(AppVersionModel model, Context context, boolean isExternal, UpdateEventBusBean padOnline) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.putExtra("update", model);
        intent.putExtra("padOnline", padOnline);
        intent.putExtra("type", getType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isExternal) {
            intent.putExtra("setting", true);
        }
        context.startActivity(intent);
    }

    /**
     * Waits 1500 ms on a Handler bound to the calling thread's Looper, then opens the dialog
     * unless UpdateDialogActivity is already current; a null Context falls back to
     * BcmptInitor.context.
     */
    public void forceUpdate(final Context context, final AppVersionModel model, final UpdateEventBusBean padOnline) {
        new Handler().postDelayed(() -> {
            if (!ActivityManager.getInstance().currentActivity().toString().contains("UpdateDialogActivity")) {
                Context context1 = context == null ? BcmptInitor.context : context;
                Intent intent = new Intent(context1, UpdateDialogActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("update", model);
                intent.putExtra("padOnline", padOnline);
                intent.putExtra("type", getType());
                context1.startActivity(intent);
            }
        }, 1500);
    }

    public void startUpdateService(Activity context, AppVersionModel model) {
        updateCheck(model, context, null, true);
    }

    public void startUpdateServiceDialog(Context context) {
        updateCheck(null, context, null, false);
    }

    public void startUpdateServiceDialog(Context context, UpdateEventBusBean updateEventBusBean) {
        updateCheck(null, context, updateEventBusBean, false);
    }

    /**
     * Resets UpdateStatus and drops the singleton, so the next getInstance builds a new one and
     * sets up the download path again.
     */
    public void destroy() {
        UpdateStatus.getInstance().destroy();
        instance = null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void updateOlineError() {
        // Only the online type posts code 1005; in every other type failures stay silent here.
        if (UpdateValueMap.UpdateFrom.OnlineFrom.equals(type)) {
            UpdateEventBusBean bean = new UpdateEventBusBean();
            bean.setCode(1005);
            Rx2Bus.getInstance().post(bean);
        }
    }

    public boolean CheckContextNotNull() {
        return null != mContext && null != mContext.get();
    }
}
