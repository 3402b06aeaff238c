/*
 * Shows a paged list of evaluations for one service center, with a row of filter tags shown as a
 * header above the list. initEventAndData reads the selected tag id, total count and tag list from
 * the intent and sets the title. It then builds the adapter and tag header and asks the presenter
 * for the first page. Tag clicks and load-more requests call the presenter with serviceCenterId,
 * pageNum and mSelectTagID. Results come back through getEvaluateListSuc or getEvaluateListFail.
 * These append to evaluateBeans and use loadStatus to end loading, switch the page state and move
 * pageNum forward.
 */
package com.garrora.xes.app.message.mvp.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.message.mvp.adapter.EvaluateServiceCommentListAdapter;
import com.garrora.xes.app.message.mvp.adapter.SafeLinearLayoutManager;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.message.mvp.presenter.EvaluateListContract;
import com.garrora.xes.app.message.mvp.presenter.EvaluateListPresenter;
import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.message.utils.TrackUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.classgroup.R;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 点评列表
 */
public class EvaluateListActivity extends BaseMvpActivity<EvaluateListPresenter> implements EvaluateListContract.View {
    XRecyclerView recyclerViewListView;

    MultipleStatusLayout multipleStatusLayout;

    LoadMoreClickToAddMoreFooter footer;

    private EvaluateServiceCommentListAdapter mEvaluateServiceCenterAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private FlowLayout mFlowLayout;
    private HashMap<String, String> mTrackMap;
    /**
     * Holds the tag view that is currently selected, so the next click can deselect it.
     */
    private List<TextView> mSelectTagTv;


