/*
 * Opens the video screen as soon as it is constructed, or shows a "no video" toast when the URL is
 * null or empty. Navigation goes through RouteManager to "/viewtools/video", with only the URL and
 * the title placed in a Bundle. The video id is stored but not sent.
 */
package com.elbevio.quadelix.viewtools.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.viewtools.util.DialogUtils;

public class VideoHelper {

    private Activity mActivity;

    private String mTitle;
    private String mVideoId;     //视频id
    private String mVideoUrl;    //视频链接

    /**
     * Of these keys, this class writes only VIDEO_URL_KEY and VIDEO_TITLE_KEY.
     */
    public static final String VIDEO_URL_KEY = "VIDEO_URL";
    public static final String VIDEO_CNUM_KEY = "VIDEO_CNUM";
    public static final String VIDEO_STU_ID_KEY = "VIDEO_STU_ID";
    public static final String VIDEO_TITLE_KEY = "VIDEO_TITLE";
    public static final String VIDEO_GOODS_ID_KEY = "VIDEO_GOODS_ID";

    public VideoHelper(Activity activity, String id, String url, String title) {
        this.mActivity = activity;
        mVideoId = id;
        mVideoUrl = url;
        mTitle = title;
        // Called from the constructor, so creating the helper is what triggers navigation or the
        // toast.
        verifyVideo();
    }



    private void verifyVideo() {
        if (!TextUtils.isEmpty(mVideoUrl)) {
            skipVideoActivity();
        } else {
            DialogUtils.getInstance().showMapSimpleTextToast(mActivity, "暂无视频");
        }
    }


    /**
     * 跳转到视频
     */
    private void skipVideoActivity() {
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL_KEY, mVideoUrl);
        bundle.putString(VIDEO_TITLE_KEY, mTitle);
        // The Bundle's URL and title reach the target screen through the router, launched from the
        // given activity.
        RouteManager.build("/viewtools/video")
                .with(bundle)
                .navigation(mActivity);

    }


}
