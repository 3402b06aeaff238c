package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stands for Umeng share's callback (the Umeng share SDK is not served by the registry). */
public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
