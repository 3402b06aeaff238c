package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;

/**
 * 题目讲解视频：全屏网页打开“video_url”，视频可全屏播放，返回时先退出视频全屏
 */
public class WebViewVideoActivity extends Activity {

    private VideoEnabledWebView webView;
    private VideoChromeClient chromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_webview_video);
        webView = (VideoEnabledWebView) findViewById(R.id.wv_video);
        View nonVideo = findViewById(R.id.rl_video_web);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.fl_video_full);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        chromeClient = new VideoChromeClient(nonVideo, videoLayout, null, webView);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("video_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (!chromeClient.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
