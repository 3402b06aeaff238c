/*
 * Callbacks for a share attempt's start, result, error and cancellation, each naming the target
 * platform.
 */
package com.garrora.xes.app.share.listener;

import com.garrora.xes.app.share.bean.SHARE_MEDIA;

/**
 *  分享结果回调.
 */
public interface ShareListener{
    void onStart(SHARE_MEDIA share_media);
    void onResult(SHARE_MEDIA share_media);
    void onError(SHARE_MEDIA share_media, Throwable throwable);
    void onCancel(SHARE_MEDIA share_media);
}
