/*
 * Shows the evaluation questionnaire in a FeedbackWebView and closes itself when the user skips,
 * after a submit succeeds, or when loading has not succeeded within 5 seconds. onCreateView keeps
 * the root invisible, wires the web view and starts the timeout. setChatMessage then loads either
 * a preset npsUrl or the environment base url with query parameters read from AppGlobal. The
 * page's onLoadSuccess cancels the timeout and reveals the view. Every close path runs
 * continueToSettlePage, which removes the fragment and then notifies OnFeedbackEndListener. Call
 * setNpsUrl before setChatMessage, and setChatMessage after onCreateView.
 */
package com.garrora.xol.newclass.newclassroom.feedback.view;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.bridgewebview.BridgeWebViewClient;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.SubjectType;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.view.TransactionFragment;
import com.garrora.xol.newclass.newclassroom.feedback.presenter.FeedbackPresenter;
import com.garrora.xol.newclass.newclassroom.feedback.presenter.IFeedbackPresenter;
import com.garrora.xol.newclass.newclassroom.feedback.widget.FeedbackWebView;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 在线课堂 ：调查问卷页面
 */
public class FeedbackFragment extends TransactionFragment implements IFeedbackFragment {

	private static final String TAG = "FeedbackFragment";

	/**
	 * Chosen once when the class loads, from OnlineInit.mEnv: TEST and DEVELOP use the test host,
	 * and every other value uses the production host.
	 */
	static String url = "";

	static {
		switch (OnlineInit.mEnv) {
			case TEST:
			case DEVELOP:
				url = "https://test-static.classroom.example/classroom/projectresource/pc_stu_web/evaluate_new/evaluate.html#/";
				break;
			default:
				url = "https://static.classroom.example/classroom/projectresource/pc_stu_web/evaluate_new/evaluate.html#/";
				break;
		}
	}

	private View mRootView;

	// 活动的关闭事件监听器
	private OnFeedbackEndListener mListener;
	/**
	 * Supplies online_trace_id in concatUrl; when null, the parameter is sent empty.
	 */
	private TeacherPomeloManager.ChatMessage chatMessage;
	private FeedbackWebView webView;
	/**
	 * Empty means the older page built by concatUrl; any other value is loaded exactly as given.
	 */
	private String npsUrl = "";
	private View feedback_tips_left;
	private View feedback_tips_right;
	private View feedback_tips;

	/**
	 * Setting this triggers the load; if the view is not created yet, loadUrl returns early and
	 * nothing reloads later.
	 */
	public void setChatMessage(TeacherPomeloManager.ChatMessage chatMessage) {
		this.chatMessage = chatMessage;

		loadUrl();
	}

	/**
	 * Only stores the value, which takes effect at the next loadUrl.
	 */
	public void setNpsUrl(String npsUrl) {
		LogUtil.d(TAG, "setNpsUrl " + npsUrl);
		this.npsUrl = npsUrl;
	}

