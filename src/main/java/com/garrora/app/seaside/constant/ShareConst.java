/*
 * Lists the share channels in the order offered (QQ, WeChat, WeChat Moments and Qzone), plus the
 * QQ app id and key.
 */
package com.garrora.app.seaside.constant;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Describe：分享常量类
 */
public class ShareConst {
    /**
     * 分享渠道
     */
    public static SHARE_MEDIA[] SHARE_MEDIAS = new SHARE_MEDIA[]{
             SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE
    };

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
}
