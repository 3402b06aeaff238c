package com.elbevio.jazhanghui.activity;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.elbevio.jazhanghui.views.VideoChromeClient;

/**
 * 消息网页里的视频进出全屏：全屏时横屏并隐去状态栏，退出时恢复竖屏
 */
class FullscreenToggleListener2 implements VideoChromeClient.ToggledFullscreenListener {

    private final IMWebViewActivity activity;

    FullscreenToggleListener2(IMWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
