/*
 * Shows a paged, three-column grid of listen plans fetched from AnswerRequst and opens a plan's
 * list screen when one is tapped. Pull-to-refresh and load-more from the SmartRefreshLayout both
 * go through queryChsListenListRequest, which either replaces or extends allList and hands the
 * whole list to the adapter. pageNum is the shared page cursor: refresh resets it to 1, load more
 * advances it, and showErrorTips steps it back after a failure. doBusiness and every callback
 * touch the bound views, so they rely on initView having run ButterKnife.bind first.
 */
package com.elbevio.english.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectChsListenListBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectChsListenListResultBean;
import com.elbevio.english.R;
import com.elbevio.english.adapter.FmChsListenListAdapter;
import com.elbevio.english.enpassivelisten.activity.PassiveListenListActivity;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.request.AnswerRequst;

import java.util.ArrayList;
import java.util.List;

public class ChPassiveListenListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_chs_listen_list)
    RecyclerView rvChsListenList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_channel_none)
    TextView tvChannelNone;
    @BindView(R.id.pass_list_footer)
    ClassicsFooter footerChannel;
    private FmChsListenListAdapter adapter;
    /**
     * Items from every page loaded so far; the adapter is only ever given this whole list, not
     * just the latest page.
     */
    private List<SubjectChsListenListBean> allList = new ArrayList<>();
    /**
     * 1-based page number sent with the next request.
     */
    private int pageNum = 1;
    /**
     * Items per request; in the 3-column grid this is six full rows, and a reply shorter than this
     * marks the end of the data.
     */
    private int pageSize = 18;
    Unbinder unbinder;

    public static ChPassiveListenListFragment newInstance() {
        Bundle args = new Bundle();
        ChPassiveListenListFragment fragment = new ChPassiveListenListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.en_fragment_ch_passive_listen_list;
    }

    @Override
    public void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A finish duration of 0 lets the footer drop its finished state as soon as loading
        // completes.
        footerChannel.setFinishDuration(0);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面","语文列表页","展示","", "","", "", "");
    }

    @Override
    public void doBusiness(Context mContext) {
        // autoRefresh triggers onRefresh, which requests the first page; when offline no request
        // is made and only the toast from netError appears.
        if (!netError()) {
            refreshLayout.autoRefresh();
        }
        initListenRecyclerView();
    }

    private void initListenRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvChsListenList.setLayoutManager(gridLayoutManager);
        adapter = new FmChsListenListAdapter(mContext);
        rvChsListenList.setAdapter(adapter);
        // The adapter reports only the planId, which is passed to PassiveListenListActivity with
        // an empty second argument.
        adapter.setOnItemClickListener(new FmChsListenListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String planId) {
                PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("按钮","各听单-语文列表页","点击","", "",planId, "", "");
                PassiveListenListActivity.startPassiveListenListActivity(mContext, planId, "");
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page, but when nothing has loaded yet it asks for page 1 again:
        // pageNum 1 with an empty list goes to 2 and is reset to 1.
        if (!netError()) {
            pageNum++;
            if (allList.size() == 0) {
                pageNum = 1;
            }
            queryChsListenListRequest(false);
        } else {
            // Offline: stop the footer spinner so the load-more gesture does not hang.
            refreshFinish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!netError()) {
            pageNum = 1;
            queryChsListenListRequest(true);
        } else {
            refreshFinish();
        }
    }

    /**
     * isRefresh chooses between replacing allList and appending the new page to it.
     */
    private void queryChsListenListRequest(final boolean isRefresh) {
        AnswerRequst._instance.queryChsListenListRequest(pageSize, pageNum, new NetDialogCallback<SubjectChsListenListResultBean>() {
            @Override
            public void onSuccess(SubjectChsListenListResultBean listenListResultBean) {
                // The reply can arrive after the screen is gone; touching views or resources then
                // is skipped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Ends both indicators before looking at the body, so they stop even when the body
                // or its list is null.
                refreshFinish();
                if (listenListResultBean != null && listenListResultBean.getList() != null) {
                    if (isRefresh) {
                        allList.clear();
                    }
                    // Example: page 2 returning 10 items (< 18) disables further loading; exactly
                    // 18 leaves it enabled, so one more request returns an empty page.
                    if (listenListResultBean.getList().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Only an empty list with nothing loaded shows the empty view; an empty later
                    // page re-sets the adapter with the unchanged list.
                    if (allList.size() == 0 && listenListResultBean.getList().size() <= 0) {
                        showNoDataView();
                    } else {
                        allList.addAll(listenListResultBean.getList());
                        adapter.setSubjectChsListenListBeans(allList);
                        showNoDataView();
                    }
                }
            }

            @Override
            public void onError(ClHttpException exception, String body) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // showErrorTips ends the indicators, rolls back pageNum and shows the message.
                showErrorTips(exception.getMessage());
            }
            
        });
    }

    private void showNoDataView() {
        rvChsListenList.setVisibility(allList.size() == 0 ? View.GONE : View.VISIBLE);
        tvChannelNone.setVisibility(allList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true and toasts when offline; through showErrorTips it also ends the indicators and
     * decrements pageNum when it is above 1.
     */
    private boolean netError() {
        if (!CommonUtils.isNetWorkAvailable(mContext)) {
            showErrorTips(getString(R.string.bcm__net_error));
            return true;
        }
        return false;
    }

    private void showErrorTips(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        refreshFinish();
        // Undoes the increment from onLoadMore so the next attempt retries the same page: a failed
        // request for page 3 leaves pageNum at 2, and the next load more asks for 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtil.showShortToast(mContext, error);
    }

    private void refreshFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the callbacks above only check the activity, not these
        // fields.
        unbinder.unbind();
    }
}
