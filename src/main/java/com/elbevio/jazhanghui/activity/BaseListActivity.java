/*
 * Builds a paged pull-to-refresh list screen on top of a subclass-supplied adapter and data
 * source. Every setContentView call binds the list view, creates the adapter and adds a footer
 * text view, and onCreate then starts a refresh unless shouldAutoRefresh says otherwise. A pull
 * down leads to loadFirstPage and a pull up to loadNextPage, each recording requestStatus before
 * asking the subclass to fetch. The subclass reports back through onDataLoaded, onLoadSuccess or
 * onLoadError, where requestStatus decides whether rows are replaced or appended. currentPage and
 * totalPage then pick the pull mode and whether the no-more footer is shown.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.ListCallback;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity implements com.elbevio.jazhanghui.activity.LoadingDisplay, ListCallback {

    /**
     * Kind of the request in flight; onDataLoaded reads it to choose between replacing the rows
     * and appending to them, and does nothing with the data while it is none.
     */
    public static enum RequestStatus {
        none, loadNormal, loadMore;
    }

    protected final int pageSize = 10;
    protected final String className = getClass().getSimpleName();
    protected PullToRefreshListView pullListView;
    protected BaseListAdapter<T> adapter;
    protected boolean loading = false;
    protected boolean noMoreData = false;
    protected RequestStatus requestStatus = RequestStatus.none;
    /**
     * One-based page number: reset to 1 by every non-empty first-page reply and raised by one for
     * each load-more reply.
     */
    protected int currentPage = 1;
    /**
     * Taken from the first-page reply; it stays 0 until then, so loadNextPage sends no request
     * before a first page has arrived.
     */
    protected int totalPage;
    /**
     * Gives handleCustomMessage the first chance at each message; a message it returns false for
     * goes to Handler's default handling.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            boolean handled = handleCustomMessage(msg);
            if(!handled) {
                super.handleMessage(msg);
            }
        }
    };
    protected ImageView backButton;
    protected View emptyView;

    private final PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> listBasePullToRefreshBase) {
            loadFirstPage();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> listBasePullToRefreshBase) {
            loadNextPage();
        }
    };
    /**
     * Created in bindListView, made visible by showNoMoreHint and hidden again by enableBothModes.
     */
    private TextView footerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The setContentView overrides assign pullListView, so this call has to come before
        // setRefreshing below.
        setContentView(getLayoutResId());

        if(shouldAutoRefresh()) {
            // Starts the refresh state, which calls the pull-down listener and so loadFirstPage.
            pullListView.setRefreshing();
        }
    }

    @Override
    public void onListAction(View v, int actionId) {
        switch (actionId) {
            // back arrow added in addBackArrow()
            case 1:
                // A failure in finish is logged under tag rather than thrown out of the click
                // callback.
                try {
                    finish();
                } catch (Exception e) {
                    CommonUtils.log(tag, e.getMessage());
                }
                break;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three setContentView variants bind the list, so whichever layout a subclass sets
        // must contain a PullToRefreshListView with id lv_base_list.
        super.setContentView(layoutResID);
        bindListView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindListView();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bindListView();
    }

    private void bindListView() {
        pullListView = (PullToRefreshListView) findViewById(R.id.lv_base_list);
        adapter = createAdapter();
        pullListView.setAdapter(adapter);
        pullListView.setOnRefreshListener(refreshListener);
        // These labels are set only on the end (pull-up) loading layout; the start layout keeps
        // the library's own labels.
        pullListView.getLoadingLayoutProxy(false, true).setPullLabel(getResources().getString(R.string.pull_start));
        pullListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getResources().getString(R.string.pull_loading));
        pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getResources().getString(R.string.pull_end));

        FrameLayout footerContainer = pullListView.getFooterContainer();
        footerText = new TextView(this);
        footerText.setTextColor(getResources().getColor(R.color.gray66));
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.LargeTextSize));
        footerText.setGravity(Gravity.CENTER_HORIZONTAL);
        footerText.setPadding(0, DensityUtil.dip2px(10), 0, DensityUtil.dip2px(20));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        footerContainer.addView(footerText, params);
        // Raises the text above the other children of the footer container, so it is drawn on top
        // of them.
        footerContainer.bringChildToFront(footerText);
    }

    @Override
    public void loadFirstPage() {
        // Set before the subclass fetches, so the reply that arrives later replaces the rows
        // instead of appending.
        requestStatus = RequestStatus.loadNormal;
        fetchFirstPage();
    }

    @Override
    public void loadNextPage() {
        // The status is set even when nothing is fetched; with currentPage 3 and totalPage 3 no
        // request goes out.
        requestStatus = RequestStatus.loadMore;
        if(currentPage < totalPage) {
            // For example, currentPage 1 and totalPage 3 fetch page 2.
            fetchPage(currentPage + 1);
        }
    }

    protected abstract BaseListAdapter<T> createAdapter();

    protected abstract void fetchFirstPage();

    protected abstract void fetchPage(int page);

    protected void completeRefreshDelayed() {

        // The new Handler is bound to the calling thread's looper and ends the refresh 100 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pullListView.onRefreshComplete();
            }
        }, 100);
    }

    protected void completeRefresh() {
        pullListView.onRefreshComplete();
    }

    protected void onDataLoaded(PageData<T> pageData) {

        // Ends the pull animation first, whichever branch below runs.
        pullListView.onRefreshComplete();

        if(requestStatus == RequestStatus.loadNormal) {

            // A null reply, null data or an empty list all lead to the empty state.
            if(pageData == null || pageData.data == null || pageData.data.size() == 0) {
                adapter.clearData();
                adapter.notifyDataSetChanged();
                showEmptyState();
            } else {
                currentPage = 1;
                this.totalPage = pageData.totalPage;
                adapter.clearData();
                adapter.addData((List<T>) pageData.data);
                adapter.notifyDataSetChanged();

                // showNoMoreHint runs before enablePullFromStart because it shows the footer only
                // while the mode is BOTH or PULL_FROM_END; switching the mode first would hide the
                // hint.
                if(totalPage > 1) {
                    enableBothModes();
                } else {
                    showNoMoreHint();
                    enablePullFromStart();
                }
            }
        } else if(requestStatus == RequestStatus.loadMore) {

            // Example: currentPage 2 and totalPage 3 become page 3, 3 >= 3 holds, so the hint is
            // shown and only pull-down stays enabled.
            currentPage ++;
            adapter.addData((List<T>) pageData.data);
            adapter.notifyDataSetChanged();

            if(currentPage >= totalPage) {
                showNoMoreHint();
                enablePullFromStart();
            } else {
                enableBothModes();
            }
        }
    }

    /** A list that comes whole in one reply, shown as the only page. */
    protected void onLoadSuccess(List<T> list) {
        // Wraps the list as a single page with totalPage 1, so a first-page load ends with no
        // pull-up; whether rows are replaced or appended still follows requestStatus.
        PageData<T> pageData = new PageData<T>();
        pageData.totalPage = 1;
        pageData.data = new ArrayList<T>(list);
        onDataLoaded(pageData);
    }

    protected void loadFinished() {
        completeRefresh();
    }

    /**
     * Only ends the refresh and shows a toast; currentPage is unchanged, so the next pull up asks
     * for the same page again.
     */
    protected void onLoadError() {
        completeRefresh();
        DialogUtils.showCommonErrorToast(this);
    }

    /**
     * Subclass hook for handler messages; return true when the message is consumed.
     */
    protected boolean handleCustomMessage(Message msg) {
        return false;
    }

    /**
     * Subclass hook; returning null leaves the list without an empty view.
     */
    protected View createEmptyView() {
        return null;
    }

    protected void showEmptyState() {

        adapter.clearData();
        adapter.notifyDataSetChanged();

        // Hides any previous empty view before a new one is built.
        hideEmptyState();
        emptyView = createEmptyView();
        if(emptyView != null) {
            pullListView.setEmptyView(emptyView);
        }
        enablePullFromStart();
    }

    protected void hideEmptyState() {
        if(emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /* ----------------------------- Activity life circle and system callback ----------------------------- */

    protected int getLayoutResId() {
        // Passed to setContentView in onCreate; an override must still supply the lv_base_list
        // view.
        return R.layout.base_list;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void enablePullFromStart() {

        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    protected void enablePullFromEnd() {

        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    protected void enableBothModes() {
        // More pages remain in this mode, so the no-more footer is hidden.
        footerText.setVisibility(View.GONE);
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    protected void disablePull() {
        pullListView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    protected ListView getListView() {
        // The plain ListView wrapped by the pull-to-refresh view.
        return pullListView.getRefreshableView();
    }

    protected boolean shouldAutoRefresh() {
        // Return false to skip the automatic first load in onCreate.
        return true;
    }

    protected void showNoMoreHint() {
        // The hint is shown only while pulling from the end is allowed, and only when
        // getNoMoreText returns non-empty text; otherwise the footer keeps its current state.
        PullToRefreshBase.Mode mode = pullListView.getMode();
        if(mode == PullToRefreshBase.Mode.BOTH || mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            CharSequence text = getNoMoreText();
            if(!StringUtil.isNullOrEmpty(text)) {
                footerText.setVisibility(View.VISIBLE);
                footerText.setText(text);
            }
        }
    }

    protected CharSequence getNoMoreText() {
        // Default footer text; override to change it, or return empty text to suppress the hint.
        return "没有更多数据";
    }
}