    /**
     * Items from every page fetched so far for the current tag; it is passed to the adapter and
     * cleared when the tag changes.
     */
    private List<EvaluateBean.EvaluateListBean> evaluateBeans = new ArrayList<>();
    /**
     * The 1-based page to request next; only loadStatus advances it, and only after a non-empty
     * successful page.
     */
    private int pageNum = 1;
    public static final int PAGECOUNT = 15;
    private String serviceCenterId;
    private int mSelectTagID = 0;
    private int mAlTotalCount = 0;
    //点评总数
    public static final String EVALUATE_TOTAL_COUNT = "evaluate_total_count";
    //点评标签结合体
    public static final String EVALUATE_ALL_TAGLIST = "evaluate_total_tag_list";
    //标签ID
    public static final String AL_SELECT_TAG_KEY = "al_select_tagID_key";
    private ArrayList<EvaluateBean.EvaluateTagBean> mEvaluateTags;
    private String mTtitleName;


    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return multipleStatusLayout;
    }

    @Override
    protected EvaluateListPresenter initInject() {
        return new EvaluateListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_list_view;
    }

    @Override
    protected void initEventAndData() {
        recyclerViewListView = (XRecyclerView) findViewById(R.id.recycler_view_list_view);
        multipleStatusLayout = (MultipleStatusLayout) findViewById(R.id.reward_MultipleStatusLayout);
        setToolbarLineVisibly(View.VISIBLE);
        mTrackMap = new HashMap<>();
        mSelectTagTv = new ArrayList<>();
        parseIntent();
        // A count of 0 gives the plain title; otherwise the count is shortened, so 1500 gives a
        // "(1.5k)" suffix.
        if (mAlTotalCount == 0) {
            setTitle(getString(R.string.service_center_evaluate));
        } else {
            setTitle(getString(R.string.service_center_evaluate) + "(" + tagCountSwitch(mAlTotalCount) + ")");
        }
        initAdapter();
        initView();
        mPresenter.getEvaluateList(serviceCenterId, "" + pageNum, mSelectTagID);
    }

    /**
     * 构建tag标签
     */
    private void initView() {
        // doRetry runs this again, so old tag views are removed first to avoid duplicates.
        mFlowLayout.removeAllViews();
        if (mEvaluateTags != null && mEvaluateTags.size() > 0) {
            // The two extra tags are inserted into a new list rather than the one read from the
            // intent.
            mEvaluateTags = new ArrayList<>(mEvaluateTags);

            //最新
            EvaluateBean.EvaluateTagBean tagNum = new EvaluateBean.EvaluateTagBean();
            tagNum.desc = getString(R.string.hk_newest);
            // A negative id marks the "newest" tag; checkTrack fires its extra event only for ids
            // below zero.
            tagNum.id = -1;
            mEvaluateTags.add(0, tagNum);

            //全部
            EvaluateBean.EvaluateTagBean tagAll = new EvaluateBean.EvaluateTagBean();
            tagAll.desc = getString(R.string.hk_all);
            // Both extra tags go in at index 0, so the final order is All, Newest, then the tags
            // from the intent.
            mEvaluateTags.add(0, tagAll);

            for (EvaluateBean.EvaluateTagBean tag : mEvaluateTags) {
                TextView textView = new TextView(EvaluateListActivity.this);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(EvaluateListActivity.this, 25));
                marginLayoutParams.setMargins(0, ScreenUtil.dip2px(EvaluateListActivity.this, 10), ScreenUtil.dip2px(EvaluateListActivity.this, 10), 0);
                textView.setLayoutParams(marginLayoutParams);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(12);
                textView.setPadding(ScreenUtil.dip2px(EvaluateListActivity.this, 10), 0, ScreenUtil.dip2px(EvaluateListActivity.this, 10), 0);
                String desc = tag.desc;
                int count = tag.count;
                // Tags with a count get a shortened suffix, so a count of 12000 shows as "(1.2w)".
                if (count > 0) {
                    desc = desc + "(" + tagCountSwitch(count) + ")";
                }
                textView.setText(desc);
                textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(EvaluateListActivity.this, 25));
                textView.setTextColor(ContextCompat.getColorStateList(EvaluateListActivity.this, R.color.selector_student_comment_tag_select_color));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.student_comment_tag_stroke_selector));
                // Preselects the view whose id matches the id passed in the intent and records it
                // as the selected one.
                if (mSelectTagID == tag.id) {
                    textView.setSelected(true);
                    mSelectTagTv.clear();
                    mSelectTagTv.add(textView);
                } else {
                    textView.setSelected(false);
                }
                textView.setTag(tag);
                textView.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    EvaluateBean.EvaluateTagBean tag1 = (EvaluateBean.EvaluateTagBean) v.getTag();
                    // Tapping the tag that is already selected does nothing.
                    if (mSelectTagID != tag1.id) {
                        v.setSelected(true);
                        mSelectTagID = tag1.id;
                        //切换的是默认标签
                        checkTrack();
                        // The list is reset before the fetch so the response is handled as page 1
                        // and replaces the old tag's items instead of appending to them.
                        pageNum = 1;
                        evaluateBeans.clear();
                        mEvaluateServiceCenterAdapter.notifyDataSetChanged();
                        mPresenter.getEvaluateList(serviceCenterId, "" + pageNum, mSelectTagID);
                        // Deselects the previous tag view before this one is recorded in its
                        // place.
                        if (!mSelectTagTv.isEmpty()) {
                            TextView remove = mSelectTagTv.remove(0);
                            remove.setSelected(false);
                        }
                        mSelectTagTv.add((TextView) v);
                        //点击埋点
                        mTrackMap.put("label", tag1.desc);
                        TrackUtil.track("12-021-001$0.0.6", mTrackMap);
                    }
                });
                mFlowLayout.addView(textView);
            }
        }
    }


    /**
     * 去读上一个页面穿过来的参数
     */
    private void parseIntent() {
        // Each missing extra falls back to a default: tag 0, count 0, and null for the title and
        // tag list; a null tag list leaves the header empty.
        mSelectTagID = getIntent().getIntExtra(AL_SELECT_TAG_KEY, 0);
        mAlTotalCount = getIntent().getIntExtra(EVALUATE_TOTAL_COUNT, 0);
        mTtitleName = getIntent().getStringExtra("titleName");
        mEvaluateTags = getIntent().getParcelableArrayListExtra(EVALUATE_ALL_TAGLIST);
    }

    /***
     * 选中的标签为最新
     */
    private void checkTrack() {
        if (mSelectTagID < 0) {
            HashMap<String, String> trackMap = new HashMap<>();
            trackMap.put("from", getString(R.string.menu_service_center));
            TrackUtil.track("12-022-001", trackMap);
        }
    }

    private void initAdapter() {
        // doRetry calls initEventAndData again; this guard stops a second adapter, footer and
        // header from being added.
        if (mEvaluateServiceCenterAdapter == null) {
            mEvaluateServiceCenterAdapter = new EvaluateServiceCommentListAdapter(EvaluateListActivity.this, false);
            headerAndFooterWrapper = new HeaderAndFooterWrapper(mEvaluateServiceCenterAdapter);
            footer = new LoadMoreClickToAddMoreFooter(EvaluateListActivity.this);
            recyclerViewListView.setFootView(footer);

            //flowlayout
            mFlowLayout = new FlowLayout(this);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(ScreenUtil.dip2px(EvaluateListActivity.this, 20), ScreenUtil.dip2px(EvaluateListActivity.this, 10), ScreenUtil.dip2px(EvaluateListActivity.this, 20), 0);
            mFlowLayout.setLayoutParams(marginLayoutParams);
            recyclerViewListView.addHeaderView(mFlowLayout);
            recyclerViewListView.setPullRefreshEnabled(false);
            recyclerViewListView.setLayoutManager(new SafeLinearLayoutManager(this));
            recyclerViewListView.setAdapter(headerAndFooterWrapper);
        }
    }


    @Override
    protected void onPrepareIntent(Intent mintent) {
        super.onPrepareIntent(mintent);
        serviceCenterId = getIntent().getStringExtra("serviceCenterId");
    }

    @Override
    protected void setListener() {
        recyclerViewListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Requests pageNum, which loadStatus already moved past the last page loaded.
                mPresenter.getEvaluateList(serviceCenterId, "" + pageNum, mSelectTagID);
            }
        });
    }


    @Override
    protected void doRetry() {
        super.doRetry();
        // Runs the whole setup again: it re-reads the intent, rebuilds the tags and fetches the
        // current pageNum.
        initEventAndData();
    }

    @Override
    public void getEvaluateListSuc(EvaluateBean evaluateBean) {
        if (evaluateBean != null && evaluateBean.evaluateList != null) {
            int totalCount = evaluateBean.totalCount;
            // An empty first page goes through loadStatus(true, false), which shows the error
            // state because pageNum is 1.
            if (evaluateBean.evaluateList.size() == 0 && pageNum == 1) {
                loadStatus(true, false);
                return;
            } else {
                // An empty later page just ends loading and marks the list as having no more
                // items.
                if (evaluateBean.evaluateList.size() == 0) {
                    recyclerViewListView.loadMoreComplete();
                    recyclerViewListView.setNoMore(true);
                    return;
                }
                evaluateBeans.addAll(evaluateBean.evaluateList);
                // Loading stops once the gathered item count reaches totalCount; for example, 15
                // plus 15 items against a total of 30 sets no-more.
                loadStatus(evaluateBeans.size() == totalCount, true);
                mEvaluateServiceCenterAdapter.setData(evaluateBeans);
                headerAndFooterWrapper.notifyDataSetChanged();
                return;
            }
        } else {
            // A null response is handled like a failure: error state on page 1, otherwise loading
            // just stops.
            if (pageNum == 1) {
                loadStatus(true, false);
            } else {
                recyclerViewListView.loadMoreComplete();
            }
        }
    }

    /**
     * Always ends the load-more spinner. On success it shows the main content for page 1 and moves
     * pageNum forward. On failure it shows the error state only for page 1, so a later failed page
     * leaves the items already loaded in place.
     */
    private void loadStatus(boolean noMore, boolean isSuccess) {
        recyclerViewListView.loadMoreComplete();
        if (noMore) {
            recyclerViewListView.setNoMore(true);
        } else {
            recyclerViewListView.setNoMore(false);
        }
        if (isSuccess) {
            if (pageNum == 1) {
                stateMain();
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                stateError();
            }
        }
    }

    @Override
    public void getEvaluateListFail(int code, String msg) {
        // noMore is false so the user can try loading more again after a failed page.
        loadStatus(false, false);
    }


    /**
     * Counts under 1000 are shown as they are. Counts up to 9999 are divided by 1000 and counts up
     * to 999999 by 10000, rounded half-up to one decimal. So 1250 gives "1.3k", 12345 gives
     * "1.2w", 1000 gives "1.0k", and 1000000 gives "100w".
     */
    public static String tagCountSwitch(int tagCount) {
        BigDecimal tagCountBigDecimal = new BigDecimal(tagCount);
        if (tagCount < 1000) {
            return String.valueOf(tagCount);
        } else if (tagCount >= 1000 && tagCount < 10000) {
            BigDecimal bigDecimal = tagCountBigDecimal.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue() + "k";
        } else if (tagCount >= 10000 && tagCount < 1000000) {
            BigDecimal bigDecimal = tagCountBigDecimal.divide(new BigDecimal(10000), 1, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue() + "w";
        } else if (tagCount == 1000000) {
            return "100w";
        } else {
            return "100w+";
        }
    }


}
