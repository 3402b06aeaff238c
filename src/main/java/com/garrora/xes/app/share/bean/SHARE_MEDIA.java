/*
 * Enumerates the four share targets that share-board clicks and share-result callbacks report.
 */
package com.garrora.xes.app.share.bean;

/**
 *  分享平台枚举类.
 */
public enum SHARE_MEDIA {
    QQ,
    WEIXIN,
    WEIXIN_CIRCLE,
    WXWORK
}
