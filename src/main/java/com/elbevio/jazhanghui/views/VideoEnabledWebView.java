package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 能把网页里的视频切到全屏的 WebView; 全屏由 {@link VideoChromeClient} 处理.
 */
public class VideoEnabledWebView extends WebView {

    private VideoChromeClient videoChromeClient;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 视频是否正在全屏播放 */
    public boolean isVideoFullscreen() {
        return videoChromeClient != null && videoChromeClient.isVideoFullscreen();
    }

    @Override
    public void setWebChromeClient(android.webkit.WebChromeClient client) {
        if (client instanceof VideoChromeClient) {
            videoChromeClient = (VideoChromeClient) client;
        }
        super.setWebChromeClient(client);
    }
}
