/*
 * Filters out repeated page recover requests that arrive within a delay window for the same page.
 * The first request for a page creates a PageRecoverTask and schedules its removal, and the list
 * passes through unchanged. While that task exists, addRequestCacheRecoverMode fills its cache,
 * and later requests drop entries already covered by the cache. If any entries remain, the removal
 * is rescheduled. This extends the window.
 */
package com.garrora.online.graffiti.vm;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garrora.online.graffiti.cache.PageRecoverMode;
import com.garrora.online.graffiti.excutor.IExecutor;
import com.garrora.online.graffiti.log.IGraffitiLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecoverShakeHelp {
    private final Map<String, PageRecoverTask> pageRecoverModeMap = new ArrayMap<>();


    public List<PageRecoverMode> getShakeRecoverPageMode(List<PageRecoverMode> recoverModeList, IExecutor executor, IGraffitiLog logger, String tag) {
        // Requires a non-empty list; the whole list is keyed by its first element's page id.
        String pageId = recoverModeList.get(0).getPageId();
        PageRecoverTask pageRecoverTask = pageRecoverModeMap.get(pageId);
        if (null == pageRecoverTask) {
            // When this runs, it ends the filter window for the page by removing its entry, so the
            // next request passes through unfiltered.
            pageRecoverTask = new PageRecoverTask(pageId, () -> {
                logger.logI(tag, "getRealRecover->remove shake filter");
                pageRecoverModeMap.remove(pageId);
            });
            pageRecoverModeMap.put(pageId, pageRecoverTask);
            executor.executeByDelay(pageRecoverTask.runnable, PageRecoverTask.DELAY_TIME);
            logger.logI(tag, "getRealRecover", ":create shake filter");
            return recoverModeList;
        } else {
            // Holds only modes added through addRequestCacheRecoverMode; the modes returned here
            // are not cached automatically.
            List<PageRecoverMode> cachePageMode = pageRecoverTask.pageRecoverModes;
            List<PageRecoverMode> realRecover = new ArrayList<>(recoverModeList);
            for (int i = 0; i < recoverModeList.size(); i++) {
                PageRecoverMode pageRecover = recoverModeList.get(i);
                for (PageRecoverMode cacheRecover : cachePageMode) {
                    // Example: a cached dbKey "a" with msgId 5 removes an incoming "a" with msgId
                    // 7, but keeps one with msgId 3.
                    if (TextUtils.equals(pageRecover.getDbKey(), cacheRecover.getDbKey())
                            && cacheRecover.getMsgId() <= pageRecover.getMsgId()) {
                        logger.logI(tag, "getRealRecover->remove:" + cacheRecover.getDbKey() + "cacheMsgId:" + cacheRecover.getMsgId() + "pageRecover:" + pageRecover.getMsgId());
                        realRecover.remove(pageRecover);
                    }
                }
            }

            if (realRecover.size() > 0) {
                logger.logI(tag, "getRealRecover->add" + realRecover.size());
                // Cancels the pending removal before scheduling it again, so only one removal
                // stays queued.
                executor.removeTask(pageRecoverTask.runnable);
                executor.executeByDelay(pageRecoverTask.runnable, PageRecoverTask.DELAY_TIME);
            }
            return realRecover;
        }

    }


    /**
     * 请求盖板接口 缓存进行中的
     */
    public void addRequestCacheRecoverMode(List<PageRecoverMode> pageRecoverModes) {
        if (null != pageRecoverModes) {
            for (PageRecoverMode pageRecoverMode : pageRecoverModes) {
                addRequestCacheRecoverMode(pageRecoverMode);
            }
        }
    }


    /**
     * Modes for pages with no active task are discarded.
     */
    private void addRequestCacheRecoverMode(PageRecoverMode pageRecoverMode) {
        PageRecoverTask pageRecoverTask = pageRecoverModeMap.get(pageRecoverMode.getPageId());
        if (null != pageRecoverTask) {
            pageRecoverTask.pageRecoverModes.add(pageRecoverMode);
        }
    }

    static class PageRecoverTask {
        /**
         * Delay passed to executeByDelay for each page's removal task.
         */
        static final long DELAY_TIME = 1000;
        List<PageRecoverMode> pageRecoverModes;
        String pageKey;
        Runnable runnable;

        public PageRecoverTask(String pageKey, Runnable runnable) {
            this.pageKey = pageKey;
            pageRecoverModes = new ArrayList<>(4);
            this.runnable = runnable;
        }
    }
}
