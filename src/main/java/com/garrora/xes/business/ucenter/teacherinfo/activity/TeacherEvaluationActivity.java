/*
 * Shows a teacher's student evaluations as a paged list under a header with the total count, a
 * star score and a row of filter tags. initEventAndData builds the views and asks the presenter
 * for page 1, and the presenter answers through onEvaluateList or one of the two error callbacks.
 * The fields page and mTagID hold the shared request state. page advances after each answer, and
 * tapping a tag resets page to 1, clears mListData and requests again with the new tag. The tag
 * row is built when an answer arrives while the row is still empty; once it is filled, later
 * answers only relabel the selected tag.
 */
package com.garrora.xes.business.ucenter.teacherinfo.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.adapter.EvaluationListAdapter;
import com.garrora.xes.business.ucenter.teacherinfo.presenter.EvaluationListContract;
import com.garrora.xes.business.ucenter.teacherinfo.presenter.EvaluationListPresenter;
import com.garrora.xes.business.ucenter.widget.FlowLayout;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view side of EvaluationListContract; the presenter is created in initInject and
 * is given this activity.
 */
public class TeacherEvaluationActivity extends BaseMvpActivity<EvaluationListPresenter> implements EvaluationListContract.View {

    MultipleStatusLayout multipleStatusLayout;
    XRecyclerView mComment;

    /**
     * Next page to request, starting at 1; loadStatus increments it after each onEvaluateList
     * call, and only while it is 1 do results and failures change the whole-screen status.
     */
    private int page = 1;
    private int pageSize = 10;
    private String teacher_id="";
    NestedScrollView nestedScrollView;

    private FlowLayout mTagFlowLayout;//标签载体
    StarBar ratingBar;//总评分星星
    TextView commentStarNum;//总评分
    TextView commentCountTv;

    private EvaluationListAdapter studentCommentAdapter;

    /**
     * Id of the selected tag, sent as the filter by getData. 0 means no filter and matches the
     * local "all" tag, -1 is the local "newest" tag, and other ids come from
     * bean.getEvaluateTags().
     */
    private int mTagID; // 记录点击选择评论标签
    /**
     * Holds the TextView of the selected tag, at most one at a time: the build loop clears it
     * before adding the match, and a tap removes the old entry before adding the new one.
     */
    private List<TextView> mSelectTag; //标签选择view集合，用于测量与设置新的标签
    private List<EvaluateBean.EvaluateItem> mListData;
    /**
     * Last average score taken from an answer; stays -1 until an answer with a positive total
     * arrives.
     */
    private double mAvgScore= -1;

    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private LoadMoreClickToAddMoreFooter footer;

