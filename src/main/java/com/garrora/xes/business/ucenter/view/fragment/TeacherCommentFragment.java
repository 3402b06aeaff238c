/*
 * Shows a teacher's student comments as a paged list under a header with the average star score,
 * the total count and a row of filter tags. Requests go through the presenter with the current
 * page, a page size of 10 and the selected tag id. The presenter answers through getCommentInfo or
 * one of the two error callbacks. The shared page counter only moves forward in loadStatus after a
 * successful answer, so the footer click, the scroll-to-bottom check and the recycler's load-more
 * all ask for the next unread page. The tag row is built once from the first non-empty answer;
 * picking a tag resets paging and clears the list before fetching again.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.StudentCommentAdapter;
import com.garrora.xes.business.ucenter.model.StudentCommentBean;
import com.garrora.xes.business.ucenter.model.StudentCommentListBean;
import com.garrora.xes.business.ucenter.presenter.StudentCommentContract;
import com.garrora.xes.business.ucenter.presenter.StudentCommentPresenter;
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

//老师评价界面

public class TeacherCommentFragment extends MvpFragment<StudentCommentPresenter> implements StudentCommentContract.View {
    /**
     * Next page to request, starting at 1; loadStatus raises it after every successful answer,
     * even an empty one, and doRetry or a tag click puts it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private StudentCommentAdapter studentCommentAdapter;

    /**
     * Every comment loaded so far across pages; the adapter is handed this list again after each
     * page is appended.
     */
    private List<StudentCommentListBean> mListData;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private LoadMoreClickToAddMoreFooter footer;//加载更多的底部
    /**
     * Holds the single currently selected tag view, or nothing before a tag matches; a click
     * removes the old entry before adding the new one, so it never holds more than one.
     */
    private List<TextView> mSelectTag;//老师评价标签
    private FlowLayout mTagFlowLayout;//老师评价标签布局
    /**
     * Tag filter sent with every request; it starts at 0 and changes only when a different tag is
     * clicked.
     */
    private int mTagID;//老师评价标签
    NestedScrollView nestedScrollView;
    XRecyclerView mComment;
    MultipleStatusLayout multipleStatusLayout;
    //老师信息
    private TeacherInfo teacherInfo;
    /**
     * Decides which request argument carries the teacher's emp_no: the first for a main teacher,
     * the last otherwise.
     */
    private boolean isMainTeacher; //是否是主讲老师类型
    StarBar ratingBar;
    TextView commentStarNum, commentCountTv;

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        // Asked before initEventAndData looks the views up, so it finds the layout itself.
        return getView().findViewById(R.id.reward_MultipleStatusLayout);
    }

    @Override
    protected StudentCommentPresenter initInject() {
        return new StudentCommentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_evaluate_list_view;
    }

    @Override
    protected void initEventAndData() {

        nestedScrollView = getView().findViewById(R.id.nestedScrollView);
        mComment = getView().findViewById(R.id.recycler_view_list_view);
        multipleStatusLayout = getView().findViewById(R.id.reward_MultipleStatusLayout);

        mListData = new ArrayList<>();
        // The teacher comes from the serialized "teachers" argument, but a non-empty
        // "teachersGson" JSON string replaces it.
        teacherInfo = (TeacherInfo) getArguments().getSerializable("teachers");
        String teacherGson = getArguments().getString("teachersGson");
        if (!StringUtil.isEmpty(teacherGson)) {
            Gson gson = new Gson();
            teacherInfo = gson.fromJson(teacherGson, new TypeToken<TeacherInfo>() {
            }.getType());
        }
        isMainTeacher = getArguments().getBoolean("isMainTeacher");
        //老师评价标签
        mSelectTag = new ArrayList<>();
        stateLoading();
        //获取评价
        getData(page);
        //评价
        studentCommentAdapter = new StudentCommentAdapter(mContext);
        studentCommentAdapter.setPageFrom(1);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(studentCommentAdapter);
        footer = new LoadMoreClickToAddMoreFooter(getActivity());
        // Inflated with no parent, so layout params on the header's root are not applied; the
        // wrapper adds it as the list's first row.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_detail_student_comment_list_head_layout,
                null);
        //老师评价标签布局
        mTagFlowLayout = headView.findViewById(R.id.teacher_detail_comment_tag_flowlayout);
        ratingBar = headView.findViewById(R.id.teacher_comment_all_mark_ratingbar);
        ratingBar.setClickable(false);//设置评分条不能编辑
        commentStarNum = headView.findViewById(R.id.teacher_comment_mark_star_num);
        commentCountTv = headView.findViewById(R.id.teacher_detail_comment_count_tv);
        headerAndFooterWrapper.addHeaderView(headView);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // bottom detection is done by its scroll listener below.
        mComment.setNestedScrollingEnabled(false);
        mComment.setFootView(footer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        mComment.setLayoutManager(linearLayoutManager);
        mComment.setPullRefreshEnabled(false);
        mComment.setAdapter(headerAndFooterWrapper);

        // 点击底部loading或滑动到底部时获取数据
        footer.setClickToloadMoreListener(() -> {
            getData(page);
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only at the exact bottom: the content child's height minus the visible
                // height is the largest scrollY possible.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (footer != null) {
                        // 0: 加载中, 2: 没有更多
                        if (0 != footer.getCurState() && 2 != footer.getCurState()) {
                            // Marking the footer as loading first keeps repeated scroll events at
                            // the bottom from sending the same page again.
                            footer.setState(0);
                            getData(page);
                        }
                    }
                }
            }
        });

        // 添加点击底部文字加载更多
        mComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                getData(page);
            }
        });

        //老师评价标签
        mSelectTag = new ArrayList<>();
    }

    @Override
    protected void doRetry() {
        // Starts again from page 1 with the full-screen loading state.
        super.doRetry();
        page = 1;
        stateLoading();
        getData(page);
    }

    /**
     * 网络请求
     */
    private void getData(int page) {
        // Exactly one of the two teacher arguments gets emp_no, the other is null.
        mPresenter.getComment(isMainTeacher ? teacherInfo.emp_no : null, page, pageSize, mTagID, !isMainTeacher ? teacherInfo.emp_no : null);
    }

    /**
     * 状态处理
     */
    private void loadStatus(boolean isEmpty, boolean isSuccess) {
        // Always ends the footer's loading state first, whatever the outcome.
        mComment.loadMoreComplete();

        // An empty page means nothing more to load, so load-more is switched off.
        if (isEmpty) {
            mComment.setNoMore(true);
        }

        if (isSuccess) {
            // Page 1 decides the whole screen: no comments shows the empty view, otherwise the
            // main content; later pages leave the screen state alone.
            if (page == 1) {
                if (isEmpty) {
                    multipleStatusLayout.showEmpty(getString(R.string.teacher_info_comment_no_data_msg), R.mipmap.base_empty_comment_icon);
                } else {
                    stateMain();
                }
            }
            // Raised before getCommentInfo appends the page, so the next request already asks for
            // the following page.
            page++;
        } else {
            // A failed later page keeps what is shown; only a failed first page replaces the
            // screen with the error state.
            if (page == 1) {
                stateError();
            }
        }
    }

    @Override
    public void getCommentInfo(BaseResponse<StudentCommentBean> response) {
        // A missing body or empty list counts as a successful empty page; the header and tags are
        // left untouched.
        if (response == null || response.getData() == null || ListUtils.isEmpty(response.getData().evaluateList)) {
            loadStatus(true, true);
            return;
        }
        loadStatus(false, true);
        mListData.addAll(response.getData().evaluateList);
        // Stays 0 if totalCount is empty or does not parse, which hides the whole header summary
        // below.
        int commentTotal = 0;
        try {
            if (!TextUtils.isEmpty(response.getData().totalCount)) {
                commentTotal = Integer.parseInt(response.getData().totalCount);
            } else {
                commentTotal = 0;
            }
            // Compares against this page's size only, e.g. totalCount "7" with 7 items on page 1
            // turns load-more off at once.
            if (commentTotal == response.getData().evaluateList.size())
                mComment.setNoMore(true);
        } catch (Exception e) {

        }
        if (commentTotal > 0) {
            // Score is converted to stars only when positive; a score of 0 or less hides the stars
            // and number but keeps the count text.
            mAvgScore = response.getData().avgScore;
            commentCountTv.setText(String.format("共有%s条评价", tagCount(commentTotal)));
            commentCountTv.setVisibility(View.VISIBLE);
            if (mAvgScore > 0) {
                // E.g. an average of 9.5 becomes 4.8 stars, which fills the bar and is shown as
                // text.
                float starCount = startCount(mAvgScore);
                ratingBar.setStarUp(starCount);
                commentStarNum.setText(String.valueOf(starCount));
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

        studentCommentAdapter.setmList(mListData);
        headerAndFooterWrapper.notifyDataSetChanged();
        // Everything from here on handles the tag row, after the list has been refreshed.
        StudentCommentBean commentData = response.getData();
        List<StudentCommentBean.EvaluateTagBean> tagList = commentData.evaluateTags;
        // Children mean the row was already built, so only the selected tag's count label is
        // refreshed.
        if (mTagFlowLayout.getChildCount() > 0) {
            // With the starting filter of 0 no relabeling is done.
            if (mTagID == 0) {
                return;
            }
            int size = tagList.size();
            for (int i = 0; i < size; i++) {
                StudentCommentBean.EvaluateTagBean tagBean = tagList.get(i);
                if (mTagID == tagBean.id) {
                    // The selected view is taken from mSelectTag, which the click handler keeps
                    // pointing at the tag with mTagID.
                    TextView LastclickedText = mSelectTag.get(0);
                    String desc = tagBean.desc;
                    int count = tagBean.count;
                    if (count > 0) {
                        desc = desc + "(" + tagCountSwitch(count) + ")";
                    }
                    LastclickedText.setText(desc);
                    break;
                }
            }

        } else if (mTagFlowLayout.getChildCount() == 0) {
            int totalNumber = 0;
            try {
                // A bad totalCount leaves 0, which is below the threshold, so no tags are shown.
                totalNumber = Integer.parseInt(commentData.totalCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // 评论数不少于10条时展示
            if (!ListUtils.isEmpty(tagList) && totalNumber >= 10) {
                // Adds two local tags to the response's own list: "latest" with id -1 is added at
                // index 0, then "all" at index 0, so the order is all, latest, then the server's
                // tags.
                final StudentCommentBean.EvaluateTagBean latest = new StudentCommentBean.EvaluateTagBean();
                latest.desc = getString(R.string.hk_newest);
                latest.id = -1;
                tagList.add(0, latest);
                final StudentCommentBean.EvaluateTagBean all = new StudentCommentBean.EvaluateTagBean();
                all.desc = getString(R.string.hk_all);
                // The "all" tag is given no id, so it keeps whatever id a new EvaluateTagBean has.
                tagList.add(0, all);
                for (StudentCommentBean.EvaluateTagBean tagBean : tagList) {
                    TextView tagTv = new TextView(getActivity());
                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(getActivity(), 25f));
                    margin.setMargins(0, ScreenUtil.dip2px(getActivity(), 10f), ScreenUtil.dip2px(getActivity(), 10f), 0);
                    tagTv.setLayoutParams(margin);
                    tagTv.setGravity(Gravity.CENTER);
                    tagTv.setTextSize(12);
                    tagTv.setPadding(ScreenUtil.dip2px(getActivity(), 10f), 0,
                            ScreenUtil.dip2px(getActivity(), 10f), 0);
                    String desc = tagBean.desc;
                    int count = tagBean.count;
                    if (count > 0) {
                        desc = desc + "(" + tagCountSwitch(count) + ")";
                    }
                    tagTv.setText(desc);
                    tagTv.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(getActivity(), 25f));
                    tagTv.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.selector_student_comment_tag_select_color));
                    tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.student_comment_tag_stroke_selector));
                    // The bean rides on the view so the click handler can read the tag's id and
                    // description.
                    tagTv.setTag(tagBean);
                    // The tag matching the current filter starts selected and becomes the only
                    // entry in mSelectTag.
                    if (mTagID == tagBean.id) {
                        tagTv.setSelected(true);
                        mSelectTag.clear();
                        mSelectTag.add(tagTv);
                    } else {
                        tagTv.setSelected(false);
                    }
                    tagTv.setOnClickListener(view -> {
                        MethodAgent.onViewClicked(view);
                        StudentCommentBean.EvaluateTagBean bean = (StudentCommentBean.EvaluateTagBean) view.getTag();
                        // Clicking the tag already in use does nothing.
                        if (mTagID != bean.id) {
                            view.setSelected(true);
                            mTagID = bean.id;
                            // Only a negative id, i.e. the local "latest" tag, sends this extra
                            // tracking event.
                            if (bean.id < 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("from", getString(R.string.class_appraise_list_track_type_teacher));
                                TrackAgent.getInstance().track("12-022-001", map);
                            }

                            // Switching filters restarts paging: the list is emptied and shown
                            // empty before page 1 is requested with the new mTagID.
                            page = 1;
                            mListData.clear();
                            studentCommentAdapter.setmList(mListData);
                            headerAndFooterWrapper.notifyDataSetChanged();
                            // Same request as getData(page), with page already set to 1.
                            mPresenter.getComment(isMainTeacher ? teacherInfo.emp_no : null, page, pageSize, mTagID,
                                    !isMainTeacher ? teacherInfo.emp_no : null);
                            // Deselects the previous tag so only the clicked one looks selected.
                            if (!mSelectTag.isEmpty()) {
                                TextView lastCLickTv = mSelectTag.remove(0);
                                lastCLickTv.setSelected(false);
                            }
                            mSelectTag.add((TextView) view);

                            Map<String, String> map = new HashMap<>();
                            map.put("label", bean.desc);
                            TrackAgent.getInstance().track("11-004-008", map);

                        }

                    });

                    mTagFlowLayout.addView(tagTv);
                }
            }
        }
    }

    /**
     * Last average score received; -1 until a response with comments arrives, and startCount
     * stores its argument here again.
     */
    private double mAvgScore = -1;

    //换算老师评论平均分
    private float startCount(double mAvgScore) {
        this.mAvgScore = mAvgScore;
        BigDecimal scoreDecimal = BigDecimal.valueOf(mAvgScore);
        // Halves the 10-point score into stars, rounding half up to one decimal, e.g. 7.3 / 2 =
        // 3.65 gives 3.7.
        BigDecimal staCount = scoreDecimal.divide(BigDecimal.valueOf(2), 1, RoundingMode.HALF_UP);

        return staCount.floatValue();
    }

    @Override
    public void getCommentInfoNetError() {
        // A network failure on page 1 shows the full error screen with a retry button, which leads
        // to doRetry; on later pages only the footer stops loading.
        if (page == 1) {
            stateError(getResources().getString(R.string.xesplayer_internet_not_work),
                    com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            mComment.loadMoreComplete();
        }
    }

    @Override
    public void getCommentInfoError() {
        // Same split as the network case, but with the system-error message.
        if (page == 1) {
            stateError(getResources().getString(R.string.system_error_le),
                    com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            mComment.loadMoreComplete();
        }
    }

    /**
     * 老师评价标签数量（总数量）
     * 10万以内正常显示，超过10万显示多少w+
     */
    private String tagCount(int count) {
        // Up to 100000 shows the exact number, e.g. 100000 stays "100000".
        if (count <= 100000) {
            return String.valueOf(count);
        } else {
            // Above that, the count is shown in units of ten thousand rounded half up to a whole
            // number, e.g. 125000 gives 12.5, so "13w+".
            return new BigDecimal(count).divide(new BigDecimal(10000), 0, BigDecimal.ROUND_HALF_UP).intValue()
                    + "w+";
        }
    }

    /**
     * 老师评价标签数量切换
     */
    public String tagCountSwitch(int count) {
        // Below 1000 the exact count is shown.
        if (count < 1000) {
            return String.valueOf(count);
        }
        BigDecimal bigDecimal = new BigDecimal(count);//千
        if (count >= 1000 && count < 10000) {
            // Thousands with one decimal rounded half up, e.g. 1250 gives "1.3k"; doubleValue
            // keeps a trailing ".0", so 2000 gives "2.0k".
            return bigDecimal.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).doubleValue() + "k";
        } else if (count >= 10000 && count < 1000000) {
            // Tens of thousands with one decimal, e.g. 15500 gives 1.55, shown as "1.6w".
            return bigDecimal.divide(new BigDecimal(10000), 1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
        } else if (count == 1000000) {
            return "100w";
        } else {
            return "100w+";
        }
    }

}
