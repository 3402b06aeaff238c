package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.views.VideoChromeClient;

/**
 * “如何上课”页视频进出全屏：全屏时横屏并收起标题栏，退出时恢复
 */
class FullscreenToggleListener implements VideoChromeClient.ToggledFullscreenListener {

    private final HowToLearnActivity activity;

    FullscreenToggleListener(HowToLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        if (fullscreen) {
            HowToLearnActivity.enterFullscreen(activity);
        } else {
            HowToLearnActivity.exitFullscreen(activity);
        }
    }
}
