package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.databinding.FragmentTabReportBinding;
import com.garrora.app.seaside.events.PracticeReportRefreshEvent;
import com.garrora.app.seaside.events.TabDotEvent;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.PracticeReportRequest;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.elbevio.haibianonline.adapter.ReportItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页课程报告TAB
 */
public class TabStudyReportFragment extends BaseFragment {

    //本周
    public static final int STUDY_REPORT_WEEK = 1;
    //正常课
    public static final int STUDY_REPORT_NORMAL = 2;
    //赛季
    public static final int STUDY_REPORT_SEASON = 3;

    private static final int LIMIT = 10;

    //训练报告//
    private FragmentTabReportBinding reportBinding;

    //下拉刷新//
    private SwipeRefreshLayout swipeRefreshLayout;

    //recyclerView//
    private RecyclerView recyclerView;

    //adapter//
    private ReportItemAdapter reportAdapter;

    //list//
    private List<PracticeReportBean> list;

    //加载页码//
    private int page = 1;

    //列表结束//
    private boolean isEnd = false;

    //未读//
    private int unread = 0;

    private HeaderAndFooterRecyclerViewAdapter adapter;

    /**
     * 创建fragment
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        reportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_report, container, false);
        initView();
        // Registered here and unregistered in onDestroyView, so events arrive only while the
        // binding and list exist.
        EventBus.getDefault().register(this);
        return reportBinding.getRoot();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        //取出缓存//
        list = TabCacheUtil.getCache(PracticeReportBean.class.getName());
        swipeRefreshLayout = reportBinding.refreshLayout;
        recyclerView = reportBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportAdapter = new ReportItemAdapter(context, list, R.layout.tab_report_item);
        adapter = new HeaderAndFooterRecyclerViewAdapter(reportAdapter);
        recyclerView.setAdapter(adapter);

        // Next-page loading starts from this listener, and the footer state also serves as the
        // in-flight flag for page requests.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {
                // A footer already in Loading means a request is running, so returning here stops
                // a second request for the same page.
                if (RecyclerViewStateUtils.getFooterViewState(reportBinding.recyclerView) == LoadingFooter.State.Loading) {
                    return;
                }

                // Loading is set before the request so the check above rejects repeated scroll
                // callbacks until a response or failure changes the footer.
                RecyclerViewStateUtils.setFooterViewState(getActivity(), reportBinding.recyclerView, LIMIT, LoadingFooter.State.Loading, null);
                // With nothing shown, paging restarts at page 1 so the response replaces the list
                // instead of appending to it.
                if (list.isEmpty()) {
                    page = 1;
                }
                loadReport();
            }
        }));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging, and the page-1 response then clears the list,
                // including entries restored from the cache.
                page = 1;
                isEnd = false;
                loadReport();
            }
        });

        // The first load runs after the cached list is bound, so cached reports stay visible until
        // page 1 arrives.
        loadReport();
    }

    /**
     * 加载报告列表
     */
    private void loadReport() {
        PracticeReportRequest request = new PracticeReportRequest();
        request.setPage(page);
        request.setLimit(LIMIT);

        NetClientAPI.getPracticeReport(request, new Callback<PracticeReportResponse>() {
            @Override
            public void onResponse(Call<PracticeReportResponse> call, Response<PracticeReportResponse> response) {
                // The refresh spinner is stopped on every outcome: success, error code or network
                // failure.
                swipeRefreshLayout.setRefreshing(false);
                if (response == null || response.body() == null) {
                    ToastUtil.showToastLong(context, R.string.network_error);
                    handler.sendEmptyMessage(1005);
                } else {
                    if (response.body().getErrcode() == 0) {
                        unread = response.body().getData().getUnread();
                        // A negative server count is clamped so the tab badge never gets a value
                        // below zero.
                        if (unread < 0) {
                            unread = 0;
                        }


                        //设置训练未读状态//
                        dealReportDotTab(unread);

                        // Clearing only for page 1 keeps earlier pages while scrolling and drops
                        // stale ones on refresh.
                        if (page == 1) {
                            list.clear();
                        }

                        List<PracticeReportBean> result = response.body().getData().getList();
                        // A short page marks the end. With LIMIT 10, a page of 7 items sets isEnd.
                        if (result.size() < LIMIT) {
                            isEnd = true;
                        }
                        // page advances only on success, so a retry after a failure asks for the
                        // same page. After page 1 the next request is page 2.
                        page++;
                        list.addAll(result);

                        //存缓存-list//
                        TabCacheUtil.putCache(TabStudyReportFragment.this.list, PracticeReportBean.class.getName());

                        //处理无报告背景//
                        dealShowNoReportBackground(list);

                        // Only an empty page switches the footer to TheEnd. A short non-empty page
                        // leaves it Normal.
                        if (!result.isEmpty()) {
                            handler.sendEmptyMessage(1003);
                        } else {
                            handler.sendEmptyMessage(1004);
                        }
                    } else {
                        // A non-zero errcode shows the server message and leaves the list and
                        // page unchanged. The footer offers a retry, as on a failure.
                        ToastUtil.showToastLong(context, response.body().getErrmsg());
                        handler.sendEmptyMessage(1005);
                    }
                }
            }

            @Override
            public void onFailure(Call<PracticeReportResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // A failure shows a NetWorkError footer whose click retries the same page.
                handler.sendEmptyMessage(1005);
            }
        });
    }

    /**
     * 显示无报告背景
     */
    private void dealShowNoReportBackground(List<PracticeReportBean> mList) {
        if (mList != null && !mList.isEmpty()) {
            reportBinding.tvNoReportBg.setVisibility(View.GONE);
        } else {
            reportBinding.tvNoReportBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注销事件订阅
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(PracticeReportRefreshEvent event) {
        if (event == null) {
            return;
        }

        int position = event.getPosition();
        if (position < 0) {
            return;
        }

        // position indexes list directly and only negatives are filtered out, so it must be below
        // list.size().
        list.get(position).setIsRead(1);
        //刷新adapter//
        handler.sendEmptyMessage(1003);
        //未读数量递减//
        unread = unread - 1;
        // The local count is clamped at zero. The next successful load replaces it with the
        // server's count.
        if (unread < 0) {
            unread = 0;
        }
        //改变tab显示报告未读标识//
        dealReportDotTab(unread);
    }

    /**
     * 处理成绩单未读显示
     */
    private void dealReportDotTab(int unread) {
        TabDotEvent tabDotEvent = new TabDotEvent();
        tabDotEvent.setMsgType(1);
        tabDotEvent.setNewsNum(unread);
        EventBus.getDefault().post(tabDotEvent);
    }

    /**
     * Message codes: 1003 sets the footer to Normal, 1004 to TheEnd and 1005 to NetWorkError with
     * a retry click. 1003 and 1004 also refresh the wrapping adapter.
     */
    private BaseHandler<TabStudyReportFragment> handler = new BaseHandler<TabStudyReportFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    adapter.notifyDataSetChanged();
                    break;
                case 1004:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                    adapter.notifyDataSetChanged();
                    break;
                case 1005:
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, LIMIT, LoadingFooter.State.NetWorkError,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NBSEventTraceEngine.onClickEventEnter(v, this);
                                    // The retry sets Loading first, as onLoadNextPage does, so
                                    // scroll callbacks are skipped while it runs.
                                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, LIMIT, LoadingFooter.State.Loading, null);
                                    loadReport();
                                    NBSEventTraceEngine.onClickEventExit();
                                }
                            });
                    break;
            }
        }
    };
}
