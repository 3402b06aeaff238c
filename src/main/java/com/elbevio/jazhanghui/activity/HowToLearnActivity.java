/*
 * Shows a web page whose address comes from the "key_web_url" extra, in a WebView that can play
 * video full screen. A chrome client is given both containers for full-screen video. The static
 * enterFullscreen and exitFullscreen helpers hide or show the title bar and switch the screen
 * orientation. setLoadError, showNoDataLayout and showWebLayout are static helpers that set the
 * error flag and swap between noDataLayout and webContainer. The reload button clears the flag and
 * loads the same address again. WebView timers follow the activity's pause and resume, and the
 * view is detached and destroyed along with the activity.
 */
package com.elbevio.jazhanghui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;

public class HowToLearnActivity extends BaseFragActivity implements View.OnClickListener {

	private VideoEnabledWebView webView;
	private VideoChromeClient webChromeClient;
	private FrameLayout fullscreenContainer;
	RelativeLayout webContainer;
	View noDataLayout;
	private Button reloadButton;
	/**
	 * Cleared before each reload so that a new failure can be recorded.
	 */
	boolean loadError = false;
	boolean reloading;
	private String webUrl;

	static void setLoadError(HowToLearnActivity activity) {
		activity.loadError = true;
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_how_to_learn);
		setTitleTextSize(18.0F);
		initTitleBar();
		setTitleText("如何上课");
		webContainer = (RelativeLayout) findViewById(R.id.rl_im_web);
		fullscreenContainer = (FrameLayout) findViewById(R.id.full_video);
		webView = (VideoEnabledWebView) findViewById(R.id.im_web_view);
		webView.setVisibility(View.VISIBLE);
		
		reloadButton = (Button) findViewById(R.id.reloadBtn);
		noDataLayout = findViewById(R.id.noDataLayout);
		reloadButton.setOnClickListener(this);
		
		// A missing URL extra leaves webUrl null, and that value is passed to loadUrl below.
		if (getIntent()!=null)
		{
			webUrl = getIntent().getStringExtra("key_web_url");
		}
		
		
		//设置webview属性
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
		
		webSettings.setSupportZoom(true);
		// Every load goes to the network instead of the WebView cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		String useragent = webSettings.getUserAgentString();
		// The marker is appended with no separator, so it joins the last token of the default user
		// agent.
		webSettings.setUserAgentString(useragent+"xesapp");
		
		webView.requestFocus();
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// The chrome client gets both containers and the WebView so it can move video content into
		// fullscreenContainer.
		webChromeClient = new FullscreenVideoChromeClient(this, webContainer, fullscreenContainer, webView);
		webChromeClient.setOnToggledFullscreen(new FullscreenToggleListener(this));
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(new HowToLearnWebViewClient(this));
		// The loading indicator is shown before the request so that it covers the whole first
		// load.
		showLoading();
		webView.loadUrl(webUrl);
	}

	static void showNoDataLayout(HowToLearnActivity activity) {
		activity.noDataLayout.setVisibility(View.VISIBLE);
		activity.webContainer.setVisibility(View.GONE);
	}

	static void showWebLayout(HowToLearnActivity activity) {
		activity.noDataLayout.setVisibility(View.GONE);
		activity.webContainer.setVisibility(View.VISIBLE);
	}

	// Fullscreen video plays in landscape without the title bar
	static void enterFullscreen(HowToLearnActivity activity) {
		activity.hideTitleBar();
		// The check skips a redundant request.
		if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Mirrors enterFullscreen: it restores the title bar and requests portrait only if another
	 * orientation is set.
	 */
	static void exitFullscreen(HowToLearnActivity activity) {
		activity.showTitleBar();
		if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reloadBtn:
			// With no network a toast is shown, and the current layout and flags stay unchanged.
			if (!CommonUtils.isNetWorkAvaiable(this)) {
				DialogUtils.showNetErrorToast(this);
				return;
			}
			loadError = false;
			reloading = true;
			showLoading();
			webView.loadUrl(webUrl);
			break;
		case R.id.im_web_btn_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		webView.onResume();
		// resumeTimers and pauseTimers act on all WebViews in the process, not only this one, so
		// they are paired with the activity's resume and pause.
		webView.resumeTimers();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		webView.onPause();
		webView.pauseTimers();
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		((ViewGroup) webView.getParent()).removeView(webView);
		webView.destroy();
		((ViewGroup) getWindow().getDecorView()).removeAllViews();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// The chrome client gets the first chance to handle back. If it does not, the web history
		// is walked back before the activity closes.
		if (!webChromeClient.onBackPressed()) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
		}
	}
}
