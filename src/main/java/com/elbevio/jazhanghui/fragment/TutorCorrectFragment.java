/*
 * Shows a user's correction progress as a pull-to-refresh list, with one action button whose label
 * and action depend on the last step. initViews runs inside onCreateView and loads right away, so
 * setUserId and setCorrectType have to be called before the view is created. A successful load
 * fills the shared correctStatusList and shows the button, while a failure or an empty result
 * hides it and shows a reload view. The host must be a TutorActivity, because the button handler
 * and submitCorrect cast the context to it. The Handler only ends the refresh and shows a toast
 * when checkNetwork finds no network.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TutorActivity;
import com.elbevio.jazhanghui.adapter.CorrectStatusAdapter;
import com.elbevio.jazhanghui.dto.CorrectStatus;
import com.elbevio.jazhanghui.httpTask.CorrectStatusRequest;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.SubmitCorrectRequest;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class TutorCorrectFragment extends BaseFragment {

	public static final String EXTRA_FROM = "intent_from";
	public static final String EXTRA_TITLE = "intent_title";

	public static final String EXTRA_MSG_ID = "intent_msgId";

	/**
	 * Equals 1; it is the only message code the handler acts on.
	 */
	private static final int MSG_NETWORK_ERROR = 1 << 0;

	private PullToRefreshListView listView;
	private Button actionButton;

	/**
	 * A single list instance shared with the adapter; showCorrectStatus refills it in place rather
	 * than replacing it.
	 */
	private final List<CorrectStatus> correctStatusList = new ArrayList<CorrectStatus>();
	private CorrectStatusAdapter correctAdapter;

	private View emptyView;

	private View rootView;

	/**
	 * Set in onAttach and cleared in onDetach; the requests and the button read it.
	 */
	private Context context;

	/**
	 * Both action fields are null until the first successful load, and the button stays hidden
	 * until then.
	 */
	private String actionType;
	private String actionName;
	private String userId;
	private String correctType;

	private ListView contentListView;

	@Override
	protected int getLayoutId() {
		// Returns 0 because onCreateView inflates fragment_tutor_correct itself.
		return 0;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tutor_correct, null);
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDetach() {
		this.context = null;
		super.onDetach();
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setCorrectType(String correctType) {
		this.correctType = correctType;
	}

	private void initViews(View rootView) {
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.lv_tutor_correct);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// When offline, checkNetwork posts a message that ends the refresh, so no request
				// starts.
				if (checkNetwork()) {
					loadCorrectStatus();
				}
			}
		});

		actionButton = (Button) rootView.findViewById(R.id.bt_tutor_correct);
		actionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (CommonUtils.isNetWorkAvaiable(context)) {
					// Both steps run at once: the submit's callbacks are empty, and the activity
					// shows the question without waiting for the server.
					submitCorrect();
					((TutorActivity)context).showQuestion(actionType, "4");
				} else {
					DialogUtils.showToast(context, "网络连接失败，请稍后再试");
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// Stays hidden until showCorrectStatus has a non-empty list.
		actionButton.setVisibility(View.GONE);

		// The load starts while the view is being created, so it uses whatever userId and
		// correctType are set at that moment.
		loadCorrectStatus();
	}

	protected void submitCorrect() {
		// The activity's from-type value is sent as the group class ids.
		String groupClassIds = ((TutorActivity)context).getFromType();
		new SubmitCorrectRequest(context, actionName, userId,
				groupClassIds, new HttpCallback<Object, Object>() {

					@Override
					public void onSuccess(Object d) {
						
					}

					@Override
					public void onFailure(Throwable t, String e) {
						
					}

				}).execute();
	}

	public void loadCorrectStatus() {
		new CorrectStatusRequest(context, userId, "getCorrectStatus",
				new HttpCallback() {
					@Override
					public void onSuccess(Object data) {
						@SuppressWarnings("unchecked")
						final List<CorrectStatus> list = (List<CorrectStatus>) data;
						showStatusList(list);
					}

					@Override
					public void onFailure(Throwable throwable, String error) {
						// A failure ends the refresh, hides the button and asks the user to pull
						// down again.
						listView.onRefreshComplete();
						showEmpty();
						DialogUtils.showToast(context, "系统开小差,请您下拉刷新再试");
					}

					public void showStatusList(List<CorrectStatus> list) {
						listView.onRefreshComplete();
						if (list != null && list.size() > 0) {
							// For correct type "3", a blank entry with valueType 0 goes at the
							// top; this happens only when the list is non-empty, so the last
							// element is still a real status.
							if ("3".equals(correctType)) {
								CorrectStatus status = new CorrectStatus();
								status.valueType = 0;
								list.add(0, status);
							}
							showCorrectStatus(list);
						} else {
							showEmpty();
						}
					}

				}).execute();
	}

	protected void showCorrectStatus(List<CorrectStatus> list) {
		// Only the last step decides the button: for steps [1, 3, 6] the last step is 6, giving
		// "3"/"checkresult"; any other last step gives "2"/"viewanalysis".
		int lastStatus = list.get(list.size() - 1).step;

		actionButton.setVisibility(View.VISIBLE);

		if (6 == lastStatus) {
			actionButton.setBackgroundResource(R.drawable.bg_btn_correct_yes);
			actionButton.setText(R.string.btn_corrrct_yes);
			actionType = "3";
			actionName = "checkresult";
		} else {
			actionButton.setBackgroundResource(R.drawable.bg_btn_correct_no);
			actionButton.setText(R.string.btn_corrrct_no);
			actionType = "2";
			actionName = "viewanalysis";
		}

		// Refilling the same list keeps the adapter's reference valid for notifyDataSetChanged.
		correctStatusList.clear();
		correctStatusList.addAll(list);

		if (correctAdapter == null) {
			correctAdapter = new CorrectStatusAdapter(context,
					correctStatusList);
			listView.setAdapter(correctAdapter);
		} else {
			// Re-attaching the existing adapter undoes any empty-only display left by an earlier
			// showEmpty.
			listView.setAdapter(correctAdapter);
			correctAdapter.notifyDataSetChanged();
		}
	}

	protected void showEmpty() {

		actionButton.setVisibility(View.GONE);

		// The reload layout becomes the list's empty view, which appears because the list holds no
		// rows.
		View view = getEmptyView();
		if (view != null) {
			listView.setEmptyView(view);
		}
	}

	private View getEmptyView() {
		if (emptyView == null) {
			// Inflated once and then reused, so repeated failures do not create new views.
			emptyView = inflater.inflate(R.layout.reload, null);
		}
		return emptyView;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the fragment; the
	 * toast and refresh end are queued, not run inside the refresh callback.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_NETWORK_ERROR:
				listView.onRefreshComplete();
				DialogUtils.showToast(context, "网络连接失败，请稍后再试");
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Returns whether a network is available; when it is not, it also queues MSG_NETWORK_ERROR so
	 * the pull spinner stops.
	 */
	private boolean checkNetwork() {
		boolean available = CommonUtils.isNetWorkAvaiable(context);
		if (!available) {
			Message msg = Message.obtain();
			msg.what = MSG_NETWORK_ERROR;
			handler.sendMessage(msg);
		}
		return available;
	}

}