	/**
	 * Returns silently before onCreateView, because webView is still null.
	 */
	private void loadUrl() {
		if (webView == null) {
			return;
		}
		try {
			if (TextUtils.isEmpty(npsUrl)) {
				// 完整地址带有 token，日志中只记录基础地址
				LogUtil.e(TAG, "npsUrl为空，concactUrl == " + url);
				webView.loadUrl(concatUrl(url));
			} else {
				webView.loadUrl(npsUrl);
			}
			processTipState(npsUrl);
			aLiYun("onSubmitClick", "url== " + url + " npsUrl " + npsUrl);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 评价页底部是否展示评价有效提示
	 * 1v1和小班课展示提示(npsUrl为空即为老nps)
	 * 大班课中高班不展示提示
	 *
	 * @param npsUrl
	 */
	private void processTipState(String npsUrl) {
		// True for an empty npsUrl in SMALL_CLASS, and for ONE_ON_ONE_CLASS or
		// COMBINE_SMALL_CLASS_MODE whatever npsUrl holds. For example, SMALL_CLASS with a
		// non-empty npsUrl hides the tips.
		boolean showTips = (TextUtils.isEmpty(npsUrl) && (AppGlobal.getInstance().getmLiveInfo().getLiveType()
				== LiveInfo.LiveType.SMALL_CLASS)) || AppGlobal.getInstance().getmLiveInfo().getLiveType()
				== LiveInfo.LiveType.ONE_ON_ONE_CLASS ||
				AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE;
		feedback_tips_left.setVisibility(showTips ? View.VISIBLE : View.GONE);
		feedback_tips_right.setVisibility(showTips ? View.VISIBLE : View.GONE);
		feedback_tips.setVisibility(showTips ? View.VISIBLE : View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_feedback, container, false);
		// Alpha 0 keeps the page hidden until onLoadSuccess sets it to 1, so a page that never
		// succeeds closes on the timeout without being shown.
		mRootView.setAlpha(0);
		// startTime feeds the load duration; loadError is reset so a new view does not inherit an
		// earlier failure.
		startTime = System.currentTimeMillis();
		loadError = false;
		initView();

		return mRootView;
	}

	/**
	 * The no-argument Handler posts to the Looper of the thread that builds the fragment.
	 */
	private final Handler handler = new Handler();
	private long startTime = 0;
	private static final long timeout = 5000;
	private boolean loadError = false;
	/**
	 * Runs 5 s after initView unless cancelled by a load success or a skip, then closes the page
	 * and reports the failure reason.
	 */
	private final Runnable jumpTask = () -> {
		continueToSettlePage();
		HashMap<String, String> map = new HashMap<>();
		map.put("fail_reason", loadError ? "1" : "0"); // 1 页面加载出错，0 加载超时
		TrackManager.track("146-1638", map);
		aLiYun("jumpTask", !loadError ? "0" : "1");
	};

	/**
	 * 初始化各个组件
	 */
	private void initView() {
		webView = mRootView.findViewById(R.id.fwv_feedback);
		feedback_tips_left = mRootView.findViewById(R.id.feedback_tips_left);
		feedback_tips_right = mRootView.findViewById(R.id.feedback_tips_right);
		feedback_tips = mRootView.findViewById(R.id.feedback_tips);
		WebSettings webSetting = webView.getSettings();
		// Compatibility mode lets the page load some insecure subresources instead of blocking all
		// of them.
		webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		webView.getSettings().setBlockNetworkImage(false);
		// Cancels the timeout first so the close logic cannot run a second time.
		mRootView.findViewById(R.id.tv_jump).setOnClickListener(v -> {
			handler.removeCallbacks(jumpTask);
			continueToSettlePage();
			TrackManager.track("146-1632", null);
		});

		// The 5 s timer starts here, at view creation and not at loadUrl, so any delay before
		// setChatMessage eats into it.
		handler.postDelayed(jumpTask
				, timeout);

		aLiYun("initView", "start");

		// If wiring throws, the exception is only printed; the timeout is already posted, so the
		// page still closes after 5 s.
		try {
			TrackManager.track("146-1640", null); // 开始加载h5页面
			// Errors only set loadError and never close early; jumpTask reports the flag when the
			// timeout fires.
			webView.setWebViewClient(new BridgeWebViewClient(webView) {
				@Override
				public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
					super.onReceivedError(webView, webResourceRequest, webResourceError);
					loadError = true;
					LogUtil.d(TAG, "onReceivedError " + (webView == null ? "" : webView.getUrl()));
				}

				@Override
				public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
					super.onReceivedSslError(webView, sslErrorHandler, sslError);
					loadError = true;
					LogUtil.d(TAG, "onReceivedSslError " + (webView == null ? "" : webView.getUrl()) + " SslError " + (sslError == null ? "" : sslError.toString()));
				}
			});
			webView.setFeedBackActionListener(new FeedbackWebView.FeedBackActionListener() {
				@Override
				public void onLoadSuccess() {
					// A successful load cancels the timeout so the page stays open.
					handler.removeCallbacks(jumpTask);
					mRootView.setAlpha(1);
					aLiYun("onLoadSuccess", "");
					HashMap<String, String> map = new HashMap<>();
					// Milliseconds divided by 1000.0; for example, 2300 ms gives "2.3".
					map.put("loading_success_time", ((System.currentTimeMillis() - startTime) / 1000.0) + ""); // 页面装载完成时间，单位s
					map.put("evaluate_type", TextUtils.isEmpty(npsUrl) ? "0" : "1"); // 0是老版nps，1是新版字典配置
					TrackManager.track("146-1639", map);


				}

				@Override
				public void onTypeClick() {
					TrackManager.track("146-1637", null);
				}

				@Override
				public void onLabelClick() {
					TrackManager.track("146-1636", null);
				}

				@Override
				public void onSubmitClick() {
					TrackManager.track("146-1635", null);
					aLiYun("onSubmitClick", "");
				}

				@Override
				public void onSubmitSuccess() {
					TrackManager.track("146-1634", null);
					// Waits 1500 ms after a successful submit before closing.
					handler.postDelayed(FeedbackFragment.this::continueToSettlePage, 1500);
				}

				@Override
				public void onSubmitFail() {
					TrackManager.track("146-1633", null);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//软键盘监听
	SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Created and registered on each attach. onDetach removes the listener.
		if (onSoftKeyBoardChangeListener == null) {
			onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
				@Override
				public void keyBoardShow(int height) {
					//版本判断 Android 12.0 之前才适配软键盘，之后的版本不需要适配
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
						// Lifts the web view by the keyboard height less 150 px; for example, 800
						// gives a translationY of -650.
						webView.setTranslationY(-height + 150);
					}
				}

				@Override
				public void keyBoardHide(int height) {
					// 软键盘隐藏
					webView.setTranslationY(0);
				}
			};
			SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		SoftKeyBoardListener.removeListener();
		onSoftKeyBoardChangeListener = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears npsUrl so a reused instance falls back to concatUrl unless it is set again.
		npsUrl = "";
	}

	/**
	 * The base url ends in "#/", so the query string sits in the URL fragment and is read by the
	 * page, not sent to the server. Values passed without + "" must be non-null: URLEncoder.encode
	 * throws NullPointerException on null, and loadUrl catches only UnsupportedEncodingException.
	 * Values with + "" turn null into the text "null".
	 */
	private String concatUrl(String url1) throws UnsupportedEncodingException {
		OnlineApplication.APPLICATION.getPackageManager();

		String lang = "cn";

		// lang becomes "en" only when the course info's subject resolves to a type and the live
		// info's subject is ENGLISH; the null check and the comparison read different sources.
		if (SubjectType.getSubjectType(AppGlobal.getInstance().getCourseInfo().stdSubject) != null && SubjectType.getSubjectType(AppGlobal.getInstance().getmLiveInfo().stdSubject) == SubjectType.ENGLISH)
			lang = "en";


		return url1 +
				"?liveId=" + URLEncoder.encode(AppGlobal.getInstance().getmLiveInfo().liveId, "utf-8") +
				"&lecturerId=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().lecturerId, "utf-8") +
				"&tutorId=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().tutorId, "utf-8") +
				"&stuId=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().stuId + "", "utf-8") +
				"&version=" + URLEncoder.encode(AppGlobal.getInstance().getOnlineAppVersion(), "utf-8") +
				"&terminal=" + URLEncoder.encode(AppGlobal.getInstance().getmDeviceType().getName(), "utf-8") +
				"&systemDevice=" + URLEncoder.encode(DeviceInfoUtility.getPhoneModel(false) + DeviceInfoUtility.getSystemVersion(false), "utf-8") +
				"&systemVersion=" + URLEncoder.encode(Build.VERSION.SDK_INT + "", "utf-8") +
				"&liveType=" + URLEncoder.encode(AppGlobal.getInstance().getmLiveInfo().getLiveType().getLiveTypeName() + "", "utf-8") +
				"&stdCourseId=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdCourseId, "utf-8") +
				"&stdSubject=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdSubject, "utf-8") +
				"&stdGrade=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().stdGrade + "", "utf-8") +
				"&token=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().getToken(), "utf-8") +
				"&expireTime=" + URLEncoder.encode("111111", "utf-8") +
				"&lang=" + URLEncoder.encode(lang, "utf-8") +
				"&online_trace_id=" + URLEncoder.encode(chatMessage == null ? "" : chatMessage.onLineTraceId, "utf-8") +
				"&branchId=" + URLEncoder.encode(AppGlobal.getInstance().getCourseInfo().branchId, "utf-8") +
				"&stdClassId=" + URLEncoder.encode(AppGlobal.getInstance().getmClassInfo().stdClassId, "utf-8") +
				"&areaId=" + URLEncoder.encode(AppGlobal.getInstance().getmClassInfo().area + "", "utf-8") +
				"&lecturerName=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().lecturerName + "", "utf-8") +
				"&tutorName=" + URLEncoder.encode(AppGlobal.getInstance().getmTeacherInfo().tutorName + "", "utf-8") +
				"&stuName=" + URLEncoder.encode(AppGlobal.getInstance().getUserInfo().userName, "utf-8") +
				"&performance=" + URLEncoder.encode(AppGlobal.getInstance().getServerPlanBean().deviceType + "", "utf-8") +
				"";
	}

	/**
	 * Reads ActivityManager.MemoryInfo.availMem and formats it with Formatter.formatFileSize into
	 * a readable size string.
	 */
	public String getAvailMemory(Context context) {// 获取android当前可用内存大小
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		return Formatter.formatFileSize(context, mi.availMem);// 将获取的内存大小规格化

	}

	/**
	 * 关闭调查问卷页面
	 */
	private void continueToSettlePage() {
		removeFragment();
		if (mListener != null)
			mListener.onFeedBackEnd();
	}

	@Override
	protected IFeedbackPresenter createPresenter() {
		return new FeedbackPresenter();
	}

	/**
	 * Must be set before any close path runs, or the end notification is skipped.
	 */
	public void setFeedbackEndListener(OnFeedbackEndListener listener) {
		mListener = listener;
	}

	/**
	 * 关闭问卷调查页的监听器
	 */
	public interface OnFeedbackEndListener {
		void onFeedBackEnd();
	}

	/**
	 * Sends an Aliyun log entry with TAG as the main module.
	 */
	private void aLiYun(String subModule, String content) {
		AliyunLogManager.logger()
				.addMainModule(TAG)
				.addSubModule(subModule)
				.addObjContent(content)
				.log();
	}


}
