package com.garrora.xes.app.share.listener;

import com.garrora.xes.app.share.bean.Platform;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;

/**
 * 分享面板item监听.
 */
public interface ShareBoardListener {
    /**
     * 点击分享的平台.
     * @param snsPlatform 平台标识.
     * @param share_media 分享的平台的媒体类型.
     */
    void onClick(Platform snsPlatform, SHARE_MEDIA share_media);
}
