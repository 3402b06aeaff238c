/*
 * Builds a business home screen: a pull-to-refresh scroll view holding a grid of function tiles
 * read from a bundled JSON asset, plus fixed rows that open other screens. onViewCreated wires the
 * views, then fills the grid. A pull-down checks the network, asks a remote switch whether the
 * course-centre rows show and, 100 ms later, loads the cross-registration status. That status is
 * stored in registStatus and, with serverTimeOffset, decides whether the cross-registration block
 * shows and which texts it carries. With no network, taps on rows and tiles show a message and go
 * no further; many of them record an analytics event before starting an activity.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.elbevio.haibianonline.activity.course.CourseCenterActivity;
import com.elbevio.jazhanghui.activity.AdmissionTestActivity;
import com.elbevio.jazhanghui.activity.CrossFragActivity;
import com.elbevio.jazhanghui.activity.EnteredParentSchoolActivity;
import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.SearchFractionActivity;
import com.elbevio.jazhanghui.activity.ServiceCenterNativeActivity;
import com.elbevio.jazhanghui.activity.TalUnifiedActivity;
import com.elbevio.jazhanghui.activity.TransferClassActivity;
import com.elbevio.jazhanghui.activity.TransferCourseActivity;
import com.elbevio.jazhanghui.adapter.FunctionGridAdapter;
import com.elbevio.jazhanghui.beans.FunctionItem;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.config.LogConfig;
import com.elbevio.jazhanghui.consult.ApplyForLauncher;
import com.elbevio.jazhanghui.dto.CrossRegistStatusBean;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;
import com.elbevio.jazhanghui.httpTask.GetCrossRegistStatusTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.GetOnlineActionUtil;
import com.elbevio.jazhanghui.utils.HBTokenUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.ExpandableHeightGridView;
import com.elbevio.xesspeiyou.activity.SearchResultActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for row clicks, grid taps and pull events, so the view ids in onClick
 * and the tile names in onItemClick do all the routing.
 */
@NBSInstrumented
public class BusinessFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {

	/**
	 * Tiles in the asset's order; onItemClick uses a grid position as a direct index into this
	 * list, so it must stay in step with the adapter built from it.
	 */
	private ArrayList<FunctionItem> functionItems;
	private FunctionGridAdapter functionAdapter;
	private PullToRefreshScrollView refreshScrollView;
	private RelativeLayout belowLayout, testLayout, mobiLayout, azkLayout, jzLayout, advisoryLayout, parentLayout;
	private TextView singUpText, addressText, descText;
	private ExpandableHeightGridView functionGrid;

	private Timer timer;
	private ClassInfos classInfos = null;
	private static final String pageName = "HomeFragment";
	/**
	 * Server clock minus device clock in ms, set on each non-null status load; e.g. server
	 * 10:00:05 against device 10:00:00 gives 5000, and adding it to the device time later
	 * estimates the server time. It is 0 until the first such load.
	 */
	private long serverTimeOffset;
	/**
	 * Last non-null status from the server; it stays null until a load succeeds, and in that case
	 * the cross screen opens without term info.
	 */
	private CrossRegistStatusBean registStatus;
	private RelativeLayout onlineLayout;
	/**
	 * Stored in onAttach and used for assets, toasts and launching screens, so it is valid only
	 * while the fragment is attached.
	 */
	private Activity hostActivity;
	private boolean pendingFlag;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		hostActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_business, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initViews must run first, because loadFunctionItems sets the adapter on functionGrid and
		// writes to addressText.
		initViews(view);
		loadFunctionItems();
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	private void initViews(View view) {
		refreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.sv_business_refreshview);
		refreshScrollView.setOnRefreshListener(this);
		refreshScrollView.setRefreshing();

		functionGrid = (ExpandableHeightGridView) view.findViewById(R.id.gv_bussiness);
		functionGrid.setExpanded(true);
		functionGrid.setOnItemClickListener(this);
		functionGrid.setVerticalScrollBarEnabled(false);

		singUpText = (TextView) view.findViewById(R.id.tv_business_singUp);
		singUpText.setOnClickListener(this);

		belowLayout = (RelativeLayout) view.findViewById(R.id.yyt_rl_below);
		belowLayout.setOnClickListener(this);

		// Has no click listener here; its visibility is always switched together with belowLayout.
		onlineLayout = (RelativeLayout) view.findViewById(R.id.yyt_rl_online);// 线上活动

		advisoryLayout = (RelativeLayout) view.findViewById(R.id.rl_business_advisory);
		advisoryLayout.setOnClickListener(this);

		mobiLayout = (RelativeLayout) view.findViewById(R.id.yyt_mb);
		mobiLayout.setOnClickListener(this);

