/*
 * Fetches splash ad descriptions for the signed-in student's school and caches their images one
 * after another. The whole list is saved as JSON once the walk reaches its end.
 * fetchCacheSplashAds sends the request with the screen width and full height through NetHelper.
 * It passes a 3000 ms delay argument and a listener that logs and tracks the request start time. A
 * response with status 0 starts preSerialDownloadPics at index 0, and its download callbacks chain
 * to the next index on success or failure. getCacheSplashAdFile later looks up a downloaded image
 * by URL.
 */
package com.garrora.xes.xeslogin.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.model.ImageInfo;
import com.garrora.xes.xeslogin.model.SplashAd;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.elbevio.business.net.NetSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashAdHelper {
    private static SplashAdHelper INSTANCE = new SplashAdHelper();

    public static SplashAdHelper getInstance() {
        return INSTANCE;
    }

    private SplashAdHelper() {
    }


    public void fetchCacheSplashAds() {
        // Without a stored student id no request is made at all.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            return;
        }
        // 获取学校id,用于获取学校相关启动广告
        String schoolId = PreferenceUtil.getStr("read_school_id");
        NetHelper.getInstance().request(LoginNetManager.getInstance().getApi()
                        .requestCacheSplashAds(schoolId, ScreenUtil.getScreenWidth(XesApplicationUtil.application), ScreenUtil.getScreenFullHeight(XesApplicationUtil.application)),
                new NetSubscriber<BaseResponse<List<SplashAd>>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<List<SplashAd>> data) {
                        // Null responses, non-zero status codes and null lists are ignored, so
                        // nothing is downloaded and the stored list is not rewritten.
                        if (data != null && data.getStatusCode() == 0) {
                            List<SplashAd> splashAdList = data.getData();
                            if (splashAdList != null) {
                                preSerialDownloadPics(0, splashAdList);
                            }
                        }
                    }
                }, 3000L, new NetHelper.DelayListener() {

                    @Override
                    public void onRequestStart() {
                        LogUtil.e("FirstPageRequestCacheSplashAds" + System.currentTimeMillis());
                        Map<String, String> map = new HashMap<>();
                        map.put("FirstPageRequestCacheSplashAds", "" + System.currentTimeMillis());
                        TrackAgent.getInstance().track("first_page_optimize_event", map);
                    }
                });
    }

    /**
     * 顺序下载图片
     *
     * @param offsetIndex  从开始下载
     * @param splashAdList 下载列表
     */
    private void preSerialDownloadPics(final int offsetIndex, final List<SplashAd> splashAdList) {
        if (splashAdList != null) {

            // Each download's callback calls this method with the next index, so images download
            // one at a time rather than in parallel, and a failed download still advances.
            if (splashAdList.size() > offsetIndex) {
                SplashAd splashAd = splashAdList.get(offsetIndex);
                if (splashAd != null) {
                    GlideDownload.getInstance(XesApplicationUtil.application).download(splashAd, new GlideDownload.OnStatusResult() {
                        @Override
                        public void onSuccess() {
                            preSerialDownloadPics(offsetIndex + 1, splashAdList);
                        }

                        @Override
                        public void onFailure() {
                            preSerialDownloadPics(offsetIndex + 1, splashAdList);
                        }
                    });
                }

            }
            // Saving happens only when the index equals the size. For three ads, the calls with 0,
            // 1 and 2 download, and the call with 3 writes the JSON. An empty list is saved at
            // once at index 0.
            if (offsetIndex == splashAdList.size()) {
                PreferenceUtil.put(SPLASH_AD, GsonUtil.gson().toJson(splashAdList));
            }
        }
    }

    private static final String SPLASH_AD = "splash_ad";

    /**
     * 获取本地缓存图片（如果有）
     *
     * @param downloadPicUrl SplashAd 中对应的下载url（综合判断了屏幕分屏情况）
     */
    public File getCacheSplashAdFile(String downloadPicUrl) {
        // An empty URL returns before the downloader is asked.
        if (TextUtils.isEmpty(downloadPicUrl)) {
            return null;
        }
        File file = GlideDownload.getInstance(XesApplicationUtil.application).getCacheFile(downloadPicUrl);
        // The cache entry must also exist on disk; otherwise null is returned, as for an empty
        // URL.
        if (file != null && file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * 是否使用全屏模式
     */
    public boolean isFullScreen(ImageInfo imageInfo) {
        // Ignores imageInfo and returns true for every input.
        return true;
    }
}
