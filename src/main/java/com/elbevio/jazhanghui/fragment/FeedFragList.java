package com.elbevio.jazhanghui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.LearningReportActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.FeedListAdapter;
import com.elbevio.jazhanghui.beans.FeedCardInfoPage;
import com.elbevio.jazhanghui.beans.FeedItemInfo;
import com.elbevio.jazhanghui.beans.FeedPage;
import com.elbevio.jazhanghui.beans.StuAchievement;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.FeedPageTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.HBTokenUtil;
import com.elbevio.jazhanghui.view.BrokenLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态界面
 */
@NBSInstrumented
public class FeedFragList extends BaseFragList<FeedItemInfo> implements View.OnClickListener {
    private FeedPage feedPage;
    private BrokenLineView brokenLineView;
    private List<String> scoreList;

    private BroadcastReceiver refreshReceiver;
    private View headerView;
    private FeedListAdapter feedAdapter;
    private View emptyView;

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.getRefreshableView().setDivider(context.getResources().getDrawable(R.color.transparent));
        listView.getRefreshableView().setDividerHeight(0);
        initHeader();
        registerRefreshReceiver();
        headerView.setOnClickListener(this);
    }

    /**
     * 注册广播
     */
    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("action_submit_comment_sucess".equals(intent.getAction())) {
                    String cardId = intent.getStringExtra("cardId");
                    refreshCardComment(cardId);
                } else if ("action_refresh_feed_list".equals(intent.getAction())) {
                    if (feedAdapter != null) {
                        feedAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_refresh_feed_list");
        filter.addAction("action_submit_comment_sucess");
        context.registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynami;
    }

    /**
     * 取消注册广播
     */
    private void unregisterRefreshReceiver() {
        context.unregisterReceiver(refreshReceiver);
    }

    @Override
    protected BaseListAdapter<FeedItemInfo> createAdapter() {
        if (feedAdapter == null) {
            feedAdapter = new FeedListAdapter(context, handler, listView.getRefreshableView());
        }
        return feedAdapter;
    }

    @Override
    protected void requestData() {
        requestFeedPage(1);
    }

    @Override
    protected void loadPage(int pageIndex) {
        requestFeedPage(pageIndex);
    }

    /**
     * 请求动态列表
     *
     * @param pageIndex 页号
     */
    private void requestFeedPage(final int pageIndex) {
        if (!canRequest()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefreshComplete();
                }
            }, 300);

            if (pageIndex == 1 && feedPage == null) {
                showEmptyState();
            }
        } else {
            HBTokenUtil.getHBToken(context, new HBTokenUtil.HandleHBCallback() {
                @Override
                public void onSucess(String cert, String grade, String subject) {

                }

                @Override
                public void onFailure() {

                }

                @Override
                public void onDone() {
                    FeedPageTask task = new FeedPageTask(context, pageIndex, 10, new HttpCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            handlePage((FeedPage) result);
                        }

                        public void handlePage(FeedPage page) {
                            feedPage = page;
                            onRefreshComplete();
                            if (page != null) {
                                if (pageIndex == 1) {
                                    showScoreChart(page.stuAchievement);
                                }
                                showCardInfo(page.cardInfomationPage);
                            } else if (pageIndex == 1) {
                                showEmptyState();
                            }
                        }

                        @Override
                        public void onFailure(Throwable error, String content) {
                            onLoadFailed();
                            if (pageIndex == 1) {
                                showEmptyState();
                            }
                        }
                    });

                    task.start();
                }
            });
        }
    }

    /**
     * 刷新某条动态的评论列表
     *
     * @param cardId 被操作的动态ID
     */
    private void refreshCardComment(String cardId) {
        feedAdapter.refreshComment(cardId);
        feedAdapter.notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        scoreList = new ArrayList<>();
        headerView = inflater.inflate(R.layout.feed_brokenline, null);
        brokenLineView = (BrokenLineView) headerView.findViewById(R.id.id_broken);
        listView.getRefreshableView().addHeaderView(headerView);
    }

    private void showScoreChart(StuAchievement achievement) {
        if (achievement == null || achievement.stuScoreList == null || achievement.stuScoreList.size() < 3) {
            headerView.setVisibility(View.GONE);
            brokenLineView.setVisibility(View.GONE);
        } else {
            scoreList.clear();
            for (int i = 0; i < 3; i++) {
                scoreList.add(achievement.stuScoreList.get(i).score);
            }
            brokenLineView.setData(scoreList, XESUserInfo.sharedUserInfo().name);
            headerView.setVisibility(View.VISIBLE);
            brokenLineView.setVisibility(View.VISIBLE);
            brokenLineView.invalidate();
        }
    }

    private void showCardInfo(FeedCardInfoPage cardInfoPage) {
        PageData<FeedItemInfo> pageData = new PageData<FeedItemInfo>();
        pageData.totalPage = cardInfoPage.totalPageCount;
        pageData.data = cardInfoPage.data;
        onDataLoaded(pageData);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v == headerView) {
            startActivity(new Intent(context, LearningReportActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected View createEmptyView() {
        if (emptyView == null) {
            emptyView = View.inflate(context, R.layout.all_activity_no_data, null);
            ((TextView) emptyView.findViewById(R.id.no_data_tv1)).setText("暂未收到任何动态信息");
        }
        return emptyView;
    }

    @Override
    protected CharSequence getNoMoreDataText() {
        return "已经是最后一条信息了";
    }

    @Override
    protected void addFooterText() {
        FrameLayout footerContainer = listView.getFooterContainer();
        footerText = new TextView(context);
        footerText.setTextColor(context.getResources().getColor(R.color.feed_nomoredata_color));
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.feed_nomoredata_size));
        footerText.setGravity(Gravity.CENTER_HORIZONTAL);
        footerText.setPadding(0, DensityUtil.dip2px(4), 0, DensityUtil.dip2px(14));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        footerContainer.addView(footerText, params);
        footerContainer.bringChildToFront(footerText);
    }

    @Override
    public void onDestroyView() {
        unregisterRefreshReceiver();
        super.onDestroyView();
    }
}