		testLayout = (RelativeLayout) view.findViewById(R.id.rl_business_test);
		testLayout.setOnClickListener(this);

		azkLayout = (RelativeLayout) view.findViewById(R.id.yyt_azk);
		azkLayout.setOnClickListener(this);

		jzLayout = (RelativeLayout) view.findViewById(R.id.yyt_jz);
		jzLayout.setOnClickListener(this);

		addressText = (TextView) view.findViewById(R.id.tv_business_address);
		// Hidden or shown only from the cross-registration status results.
		parentLayout = (RelativeLayout) view.findViewById(R.id.yyt_kb_parent);// 跨报模块
		descText = (TextView) view.findViewById(R.id.tv_business_desc);
	}

	private void loadFunctionItems() {

		AssetManager assetManager = hostActivity.getAssets();
		try {
			InputStream is = assetManager.open("json_function_info.txt");
			// The buffer is sized from available(), the whole asset is read in one call, and the
			// bytes are decoded with the platform default charset.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String funStr = new String(buffer);
			JSONArray jsonArray = NBSJSONArrayInstrumentation.init(funStr);
			// A null or empty array leaves the grid without an adapter and the address unset. A
			// missing key throws JSONException and ends the loop, which leaves functionItems
			// holding the entries read before it and still sets no adapter.
			if (jsonArray != null && jsonArray.length() > 0) {
				functionItems = new ArrayList<FunctionItem>();
				for (int i = 0; i < jsonArray.length(); i++) {
					FunctionItem item = new FunctionItem();
					JSONObject json = jsonArray.getJSONObject(i);
					item.functionIcon = json.getString("functionIcon");
					item.functionName = json.getString("functionName");
					item.needPrompt = json.getBoolean("needPrompt");
					item.isOpen = json.getBoolean("isOpen");
					functionItems.add(item);
				}

				functionAdapter = new FunctionGridAdapter(hostActivity, functionItems);
				functionGrid.setAdapter(functionAdapter);
				// The city name is shown only when at least one tile was parsed.
				addressText.setText(XESUserInfo.sharedUserInfo().cityName);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// Each early return must still call onClickEventExit, so every enter call has a matching
		// exit.
		if (!CommonUtils.isNetWorkAvaiable(context)) {
			DialogUtils.showNetErrorToast(context);
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		switch (v.getId()) {
			// Reached only until updateCrossStatus replaces singUpText's listener; after that,
			// taps report "yjkuabao" and skip this network check.
			case R.id.tv_business_singUp://一键跨班
				startOneKeyCross();
				break;
			case R.id.yyt_rl_below://课程中心
				openCourseCenter();
				break;
			case R.id.rl_business_test://入学测试
				openAdmissionTest();
				break;
			case R.id.rl_business_advisory://客户服务
				openCustomerService();
				break;
			case R.id.yyt_mb:
				openMobiTal();
				break;
			case R.id.yyt_azk:
				openAizhikangTal();
				break;
			case R.id.yyt_jz:
				openParentSchool();
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * 入学测试
	 */
	private void openAdmissionTest() {
		startActivity(new Intent(hostActivity, AdmissionTestActivity.class));
	}

	/**
	 * 打开家长学校
	 */
	private void openParentSchool() {
		UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_jzb_count");
		startActivity(new Intent(hostActivity, EnteredParentSchoolActivity.class));
	}

	/**
	 * 打开爱智康
	 */
	private void openAizhikangTal() {
		UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_aizhikang_count");
		Intent talAizhikang = new Intent(context, TalUnifiedActivity.class);
		talAizhikang.putExtra("TAL_UNIFIED_APPID", LogConfig.AIZHIKANG_APP_ID);
		startActivity(talAizhikang);
	}

	/**
	 * 打开 mobi
	 */
	private void openMobiTal() {
		UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_mobi_count");
		Intent talMbtactivity = new Intent(context, TalUnifiedActivity.class);
		talMbtactivity.putExtra("TAL_UNIFIED_APPID", LogConfig.MOBI_APP_ID);
		startActivity(talMbtactivity);
	}

	/**
	 * 打开客户服务
	 */
	private void openCustomerService() {
		UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_customer_service_count");
		ApplyForLauncher.open(hostActivity);
	}

	/**
	 * 打开课程中心
	 */
	private void openCourseCenter() {
		// The course centre opens only when the token request succeeds; failure and completion
		// leave the screen unchanged.
		HBTokenUtil.HandleHBCallback callback = new HBTokenUtil.HandleHBCallback() {

			@Override
			public void onSucess(String hbInfo, String hbUid, String hbGrade) {
				HBTokenUtil.toHBActivity(hostActivity, CourseCenterActivity.class);
			}

			@Override
			public void onFailure() {
			}

			@Override
			public void onDone() {
			}
		};
		HBTokenUtil.getHBToken(hostActivity, callback);
	}

	/**
	 * 跨班注册
	 */
	private void startOneKeyCross() {
		UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_one_key_cross_count");
		// Passes the current status, which is null before the first successful load.
		openCrossActivity(registStatus);
		new ActionReportTask(hostActivity, "kuabao", null).send();
	}

	private void cancelTimer() {
		// Nulling the field makes repeated calls do nothing.
		if ( timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public boolean checkNetworkAndNotify() {
		// Ends the refresh indicator before bailing out, so a pull-down without network does not
		// leave it spinning.
		if (!CommonUtils.isNetWorkAvaiable(hostActivity)) {
			refreshScrollView.onRefreshComplete();
			Toast.makeText(hostActivity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (!checkNetworkAndNotify()) {
			return;
		} else {
			// The callback shows or hides both course-centre rows from the same status flag.
			GetOnlineActionUtil.execute(context, AppConfig2.ONLINE_ACTION_COURSE_CENTER, new GetOnlineActionUtil.ResultCallBack() {
				@Override
				public void onResult(boolean status, String timestamp) {
					belowLayout.setVisibility(status ? View.VISIBLE : View.GONE);
					onlineLayout.setVisibility(status ? View.VISIBLE : View.GONE);
				}
			});
			// The status request is posted on handler to run 100 ms after the switch request is
			// started.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshRegistStatus();
				}
			}, 100);
		}
	}

	private void refreshRegistStatus() {
		loadCrossRegistStatus();
	}

	private void loadCrossRegistStatus() {
		new GetCrossRegistStatusTask(getActivity(), new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				updateCrossStatus((CrossRegistStatusBean)object);
			}

			public void updateCrossStatus(CrossRegistStatusBean registStatus) {
				if (registStatus != null) {
					BusinessFragment.this.registStatus = registStatus;
					// If serviceTime cannot be parsed, parseDateMillis gives 0 and the offset
					// becomes minus the device time, so the estimated server time later comes out
					// near 0.
					serverTimeOffset = parseDateMillis(registStatus.serviceTime) - System.currentTimeMillis();
					// Qualified with the fragment because this callback declares its own
					// updateCrossStatus with the same parameter type.
					BusinessFragment.this.updateCrossStatus(registStatus);
				} else {
					parentLayout.setVisibility(View.GONE);
				}
				// Every outcome (a status, null, or a failure) ends the refresh indicator.
				refreshScrollView.onRefreshComplete();
			}

			@Override
			public void onFailure(Throwable t, String strMsg) {
				parentLayout.setVisibility(View.GONE);
				refreshScrollView.onRefreshComplete();
			}

		}).execute();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone with a new formatter on each
	 * call; any exception, such as one from an unparsable string, is caught and 0 is returned.
	 */
	private long parseDateMillis(String createDate) {
		try {
			SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			classInfos = new ClassInfos();
			classInfos.reg_pay_enddate = "9998-01-01 00:00:00";
			classInfos.cla_name = ".";
			return sfd.parse(createDate).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;
	}

	private void updateCrossStatus(final CrossRegistStatusBean registStatus) {
		if (registStatus != null) {
			if (!registStatus.crossOpenStatus) {
				parentLayout.setVisibility(View.GONE);
				XesConfig.debugFlag = false;
			} else {
				parentLayout.setVisibility(View.VISIBLE);
				XesConfig.debugFlag = true;
				long serverTime = System.currentTimeMillis() + serverTimeOffset;
				// The window is half-open. With prepare 09:00 and cross 10:00, an estimated server
				// time of 09:30 gets the prepare texts, while exactly 10:00 gets click-to-cross. A
				// time that fails to parse counts as 0, so a bad prepareTime always meets the
				// lower bound and a bad crossTime always fails the upper one.
				if (serverTime >= parseDateMillis(registStatus.prepareTime) && serverTime < parseDateMillis(registStatus.crossTime)) {
					descText.setText(R.string.prepare_cross_regist);
					singUpText.setText(R.string.early_selected);
				} else {
					singUpText.setText(R.string.click_to_cross);
					descText.setText(R.string.ready_cross_regist);
				}
				// Replaces the fragment's click handling for this view on each load where cross
				// registration is open; the new listener captures this status rather than reading
				// the field.
				singUpText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						new ActionReportTask(hostActivity, "yjkuabao", null).send();
						openCrossActivity(registStatus);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// The item is taken before the network check; a position outside functionItems would throw
		// here.
		FunctionItem item = functionItems.get(position);

		if (!CommonUtils.isNetWorkAvaiable(hostActivity)) {
			Toast.makeText(hostActivity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			NBSEventTraceEngine.onItemClickExit();
			return;
		}
		// Closed tiles only show a toast.
		if (item.isOpen) {
			// Tiles are routed by a substring of their name, and the first matching branch wins in
			// this order, so a name containing two keywords goes to the earlier branch. An open
			// tile that matches none does nothing.
			if (item.functionName.contains("查分")) {
				Intent searchFact = new Intent(getActivity(), SearchFractionActivity.class);
				startActivity(searchFact);
				new ActionReportTask(hostActivity, "chafen", null).send();
				UMengStatisHelper.statisticsByKey(hostActivity, "xes_s_click_chafen_count");
			} else if (item.functionName.contains("外教")) {// 转向外教网页

				// String concatenation turns a null uid or city code into the text "null", which
				// then goes into both the signature and the query.
				String uid = XESUserInfo.sharedUserInfo().uid;
				String cityCode = XESUserInfo.sharedUserInfo().getCityCode();
				String sigSType = uid + cityCode + AppConfig2.FOREIGN_TEACHER_SIGN_SALT;
				// The query parameter s is the MD5 of uid, city code and a salt joined in that
				// order; the receiving page can check it only if it joins them the same way.
				String sig = CommonUtils.getMD5Str(sigSType);
				String httpUrl = "https://mobile.partner.example/entry";
				httpUrl += String.format("?uid=%s&cityCode=%s&s=%s", uid, cityCode, sig);

				Intent intent = new Intent(hostActivity, IMWebViewActivity.class);
				intent.putExtra("webUrl", httpUrl);
				intent.putExtra("is_from_outside", true);
				hostActivity.startActivity(intent);
			} else if (item.functionName.contains("选课报班")) {
				UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_search_class_count");
				Intent intent = new Intent(getActivity(), SearchResultActivity.class);
				intent.putExtra("flag", "searchCondition");
				startActivity(intent);
				new ActionReportTask(hostActivity, "souke", null).send();
			} else if (item.functionName.contains("服务中心")) {
				UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_service_center_count");
				Intent serviceIntent = new Intent(getActivity(), ServiceCenterNativeActivity.class);
				startActivity(serviceIntent);
			} else if (item.functionName.contains("活动")) {
				UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_activities_count");
				Intent intentActivities = new Intent(getActivity(), SearchResultActivity.class);
				intentActivities.putExtra("acFlag", true);
				intentActivities.putExtra("flag", "homeFragment");
				startActivity(intentActivities);
			} else if (item.functionName.contains("调课")) {// 调课
				UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_shift_class_count");
				Intent shift_class = new Intent(getActivity(), TransferCourseActivity.class);
				startActivity(shift_class);
			} else if (item.functionName.contains("转班")) {// 转班
				UMengStatisHelper.statisticsByKey(getActivity(), "xes_s_click_shift_unit_count");
				Intent shift_class = new Intent(getActivity(), TransferClassActivity.class);
				startActivity(shift_class);
			} else if (item.functionName.contains("留学")) {// 留学
				Intent talbhtactivity = new Intent(getActivity(), TalUnifiedActivity.class);
				talbhtactivity.putExtra("TAL_UNIFIED_APPID", LogConfig.STUDY_ABROAD_APP_ID);
				startActivity(talbhtactivity);
			}
		} else {
			Toast.makeText(hostActivity, "工程师正在研发中，敬请期待！", Toast.LENGTH_SHORT).show();
		}

		NBSEventTraceEngine.onItemClickExit();
	}

	private void openCrossActivity(CrossRegistStatusBean registStatus) {
		Intent intent = new Intent(getActivity(), CrossFragActivity.class);
		if (registStatus != null) {
			// Putting the bean as an extra compiles only because it is Serializable or Parcelable.
			// When the status is null no extra is added, so the receiving activity finds none.
			intent.putExtra("cross_term_info", registStatus);
		}
		startActivity(intent);
	}

	@Override
	public void onDetach() {
		// Cancels the timer before the base class detaches.
		cancelTimer();
		super.onDetach();
	}

	@Override
	public void onResume() {
		super.onResume();
		UMengStatisHelper.onPageStart(pageName);
		// On every resume, both rows follow the locally stored switch state, so the result of the
		// last pull-down persists between refreshes.
		belowLayout.setVisibility(GetOnlineActionUtil.isOnlineActionOn(context, AppConfig2.ONLINE_ACTION_COURSE_CENTER) ? View.VISIBLE : View.GONE);
		onlineLayout.setVisibility(GetOnlineActionUtil.isOnlineActionOn(context, AppConfig2.ONLINE_ACTION_COURSE_CENTER) ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the page record opened in onResume under the same pageName.
		UMengStatisHelper.onPageEnd(pageName);
	}
}
