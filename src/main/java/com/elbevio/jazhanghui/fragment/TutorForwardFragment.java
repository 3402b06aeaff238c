/*
 * Shows a tutor's paper status page, loading the status for tutorId on creation and on each pull.
 * When a result arrives it hides the no-data layout and passes the result to a TutorActivity host.
 * handler only ends the pull refresh, for a result (0) or for a missing network (1). context is
 * held from onAttach to onDetach, and the host must be a BaseFragActivity for the progress calls.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.activity.BaseFragActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TutorActivity;
import com.elbevio.jazhanghui.dto.TutorForwardState;
import com.elbevio.jazhanghui.httpTask.PaperStatusTask;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 试卷状态页面
 */
public class TutorForwardFragment extends Fragment {
    PullToRefreshScrollView refreshView;
    /**
     * Must be set through setTutorId before onCreateView runs, since the first load starts there.
     */
    private String tutorId;

    RelativeLayout noDataLayout;

    /**
     * Set in onAttach and cleared in onDetach; the result callback checks it before using the
     * host.
     */
    Context context;


    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshView.onRefreshComplete();
                    break;
                case 1:
                    refreshView.onRefreshComplete();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutor_forward, container, false);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.rl_no_data);

        refreshView = (PullToRefreshScrollView) view.findViewById(R.id.sv_pull_to_refresh_tutor);
        AnimationDrawable animation = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading);
        refreshView.getLoadingLayoutProxy().setRefreshingDrawable(animation);

        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (checkNetwork()) {
                    loadPaperStatus();
                }
            }
        });
        ((BaseFragActivity) context).showProgressDialog();

        // The first load skips the network check used for pulls; the progress dialog opened above
        // is closed in the callback.
        loadPaperStatus();

        return view;
    }

    public final void setTutorId(String tutorId) {
        this.tutorId = tutorId;
    }

    final void loadPaperStatus() {
        new PaperStatusTask(this.context, this.tutorId, "getPaperStatus", new PaperStatusTask.Callback() {
            @Override
            public void onPaperStatus(Object paperInfo) {
                // context is null if the fragment was detached before the result arrived.
                if (context != null) {
                    ((BaseFragActivity) context).hideProgressDialog();
                }
                // Ends the pull refresh for both outcomes.
                handler.sendEmptyMessage(0);

                // A null result means no status, so the no-data layout is shown. Otherwise the
                // result is cast to TutorForwardState and handed over only when the host is a
                // TutorActivity.
                if (paperInfo != null) {
                    noDataLayout.setVisibility(View.GONE);
                    if (context instanceof TutorActivity) {
                        ((TutorActivity) context).handleForwardState((TutorForwardState) paperInfo);
                    }
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }).execute();
    }

    /**
     * 无网络时结束刷新并返回 false
     */
    private boolean checkNetwork() {
        boolean available = true;
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
            available = false;
        }
        return available;
    }
}
