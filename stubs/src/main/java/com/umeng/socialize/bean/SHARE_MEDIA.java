package com.umeng.socialize.bean;

/** Stands for Umeng share's platforms (the Umeng share SDK is not served by the registry). */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
