/*
 * Shows the signed-in student's classes in a pull-to-refresh list and redraws it when the chat
 * service reports a new message. Work flows through handler: each request and each local check
 * posts a message, and handleMessage picks the list, the empty view or the no-access view and ends
 * the refresh. A pull calls requestClassList, a message with what 1 calls requestStudentClasses,
 * and a message with what 2 delivers a class list in obj. The chat listener is registered in
 * onCreate and removed in onDetach.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.activity.LearnActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.StudentClassAdapter;
import com.elbevio.jazhanghui.beans.ClassInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoUser;
import com.elbevio.jazhanghui.request.GradeClassListRequest;
import com.elbevio.jazhanghui.request.UserClassListRequest;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 学生班级列表
 */
public class StudentClassListFragment extends Fragment implements EMEventListener {
    private static final String TAG = StudentClassListFragment.class.getSimpleName();

    LearnActivity activity;
    LayoutInflater inflater;
    DaoUser daoUser;
    PullToRefreshListView listView;
    ArrayList<ClassInfo> classList;
    StudentClassAdapter adapter;

    /**
     * Each is inflated once, on first need, and then reused whenever the list is empty or access
     * is missing.
     */
    View authEmptyView, emptyView; //emptyView:没有班级时显示，authEmptyView:无权限时显示

    /**
     * Given to both requests as their callback target, so every outcome arrives in handleMessage.
     */
    final Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            Logs.logV(TAG, "==============" + msg.what, activity);
            switch (msg.what) {
                case 1:
                    requestStudentClasses();
                    break;

                case 2:
                    // A non-list obj keeps the previous classList, so an earlier list can be shown
                    // again.
                    if (msg.obj instanceof ArrayList) {
                        classList = (ArrayList<ClassInfo>) msg.obj;
                    }
                    if (classList != null && classList.size() > 0) {
                        showClassList();
                    } else {
                        showEmptyView();
                    }
                    // Each branch ends the refresh so the pull header never stays open.
                    listView.onRefreshComplete();
                    break;

                // 13001 comes from requestClassList and 190001 from requestStudentClasses when no
                // user id is stored; both show the no-access view.
                case 13001:
                case 190001:
                    showNoAuthView();
                    listView.onRefreshComplete();
                    break;

                // Other codes, such as 13025 and 250 sent when there is no network, only end the
                // refresh.
                default:
                    listView.onRefreshComplete();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //声明更新会话有新消息
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage});

        // The host must be a LearnActivity or this cast throws.
        activity = (LearnActivity) getActivity();
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Logs.logV(TAG, "==========", activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_list, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshListView) view.findViewById(R.id.class_list);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestClassList();
            }
        });
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading);
        listView.getLoadingLayoutProxy().setRefreshingDrawable(animation);
        // Starting the refresh here fires the listener above, so the first load runs without a
        // pull.
        listView.setRefreshing();
    }

    @Override
    public void onDetach() {
        //注销监听，不再更新对方消息有新消息
        EMChatManager.getInstance().unregisterEventListener(this);
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.logV(TAG, "==========onResume", activity);
        UMengStatisHelper.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logs.logV(TAG, "==========onPause", activity);
        UMengStatisHelper.onPageEnd(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 事件更新:如有新消息
     */
    @Override
    public void onEvent(EMNotifierEvent event) {
        // Only new-message events are handled; others are ignored.
        switch (event.getEvent()) {
            case EventNewMessage:
                // Skips the redraw when the fragment is no longer attached.
                if (getActivity() != null) {
                    // The redraw is posted to the UI thread because list adapters must only be
                    // changed there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Requests the user's own classes keyed by userId; without network or without a user id it
     * posts a code to handler instead of calling out.
     */
    private void requestClassList() {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 13025;
                handler.sendMessage(message);
            }
        } else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 13001;
                handler.sendMessage(message);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", XESUserInfo.sharedUserInfo().getUserId());
            new UserClassListRequest(handler, map).start();
        }
    }

    /**
     * A new adapter is built for each delivered list, replacing the old one on the list view.
     */
    private void showClassList() {
        if (classList != null && classList.size() > 0) {
            adapter = new StudentClassAdapter(activity, classList);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the classes of the user's grade, keyed by sid, userType and gradeId; its failure
     * paths mirror requestClassList but with codes 250 and 190001.
     */
    private void requestStudentClasses() {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 250;
                handler.sendMessage(message);
            }
        } else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 190001;
                handler.sendMessage(message);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("sid", XESUserInfo.sharedUserInfo().getUserId());
            // personalType "1" sends userType "0"; any other value sends "1".
            if (XESUserInfo.sharedUserInfo().personalType.equals("1")) {
                map.put("userType", "0");
            } else {
                map.put("userType", "1");
            }
            map.put("gradeId", XESUserInfo.sharedUserInfo().gradeId);
            new GradeClassListRequest(handler, map).start();
        }
    }

    private void showEmptyView() {
        // Clears the old rows so the empty view can appear in their place.
        if (adapter != null) {
            adapter.clearData();
        }
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.all_activity_no_data, null);
            TextView textView1 = (TextView) emptyView.findViewById(R.id.no_data_tv1);
            TextView textView2 = (TextView) emptyView.findViewById(R.id.no_data_tv2);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textView1.setText("您还没有班级喔！");
        }
        listView.setEmptyView(emptyView);
    }

    private void showNoAuthView() {
        if (adapter != null) {
            adapter.clearData();
        }
        if (authEmptyView == null) {
            authEmptyView = inflater.inflate(R.layout.class_list_no_auth, null);
        }
        listView.setEmptyView(authEmptyView);
    }
}
