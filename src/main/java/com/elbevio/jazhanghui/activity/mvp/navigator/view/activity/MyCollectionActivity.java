/*
 * Shows the user's saved articles in a paged list and lets them open or bulk-delete items through
 * a presenter that reports back via getCollectionSuccess and the delete callbacks. Paging uses a
 * time cursor: the first request sends an empty date, and each later request sends the
 * pub_datetime of the last item held. Because getCollectionSuccess clears the list only while date
 * is still empty, the first page replaces the list and later pages append to it. An edit mode
 * toggled from the options menu turns item taps into check toggles. In that mode, the delete
 * button joins the checked article ids, asks for confirmation, and on success removes the checked
 * rows locally. collectionList is the same list the adapter renders, and mMode and flag are shared
 * by the menu, the row taps and the select-all row.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.activity;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.MvpActivity;
import com.elbevio.jazhanghui.activity.mvp.navigator.adapter.MyCollectionAdapter;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.MineCollectionContract;
import com.elbevio.jazhanghui.activity.mvp.navigator.presenter.MineCollectionPresenter;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Description:我的收藏
 */

public class MyCollectionActivity extends MvpActivity<MineCollectionPresenter> implements MineCollectionContract.View {


    /**
     * Assigned by MyCollectionActivity_ViewBinding, which looks each id up in the layout and
     * requires it to be present with this type.
     */
    @BindView(R.id.collectionXRecyclerView)
    XRecyclerView rvCollection;
    @BindView(R.id.layout_delete_all)
    LinearLayout layoutCheckAll;
    @BindView(R.id.layout_edit)
    RelativeLayout layout_edit;
    @BindView(R.id.delete_all_checkbox)
    CheckBox deleteAllCheckbox;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.noCollection)
    LinearLayout noCollection;

    /**
     * Found in onCreateOptionsMenu; the prepare, select and delete-success paths later change its
     * title and visibility.
     */
    private MenuItem menu_collect;

    private boolean mMode;// 控制是否可编辑

    /**
     * Decides what the next tap on the select-all row does: true checks every item, false clears
     * every item; row taps also set it to match the all-checked state.
     */
    private boolean flag = true;

    private MyCollectionAdapter myCollectionAdapter;

    /**
     * The adapter is built on this same list object, so changes here show after
     * notifyDataSetChanged.
     */
    List<CollectionBean.DataEntity> collectionList = new ArrayList<>();

    /**
     * Despite its name it counts unchecked items during a single row tap in edit mode, and is
     * reset to 0 afterwards.
     */
    private int isAllChecked = 0;

    /**
     * Request code passed when opening an article's detail screen.
     */
    public static final int RequestCode_NewsDetail = 1;//新闻详情

    /**
     * Paging cursor sent as the "date" parameter; while it is empty a response replaces the list
     * instead of appending.
     */
    private String date = "";

    /**
     * pub_datetime of the last loaded item, used as the cursor for the next page.
     */
    private long lastDatetime;

    /**是否在最底部*/
    private boolean isHasNoMore;
    /**是否首次加载*/
    private boolean isFirstIn = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_collection;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.my_collection));
        // The footer's click-to-load action and the scroll-triggered onLoadMore both go through
        // doLoadMore, so both advance the same cursor.
        LoadMoreClickToAddMoreFooter loadMoreFooter = new LoadMoreClickToAddMoreFooter(this);
        loadMoreFooter.setClickToloadMoreListener(() -> doLoadMore());
        rvCollection.setFootView(loadMoreFooter);
        // Pull-to-refresh is off, which is why onRefresh below does nothing.
        rvCollection.setPullRefreshEnabled(false);
        rvCollection.setLayoutManager(new LinearLayoutManager(this));

        myCollectionAdapter = new MyCollectionAdapter(MyCollectionActivity.this, collectionList);
        rvCollection.setAdapter(myCollectionAdapter);
        // The first request sends the still-empty date, so its result replaces the list.
        Map<String, String> params = new HashMap<>();
        params.put("stu_id", PreferenceUtil.getStr("student_id"));
        params.put("area", PreferenceUtil.getStr("user_location_city_code"));
        params.put("date", date);
        mPresenter.getCollectionList(params);

        rvCollection.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                doLoadMore();
            }
        });

        // In edit mode a tap toggles the row's check state and icon; otherwise it opens the
        // article detail and records a tracking event.
        myCollectionAdapter.setOnItemClick((holder, position) -> {
            boolean checked = collectionList.get(position).isChecked();
            if (mMode) {
                if (checked) {
                    collectionList.get(position).setChecked(false);
                    holder.collectionSelect.setImageResource(R.mipmap.rdp_corner_uncheck);
                } else {
                    collectionList.get(position).setChecked(true);
                    holder.collectionSelect.setImageResource(R.mipmap.rdp_corner_checked);
                }
                // Counts unchecked rows to sync the select-all box and the delete button. For
                // example, with 3 rows and 1 unchecked the count is 1, so select-all is cleared
                // and delete is enabled. With all 3 unchecked the count equals the size, so delete
                // is disabled.
                for (int i = 0; i < collectionList.size(); i++) {
                    if (collectionList.get(i).isChecked() == false) {
                        isAllChecked++;
                    }
                }
                if (isAllChecked > 0) {
                    deleteAllCheckbox.setChecked(false);
                    flag = true;
                } else {
                    deleteAllCheckbox.setChecked(true);
                    flag = false;
                }
                if (isAllChecked == collectionList.size()) {
                    btnDelete.setEnabled(false);
                } else {
                    btnDelete.setEnabled(true);
                }
                // Reset so the next tap counts from zero rather than adding to this tap's total.
                isAllChecked = 0;
            } else {
                FeedInfo feedInfo = new FeedInfo();
                feedInfo.setArticle_id(collectionList.get(position).getArticle_id());
                feedInfo.setCover_photo_url(collectionList.get(position).getCover_photo_url());
                feedInfo.setTitle(collectionList.get(position).getTitle());
                feedInfo.content_url = collectionList.get(position).getContent_url();
                // pic_height and pic_width must hold integer text; Integer.parseInt throws
                // NumberFormatException otherwise.
                feedInfo.pic_height = Integer.parseInt(collectionList.get(position).getPic_height());
                feedInfo.pic_width = Integer.parseInt(collectionList.get(position).getPic_width());
                AppWebViewActivity.startNewsDetailActivity(this, RequestCode_NewsDetail, feedInfo, "");
                Map map = new HashMap<>();
                map.put("article_id", collectionList.get(position).getArticle_id());
                map.put("target_url", collectionList.get(position).getContent_url());
                TrackUtil.track("14-022-004$0.0.3", map);
            }
        });
    }

    private void doLoadMore() {
        // Leaving first-load state makes getCollectionSuccess judge the end of the list by the
        // size of the returned page, not the total.
        isFirstIn = false;
        Map<String, String> params = new HashMap<>();
        params.put("stu_id", PreferenceUtil.getStr("student_id"));
        params.put("area", PreferenceUtil.getStr("user_location_city_code"));
        // The cursor becomes the last item's timestamp as text, e.g. 12345 gives "12345". A
        // non-empty date makes the response append.
        date = lastDatetime + "";
        params.put("date", date);
        mPresenter.getCollectionList(params);
    }

    @Override
    protected void setListener() {
        layoutCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both clicks are reported to MethodAgent first; when trackSwitch is set the
                // handler stops here and changes no selection.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // flag true: check every row and enable delete, then flip flag so the next tap
                // clears all and disables delete.
                if (flag) {
                    flag = false;
                    if (myCollectionAdapter != null) {
                        myCollectionAdapter.setAllChecked(true);
                        deleteAllCheckbox.setChecked(true);
                    }
                    btnDelete.setEnabled(true);
                } else {
                    flag = true;
                    if (myCollectionAdapter != null) {
                        myCollectionAdapter.setAllChecked(false);
                        deleteAllCheckbox.setChecked(false);
                    }
                    btnDelete.setEnabled(false);
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Collects checked rows in list order into comma-joined strings, e.g. checked ids
                // 7 and 9 give "7,9", with their URLs joined the same way.
                boolean hasClick = false;
                final StringBuilder articleStringBuilder = new StringBuilder();
                StringBuilder url = new StringBuilder();
                for (int i = 0; i < collectionList.size(); i++) {
                    if (collectionList.get(i).isChecked()) {
                        hasClick = true;
                        if (!TextUtils.isEmpty(articleStringBuilder)) {
                            articleStringBuilder.append(",");
                        }
                        articleStringBuilder.append(collectionList.get(i).getArticle_id());
                        if (!TextUtils.isEmpty(url)) {
                            url.append(",");
                        }
                        url.append(collectionList.get(i).getContent_url());
                    }
                }
                // With nothing checked there is no tracking event and no dialog.
                if (!hasClick) {
                    return;
                }
                Map map = new HashMap<>();
                map.put("article_id", articleStringBuilder.toString());
                map.put("target_url", url.toString());
                TrackUtil.track("14-022-002$0.0.3", map);
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setCancelable(false);
                dialog.setContent(getResources().getString(R.string.delete_sure));
                dialog.setNegativeButton(getResources().getString(R.string.hk_cancel), null);
                // The delete request is sent only from the positive button; the dialog cannot be
                // dismissed by cancelling.
                dialog.setPositiveButton(getResources().getString(R.string.btn_ok_str),
                        view -> {
                            Map<String, String> params = new HashMap<>();
                            params.put("stu_id", PreferenceUtil.getStr("student_id"));
                            params.put("area", PreferenceUtil.getStr("user_location_city_code"));
                            params.put("article_id", articleStringBuilder.toString());
                            mPresenter.deleteCollections(params);
                        });
                dialog.show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu show; its edit item is kept for later title and visibility
        // changes.
        getMenuInflater().inflate(R.menu.menu_shopingcart, menu);
        menu_collect = menu.findItem(R.id.menu_edit);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-run after invalidateOptionsMenu in getCollectionSuccess. The edit item is hidden when
        // there is nothing to edit, and its title follows mMode.
        if (collectionList != null && collectionList.size() > 0) {
            menu_collect.setVisible(true);
            if (mMode) {
                menu_collect.setTitle(getString(R.string.hk_completed));
            } else {
                menu_collect.setTitle(getString(R.string.edit));
            }
        } else {
            menu_collect.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            // Leaving edit mode hides the delete bar, resets flag so select-all will check all
            // next time, and clears every check.
            if (mMode) {
                layout_edit.setVisibility(View.GONE);
                mMode = false;
                flag = true;
                menu_collect.setTitle(getString(R.string.edit));
                TrackUtil.track("14-022-003$0.0.3");
                if (myCollectionAdapter != null) {
                    myCollectionAdapter.setMode(false);
                    myCollectionAdapter.setAllNoChecked(false);
                    deleteAllCheckbox.setChecked(false);
                }
            } else {
                // Edit mode can only be entered when there is at least one item.
                if (collectionList != null && collectionList.size() > 0) {
                    layout_edit.setVisibility(View.VISIBLE);
                    mMode = true;
                    menu_collect.setTitle(getString(R.string.hk_completed));
                    TrackUtil.track("14-022-001$0.0.3");
                    if (myCollectionAdapter != null) {
                        myCollectionAdapter.setMode(true);
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getCollectionSuccess(List<CollectionBean.DataEntity> data) {
        // Empty date means this is the first page, so old rows are dropped before adding the new
        // ones.
        if (TextUtils.isEmpty(date)) {
            collectionList.clear();
        }
        if (data != null) {
            collectionList.addAll(data);
        }

        // Empty list: show the empty view and hide both the list and the edit bar.
        if (collectionList == null || collectionList.size()==0) {
            layout_edit.setVisibility(View.GONE);
            noCollection.setVisibility(View.VISIBLE);
            rvCollection.setVisibility(View.GONE);
        }else {
            noCollection.setVisibility(View.GONE);
            rvCollection.setVisibility(View.VISIBLE);
            // Advance the cursor to the last row so the next doLoadMore continues after it.
            lastDatetime = collectionList.get(collectionList.size() - 1).getPub_datetime();
        }
        rvCollection.loadMoreComplete();
        // Cleared first, then set again by either check below; these checks assume a page size of
        // 10.
        isHasNoMore = false;
        // After a load-more, a null page or one shorter than 10 (e.g. 7 rows) ends paging.
        if (!isFirstIn && (data == null || data.size() < 10)) {
            rvCollection.setNoMore(true);
            isHasNoMore = true;
        }
        // On the first load, ending is judged by the whole list size; fewer than 10 rows means no
        // more pages.
        if (isFirstIn && collectionList.size() < 10) {
            rvCollection.setNoMore(true);
            isHasNoMore = true;
        }
        myCollectionAdapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    @Override
    public void deleteCollectionsSuccess() {
        ToastUtil.show(mContext, getResources().getString(R.string.hk_del_succ));
        // Checked rows are gathered first and then removed in one call, so the list is not changed
        // while it is being iterated.
        List<CollectionBean.DataEntity> delList = new ArrayList<>();
        for (CollectionBean.DataEntity collect : collectionList) {
            if (collect.isChecked()) {
                delList.add(collect);
            }
        }
        collectionList.removeAll(delList);
        // The empty and list views are swapped only when paging has already ended.
        if(isHasNoMore) {
            if (collectionList == null || collectionList.size()==0) {
                layout_edit.setVisibility(View.GONE);
                noCollection.setVisibility(View.VISIBLE);
                rvCollection.setVisibility(View.GONE);
            }else {
                noCollection.setVisibility(View.GONE);
                rvCollection.setVisibility(View.VISIBLE);
            }
        }
        // Deleting leaves edit mode the same way the menu's done action does, clearing checks and
        // resetting flag.
        if(mMode) {
            layout_edit.setVisibility(View.GONE);
            mMode = false;
            flag = true;
            menu_collect.setTitle(getString(R.string.edit));
            if (myCollectionAdapter != null) {
                myCollectionAdapter.setMode(false);
                myCollectionAdapter.setAllNoChecked(false);
                deleteAllCheckbox.setChecked(false);
            }
        }
    }

    @Override
    public void deleteCollectionsFail() {
        // Shows fixed failure text; the list and the checked rows stay as they were.
        ToastUtil.show(mContext, "删除失败");
    }
}
