/*
 * Shows the current student's replies in a paged list, opens a reply as a web page when tapped,
 * and in an edit mode lets the user check replies and delete them after a confirmation dialog.
 * Each request goes to the presenter with the stored student id and city code. Every later page
 * also sends the date of the last loaded row. The presenter answers through the success and
 * failure callbacks. The rows list is the same instance the adapter shows, so loads and deletes
 * change it in place. The flag field switches between normal and edit mode, and isFirstIn decides
 * whether a short page or a failure is handled as a first load or as a later page.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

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
import com.elbevio.jazhanghui.activity.mvp.message.adapter.ReplayMineAdapter;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.ReplyMeContract;
import com.elbevio.jazhanghui.activity.mvp.message.presenter.ReplyMePresenter;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyMeActivity extends MvpActivity<ReplyMePresenter>
        implements ReplyMeContract.View {
    @BindView(R.id.replayXRecyclerView)
    XRecyclerView replayXRecyclerView;
    @BindView(R.id.layout_edit)
    RelativeLayout layoutEdit;
    @BindView(R.id.layout_delete_all)
    LinearLayout layoutDeleteAll;
    @BindView(R.id.delete_all_checkbox)
    CheckBox deleteAllCheckbox;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    private String mPageTitle;
    /**
     * Date of the last row loaded so far, sent as the date parameter by doLoadMore; it stays null
     * until a non-empty response arrives.
     */
    private String lastDatetime;
    private ReplayMineAdapter replayMineAdapter;
    /**
     * Edit menu item kept from onCreateOptionsMenu; it is null until the menu is built, which is
     * why the load callbacks check it before use.
     */
    private MenuItem item;
    /**
     * True in normal mode and false in edit mode; switchMode toggles it, and deleteReplaySuccess
     * sets it back to true.
     */
    private boolean flag = true;
    /**
     * Set when the latest response showed that no further pages remain; deleteReplaySuccess shows
     * the empty state only in that case.
     */
    private boolean isHasNoMore;
    /**
     * Scratch counter that the item-check handler uses for the number of unchecked rows; it is
     * reset to 0 after each use.
     */
    private int allChecked = 0;
    /**
     * Passed to the adapter in initEventAndData, so appends and removals here are what the list
     * shows after a refresh.
     */
    List<ReplayMineBean.DataEntity> rows = new ArrayList<>();

    /**
     * True for the first request and for retries, false for load-more requests; it selects the
     * end-of-paging rule and the failure handling.
     */
    private boolean isFirstIn = true;
    public static final int RequestCode_NewsDetail = 0X01;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_replay_mine;
    }

    @Override
    protected void initEventAndData() {
        // The intent's title is used unless it is absent or empty, in which case the default reply
        // title is used.
        mPageTitle = getIntent().getStringExtra("pageTitle");
        if (TextUtils.isEmpty(mPageTitle)) {
            mPageTitle = getResources().getString(R.string.replay_me);
        }
        setTitle(mPageTitle);

        // The footer can be tapped to load more, and scrolling to the end also loads more; both
        // paths end in doLoadMore.
        LoadMoreClickToAddMoreFooter clickToloadMoreFooter = new LoadMoreClickToAddMoreFooter(this);
        clickToloadMoreFooter.setClickToloadMoreListener(() -> doLoadMore());
        replayXRecyclerView.setFootView(clickToloadMoreFooter);
        // Pull-to-refresh is disabled, so the onRefresh callback below is left empty.
        replayXRecyclerView.setPullRefreshEnabled(false);
        replayXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        replayMineAdapter = new ReplayMineAdapter(this, rows);
        replayXRecyclerView.setAdapter(replayMineAdapter);
        replayXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() { }

            @Override
            public void onLoadMore() {
                isFirstIn = false;
                doLoadMore();
            }
        });
        replayMineAdapter.setOnItemClick(new ReplayMineAdapter.OnItemClick() {
            @Override
            public void OnItemClickListener(ReplayMineAdapter.ReplayMineHolder holder, int position) {
                // Flips the row's checked state and swaps the row's icon to match.
                if (rows.get(position).isChecked()) {
                    rows.get(position).setChecked(false);
                    holder.replaySelect.setImageResource(R.mipmap.rdp_corner_uncheck);
                } else {
                    rows.get(position).setChecked(true);
                    holder.replaySelect.setImageResource(R.mipmap.rdp_corner_checked);
                }
                // Counts the unchecked rows. The select-all box is ticked only when none are
                // unchecked, and delete is disabled only when all are. For example, with 3 rows
                // and 1 checked the count is 2, so the box is cleared and the button is enabled.
                for (int i = 0; i < rows.size(); i++) {
                    if (!rows.get(i).isChecked()) {
                        allChecked = allChecked + 1;
                    }
                }
                if (allChecked > 0) {
                    deleteAllCheckbox.setChecked(false);
                } else {
                    deleteAllCheckbox.setChecked(true);
                }
                if (allChecked == rows.size()) {
                    btnDelete.setEnabled(false);
                } else {
                    btnDelete.setEnabled(true);
                }
                allChecked = 0;
            }

            @Override
            public void OnItemClick(int position) {
                ReplayMineBean.DataEntity replayListDataEntity = rows.get(position);
                FeedInfo feedInfo = new FeedInfo();
                feedInfo.setTitle(replayListDataEntity.getTitle());
                String contentUrl = replayListDataEntity.getContent_url();
                // Adds a position parameter with the right separator: "a/b?x=1" becomes
                // "a/b?x=1&position=top" and "a/b" becomes "a/b?position=top".
                if (contentUrl != null && contentUrl.contains("?")) {
                    feedInfo.content_url = replayListDataEntity.getContent_url() + "&position=top";
                } else {
                    feedInfo.content_url = replayListDataEntity.getContent_url() + "?position=top";
                }
                feedInfo.setArticle_id(replayListDataEntity.getReply_avator());
                AppWebViewActivity.startNewsDetailActivity(ReplyMeActivity.this, RequestCode_NewsDetail, feedInfo, "");

                // After opening the page, reports the tap with the row's URL and reply comment id.
                String target_url = rows.get(position).getContent_url();
                String reply_comment_id = rows.get(position).getReply_comment_id();
                Map<String, String> params = new HashMap<>();
                params.put("target_url", target_url);
                params.put("comment_id", reply_comment_id);
                TrackUtil.track("13-002-005$0.0.3", params);
            }
        });

        requestData();
    }

    private void requestData() {
        // Marks a first load, so a failure shows the full error screen with retry instead of only
        // resetting the footer.
        isFirstIn = true;
        Map<String, String> params = new HashMap<>();
        stateLoading();
        params.put("stu_id", PreferenceUtil.getStr("student_id"));
        params.put("area", PreferenceUtil.getStr("user_location_city_code"));
        mPresenter.getReplayList(params);
    }

    private void doLoadMore() {
        isFirstIn = false;
        Map<String, String> params = new HashMap<>();
        params.put("stu_id", PreferenceUtil.getStr("student_id"));
        params.put("area", PreferenceUtil.getStr("user_location_city_code"));
        // Uses the last row's date from the previous response, so each page is requested relative
        // to what is already shown.
        params.put("date", lastDatetime);
        mPresenter.getReplayList(params);
    }

    @Override
    public void getReplayListSuccess(List<ReplayMineBean.DataEntity> rows) {
        stateMain();
        replayXRecyclerView.setVisibility(View.VISIBLE);
        // Appends rather than replaces, so every page, including the first, adds to the existing
        // rows.
        this.rows.addAll(rows);

        // With no rows at all, shows the empty state and hides the list, the edit bar and the menu
        // item.
        if (this.rows.size() <= 0) {
            showEmpty(getString(R.string.no_replay), R.drawable.ic_common_no_result);
            replayXRecyclerView.setVisibility(View.GONE);
            layoutEdit.setVisibility(View.GONE);
            if (item != null) {
                item.setVisible(false);
            }
        } else {
            replayXRecyclerView.setVisibility(View.VISIBLE);
            // Keeps the date of the newest last row for the next load-more request.
            lastDatetime = this.rows.get(this.rows.size() - 1).getDate();
            if (item != null) {
                item.setVisible(true);
            }
        }

        replayXRecyclerView.loadMoreComplete();
        // A page of fewer than 10 rows ends paging. After a load-more the size of that page is
        // checked, and on a first load the total is checked. For example, a first load of 7 rows
        // sets no-more, and a later page of exactly 10 rows does not.
        isHasNoMore = false;

        if (!isFirstIn && (rows == null || rows.size() < 10)) {
            replayXRecyclerView.setNoMore(true);
            isHasNoMore = true;
        }

        if (isFirstIn && this.rows.size() < 10) {
            replayXRecyclerView.setNoMore(true);
            isHasNoMore = true;
        }

        replayMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void getReplayListFailed(int errorCode, String errorMsg) {
        // Only a failed first load replaces the screen with an error whose retry button calls
        // doRetry.
        if (isFirstIn) {
            stateError(TextUtils.isEmpty(errorMsg) ? getResources().getString(R.string.network_no_connect) : errorMsg, errorCode, getString(com.garrora.xes.app.resource.R.string.retry_again), v -> {
                MethodAgent.onViewClicked(v);
                doRetry();
            });
            if (item != null) {
                item.setVisible(false);
            }
            replayXRecyclerView.setVisibility(View.GONE);
        } else {
            // A failed load-more keeps the loaded rows and only resets the footer so the user can
            // try again.
            replayXRecyclerView.loadMoreComplete();
        }
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // Retry repeats the first-page request, which sets isFirstIn again.
        requestData();
    }

    @Override
    public void deleteReplaySuccess() {
        ToastUtil.show(mContext, getResources().getString(R.string.hk_del_succ));
        stateMain();
        // 处理list中数据
        List<ReplayMineBean.DataEntity> deleteData = new ArrayList<>();
        for (ReplayMineBean.DataEntity dataBean : rows) {
            if (dataBean.isChecked()) {
                deleteData.add(dataBean);
            }
        }
        rows.removeAll(deleteData);

        // The empty state is shown only when no further pages remain. Otherwise an emptied list
        // keeps its current visibility.
        if (isHasNoMore) {
            if (rows == null || rows.size() == 0) {
                showEmpty(getString(R.string.no_replay), R.drawable.ic_common_no_result);
                item.setVisible(false);
                layoutEdit.setVisibility(View.GONE);
                replayXRecyclerView.setVisibility(View.GONE);
            } else {
                replayXRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        if (!flag) {    // 点击完成切换到不可编辑状态
            flag = true;
            item.setTitle(getString(R.string.edit));
            layoutEdit.setVisibility(View.GONE);
            // Also clears every row's check and the select-all box, so the next edit session
            // starts with nothing selected.
            if (replayMineAdapter != null) {
                replayMineAdapter.setFlag(false);
                replayMineAdapter.setAllNoChecked(false);
                deleteAllCheckbox.setChecked(false);
            }
        }
    }

    @Override
    protected void setListener() {
        layoutDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and the select-all logic is skipped.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Select-all works as a toggle: the adapter marks every row checked or unchecked,
                // and delete is enabled only when all rows are checked.
                if (deleteAllCheckbox.isChecked()) {
                    if (replayMineAdapter != null) {
                        replayMineAdapter.setAllChecked(false);
                        deleteAllCheckbox.setChecked(false);
                    }
                    btnDelete.setEnabled(false);
                } else {
                    if (replayMineAdapter != null) {
                        replayMineAdapter.setAllChecked(true);
                        deleteAllCheckbox.setChecked(true);
                    }
                    btnDelete.setEnabled(true);
                }

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Delete does nothing unless at least one row is checked; if one is, the tracking
                // event is sent before the confirmation dialog opens.
                boolean checked = false;
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).isChecked()) {
                        checked = true;
                        break;
                    }
                }

                if (checked) {
                    track();
                    showDeleteCommentDialog();
                }
            }
        });
    }

    /**
     * 删除页面tip
     */
    private void showDeleteCommentDialog() {
        CommonDialog commonDialog = new CommonDialog(mContext);
        // The dialog cannot be cancelled, so it closes only through its buttons, and only the
        // positive button sends the delete request.
        commonDialog.setCancelable(false);
        commonDialog.setContent(getResources().getString(R.string.delete_sure_reply));
        commonDialog.setNegativeButton(getResources().getString(R.string.hk_cancel), null);
        commonDialog.setPositiveButton(getResources().getString(R.string.ok), v -> {
            MethodAgent.onViewClicked(v);
            delete();
        });

        commonDialog.show();
    }

    private void delete() {
        Map<String, String> params = new HashMap<>();
        // 学生id
        params.put("stu_id", PreferenceUtil.getStr("student_id"));
        // 区域
        params.put("area", PreferenceUtil.getStr("user_location_city_code"));
        // Joins the reply comment ids of the checked rows; for checked ids 11 and 12 the parameter
        // becomes "11,12".
        StringBuffer commentIds = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isChecked()) {
                String commentId = rows.get(i).getReply_comment_id();
                // TextUtils.isEmpty on the buffer puts a comma before every id except the first.
                if (!TextUtils.isEmpty(commentIds)) {
                    commentIds.append(",");
                }
                commentIds.append(commentId);
            }
        }
        params.put("reply_comment_ids", commentIds.toString());
        mPresenter.deleteReplay(params);
    }

    private void track() {
        // Builds the same comma-joined list of checked ids, sent under the comment_id key for
        // tracking.
        StringBuffer commentIds = new StringBuffer();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isChecked()) {
                String commentId = rows.get(i).getReply_comment_id();
                if (!TextUtils.isEmpty(commentIds)) {
                    commentIds.append(",");
                }
                commentIds.append(commentId);
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("comment_id", commentIds.toString());
        TrackUtil.track("13-002-003$0.0.3", params);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_replay, menu);
        // The item reference is kept so that load, delete and mode changes can retitle or hide it
        // later.
        item = menu.findItem(R.id.menu_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            switchMode();
        }
        return super.onOptionsItemSelected(item);
    }

    private void switchMode() {
        // With no rows, tapping the edit item does nothing, so edit mode cannot start on an empty
        // list.
        if (rows != null && rows.size() > 0) {
            if (flag) {
                flag = false;
                item.setTitle(getString(R.string.hk_completed));
                TrackUtil.track("13-002-002$0.0.3");
                layoutEdit.setVisibility(View.VISIBLE);
                if (replayMineAdapter != null) {
                    replayMineAdapter.setFlag(true);
                    replayMineAdapter.notifyDataSetChanged();
                }
            } else {
                flag = true;
                item.setTitle(getString(R.string.edit));
                TrackUtil.track("13-002-004$0.0.3");
                layoutEdit.setVisibility(View.GONE);
                if (replayMineAdapter != null) {
                    replayMineAdapter.setFlag(false);
                    replayMineAdapter.setAllNoChecked(false);
                    deleteAllCheckbox.setChecked(false);
                }
            }
        }
    }
}