    private boolean isMainTeacher;

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return multipleStatusLayout;
    }

    @Override
    protected EvaluationListPresenter initInject() {
        return new EvaluationListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_evaluate_list_view;
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);

    }

    /**
     * Reads teacher_id and isMainTeacher from the launching Intent; teacher_id is sent with every
     * request made by getData.
     */
    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.stu_evalution_list));
        nestedScrollView=findViewById(R.id.nestedScrollView);
        mComment=findViewById(R.id.recycler_view_list_view);
        multipleStatusLayout=findViewById(R.id.reward_MultipleStatusLayout);
        mListData=new ArrayList<>();
        teacher_id=getIntent().getStringExtra("teacher_id");
        isMainTeacher=getIntent().getBooleanExtra("isMainTeacher",false);
        mSelectTag = new ArrayList<>();

        // Shows the loading state and asks for page 1 with no tag filter, since page starts at 1
        // and mTagID at 0.
        stateLoading();
        getData(page);

        studentCommentAdapter = new EvaluationListAdapter(mContext);
        studentCommentAdapter.setPageFrom(1);

        // The adapter is wrapped so the inflated score-and-tag header scrolls as the list's first
        // row.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(studentCommentAdapter);
        footer = new LoadMoreClickToAddMoreFooter(this);

        //头布局
        View view = LayoutInflater.from(this).inflate(R.layout.teacher_detail_student_comment_list_head_layout, null);
        mTagFlowLayout = (FlowLayout) view.findViewById(R.id.teacher_detail_comment_tag_flowlayout);
        ratingBar = (StarBar) view.findViewById(R.id.teacher_comment_all_mark_ratingbar);
        ratingBar.setClickable(false);
        commentStarNum = (TextView) view.findViewById(R.id.teacher_comment_mark_star_num);
        commentCountTv = (TextView) view.findViewById(R.id.teacher_detail_comment_count_tv);

        headerAndFooterWrapper.addHeaderView(view);

        // Nested scrolling is off so the outer NestedScrollView scrolls the list, and its scroll
        // listener below drives end-of-list loading; pull-to-refresh is disabled, which is why
        // onRefresh is empty.
        mComment.setNestedScrollingEnabled(false);
        mComment.setFootView(footer);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        mComment.setLayoutManager(manager);
        mComment.setPullRefreshEnabled(false);
        mComment.setAdapter(headerAndFooterWrapper);
        // Tapping the footer requests the current value of page, which loadStatus has already
        // moved past the last loaded page.
        footer.setClickToloadMoreListener(() -> {
            getData(page);
        });
        // 滑动到底部时加载下一页
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the view sits at its very bottom; e.g. 2400 px of content in a
                // 1600 px view fires at scrollY 800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // No load starts while the footer reports state 2; otherwise the footer is set
                    // to state 0 before the request.
                    if(footer!=null&&footer.getCurState() !=2){
                        footer.setState(0);
                        getData(page);
                    }
                }
            }
        });

        // The list's own load-more callback asks for the same next page as the footer and the
        // scroll listener.
        mComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                getData(page);
            }
        });
        mSelectTag = new ArrayList<>();
    }

    /**
     * Retry starts over at page 1 with the loading state and keeps the current tag filter.
     */
    @Override
    protected void doRetry() {
        super.doRetry();
        page=1;
        stateLoading();
        getData(page);
    }

    @Override
    protected void setListener() {

    }

    private void getData(int pageNum) {
        // The selected tag filters the list; id 0 (no tag, or "all") sends none.
        mPresenter.getEvaluateList(teacher_id,pageNum,pageSize,mTagID == 0 ? null : String.valueOf(mTagID));
    }

    /**
     * Shared end-of-answer handling: loadMoreComplete ends the list's loading, and noMore marks
     * the list as finished.
     */
    private void loadStatus(boolean noMore, boolean isSuccess) {
        mComment.loadMoreComplete();
        if (noMore) {
            mComment.setNoMore(true);
        }
        // Only page 1 changes the whole-screen state: an empty first page shows the empty message
        // and icon, and a non-empty one shows the main content.
        if (isSuccess) {
            if (page == 1) {
                if (noMore) {
                    multipleStatusLayout.showEmpty(getString(R.string.teacher_info_comment_no_data_msg), R.mipmap.base_empty_comment_icon);
                } else {
                    stateMain();
                }
            }
            // Advances after every answer, empty or not, so the next getData asks for the
            // following page.
            page++;
        } else if (page == 1) {
            stateError();
        }

    }

    /**
     * Handles one page by appending its items, updating the header, then building or relabelling
     * the tag row. An empty page returns early, so the header and tags stay as they were.
     */
    @Override
    public void onEvaluateList(EvaluateBean bean) {
        if (ListUtils.isEmpty(bean.getEvaluateList())) {
            loadStatus(true,true);
            return;
        }
        loadStatus(false,true);
        mListData.addAll(bean.getEvaluateList());

        // If reading the total throws, the catch swallows it and talCount stays 0, which hides the
        // header count and score below.
        int talCount=0;
        try {
            talCount=bean.getTotalCount();
            // Compares the total with this page's item count; e.g. a total of 7 with 7 items on
            // the page marks the list as finished.
            if (talCount==bean.getEvaluateList().size()) {
                mComment.setNoMore(true);
            }
        } catch (Exception e){

        }

        // The count shows only for a positive total, and the stars also need a positive average.
        if (talCount > 0) {
            mAvgScore = bean.getAvgScore();
            commentCountTv.setText(String.format("共有%s条评价", tagCount(talCount)));
            commentCountTv.setVisibility(View.VISIBLE);
            if (this.mAvgScore > 0) {//星星评分
                // The halved, rounded score feeds both the stars and the number label.
                float mAvg = startCount(this.mAvgScore);
                ratingBar.setStarUp(mAvg);
                commentStarNum.setText(String.valueOf(mAvg));
                commentStarNum.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                commentStarNum.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
            }
        } else {
            commentStarNum.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            commentCountTv.setVisibility(View.GONE);
        }
        // The adapter gets the whole accumulated list, not just this page, and the wrapper is
        // refreshed so the header row stays in place.
        studentCommentAdapter.setmList(mListData);
        headerAndFooterWrapper.notifyDataSetChanged();


        // The answer's tag list; the local "all" and "newest" items are inserted into this same
        // list when the row is first built.
        List<EvaluateBean.TagItem> recordListBeans = bean.getEvaluateTags();
        if (mTagFlowLayout.getChildCount() > 0) {//标签已存在,只更新选中标签的数量
            // With no filter (id 0, the "all" tag), the labels are left unchanged.
            if (mTagID == 0) return;
            // Writes the fresh count of the tag with the selected id into the selected view; if no
            // item has that id, the label stays as it was.
            for (int i = 0; i < recordListBeans.size(); i++) {
                if (mTagID == recordListBeans.get(i).getId()) {
                    TextView textView = mSelectTag.get(0);
                    String tagName = recordListBeans.get(i).getDesc();
                    int tagCount = recordListBeans.get(i).getCount();
                    textView.setText(tagCount > 0 ? tagName + "(" + this.tagCountSwitch(tagCount) + ")" : tagName);
                    break;
                }
            }
        } else if (mTagFlowLayout.getChildCount() == 0) {//列表页刚打开

            int mAllTagCount = 0;
            try {
                mAllTagCount = bean.getTotalCount();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The row is built only when the answer has tags and a total of at least 10; otherwise
            // it stays empty and the next answer checks again.
            if (!ListUtils.isEmpty(recordListBeans) && mAllTagCount >= 10) {

                // Two local tags go to the front: "newest" with id -1, then "all" with id 0 ahead
                // of it, so the row reads all, newest, then the answer's tags. Their counts of 0
                // keep the labels free of a suffix.
                EvaluateBean.TagItem latestTag = new EvaluateBean.TagItem();
                latestTag.setDesc(getString(R.string.hk_newest));
                latestTag.setId(-1);
                latestTag.setCount(0);
                recordListBeans.add(0, latestTag);
                EvaluateBean.TagItem allTag = new EvaluateBean.TagItem();
                allTag.setDesc(getString(R.string.hk_all));
                // Id 0 is mTagID's "no tag", so "all" starts selected; the ids and counts are
                // compared and shown as ints below.
                allTag.setId(0);
                allTag.setCount(0);
                recordListBeans.add(0, allTag);//全部标签
                for (EvaluateBean.TagItem tagBean : recordListBeans) {
                    TextView textView = new TextView(this);
                    // Each tag is 25 dp tall, with 10 dp side padding, 10 dp top and right
                    // margins, and a width fitted to its text.
                    ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 25));
                    param.setMargins(0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10), 0);
                    textView.setLayoutParams(param);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(12);
                    textView.setPadding(ScreenUtil.dip2px(this, 10), 0, ScreenUtil.dip2px(this, 10), 0);
                    String tagName = tagBean.getDesc();
                    int tagCount = tagBean.getCount();
                    // Counts above 0 get a short suffix from tagCountSwitch, e.g. "Name(2.3k)" for
                    // 2345.
                    textView.setText(tagCount > 0 ? tagName + "(" + this.tagCountSwitch(tagCount) + ")" : tagName);
                    //Calc Width
                    textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 25));
                    textView.setTextColor(ContextCompat.getColorStateList(this, R.color.selector_student_comment_tag_select_color));
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.student_comment_tag_stroke_selector));
                    // The TagItem is stored on the view so the click handler can read its id and
                    // label.
                    textView.setTag(tagBean);
                    // The tag that matches mTagID starts selected. On the build, mTagID is still
                    // 0, because tags can only be tapped once built, so "all" is the one selected.
                    if (mTagID == tagBean.getId()) {
                        textView.setSelected(true);
                        mSelectTag.clear();
                        mSelectTag.add(textView);
                    } else {
                        textView.setSelected(false);
                    }
                    //选择Tag
                    textView.setOnClickListener(v -> {
                        MethodAgent.onViewClicked(v);
                        EvaluateBean.TagItem curBean = (EvaluateBean.TagItem) v.getTag();
                        // Tapping the already selected tag does nothing; a different tag is
                        // selected, its id is stored and the list restarts.
                        if (mTagID != curBean.getId()) {
                            v.setSelected(true);
                            mTagID = curBean.getId();
                            // Negative ids, here the local "newest" tag, send an extra tracking
                            // event with a source value.
                            if (mTagID < 0) {
                                Map<String, String> valueMap = new HashMap<>();
                                valueMap.put("from", getString(R.string.class_appraise_list_track_type_teacher));

                                TrackAgent.getInstance().track("12-022-001", valueMap);
                            }
                            // The list is cleared and page is reset before getData, so the answer
                            // for the new filter starts a fresh list and, if empty, shows the
                            // page-1 empty state.
                            page = 1;
                            mListData.clear();
                            studentCommentAdapter.setmList(mListData);
                            headerAndFooterWrapper.notifyDataSetChanged();
                            getData(page);

                            // Deselects the previously selected view, then makes the tapped one
                            // the only entry.
                            if (!mSelectTag.isEmpty())
                                mSelectTag.remove(0).setSelected(false);
                            mSelectTag.add((TextView) v);
                            Map<String, String> valueMap = new HashMap<>();
                            valueMap.put("label",curBean.getDesc());
                            TrackAgent.getInstance().track("11-004-008", valueMap);
                        }
                    });

                    mTagFlowLayout.addView(textView);
                }
            }
        }
    }

    /**
     * Stores the argument back in mAvgScore and returns half of it rounded HALF_UP to one decimal
     * through BigDecimal; e.g. 7.25 gives 3.625, which rounds to 3.6.
     */
    private float startCount(double nAvg) {
        this.mAvgScore = nAvg;
        double num = BigDecimal.valueOf(mAvgScore).divide(BigDecimal.valueOf(2), 1, RoundingMode.HALF_UP).floatValue();
        return (float) num;
    }

    /**
     * On page 1 a network failure replaces the screen with an error view and a retry button
     * handled by doRetry; on later pages it only ends the list's loading.
     */
    @Override
    public void getCommentInfoNetError() {
        if (page==1){
            stateError(getResources().getString(R.string.xesplayer_internet_not_work), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error,
                    getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            mComment.loadMoreComplete();
        }
    }

    /**
     * Same split as the network case, but with the general error message.
     */
    @Override
    public void getCommentInfoError() {
        if (page==1){
            stateError(getResources().getString(R.string.system_error_le), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error,
                    getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            mComment.loadMoreComplete();
        }
    }

    /**
     * Counts up to 100,000 are shown in full. Larger ones become whole ten-thousands plus "w+",
     * using rounding mode 4 (BigDecimal.ROUND_HALF_UP); e.g. 123,456 gives "12w+" and 155,000
     * gives "16w+".
     */
    private String tagCount(int count) {
        if (count <= 10 * 10000) {
            return String.valueOf(count);
        } else {
            return new BigDecimal(count).divide(new BigDecimal(10000), 0, 4).intValue() + "w+";
        }
    }

    /**
     * Short form for tag counts; the underscores are only digit separators, so the bounds are
     * 1,000, 10,000 and 1,000,000.
     */
    public String tagCountSwitch(int num) {
        BigDecimal kw = new BigDecimal(num);
        if (num < 1_0_0_0) {
            return String.valueOf(num);
        } else if (num < 1_0_0_0_0) {
            // Thousands to one decimal, and doubleValue always keeps a decimal point: 1000 gives
            // "1.0k", 2345 gives "2.3k" and 9999 gives "10.0k".
            return kw.divide(new BigDecimal(1_0_0_0), 1, BigDecimal.ROUND_HALF_UP)
                    .doubleValue() + "k";
        } else if (num < 1_0_0_0_0_0_0) {
            // Ten-thousands to one decimal: 12,345 gives "1.2w" and 999,999 gives "100.0w".
            return kw.divide(new BigDecimal(1_0_0_0_0), 1, BigDecimal.ROUND_HALF_UP)
                    .doubleValue() + "w";
        } else if (num == 1_0_0_0_0_0_0) {
            return "100w";
        }

        return "100w+";
    }
}
