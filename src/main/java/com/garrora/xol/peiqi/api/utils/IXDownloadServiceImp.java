/*
 * Implements IXDownloadService by delegating to XVideoPlayerDownUtils and InitTalMMPController.
 * preLoadFiles turns each download bean into a TalMMPController.CacheMediaItem and hands the whole
 * list over in one call. setPreLoadListener adapts the service's listener to the player's preload
 * listener, forwarding each event unchanged. init goes through the shared InitTalMMPController
 * instance, and getIsInited reports that same instance's state.
 */
package com.garrora.xol.peiqi.api.utils;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.model.XDownLoadBean;
import com.garrora.xol.newclass.newclassroom.courseware.service.IXDownloadService;
import com.garrora.xol.newclass.newclassroom.peiqi.XPreloadListener;
import com.garrora.xol.newclass.newclassroom.peiqi.model.XDownLoadInfo;
import com.elbevio.ps.psplayer.TalMMPController;

import java.util.ArrayList;

public class IXDownloadServiceImp implements IXDownloadService {
    @Override
    public void setCacheInfo(String cachePath, Integer cacheSize) {
         XVideoPlayerDownUtils.Companion.setCacheInfo(cachePath, cacheSize);
    }

    @Override
    public void clearCache(String cachePath) {
        XVideoPlayerDownUtils.Companion.clearCache(cachePath);
    }

    @Override
    public void preLoadFiles(ArrayList<XDownLoadBean> downFileArray, Boolean large) {
        // Null or empty input returns before XVideoPlayerDownUtils is called, so no preload
        // starts.
        if (downFileArray == null || downFileArray.isEmpty()) return;
        ArrayList<TalMMPController.CacheMediaItem> itemArray = new ArrayList<>();
        for (int i = 0; i < downFileArray.size(); i++) {
            TalMMPController.CacheMediaItem itemCache = new TalMMPController.CacheMediaItem();
            itemCache.url = downFileArray.get(i).getUrl();
            // Every item starts at position 0 and takes only its URL from the bean; the list keeps
            // the input order.
            itemCache.pos = 0;
            itemCache.duration = downDuration;
            itemArray.add(itemCache);
        }

        XVideoPlayerDownUtils.Companion.preLoadFiles(itemArray, large);
    }
    /**
     * A single duration of 10 * 1000 = 10000 is applied to every preload item, whatever bean it
     * came from.
     */
    private final static int downDuration = 10 * 1000;
    @Override
    public void preLoadStop() {
        XVideoPlayerDownUtils.Companion.preLoadStop();
    }

    @Override
    public void setPreLoadListener(XPreloadListener preloadListener) {
        XVideoPlayerDownUtils.Companion.setPreLoadListener(new TalMMPController.PreloadMediaListener() {
            @Override
            public void preloadSuccess(String url) {
                // The adapter captures preloadListener; if it is null, the failure shows only when
                // the first preload event arrives, not when the listener is set.
                preloadListener.preloadSuccess(url);
            }

            @Override
            public void preloadFail(String url, int errCode) {
                preloadListener.preloadFail(url, errCode);
            }

            @Override
            public void preloadProgress(String url, int progress) {
                preloadListener.preloadProgress(url, progress);
            }
        });
    }

    @Override
    public void init(Context context) {
        XVideoFullLinkUtils.INSTANCE.aliyunLog("下载  tal_init");
        // Setup goes through the same InitTalMMPController instance that getIsInited queries, so
        // its result reflects this call.
        InitTalMMPController.Companion.getInstance().talMMPControllerInit();
    }

    @Override
    public XDownLoadInfo getDownLoadInfo(String key, Long duration) {
       // Pass-through; how key and duration are interpreted is decided by XVideoPlayerDownUtils.
       return XVideoPlayerDownUtils.Companion.getDownLoadInfo(key, duration);
    }

    @Override
    public boolean getIsInited() {
        return InitTalMMPController.Companion.getInstance().isInited();
    }


}
