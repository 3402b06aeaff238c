package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 查分页面的进度：加载中显示进度条并跟随进度，加载完收起
 */
class WebChromeClientImpl extends WebChromeClient {

	private final SearchFractionActivity activity;

	WebChromeClientImpl(SearchFractionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress >= 100) {
			activity.progressBar.setVisibility(View.GONE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}
}
