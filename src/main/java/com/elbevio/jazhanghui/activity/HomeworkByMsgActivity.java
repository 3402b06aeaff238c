/*
 * Shows one homework page inside a WebView for one student. The address is the homeworkurl extra
 * with "&stuId=" and the userId extra appended. A per-address boolean in the "config" preferences,
 * defaulting to true, decides whether loading is refused while offline. In that case loadUrl shows
 * a reload panel whose tap retries the load. Otherwise it sets up JavaScript, caching and storage
 * and then loads the page. Pause and resume are forwarded to the WebView, and destruction sends
 * the "action_exit_homework" broadcast before the WebView is destroyed.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.utils.CommonUtils;

public class HomeworkByMsgActivity extends WrappedFragmentActivity implements View.OnClickListener {

	private TextView titleView;

	private ImageView backView;

	private String homeworkUrl;
	private String title;

	ProgressBar progressBar;
	private WebView webView;
	/**
	 * Read from preferences under the full student address. When true, an offline load shows the
	 * reload panel instead of the page.
	 */
	private boolean cacheEnabled;
	
	private String userId;
	private String urlWithStudent;

	private WebSettings webSettings;

	private LinearLayout reloadLayout;
	private LinearLayout webLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_message_homework);
		
		backView = (ImageView) findViewById(R.id.iv_homework_msg_back);
		backView.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.tv_homework_msg_title);

		progressBar = (ProgressBar) findViewById(R.id.pb_homework_msg);

		webView = (WebView) findViewById(R.id.wv_homework_msg_h5);
		reloadLayout = (LinearLayout) findViewById(R.id.reload_layout);
		webLayout = (LinearLayout) findViewById(R.id.ll_web);
		
		Intent i = getIntent();
		title = i.getStringExtra("homeworktitle");
		homeworkUrl = i.getStringExtra("homeworkurl");
		userId = i.getStringExtra("userId");
		titleView.setText(title);
		// The same composed string serves as the preference key and as the URL loaded here and on
		// every reload.
		urlWithStudent = homeworkUrl+"&stuId="+userId;
		
		cacheEnabled = (Boolean) CommonUtils.getMySP(this, "config", homeworkUrl+"&stuId="+userId, Boolean.class, true);
		loadUrl(urlWithStudent);
	}

	private void loadUrl(String url) {
		//在加载网络之前，需要判断是否有网络
		//如果有网络请求就继续加载
		if (CommonUtils.isNetWorkAvaiable(this) || !cacheEnabled) {
			webLayout.setVisibility(View.VISIBLE);
			reloadLayout.setVisibility(View.INVISIBLE);
			webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			//设置缓存
			webSettings.setAppCacheEnabled(true);
			// getDir creates the "cach" directory if it is absent. The same path is used for both
			// the app cache and the database files.
			String appCachePath = getApplicationContext().getDir("cach", MODE_PRIVATE).getPath();
			webSettings.setAppCachePath(appCachePath);
			//如果有网络就优先加载网络，如果没有网络就优先加载本地
			if(!CommonUtils.isNetWorkAvaiable(this)){
				webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			}else {
				webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
			}
			//设置本地存储
			webSettings.setDomStorageEnabled(true);
			webSettings.setDatabaseEnabled(true);
			webSettings.setDatabasePath(appCachePath);
			webView.setWebChromeClient(new HomeworkWebChromeClient(this, url));
			webView.setWebViewClient(new HomeworkWebViewClient(this));
			webView.loadUrl(url);
		}else {
			webLayout.setVisibility(View.INVISIBLE);
			reloadLayout.setVisibility(View.VISIBLE);
			Toast.makeText(getApplicationContext(), "网络连接失败，请稍后再试", Toast.LENGTH_LONG).show();
			// The reload panel's click listener is set only on this branch, so a tap is handled
			// only after a failed attempt.
			reloadLayout.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_homework_msg_back:
			// Hides the progress bar before finishing, so it is not left visible during the exit.
			if (progressBar.getVisibility() == View.VISIBLE) {
				progressBar.setVisibility(View.GONE);
			}
			finish();
			break;
			
		case R.id.reload_layout:
			loadUrl(urlWithStudent);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
	}
	
	@Override
	protected void onDestroy() {
		if (progressBar.getVisibility() == View.VISIBLE) {
			progressBar.setVisibility(View.GONE);
		}
		Intent i = new Intent();
		i.setAction("action_exit_homework");
		// Listeners of "action_exit_homework" are told on every destroy, whether or not the page
		// loaded.
		sendBroadcast(i);
		// Loading is stopped before destroy, and both happen before super.onDestroy while the
		// WebView is still attached.
		webView.stopLoading();
		webView.destroy();
		super.onDestroy();
	}
}
