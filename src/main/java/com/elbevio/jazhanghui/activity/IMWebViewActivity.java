package com.elbevio.jazhanghui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.wxapi.WXEntryActivity;
import com.elbevio.jazhanghui.beans.ImWebShareInfo;
import com.elbevio.jazhanghui.beans.SearchClassParamsInfo;
import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.InputView;
import com.elbevio.jazhanghui.views.VideoChromeClient;
import com.elbevio.jazhanghui.views.VideoEnabledWebView;
import com.elbevio.xesspeiyou.activity.SearchResultActivity;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IMWebViewActivity extends WrappedActivity implements View.OnClickListener {

	private final String placeHolderKey = "placeHolderText";
	private final String contentTypeKey = "contentType";
	private final String classIdKey = "classId";
	private final String classNameKey = "className";
	private final String teacherIdKey = "teacherId";

	/**
	 * A url that starts with neither prefix gets httpPrefix put in front of it.
	 */
	private final String httpPrefix = "http://";
	private final String httpsPrefix = "https://";

	private FrameLayout fullVideoContainer;

	private RelativeLayout webContainer;

	VideoEnabledWebView webView;

	ProgressBar progressBar;

	private TextView noDataView;

	/**
	 * When true, webName is not put into the title, and the outside-count statistic is recorded
	 * instead of the internal one.
	 */
	boolean isFromOutside;
	TextView titleView;

	private ImageView backButton;
	private String url;
	private String webName;
	/**
	 * Only "0" sends typed text under the JSON key content; any other value uses the key picture.
	 * An openKeyboard key can overwrite it, and the new value stays for later sends.
	 */
	String contentType = "1";
	/**
	 * Both come from intent extras and are null when absent or when the extra has another type;
	 * handleNativeUrl then skips the search and share launches.
	 */
	private SearchClassParamsInfo classParams;
	public ImWebShareInfo shareInfo;

	private VideoChromeClient chromeClient;

	View rootView;
	InputView inputView;
	/**
	 * Last measured keyboard height in pixels, starting at 0; the layout listener compares against
	 * it so it acts only when the height changes.
	 */
	int reserved;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_im_webview);

		webContainer = (RelativeLayout) findViewById(R.id.rl_im_web);
		fullVideoContainer = (FrameLayout) findViewById(R.id.full_video);

		rootView = findViewById(R.id.rl_rootview);

		inputView = (InputView) findViewById(R.id.ll_input_bottom);
		backButton = (ImageView) findViewById(R.id.im_web_btn_back);
		backButton.setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.im_web_title_name);

		webView = (VideoEnabledWebView) findViewById(R.id.im_web_view);
		webView.setVisibility(View.VISIBLE);

		noDataView = (TextView) findViewById(R.id.im_web_no_data);
		noDataView.setVisibility(View.GONE);

		progressBar = (ProgressBar) findViewById(R.id.im_web_progressBar);

		inputView.setVisibility(View.GONE);
		inputView.setSendBtnOnclickListener(new InputView.OnSendListener() {
			@Override
			public void onSend(String value) {
				// Empty input is ignored, and the bar stays open.
				if (!StringUtil.isNullOrEmpty(value)) {
					rootView.setVisibility(View.GONE);
					inputView.setVisibility(View.GONE);
					hideKeyboard();
					try {
						// Encoding keeps quotes and spaces from breaking the JSON literal and the
						// javascript: url; "a b" becomes "a+b". If encoding fails, the raw text is
						// sent.
						value = URLEncoder.encode(value, "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					if ("0".equals(contentType)) {// 0: 纯文本内容, 其它: 图片
						// Example: value "hi" with contentType "0" loads
						// javascript:getContentFromNative({"content":"hi"}).
						String body = "{\"content\":" + "\"" + value + "\"" + "}";
						webView.loadUrl("javascript:getContentFromNative(" + body + ")");
					} else {
						String body = "{\"picture\":" + "\"" + value + "\"" + "}";
						webView.loadUrl("javascript:getContentFromNative(" + body + ")");
					}
				}
			}
		});
		rootView.setOnClickListener(this);

		// The Handler is created on the main thread, so checkSelectImage runs there once, 500 ms
		// after creation.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				inputView.checkSelectImage();
			}
		}, 500L);

		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				rootView.getWindowVisibleDisplayFrame(r);

				int surface = rootView.getRootView().getHeight();
				// Keyboard height is the root height minus the bottom of the visible frame.
				// Example: a root of 1920 and a bottom of 1100 give 820, which is above 150, so
				// the bar gets an 820 bottom margin. Gaps of 150 or less count as a closed
				// keyboard: the margin is reset and the bar and overlay are hidden.
				int rKeyboardHeight = (surface - r.bottom);
				// setLayoutParams triggers another layout pass; because the height is unchanged on
				// that pass, the listener does not apply the params again.
				if (rKeyboardHeight != reserved) {
					reserved = rKeyboardHeight;
					if (rKeyboardHeight > 150) {
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputView.getLayoutParams();
						params.setMargins(0, 0, 0, rKeyboardHeight);
						inputView.setLayoutParams(params);
					} else {
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) inputView.getLayoutParams();
						params.setMargins(0, 0, 0, 0);
						inputView.setLayoutParams(params);

						rootView.setVisibility(View.GONE);
						inputView.setVisibility(View.GONE);
					}
				}

			}
		});

		// The settings, chromeClient and load happen only after a usable url was parsed; otherwise
		// chromeClient stays null, which onBackPressed checks.
		if (parseIntentExtras()) {
			WebSettings settings = webView.getSettings();
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			settings.setAllowFileAccess(true);
			settings.setSupportZoom(true);
			settings.setBuiltInZoomControls(true);
			settings.setJavaScriptEnabled(true);
			settings.setJavaScriptCanOpenWindowsAutomatically(true);
			settings.setDomStorageEnabled(true);
			settings.setSupportZoom(true);

			String defaultUA = settings.getUserAgentString();
			// "xesapp" is appended directly to the default user agent, with no separator.
			settings.setUserAgentString(defaultUA + "xesapp");

			webView.requestFocus();

			webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			chromeClient = new FullscreenChromeClient(this, webContainer, fullVideoContainer,webView);
			chromeClient.setOnToggledFullscreen(new FullscreenToggleListener2(this));
			webView.setWebChromeClient(chromeClient);
			webView.setWebViewClient(new PageWebViewClient(this));
			// These headers go with this initial request for url.
			Map<String, String> headers = new HashMap<String, String>();
			headers.put(AppConfig.HEADER_CLIENT, AppConfig.HEADER_CLIENT_VALUE);
			headers.put(AppConfig.HEADER_REQUEST_ID, CommonUtils.getLogsRequestId());
			headers.put(AppConfig.HEADER_APP_VERSION, CommonUtils.getLogsAppVersion(this));

			// When offline, a toast and the empty view are shown and no load is attempted.
			if(CommonUtils.isNetWorkAvaiable(this)){
				webView.loadUrl(url, headers);
			}else{
				DialogUtils.showNetErrorToast(this);
				showNoDataView();
			}
		} else {
			showNoDataView();
		}
	}

	/**
	 * Returns false when there is no intent, or when webUrl is empty or fails StringUtil.isUrl;
	 * the title, the extras and the statistic are handled only on the true path. It writes
	 * titleView, so it must run after the views are found.
	 */
	private boolean parseIntentExtras() {
		Intent intent = getIntent();
		if (intent == null) {
			return false;
		}
		url = intent.getStringExtra("webUrl");
		webName = intent.getStringExtra("webName");
		isFromOutside =  intent.getBooleanExtra("is_from_outside", false);
		if(StringUtil.isNullOrEmpty(url) || !StringUtil.isUrl(url)){
			return false;
		}
		if(!url.startsWith(httpPrefix) && !url.startsWith(httpsPrefix)) {
			url = httpPrefix + url;
		}
		if(!isFromOutside) {
			if(StringUtil.isNullOrEmpty(webName)) {
				titleView.setText("");
			}else {
				titleView.setText(webName);
			}
		}
		// A wrongly typed extra throws ClassCastException here, and both fields are then reset to
		// null together.
		try {
			classParams = (SearchClassParamsInfo) intent.getSerializableExtra("actionClass");
			shareInfo = (ImWebShareInfo) intent.getSerializableExtra("shareKey");
		} catch (Exception e) {
			e.printStackTrace();
			classParams = null;
			shareInfo = null;
		}
		if(isFromOutside){
			UMengStatisHelper.statisticsByKey(IMWebViewActivity.this,"xes_s_click_web_url_outside_count");
		}else{
			UMengStatisHelper.statisticsByKey(IMWebViewActivity.this,"xes_s_click_web_url_internal_count");
		}
		return true;
	}

	/**
	 * Swaps the WebView for the empty-data text and counts the event.
	 */
	final void showNoDataView() {
		webView.setVisibility(View.GONE);
		noDataView.setVisibility(View.VISIBLE);
		UMengStatisHelper.statisticsByKey(IMWebViewActivity.this,"xes_s_click_web_url_none_count");
	}

	/**
	 * urlKey must not be null. The first two keys must match exactly, while openKeyboard and
	 * toClassInfo match by containment so they can carry a query string. Any other key does
	 * nothing.
	 */
	public final void handleNativeUrl(String urlKey) {
		if (urlKey.equals("native://openSearchResults")) {
			UMengStatisHelper.statisticsByKey(IMWebViewActivity.this,"xes_s_click_web_url_internal_baoming_count");
			// With no usable search parameters, a toast is shown instead of opening
			// SearchResultActivity.
			if (classParams == null || classParams.isParamsNullOrEmty()) {
				DialogUtils.showToast(IMWebViewActivity.this, "暂无可报班级，可以去营业厅中查找其它班级哦");
				return;
			}
			Intent intent = new Intent(IMWebViewActivity.this, SearchResultActivity.class);
			intent.putExtra("actionClass", classParams);
			startActivity(intent);
		}else if (urlKey.equals("native://openXesAppShare")) {
			// Without share info, the share key is ignored.
			if(shareInfo == null) {
				return;
			}
			Intent intent = new Intent(IMWebViewActivity.this, WXEntryActivity.class);
			intent.putExtra(WXEntryActivity.KEY_SHARE_DES, shareInfo.shareDes);
			intent.putExtra(WXEntryActivity.KEY_SHARE_IMG, shareInfo.shareImg);
			intent.putExtra(WXEntryActivity.KEY_SHARE_URL, shareInfo.shareUrl);
			intent.putExtra(WXEntryActivity.KEY_SHARE_TITLE, shareInfo.shareTitle);
			intent.putExtra(WXEntryActivity.KEY_MSG_ID, shareInfo.msgId);
			intent.putExtra(WXEntryActivity.KEY_PUBLIC_ID, shareInfo.publicId);
			startActivity(intent);
		} else if (urlKey.contains("native://openKeyboard")) {
			String placeHolder = "";

			int keyboardHolderIndex = urlKey.indexOf("?");
			if (keyboardHolderIndex != -1) {
				String params = urlKey.substring(keyboardHolderIndex + 1);
				Map<String, String[]> map = StringUtil.getParamsMap(params, "utf-8");
				if (map != null && map.size() > 0) {
					String[] placeHolderValue = map.get(placeHolderKey);
					if (placeHolderValue != null && placeHolderValue.length > 0) {
						placeHolder = placeHolderValue[0];
					}
					String[] contentTypeValue = map.get(contentTypeKey);
					if (contentTypeValue != null && contentTypeValue.length > 0) {
						contentType = contentTypeValue[0];
					}
				}
			}

			// Only the bar is shown here; the keyboard height is picked up later by the layout
			// listener.
			if (inputView.getVisibility() != View.VISIBLE) {
				inputView.setVisibility(View.VISIBLE);
			}
			inputView.setPlaceHolder(placeHolder);
		} else if(urlKey.contains("native://toClassInfo")) {
			String classId = "";
			String className = "";
			String teacherId = "";
			int keyboardHolderIndex = urlKey.indexOf("?");
			if (keyboardHolderIndex != -1) {
				String params = urlKey.substring(keyboardHolderIndex + 1);
				Map<String, String[]> map = StringUtil.getParamsMap(params, "utf-8");
				if (map != null && map.size() > 0) {
					String[] classIdValue = map.get(classIdKey);
					if (classIdValue != null && classIdValue.length > 0) {
						classId = classIdValue[0];
					}
					String[] classNameValue = map.get(classNameKey);
					if (classNameValue != null && classNameValue.length > 0) {
						className = classNameValue[0];
					}

					String[] teacherIdValue = map.get(teacherIdKey);
					if (teacherIdValue != null && teacherIdValue.length > 0) {
						teacherId = teacherIdValue[0];
					}
				}
			}
			// All three values are required; if any is empty, nothing is launched.
			if(!StringUtil.isNullOrEmpty(classId) && !StringUtil.isNullOrEmpty(className) && !StringUtil.isNullOrEmpty(teacherId)) {
				XESClassInfo classInfo = new XESClassInfo();
				classInfo.classId = classId;
				classInfo.className = className;
				classInfo.teacher = new XESTeacherInfo();
				classInfo.teacher.teacherId = teacherId;

				Intent intent = new Intent(IMWebViewActivity.this, CourseDetailActivity.class);
				intent.putExtra("from_where", 1);
				intent.putExtra("key_class_info", classInfo);
				startActivity(intent);
			}
		}

	}




	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Tapping the overlay hides the keyboard and the input bar.
			case R.id.rl_rootview:
				hideKeyboard();
				inputView.setVisibility(View.GONE);
				break;
			case R.id.im_web_btn_back:
				hideKeyboard();
				inputView.setVisibility(View.GONE);
				// Back first dismisses the keyboard and input bar, then closes the screen.
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		// The WebView resumes, and so do its timers, before the activity itself resumes. Android's
		// pauseTimers and resumeTimers apply to every WebView in the process.
		webView.onResume();
		webView.resumeTimers();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// The WebView and its timers are paused before the activity pauses.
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
		// The WebView has just been detached from its parent; it is destroyed before the decor
		// view's children are cleared and before super.onDestroy runs.
		webView.destroy();
		((ViewGroup) getWindow().getDecorView()).removeAllViews();
		super.onDestroy();
	}

	/**
	 * Does nothing when no view has focus or when the focused view has no window token.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getCurrentFocus();
		if (view != null) {
			final IBinder windowToken = view.getWindowToken();
			if (windowToken != null) {
				if (imm != null && view != null) {
					imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// chromeClient is only created when the intent carried a valid url
		if (chromeClient == null || !chromeClient.onBackPressed()) {
			// When the chrome client does not consume back, the WebView history is walked one page
			// at a time before the activity handles back.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				// Standard back button implementation (for example this could close the app)
				super.onBackPressed();
			}
		}
	}
}
