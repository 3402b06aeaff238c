/*
 * Fetches and applies a hot patch once per process. The first getInstance call sets up the network
 * layer and builds the singleton, whose constructor at once asks the server for patch info,
 * sending the applied patch version, app version and device maker and model. A rollback reply
 * cleans the installed patch and clears the stored version records; otherwise the patch zip is
 * downloaded to a fixed cache path and its MD5 is compared with the server digest decrypted by the
 * RSA public key, and only a match is passed to TinkerManager.loadPatch. Each outcome is sent as a
 * tracking event.
 */
package com.garrora.xes.app.hotfix.download;

import android.content.Context;
import android.os.Build;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.hotfix.TinkerManager;
import com.garrora.xes.app.hotfix.ValueMap;
import com.garrora.xes.app.hotfix.model.BaseResponse;
import com.garrora.xes.app.hotfix.model.TinkerPatchModel;
import com.garrora.xes.app.hotfix.model.TinkerRequestBean;
import com.garrora.xes.app.hotfix.net.NetManager;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.garrora.xes.app.trackersdk.TrackAgent;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * description ：Tinker补丁下载工具类（单例）
 */
public class TinkerDownPatchUtils {

    /**
     * Volatile so the double-checked lock below never hands another thread a half-built instance.
     */
    private static volatile TinkerDownPatchUtils instance;

    // 上下文
    private Context mContext;
    // 补丁下载本地存放路径
    public String tinkerPatchPath;

    public static TinkerDownPatchUtils getInstance(Context context, String appKey) {
        if (instance == null) {
            synchronized (TinkerDownPatchUtils.class) {
                if (instance == null) {
                    // NetManager is set up before construction because the constructor sends its
                    // request through NetManager at once.
                    NetManager.getInstance().init(context, appKey);
                    instance = new TinkerDownPatchUtils(context);
                }
            }
        }
        return instance;
    }

    private TinkerDownPatchUtils(Context context) {
        mContext = context;

        File patchdir = mContext.getCacheDir();
        // Fixed path, so each download overwrites the same file under the cache directory.
        tinkerPatchPath = patchdir.getAbsolutePath() + "/patch/tinkerPatch.zip";

        String pathVersion = PreferenceUtil.getStr(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION));
        //针对请求 加入版本号
        TinkerRequestBean tinkerRequestBean = new TinkerRequestBean();
        // Sent so the server knows which patch, if any, is already applied for this app version.
        tinkerRequestBean.protectVersion = pathVersion;
        tinkerRequestBean.clientVersion = XesSafeSystemUtils.xesAppOnlyV(context);
        tinkerRequestBean.manufacturer = Build.MANUFACTURER;
        tinkerRequestBean.model = Build.MODEL;

        // The 3000 and the DelayListener go to NetHelper, which calls onRequestStart when the
        // request begins.
        NetHelper.getInstance().request(NetManager.getInstance().getApi().getHotfixPatch(tinkerRequestBean)
                , new ResourceSubscriber<BaseResponse<TinkerPatchModel>>() {
                    @Override
                    public void onNext(BaseResponse<TinkerPatchModel> tinkerPatchModelBaseResponse) {
                        // A reply with no data leaves the installed patch and stored versions
                        // untouched.
                        if (tinkerPatchModelBaseResponse.getData() != null) {
                            // 获取补丁信息
                            final TinkerPatchModel data = tinkerPatchModelBaseResponse.getData();
                            // 下载补丁，成功后修复应用
                            downLoadPatch(data);
                        }
                    }

                    // Request errors are dropped; the instance is never rebuilt, so there is no
                    // retry in this process.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }, 3000, new NetHelper.DelayListener() {
                    @Override
                    public void onRequestStart() {
                        LogUtil.d("FirstPageTinkerDownPatchUtils--" + System.currentTimeMillis());
                    }
                });
    }

    private void downLoadPatch(final TinkerPatchModel data) {
        // Rollback branch: clean the patch, report with the applied version, then clear the stored
        // records, so the report must read APP_PATCH_VERSION before it is removed.
        if (data.isRollback == ValueMap.IS_ROLL_BCCK) {
            TinkerManager.cleanPatch(mContext);
            Map<String, Object> clickMap = new HashMap<>();
            clickMap.put("patchClean", true);
            clickMap.put("patchVersion", PreferenceUtil.getStr(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION)));
            TrackAgent.getInstance().track("129-811", clickMap);

            // The loaded-flag key is built from the applied version, so it is cleared before the
            // next line deletes that version.
            PreferenceUtil.clearKey(ValueMap.APP_PATCH_VERSION_LOADED + PreferenceUtil.getStr(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION)));
            PreferenceUtil.clearKey(ValueMap.APP_PATCH_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION));
            return;
        }
        // 下载补丁文件，校验通过后应用
        DownloadHelper downloadHelper = new DownloadHelper(new DownloadListener() {
            @Override
            public void onStart(long t) {
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(long t) {
                // Recorded before verification, so the downloaded version is stored even when the
                // digest check fails.
                PreferenceUtil.put(ValueMap.APP_PATCH_DOWN_VERSION + PreferenceUtil.getStr(ValueMap.APP_VERSION), data.patchVersion);
                LogUtil.i("tinker", "DownloadHelper:onFinish");
                String protectMd5 = null;
                String localMd5 = null;
                try {
                    // If decryption or hashing throws, nothing is loaded, but the tracking event
                    // below still runs, with null in the failed fields.
                    protectMd5 = RSA.decryptByPublic(data.fileMd5, ValueMap.TINKER_PUBLIC_KEY);
                    localMd5 = MD5Utils.encodeFile(tinkerPatchPath);
                    // A null or mismatched local digest skips loading, with no retry.
                    if (localMd5 != null && localMd5.equals(protectMd5)) {//补丁校验成功
                        // 应用补丁方法
                        TinkerManager.loadPatch(tinkerPatchPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sent whether or not the check passed; patchDownSucc only means the file arrived,
                // and the two digests show the check result.
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("patchDownSucc", true);
                clickMap.put("patchVersion", data.patchVersion);
                clickMap.put("patchMD5", localMd5);
                clickMap.put("patchMD5FromServer", protectMd5);
                TrackAgent.getInstance().track("129-811", clickMap);
            }

            @Override
            public void onError(String error) {
                LogUtil.i("tinker", "DownloadHelper:" + error);
                Map<String, Object> clickMap = new HashMap<>();
                clickMap.put("patchDownSucc", false);
                clickMap.put("patchDownErrorMsg", error);
                clickMap.put("patchVersion", data.patchVersion);
                TrackAgent.getInstance().track("129-811", clickMap);
            }

            @Override
            public void onCancel() {
            }
        });
        // Starts the download into the fixed path; the listener above then handles success or
        // error.
        downloadHelper.download(data.downloadUrl, new File(tinkerPatchPath));
    }
}
