/*
 * Shows an expandable, grouped pull-to-refresh list whose adapter and loading are supplied by the
 * subclass. onCreate sets the layout and wires the list through initListView: header and footer
 * containers, a shared progress dialog, the adapter, child clicks and the refresh listener. It
 * then starts a refresh, which reaches the subclass's onRefresh. Pulling up reaches onLoadMore,
 * and the subclass ends a load with finishLoading, showEmptyView and the pull-mode helpers.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.adapter.ExpandableGroup;
import com.elbevio.jazhanghui.adapter.ListCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.adapter.SectionListAdapter;

/**
 * G is a group type holding children of type C; the adapter returns C for a child click.
 */
public abstract class BaseSectionListActivity<G extends ExpandableGroup<C>, C> extends BaseActivity implements ExpandableListView.OnChildClickListener, ListCallback {

    protected SectionListAdapter<G, C> adapter;
    protected PullToRefreshExpandableListView refreshView;
    protected ExpandableListView listView;
    protected View emptyView;
    /**
     * Both containers are attached to the list once, and later header or footer views go inside
     * them, so the list itself is never changed again.
     */
    protected LinearLayout headerContainer;
    protected LinearLayout footerContainer;
    protected Handler handler = new Handler();
    protected Dialog progressDialog2;
    private final PullToRefreshBase.OnRefreshListener2<ExpandableListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
            onRefresh();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
            onLoadMore();
        }
    };

    /* ----------------------------- Activity life circle and system callback ----------------------------- */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initListView();
        // Starts the pull-down refresh on open, which goes to the subclass's onRefresh.
        refreshView.setRefreshing();
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog before the activity is torn down, so it is not left showing.
        hideProgressDialog();
        super.onDestroy();
    }

    protected void initListView() {

        // Must come first, since the containers are attached to the list below.
        createContainers();

        // progress dialog
        progressDialog2 = CommonUtils.myProgressDialog(this);

        refreshView = (PullToRefreshExpandableListView) findViewById(R.id.elv_base_frag_list);
        listView = refreshView.getRefreshableView();
        // Header and footer are added before setAdapter, which ListView requires on older Android
        // versions.
        listView.addHeaderView(headerContainer);
        listView.addFooterView(footerContainer);
        // Removes the default expand/collapse arrow from the group rows.
        listView.setGroupIndicator(null);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(this);
        refreshView.setOnRefreshListener(refreshListener);
    }

    private void createContainers() {

        headerContainer = new LinearLayout(this);
        footerContainer = new LinearLayout(this);

        headerContainer.setOrientation(LinearLayout.VERTICAL);
        footerContainer.setOrientation(LinearLayout.VERTICAL);
        // Gives the footer container a 1 px top padding.
        footerContainer.setPadding(0, 1, 0, 0);
    }

    protected ExpandableListView getExpandableListView() {
        return refreshView.getRefreshableView();
    }

    protected View createNoDataView() {
        return null;
    }

    protected void showEmptyView() {

        adapter.clearData();
        adapter.notifyDataSetChanged();
        // A new empty view is built on each call; a null result leaves the list without one.
        emptyView = createNoDataView();

        if(emptyView != null) {
            refreshView.setEmptyView(emptyView);
        }
        enablePullFromStart();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // A null child is ignored, and the method still returns true, so the click counts as
        // handled either way.
        C contact = adapter.getChild(groupPosition, childPosition);
        if(contact != null) {
            onChildSelected(contact);
        }
        return true;
    }

    protected void onChildSelected(C child) {
    }

    @Override
    public void showProgressDialog() {

        // Showing or dismissing only on a change of state keeps repeated calls harmless.
        if (!progressDialog2.isShowing()) {
            progressDialog2.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    protected int getLayoutId() {
        return R.layout.base_section_list;
    }

    protected abstract SectionListAdapter<G, C> createAdapter();

    protected void setHeaderView(View view) {

        // Replaces every header view; passing null just clears them.
        headerContainer.removeAllViews();
        if(view != null) {
            headerContainer.addView(view);
        }
    }

    protected void addHeaderView(View view) {
        headerContainer.addView(view);
    }

    protected void addFooterView(View view) {
        footerContainer.addView(view);
    }

    protected void removeHeaderView(View view) {
        headerContainer.removeView(view);
    }

    protected void removeFooterView(View view) {
        footerContainer.removeView(view);
    }

    protected void completeRefresh() {
        refreshView.onRefreshComplete();
    }

    /** 加载结束：收起下拉和进度框 */
    protected void finishLoading() {
        completeRefresh();
        hideProgressDialog();
    }

    /** 重新加载前：回到只能下拉的状态 */
    protected void resetListState() {
        enablePullFromStart();
    }

    /** 分组列表回到空的状态，等数据到来 */
    protected void initSectionList() {
        adapter.clearData();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as addHeaderView, under a second name.
     */
    protected void addListHeader(View view) {
        addHeaderView(view);
    }

    protected void addListFooter(View view) {
        addFooterView(view);
    }

    /** 下拉：重新加载第一页 */
    public abstract void onRefresh();

    /** 上拉：加载下一页 */
    public abstract void onLoadMore();

    protected void enablePullFromStart() {

        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    protected void enablePullFromEnd() {

        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
    }

    protected void enableBothModes() {

        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    protected void disablePull() {

        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
    }
}
