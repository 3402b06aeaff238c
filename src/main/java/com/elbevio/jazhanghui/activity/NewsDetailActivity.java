package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 公告详情：在页内打开启动时传入的地址（参数url）
 */
public class NewsDetailActivity extends WrappedActivity implements View.OnClickListener {

	protected WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		findViewById(R.id.btn_back).setOnClickListener(this);
		webView = (WebView) findViewById(R.id.wv_news_detail);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		}
	}
}
