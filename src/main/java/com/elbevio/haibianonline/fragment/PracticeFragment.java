/*
 * Shows a paged list of practice items for one status and loads them from the network, with
 * pull-to-refresh and load-more on scroll. Every load goes through refreshData, which changes the
 * list and then posts a message code to mHandler. The handler then sets the footer state, the
 * empty-view visibility and the adapter notification. Each onResume reloads page 1. The page size
 * comes from the host PracticeActivity, and type counts are reported back to it.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Context;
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
import com.garrora.app.seaside.SubjectState;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.databinding.FragmentPracticeBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.GetPracticeListRequest;
import com.garrora.app.seaside.net.response.practice.GetPracticeListResponse;
import com.garrora.app.seaside.util.ToastUtil;
import com.elbevio.haibianonline.adapter.PracticeItemAdapter;
import com.elbevio.haibianonline.activity.practice.PracticeActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeFragment extends BaseFragment {
    private LinearLayoutManager linearLayoutManager;
    /**
     * Handed to PracticeItemAdapter when it is created; refreshData clears or appends to this same
     * instance and never reassigns it.
     */
    private List<PracticeItemBean> list = new ArrayList<>();

    private RecyclerView recyclerView;
    private PracticeItemAdapter practiceFragmentAdapter;
    /**
     * Wraps practiceFragmentAdapter so the loading footer can be shown below the items; every
     * notify call goes through this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private PracticeActivity activity;

    /**
     * Filter sent as the request status and also passed to the item adapter; read from the
     * arguments before initView runs.
     */
    private int status;
    /**
     * Page number last reported by the server; load-more requests currentPage + 1, so after page 2
     * succeeds the next scroll asks for 3.
     */
    int currentPage = 1;
    private FragmentPracticeBinding binding;
    /**
     * Puts status into the arguments Bundle, which Android restores when it recreates the
     * fragment, rather than into a field.
     */
    public static PracticeFragment newInstance(int status) {
        PracticeFragment fragment = new PracticeFragment();

        //向fragment传值
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must exist before initView, which reads its recyclerView and swipeRefreshLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice, container, false);
        // Must run before initView, because status is passed into the item adapter's constructor
        // there.
        initArgumentsData();
        initView();
        return binding.getRoot();
    }

    private void initArgumentsData() {
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            status = mBundle.getInt("status");
        }
    }

    /**
     * Stores the host only if it is a PracticeActivity; otherwise activity stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PracticeActivity) {
            activity = (PracticeActivity) context;
        }
    }

    private void initView() {
        recyclerView = binding.recyclerView;
        linearLayoutManager = new LinearLayoutManager(context);
        practiceFragmentAdapter = new PracticeItemAdapter(getActivity(), list, R.layout.item_practice_fragment, status);


        adapter = new HeaderAndFooterRecyclerViewAdapter(practiceFragmentAdapter);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // The Loading check stops repeated bottom-of-list scroll events from starting several
        // requests for the same next page.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {
                if (RecyclerViewStateUtils.getFooterViewState(recyclerView) == LoadingFooter.State.Loading) {
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.pageSize, LoadingFooter.State.Loading, null);
                refreshData(currentPage + 1);
            }
        }));

        // Pull-to-refresh asks for page 1, which replaces the whole list on success.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is loaded through the handler rather than called here directly, so returning to
        // this screen always reloads from the start.
        mHandler.sendEmptyMessage(1006);
    }

    /**
     * Builds the request from status, subject key, page size and page. Data in a successful body
     * posts 1003 or 1004; every other outcome falls through to a 1005 message.
     */
    private void refreshData(int page) {
        GetPracticeListRequest request = new GetPracticeListRequest();
        request.setStatus(status);
        request.setSubjectKey(SubjectState.INSTANCE.getSubjctKey());
        request.setLimit(activity.pageSize);
        request.setPage(page);

        NetClientAPI.getPracticeList(request, new Callback<GetPracticeListResponse>() {
            @Override
            public void onResponse(Call<GetPracticeListResponse> call, Response<GetPracticeListResponse> response) {
                //关闭下拉刷新
                binding.swipeRefreshLayout.setRefreshing(false);

                // A null response or body also shows a toast. It, a non-zero errcode or null data
                // all put the footer in the error state with a retry click.
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        GetPracticeListResponse.Data result = response.body().getData();
                        if (result != null) {
                            // The page number is taken from the response, not from the page
                            // argument, so the next load-more follows what the server returned.
                            currentPage = result.getCurrentPage();

                            activity.updateTypeCount(result.getTypeCount(), status);
                            // Page 1 replaces the list: after a refresh, 40 loaded items are
                            // cleared and only the new first page remains.
                            if (page == 1) {
                                list.clear();
                                list.addAll(result.getList());
                                mHandler.sendEmptyMessage(1003);
                            } else {
                                list.addAll(result.getList());
                                // An empty later page means there is nothing more to load, so the
                                // footer is switched to TheEnd instead of Normal.
                                if (result.getList().isEmpty()) {
                                    // 数量已到最后一页，更改下显示状态
                                    mHandler.sendEmptyMessage(1004);
                                } else {
                                    // 更新数据
                                    mHandler.sendEmptyMessage(1003);
                                }
                            }
                            // Leaves before the error message below, which is reached only when
                            // there is no usable data.
                            return;
                        }
                    }
                } else {
                    ToastUtil.showToastLong(context, R.string.network_error);
                }
                // arg1 carries the requested page so the retry click in the handler asks for that
                // same page again.
                mHandler.sendMessage(mHandler.obtainMessage(1005, page, 0));
            }

            @Override
            public void onFailure(Call<GetPracticeListResponse> call, Throwable t) {
                //关闭下拉刷新
                binding.swipeRefreshLayout.setRefreshing(false);

                mHandler.sendMessage(mHandler.obtainMessage(1005, page, 0));
            }
        });
    }

    /**
     * Handles the message codes on the handler's thread: 1006 loads page 1, 1003 shows new data,
     * 1004 marks the last page, 1005 shows a retry footer; any other code notifies the adapter and
     * resets the footer.
     */
    BaseHandler<PracticeFragment> mHandler = new BaseHandler<PracticeFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    refreshData(1);
                    break;
                case 1003:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);

                    if (list.isEmpty()) {
                        binding.tvNoPracticeAll.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoPracticeAll.setVisibility(View.GONE);
                    }

                    // RecyclerView throws if notified while computing a layout, so scrolling is
                    // stopped and the notify is skipped when a layout is in progress.
                    recyclerView.stopScroll();
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1005:
                    // Copied into a final local so the click listener below can use it.
                    final int failedPage = msg.arg1;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.pageSize, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // The footer goes to Loading before the retry so a scroll-triggered
                            // load-more is ignored while the retry runs.
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.pageSize, LoadingFooter.State.Loading, null);
                            // Retry asks again for the page that failed.
                            refreshData(failedPage);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                    break;
                case 1004:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                    recyclerView.stopScroll();
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    adapter.notifyDataSetChanged();
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    break;
            }
        }
    };
}
