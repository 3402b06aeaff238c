/*
 * Base for pull-to-refresh list screens that load their data page by page. Subclasses supply the
 * adapter, requestData for the first page and loadPage for later pages, and report back through
 * onLoadSuccess or onDataLoaded, onLoadFailed and loadStarting/loadFinished. requestStatus records
 * whether the pending request came from a pull-down reload or a pull-up load-more, and
 * onDataLoaded reads it to decide whether to replace or append items. onDataLoaded also keeps
 * currentPage and totalPages, switching the list between both pull directions and pull-down only
 * and showing a no-more-data footer on the last page. onViewCreated builds the list and adapter,
 * and onActivityCreated can then start the first refresh on its own.
 */
package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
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
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.ListCallback;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseFragList<T> extends BaseFragment implements ListCallback, View.OnClickListener {

    protected final int pageSize = 10;
    /**
     * Simple name of the runtime subclass, since getClass() is evaluated on the instance.
     */
    protected final String className = getClass().getSimpleName();
    protected PullToRefreshListView listView;
    protected boolean isLoaded = false;
    protected boolean isFirstLoad = false;
    protected BaseListAdapter<T> adapter;
    protected RequestStatus requestStatus = RequestStatus.none;
    /**
     * Pages are counted from 1. totalPages stays 0 until a first page or setPageCount sets it, so
     * pull-up loads nothing before then.
     */
    protected int currentPage = 1;
    protected int totalPages;
    protected TextView footerText;
    protected ImageView placeholderImage;
    /** The no-data or network-error page shown over the empty list. */
    private TextView statePage;
    /**
     * Maps the widget's two pull gestures onto onPullDownRefresh and onPullUpRefresh, which set
     * requestStatus before any request goes out.
     */
    private final PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            onPullDownRefresh();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            onPullUpRefresh();
        }
    };

    public enum RequestStatus {
        none, loadNormal, loadMore
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(view);
        View menuAction = view.findViewById(R.id.iv_menu_action);
        // Only layouts that contain the menu button get the click handler.
        if (menuAction != null) {
            menuAction.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (shouldAutoRefresh()) {
            // Setting the list refreshing also fires the pull-down listener, so requestData runs
            // without a user gesture.
            listView.setRefreshing();
        }
    }

    private void initListView(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_base_list);
        adapter = createAdapter();
        listView.setAdapter(adapter);

        //set refresh listener
        listView.setOnRefreshListener(refreshListener);

        if (hasFooter()) {
            addFooterText();
        }
    }

    protected void addFooterText() {
        FrameLayout fl = listView.getFooterContainer();

        footerText = new TextView(context);
        footerText.setTextColor(context.getResources()
                .getColor(R.color.gray66));
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.LargeTextSize));
        footerText.setGravity(Gravity.CENTER_HORIZONTAL);
        footerText.setPadding(0, DensityUtil.dip2px(10f), 0, DensityUtil.dip2px(20f));
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        // The footer text sits in the list's footer container and is brought to the front so that
        // it draws above the container's other children.
        fl.addView(footerText, fp);
        fl.bringChildToFront(footerText);
    }

    @Override
    public void onPullDownRefresh() {
        requestStatus = RequestStatus.loadNormal;
        requestData();
    }

    @Override
    public void onPullUpRefresh() {
        requestStatus = RequestStatus.loadMore;
        // Example: with currentPage 2 and totalPages 3, page 3 is requested; on the last page
        // nothing is requested.
        if (currentPage < totalPages) {
            loadPage(currentPage + 1);
        }
    }

    /**
     * 结束Refresh状态
     */
    /** 能发请求：有网络 */
    protected boolean canRequest() {
        return CommonUtils.isNetWorkAvaiable(context);
    }

    protected void onRefreshComplete() {
        listView.onRefreshComplete();
    }

    protected void onDataLoaded(PageData<T> pageData) {
        if (requestStatus == RequestStatus.loadNormal) {
            // A reload counts only when it has items and at least one page; anything else,
            // including a null pageData, clears the list and shows the empty state.
            if (pageData != null && pageData.data != null && pageData.data.size() != 0 && pageData.totalPage > 0) {
                currentPage = 1;
                totalPages = pageData.totalPage;

                adapter.clearItems();
                adapter.addItems(pageData.data);
                adapter.notifyDataSetChanged();

                // Example: with totalPages 3, both directions stay on. With 1, the footer text is
                // set first, because updateFooterText shows it only while the mode still allows
                // pulling from the end; then the mode becomes pull-down only.
                if (totalPages > 1) {
                    enableBothModes();
                } else {
                    updateFooterText();
                    setPullFromStartMode();
                }
            } else {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                showEmptyState();
            }
        } else if (requestStatus == RequestStatus.loadMore) {
            // The page number is advanced before appending, on the assumption that the reply is
            // the next page. pageData must not be null here. Example: currentPage 2 and totalPages
            // 3 become 3, so the footer appears and pull-up turns off.
            currentPage++;

            adapter.addItems(pageData.data);
            adapter.notifyDataSetChanged();

            if (currentPage >= totalPages) {
                updateFooterText();
                setPullFromStartMode();
            } else {
                enableBothModes();
            }
        }
    }

    protected void onLoadFailed() {
        // currentPage is left unchanged, so a retry asks for the same page again.
        onRefreshComplete();
        DialogUtils.showCommonErrorToast(context);
    }

    protected boolean handleMessage(Message message) {
        return false;
    }

    protected View createEmptyView() {
        return null;
    }

    protected void showEmptyState() {
        adapter.clearItems();
        adapter.notifyDataSetChanged();

        View view = createEmptyView();
        if (view != null) {
            // A null empty view keeps whatever empty view the list already had.
            listView.setEmptyView(view);
        }

        // A subclass that turned refreshing off keeps it off; otherwise only pull-down remains.
        if (listView.getMode() != PullToRefreshBase.Mode.DISABLED) {
            setPullFromStartMode();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_frag_list;
    }

    protected void setPullFromStartMode() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    protected void setPullFromEndMode() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    protected void enableBothModes() {
        if (hasFooter()) {
            // More pages remain, so any earlier no-more-data footer is hidden.
            footerText.setVisibility(View.GONE);
        }
        listView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    protected void disableRefresh() {
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    protected ListView getListView() {
        return listView.getRefreshableView();
    }

    protected boolean shouldAutoRefresh() {
        return true;
    }

    protected boolean hasFooter() {
        return true;
    }

    protected void updateFooterText() {
        if (hasFooter()) {
            PullToRefreshBase.Mode mode = listView.getMode();
            if (mode == PullToRefreshBase.Mode.BOTH
                    || mode == PullToRefreshBase.Mode.PULL_FROM_END) {
                CharSequence text = getNoMoreDataText();
                // An override that returns null or empty text leaves the footer as it is.
                if (!StringUtil.isNullOrEmpty(text)) {
                    footerText.setVisibility(View.VISIBLE);
                    footerText.setText(text);
                }
            }
        }
    }

    protected CharSequence getNoMoreDataText() {
        return "没有更多数据";
    }

    /** The title bar's menu button opens or closes the sliding menu of the page. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_menu_action && activity instanceof SlidingFragmentActivity) {
            ((SlidingFragmentActivity) activity).toggle();
        }
    }

    protected void setPageCount(int pageCount) {
        // Lets a subclass set the page count before the pull-up check in onPullUpRefresh compares
        // against it.
        totalPages = pageCount;
    }

    /** Only pull-down stays: the list comes whole. */
    protected void disableLoadingMore() {
        setPullFromStartMode();
    }

    protected void loadStarting() {
        showLoading();
    }

    protected void loadFinished() {
        hideLoading();
        onRefreshComplete();
    }

    /** A first page: it replaces the list. */
    protected void onLoadSuccess(PageData<T> pageData) {
        // Forces loadNormal, so replies to loadPage should go to onDataLoaded directly; otherwise
        // they would replace the list instead of appending.
        requestStatus = RequestStatus.loadNormal;
        onDataLoaded(pageData);
    }

    /** A list that comes whole in one reply, shown as the only page. */
    protected void onLoadSuccess(List<T> list) {
        PageData<T> pageData = new PageData<T>();
        pageData.totalPage = 1;
        // The list is copied into a new ArrayList and must not be null. An empty list goes down
        // the empty-state path, and totalPage 1 leaves pull-down only.
        pageData.data = new ArrayList<T>(list);
        onLoadSuccess(pageData);
    }

    protected void showNoDataPage(String text, int imageRes) {
        showStatePage(text, imageRes, null);
    }

    protected void showNetErrorPage(View.OnClickListener listener) {
        showStatePage("点击屏幕 重新加载", R.drawable.icon_net_error, listener);
    }

    protected void showListData() {
        if (statePage != null) {
            statePage.setVisibility(View.GONE);
        }
    }

    private void showStatePage(String text, int imageRes, View.OnClickListener listener) {
        // Created lazily once and then reused with new text, image and click listener on each
        // call.
        if (statePage == null) {
            statePage = new TextView(context);
            statePage.setGravity(Gravity.CENTER);
            statePage.setTextColor(context.getResources().getColor(R.color.gray66));
        }
        statePage.setText(text);
        // The image is drawn above the text.
        statePage.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        statePage.setOnClickListener(listener);
        // The adapter is emptied so that the list shows this page as its empty view.
        adapter.clearItems();
        adapter.notifyDataSetChanged();
        listView.setEmptyView(statePage);
        statePage.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the given page; onPullUpRefresh has already set loadMore, so the result should reach
     * onDataLoaded to be appended.
     */
    protected abstract void loadPage(int page);

    protected abstract void requestData();

    protected abstract BaseListAdapter<T> createAdapter();
}
