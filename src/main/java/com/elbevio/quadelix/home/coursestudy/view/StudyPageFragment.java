/*
 * Runs the study tab: a course list grouped into sections, four filters (course type, class
 * status, subject, term type) and a paging counter. The fragment keeps the filter values and the
 * next page number in fields. Each filter change, refresh or retry resets the page to 1 and calls
 * StudyPresenter.getCourseListDataAndMission. The presenter answers through the StudyPageView
 * callbacks, which rebuild entries in a section map and pass the whole map to
 * StudyPageAdapter.addList. Filter popups can open only after a successful load has stored the
 * filter options. A fixed copy of the filter row is shown once the list's own filter row scrolls
 * off the top.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.web.server.LocalServerManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.StatubarHightUtil;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.coursestudy.adpater.StudyPageAdapter;
import com.elbevio.quadelix.home.coursestudy.adpater.StudyPageClassStatusAdapter;
import com.elbevio.quadelix.home.coursestudy.model.CheckStatus;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyGoToClassList;
import com.elbevio.quadelix.home.coursestudy.model.StudyMenuBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageScheduleTask;
import com.elbevio.quadelix.home.coursestudy.model.StudyQueryCourseParamList;
import com.elbevio.quadelix.home.coursestudy.presenter.StudyPageView;
import com.elbevio.quadelix.home.coursestudy.presenter.StudyPresenter;
import com.elbevio.quadelix.home.view.SelectOneGridPop;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;
import com.elbevio.home.R2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:学习tab
 */
public class StudyPageFragment extends BaseFragment implements StudyPageView, EmptyView.ErrorClickListener {
    /**
     * Spinner for pull-to-refresh and load-more; the success, error and empty-state paths all call
     * finishRefresh, and success and error also call finishLoadMore, so the spinners stop.
     */
    @BindView(R2.id.srf_course_layout)
    SmartRefreshLayout mSrf_course_layout;
    @BindView(R2.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R2.id.tv_title)
    TextView mTitleTv;
    @BindView(R2.id.llout)
    RelativeLayout llout;
    /**
     * Type bar and class-status row: NO_COURSE hides both, and getCourseListSucc shows them again
     * once a response has courses.
     */
    @BindView(R2.id.rl_type)
    RelativeLayout mTypeRl;
    @BindView(R2.id.rv_class_status)
    RecyclerView mClassStatusRv;
    /**
     * Fixed filter row, shown together with fakeSelectRl only while the adapter's in-list filter
     * row (selectView) sits above the top of the RecyclerView.
     */
    @BindView(R2.id.fakeSelect)
    RelativeLayout fakeSelect;
    /**
     * The adapter's own filter row, received in initCallBack; while it is null the scroll listener
     * leaves the fixed row alone.
     */
    private RelativeLayout selectView;
    @BindView(R2.id.fakeSelectRl)
    RelativeLayout fakeSelectRl;
    /**
     * Empty-state kinds for setEmptyUI. NOT_LOGIN and NO_COURSE drop the whole "course" section;
     * the others keep the filter row above the empty message.
     */
    private static final int NOT_LOGIN = 1;
    private static final int NOT_NET = 2;
    private static final int NO_COURSE = 3;
    private static final int SYSTEM_ERROR = 4;
    private static final int FILTER_COURSE_EMPTY = 5;
    /**
     * Static, so every instance shares it. initView and a full reset set it to COMMON; choosing
     * the course type whose id equals Studyed sets it to SELECT_EMPTY.
     */
    public static String classState = "0";
    /**
     * Next page to request. Filter changes, refresh and retries set it to 1; getCourseListSucc
     * increments it only when isFromRefresh is false.
     */
    int mPage = 1;
    /**
     * Of these three values, only Studyed is compared here, against the chosen course type id.
     */
    public static final String Studing = "1";
    public static final String Studyed = "2";
    public static final String AllStudy = "0";
    /**
     * Sections for the adapter, keyed "tools" (menu row, type 1), "course" (filter row, type 2,
     * then course row, type 3) and "empty" (empty-state row, type 4). Each update changes one list
     * in place and re-posts the whole map.
     */
    private HashMap<String, List<StudyPageCourseBean>> mStudyCourseList;
    /**
     * Classes gathered over all loaded pages. Its size decides whether a failure shows a toast
     * over the existing list or a full empty page.
     */
    private ArrayList<StudyCourseBean.ClassBean> mTempCourseList;
    private StudyPageAdapter studyPageAdapter;
    private StudyPresenter mPresenter;
    StudyPageClassStatusAdapter mClassStatusAdapter;
    String mClassStatusName;
    /**
     * Values of the response's show_status: EMPTY leads to NO_COURSE, SELECT_EMPTY leads to
     * FILTER_COURSE_EMPTY. COMMON is also a classState value.
     */
    public static final String COMMON = "0";
    public static final String SELECT_EMPTY = "1";
    public static final String EMPTY = "2";
    /**
     * Each popup is built on its first open and then reused. Its selection listener is attached
     * once, and its dismiss listener is replaced on every open.
     */
    private SelectOneGridPop mPopChooseCourse;
    private SelectOneGridPop mPopChooseSubject;
    private SelectOneGridPop mPopChooseClassType;
    /**
     * Filter values sent with every list request. "0" means all: resets set subject and term type
     * to "0", and an id of "0" shows the all-label. The course type starts at "1".
     */
    String mCourseType = "1";
    String mClassStatus = "0";
    String mSubject = "0";
    String mTermType = "0";
    //班级状态List
    private ArrayList<CheckStatus> mClassStatusData;
    /**
     * Filter options from the last load that had courses. While it is null, all three popup
     * methods return at once, so filter taps do nothing before the first such load.
     */
    private StudyQueryCourseParamList mStudyQueryCourseParamList;
    private LinearLayoutManager linearLayoutManager;


    @BindView(R2.id.fl_course)
    LinearLayout flCourse;
    @BindView(R2.id.fl_subject)
    LinearLayout flSubject;
    @BindView(R2.id.fl_class_type)
    LinearLayout flClassType;


    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.tv_subject)
    TextView tvSubject;
    @BindView(R2.id.tv_class_type)
    TextView tvClassType;

    @BindView(R2.id.img_course)
    ImageView imgCourse;
    @BindView(R2.id.img_subject)
    ImageView imgSubject;
    @BindView(R2.id.img_class_type)
    ImageView imgClassType;

    /**
     * The adapter's own filter labels, received in initCallBack. Every label change writes both
     * these and the fixed row's tv* views so the two rows show the same text.
     */
    private TextView mTvCourse;
    private TextView mTvSubject;
    private TextView mTvClassType;

    /**
     * Empty arguments Bundle; all state is built in initView.
     */
    public static StudyPageFragment newInstance() {
        Bundle args = new Bundle();
        StudyPageFragment fragment = new StudyPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On API 23 and above, sets the activity decor to draw behind the status bar with dark
     * status-bar icons before returning the layout. It needs getActivity() to be non-null here.
     */
    @Override
    public int bindLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return R.layout.home_fragment_study_page;
    }

    /**
     * Called from both the adapter row and the class-status row. It keeps the course type, resets
     * subject and term type to "0", starts again at page 1 and then sends the tracking event with
     * the new name.
     */
    private void classStatusSelect(CheckStatus statusBean) {
        this.mClassStatus = statusBean.id;
        //SP保存
        this.mClassStatusName = statusBean.name;
        // The status name is saved under the key "classStaus", spelled exactly like this in all
        // three places that write it.
        PreferenceUtil.put("classStaus", this.mClassStatusName);
        resetSubjectAndTermType(false);
        mPage = 1;
        this.mPresenter.getCourseListDataAndMission(this.mCourseType, this.mClassStatus, this.mSubject, this.mTermType, this.mPage, true);
        sendStudingTrack();
    }

    /**
     * Set to false when the fragment is shown and true when it is hidden. refreshFinish shows the
     * guide only while it is false.
     */
    private boolean isVisibleToUser = false;

    /**
     * When the tab is shown again, it reapplies the status-bar flags and reloads the task/schedule
     * header. The presenter null check covers a call that arrives before initView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            isVisibleToUser = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 全屏体验沉浸+状态栏文字反色。
                View decorView = getActivity().getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            if (mPresenter != null) {
                mPresenter.getStudyPageTaskAndSchedule();
            }


        } else {
            isVisibleToUser = true;
        }
        super.onHiddenChanged(hidden);
        MethodAgent.onFragmentHiddenChanged(this, hidden);
    }

    /**
     * Order matters here. The views must be bound first. The map and adapter must exist before
     * initHeaderData writes "tools". The presenter is created after the listeners, which read
     * mPresenter only when an event fires. The first load, or the offline empty page, comes last.
     */
    @Override
    public void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // Default class-status label until a status is chosen; sendStudingTrack sends this name.
        mClassStatusName = this.getString(R.string.home_hk_all);
        StatubarHightUtil.pz(llout, getContext());
        classState = "0";
        this.mStudyCourseList = new HashMap<>();
        this.mTempCourseList = new ArrayList<>();
        this.studyPageAdapter = new StudyPageAdapter(this.getContext());
        this.linearLayoutManager = new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false);
        this.mRvCourse.setLayoutManager(this.linearLayoutManager);
        this.mRvCourse.setAdapter(this.studyPageAdapter);
        this.mRvCourse.setFocusable(false);
        this.mRvCourse.setFocusableInTouchMode(false);
        initHeaderData();
        initListener();
        this.mPresenter = new StudyPresenter(this.mContext, this);

        // At start-up without a network, no request is made and the NOT_NET page is shown, with a
        // retry that goes through onErrorClick.
        if (NetworkUtil.isNetAvailable(this.mContext)) {
            this.mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType, this.mPage, true);
        } else {
            this.setEmptyUI(NOT_NET);
        }
        // Schedules the delayed guide check one second after setup.
        refreshFinish();
        initListener();
    }

    /**
     * Wires the adapter's filter and class callbacks, refresh and load-more, the sticky filter-row
     * check on scroll, and throttled taps on the fixed filter row.
     */
    private void initListener() {
        this.studyPageAdapter.setOnCourseChooseListener(new StudyPageAdapter.OnCourseChooseListener() {
            @Override
            public void clickCourse(TextView tv, ImageView arrow, int height, RelativeLayout selectView) {
                // Highlights the tapped label and arrow while its popup is open; the popup's
                // dismiss listener sets them back.
                changeFilterTextView(true, tv, arrow, false);
                showChoseCourseDialog(tv, arrow);

            }

            @Override
            public void clickSubject(TextView tv, ImageView arrow, int height, RelativeLayout selectView) {
                changeFilterTextView(true, tv, arrow, false);
                showChoseSubjectDialog(tv, arrow);

            }

            @Override
            public void clickClassType(TextView tv, ImageView arrow, int height, RelativeLayout selectView) {
                changeFilterTextView(true, tv, arrow, false);
                showChoseClassTypeDialog(tv, arrow);
            }

            // The adapter hands over the views of its filter row so that resets and selections can
            // update that row as well as the fixed one.
            @Override
            public void initCallBack(TextView course, TextView subject, TextView classType, TextView status, RelativeLayout selectView) {
                mTvCourse = course;
                mTvSubject = subject;
                mTvClassType = classType;
                StudyPageFragment.this.selectView = selectView;
            }

            @Override
            public void clickStudySelect(CheckStatus statusBean) {
                classStatusSelect(statusBean);
            }
        });
        this.studyPageAdapter.setOnGoToClassListener(new StudyPageAdapter.OnGoToClassListener() {
            @Override
            public void onClick(StudyCourseBean.ClassBean classRes) {
                // Opens the live classroom route with the current user's uid, token and name, the
                // class's course id, chapter_id as liveId and the curriculum number, then tracks
                // the class and curriculum ids.
                ARouter.getInstance().build("/online/dispatchActivity")
                        .withString("uid", ClUserInfo.getInstance().getUid())
                        .withString("token", ClUserInfo.getInstance().getToken())
                        .withString("userName", ClUserInfo.getInstance().getName())
                        .withString("stdCourseId", classRes.cla_course_id)
                        .withString("liveId", classRes.chapter_id)
                        .withString("stdClassroomMode", "live")
                        .withString("curriculumNo", classRes.cla_course_no)
                        .navigation(mContext);
                HashMap valueMap = new HashMap<>();
                valueMap.put("cla_id", classRes.cla_id);//班级id
                valueMap.put("cuc_id", classRes.curriculum_id);//课程id
                TrackUtil.track("19-001-015$0.0.5", valueMap);
            }
        });
        this.mSrf_course_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests mPage, which already points past the last page that came from the
                // network, with the flag false.
                mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType,
                        mPage, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Online, it reloads both the header and page 1. Offline with a list on screen, it
                // stops the spinner, shows a toast and keeps the list. Offline with no list, it
                // shows the NOT_NET page.
                mPage = 1;
                if (NetworkUtil.isNetAvailable(mContext)) {
                    if (mPresenter != null) {
                        mPresenter.getStudyPageTaskAndSchedule();
                        mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType,
                                mPage, false);
                    }
                } else {
                    if (mTempCourseList.size() > 0) {
                        mSrf_course_layout.finishRefresh();
                        ToastUtil.show(mContext, mContext.getResources().getString(R.string.home_neterror));
                    } else {
                        setEmptyUI(NOT_NET);
                    }
                }
            }
        });

        this.mRvCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                linearLayoutManager.findFirstVisibleItemPosition();
                if (selectView != null) {
                    // getTop() below 0 means the in-list filter row's top edge has passed the
                    // RecyclerView's top. For example, -12 shows the fixed row and 0 hides it.
                    if (selectView.getTop() < 0) {
                        fakeSelect.setVisibility(View.VISIBLE);
                        fakeSelectRl.setVisibility(View.VISIBLE);
                    } else {
                        fakeSelect.setVisibility(View.GONE);
                        fakeSelectRl.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the audio player's controller is shown; dragging and
                // settling do nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        AudioPlayerControlHelper.getInstance().showControllerState(true);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
        });

        // throttleFirst passes a tap and then drops any tap within the next 1000 ms. Taps at 0,
        // 400 and 1200 ms open the popup at 0 and 1200 only.
        RxView.clicks(flCourse)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((o -> {
                            changeFilterTextView(true, tvCourse, imgCourse, false);
                            showChoseCourseDialog(tvCourse, imgCourse);
                        }
                ));

        RxView.clicks(flSubject)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((o -> {
                    changeFilterTextView(true, tvSubject, imgSubject, false);
                    showChoseSubjectDialog(tvSubject, imgSubject);
                }));

        RxView.clicks(flClassType)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((o -> {
                    changeFilterTextView(true, tvClassType, imgClassType, false);
                    showChoseClassTypeDialog(tvClassType, imgClassType);
                }));
    }

    /**
     * firstInit is true on the first resume, so initView's own load is not repeated. Each later
     * resume reloads page 1 through onErrorClick. The header is reloaded on every resume, and the
     * local server is stopped if it is running.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.firstInit) {
            this.onErrorClick(2);
        }
        if (mPresenter != null) {
            mPresenter.getStudyPageTaskAndSchedule();
        }
        this.firstInit = false;
        try {
            if (LocalServerManager.Companion.getSInstance().isServerRunning()) {
                LocalServerManager.Companion.getSInstance().stopService();
            }
        } catch (android.os.RemoteException e) {
            e.printStackTrace();
        }
        MethodAgent.onFragmentResume(this);
    }

    /**
     * Cleared at the end of the first onResume.
     */
    private boolean firstInit = true;

    /**
     * Sends the current class-status name, set by initView or classStatusSelect.
     */
    private void sendStudingTrack() {
        HashMap valueMap = new HashMap<>();
        valueMap.put("cla_state", mClassStatusName);//班级状态
        TrackUtil.track("19-001-007$0.0.5", valueMap);

    }

    /**
     * Three-argument style: selected gives a bold label with a black up triangle; unselected gives
     * a normal label with a grey down triangle. The text colour is the same in both states.
     */
    private void changeFilterTextView(boolean isSelected, TextView view, ImageView arrow) {
        if (isSelected) {
            Drawable drawable_right = getContext().getResources().getDrawable(R.drawable.home_triangle_black_up);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            view.setTextColor(mContext.getResources().getColor(R.color.home_color_333333));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            arrow.setImageDrawable(drawable_right);
        } else {
            Drawable drawable_right = getContext().getResources().getDrawable(R.drawable.home_triangle_grey_down);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            view.setTextColor(mContext.getResources().getColor(R.color.home_color_333333));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            arrow.setImageDrawable(drawable_right);
        }


    }

    /**
     * Four-argument style: selected gives the accent colour with the arrow icon. Unselected gives
     * the grey down triangle and a muted colour, or the accent colour when isCourse is true.
     */
    private void changeFilterTextView(boolean isSelected, TextView view, ImageView arrow, boolean isCourse) {
        if (isSelected) {
            Drawable drawable_right = getContext().getResources().getDrawable(R.drawable.home_arrow_s_icon);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            view.setTextColor(mContext.getResources().getColor(R.color.home_color_FFAA0A));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            arrow.setImageDrawable(drawable_right);
        } else {
            Drawable drawable_right = getContext().getResources().getDrawable(R.drawable.home_triangle_grey_down);
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            view.setTextColor(mContext.getResources().getColor(isCourse ? R.color.home_color_FFAA0A : R.color.home_color_40000000));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            arrow.setImageDrawable(drawable_right);
        }


    }

    /**
     * 显示选择课程类型
     */
    private void showChoseCourseDialog(TextView tv, ImageView arrow) {

        // No filter options have arrived yet, so the tap is ignored.
        if (this.mStudyQueryCourseParamList == null) {
            return;
        }
        //课程类型List
        ArrayList<CheckStatus> classTypeList = this.mStudyQueryCourseParamList.getCourse_type();
        if (classTypeList == null) {
            return;
        }
        // The popup is built from the first option list; later opens update it through notifyList.
        if (null == this.mPopChooseCourse) {

            mPopChooseCourse = new SelectOneGridPop(mContext, classTypeList);
            mPopChooseCourse.setOnSelectCourseClickListener(new SelectOneGridPop.OnSelectCourseClickListener() {
                @Override
                public void onSelectCourseClick(CheckStatus checkValue) {
                    // Choosing a course type restarts at page 1. classState becomes SELECT_EMPTY
                    // when the id equals Studyed; for example id "2" gives "1", and any other id
                    // gives COMMON.
                    mPage = 1;
                    mCourseType = checkValue.id;
                    classState = Studyed.equals(checkValue.id) ? SELECT_EMPTY : COMMON;
                    //刷新筛选条件
                    resetSubjectAndTermType(false);
                    mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType, mPage, true);
                    if (null != mPopChooseCourse) {
                        mPopChooseCourse.dismiss();
                    }
                    if (null != tvCourse) {
                        tvCourse.setText(checkValue.name);
                    }
                    if (null != mTvCourse) {
                        mTvCourse.setText(checkValue.name);
                    }
                    HashMap valueMap = new HashMap<>();
                    valueMap.put("cla_state", checkValue.name);//班级状态
                    TrackUtil.track("19-001-007$0.0.5", valueMap);
                }
            });
        }
        // Replaced on every open because tv and arrow may belong to the fixed row or to the
        // adapter's row; it restores the one the popup was opened from.
        mPopChooseCourse.setOnDismissListener(new SelectOneGridPop.OnChooseDismissListener() {
            @Override
            public void onSelectRuleDismiss() {
                changeFilterTextView(false, tv, arrow, false);
            }
        });
        // Passes the current course type so the popup marks the current choice.
        mPopChooseCourse.notifyList(classTypeList, mCourseType);
        mPopChooseCourse.setBottomVim();
        mPopChooseCourse.showAsDropDown(tv);
    }

    /**
     * 重设科目和学期
     */
    public void resetSubjectAndTermType(boolean isResetCourseType) {

        this.mSubject = "0";
        this.mTermType = "0";
        if (this.mStudyQueryCourseParamList == null) {
            return;
        }
        //科目
        ArrayList<CheckStatus> subjectList = this.mStudyQueryCourseParamList.getSubjects();
        if (null != this.mPopChooseSubject) {
            this.mPopChooseSubject.notifyList(subjectList, "0");
        }
        //选择期次
        ArrayList<CheckStatus> termTypeList = this.mStudyQueryCourseParamList.getTerm_type();
        if (null != this.mPopChooseClassType) {
            this.mPopChooseClassType.notifyList(termTypeList, "0");
        }
        if (null != this.tvSubject) {
            this.tvSubject.setText(mContext.getResources().getString(R.string.home_hk_all_subject));
        }
        if (null != mTvSubject) {
            mTvSubject.setText(mContext.getResources().getString(R.string.home_hk_all_subject));
        }
        if (null != this.tvClassType) {
            this.tvClassType.setText(mContext.getResources().getString(R.string.home_class_type_sim));
        }
        if (null != mTvClassType) {
            mTvClassType.setText(mContext.getResources().getString(R.string.home_class_type_sim));
        }

        if (isResetCourseType) {
            classState = COMMON;
            this.mCourseType = "1";
            if (this.mClassStatusData != null && this.mClassStatusData.size() > 0) {
                this.mClassStatus = this.mClassStatusData.get(0).id;
                //SP保存
                PreferenceUtil.put("classStaus", this.mClassStatusData.get(0).name);
                // mClassStatusAdapter is set whenever mClassStatusData is non-empty, because
                // getCourseListSucc creates the adapter in the same branch that stores non-empty
                // status data.
                mClassStatusAdapter.setNewData(this.mClassStatusData);
            }
            if (null != this.tvCourse) {
                this.tvCourse.setText(mContext.getResources().getString(R.string.home_course));
            }
            if (null != mTvCourse) {
                mTvCourse.setText(mContext.getResources().getString(R.string.home_course));
            }
        }

    }


    /**
     * 获取去上课的数据
     */
    @Override
    public void getGoToClassSucc(StudyGoToClassList result) {
        // This local name hides the static classState field; only the response's is_support value
        // is read.
        String classState = result.getIs_support();
        HashMap valueMap = new HashMap<>();
        if ("1".equals(classState)) {
            ARouter.getInstance().build("/online/dispatchActivity")
                    .withString("uid", ClUserInfo.getInstance().getUid())
                    .withString("token", ClUserInfo.getInstance().getToken())
                    .withString("userName", ClUserInfo.getInstance().getName())
                    .withString("stdCourseId", result.cla_id)
                    .withString("liveId", result.cla_id)
                    .withString("stdClassroomMode", "live")
                    .navigation(mContext);

        } else {

            valueMap.put("type", "1");
            final DialogNewUtils dialogNewUtils = DialogNewUtils.getInstance();
            dialogNewUtils.showDialogCanChangeHeight(this.getActivity(), result.getTitle(), result.getMessage(), false,
                    false, null, mContext.getResources().getString(R.string.home_i_got_it), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodAgent.onViewClicked(view);
                            MethodAgent.visualizedOnViewClicked(view);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            dialogNewUtils.dismissDialog();
                        }
                    });
        }
        valueMap.put("cla_id", result.cla_id);
        valueMap.put("cuc_id", result.cuc_id);
        TrackUtil.track("19-001-015$0.0.5", valueMap);
    }

    /**
     * 获取任务和日程数据表头数据
     */
    @Override
    public void getMissionAndSchduleSucc(StudyPageScheduleTask result) {
        List<StudyPageCourseBean> menuList = this.mStudyCourseList.get("tools");
        if (menuList != null) {
            menuList.clear();
        } else {
            menuList = new ArrayList<>();
        }
        StudyPageCourseBean menuRes = new StudyPageCourseBean(1);
        if (result != null) {
            if (result.getDate() != null) {
                menuRes.studyMenuBean = new StudyMenuBean(result.getTask(),
                        result.getDate().getDay(), result.getDate().getWeek());
            } else {
                menuRes.studyMenuBean = new StudyMenuBean(result.getTask(), "", "");
            }

        } else {
            menuRes.studyMenuBean = new StudyMenuBean("", "", "");
        }
        menuList.add(menuRes);
        this.mStudyCourseList.put("tools", menuList);
        this.studyPageAdapter.addList(this.mStudyCourseList);
    }

    /**
     * 显示选择科目
     */
    private void showChoseSubjectDialog(TextView tv, ImageView arrow) {

        // No options yet, so the tap is ignored, as in the course-type popup.
        if (this.mStudyQueryCourseParamList == null) {
            return;
        }
        //科目
        ArrayList<CheckStatus> subjectList = this.mStudyQueryCourseParamList.getSubjects();
        if (subjectList == null) {
            return;
        }
        if (null == this.mPopChooseSubject) {

            mPopChooseSubject = new SelectOneGridPop(mContext, subjectList);
            mPopChooseSubject.setOnSelectCourseClickListener(new SelectOneGridPop.OnSelectCourseClickListener() {
                @Override
                public void onSelectCourseClick(CheckStatus checkValue) {
                    // Choosing a subject keeps the course type and term type and restarts at page
                    // 1.
                    mPage = 1;
                    mSubject = checkValue.id;
                    mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType, mPage, true);
                    if (null != mPopChooseSubject) {
                        mPopChooseSubject.dismiss();
                    }
                    if (null != tvSubject) {
                        tvSubject.setText(checkValue.name);
                        // For id "0" the label shows the all-subjects text, the same text a reset
                        // shows, in place of the option's own name.
                        if ("0".equals(checkValue.id)) {
                            tvSubject.setText(mContext.getResources().getString(R.string.home_hk_all_subject));
                        }
                    }
                    if (null != mTvSubject) {
                        mTvSubject.setText(checkValue.name);
                        if ("0".equals(checkValue.id)) {
                            mTvSubject.setText(mContext.getResources().getString(R.string.home_hk_all_subject));
                        }
                    }
                    HashMap valueMap = new HashMap<>();
                    // Tracks the subject id, while the term-type popup tracks the option name.
                    valueMap.put("subject_id", checkValue.id);
                    TrackUtil.track("19-001-008$0.0.5", valueMap);
                }
            });
        }
        mPopChooseSubject.setOnDismissListener(new SelectOneGridPop.OnChooseDismissListener() {
            @Override
            public void onSelectRuleDismiss() {
                changeFilterTextView(false, tv, arrow, false);
            }
        });
        mPopChooseSubject.notifyList(subjectList, mSubject);
        mPopChooseSubject.setBottomVim();
        mPopChooseSubject.showAsDropDown(tv);
    }

    /**
     * 显示选择班级类型
     */
    private void showChoseClassTypeDialog(TextView tv, ImageView arrow) {

        if (this.mStudyQueryCourseParamList == null) {
            return;
        }
        // 期次
        ArrayList<CheckStatus> termTypeList = this.mStudyQueryCourseParamList.getTerm_type();
        if (termTypeList == null) {
            return;
        }
        if (null == this.mPopChooseClassType) {

            mPopChooseClassType = new SelectOneGridPop(mContext, termTypeList);
            mPopChooseClassType.setOnSelectCourseClickListener(new SelectOneGridPop.OnSelectCourseClickListener() {
                @Override
                public void onSelectCourseClick(CheckStatus checkValue) {
                    // Choosing a term type keeps the course type and subject and restarts at page
                    // 1.
                    mPage = 1;
                    mTermType = checkValue.id;
                    mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType, mPage, true);
                    if (null != mPopChooseClassType) {
                        mPopChooseClassType.dismiss();
                    }
                    if (null != tvClassType) {
                        tvClassType.setText(checkValue.name);
                        // For id "0" the label shows the default class-type text, matching what
                        // resetSubjectAndTermType writes.
                        if ("0".equals(checkValue.id)) {
                            tvClassType.setText(mContext.getResources().getString(R.string.home_class_type_sim));
                        }
                    }
                    if (null != mTvClassType) {
                        mTvClassType.setText(checkValue.name);
                        if ("0".equals(checkValue.id)) {
                            mTvClassType.setText(mContext.getResources().getString(R.string.home_class_type_sim));
                        }
                    }


                    HashMap valueMap = new HashMap<>();
                    valueMap.put("term_type", checkValue.name);
                    TrackUtil.track("19-001-009$0.0.5", valueMap);
                }
            });
        }
        mPopChooseClassType.setOnDismissListener(new SelectOneGridPop.OnChooseDismissListener() {
            @Override
            public void onSelectRuleDismiss() {
                changeFilterTextView(false, tv, arrow, false);
            }
        });
        mPopChooseClassType.notifyList(termTypeList, mTermType);
        mPopChooseClassType.setBottomVim();
        mPopChooseClassType.showAsDropDown(tv);
    }


    /**
     * 设置课程列表数据
     */
    @Override
    public void getCourseListSucc(StudyPageCourseBean scheduleInfoResult, boolean isFromRefresh) {
        if (scheduleInfoResult == null) {
            return;
        }
        this.mSrf_course_layout.finishRefresh();
        this.mSrf_course_layout.finishLoadMore();
        // isFromRefresh is the presenter's net-cache flag: mPage only advances after a response
        // from the network, so a cached copy of the same page does not skip the next one.
        if (!isFromRefresh) {
            this.mPage++;
        }
        StudyCourseBean result = scheduleInfoResult.studyCourseBean;
        List<StudyPageCourseBean> courseList = this.mStudyCourseList.get("course");
        // This check runs before the filter options are stored, so on EMPTY
        // mStudyQueryCourseParamList keeps its earlier value.
        if (EMPTY.equals(result.getShow_status())) {

            setEmptyUI(NO_COURSE);
            return;
        }

        // Shows the type bar and status row again after a NO_COURSE page hid them.
        this.mTypeRl.setVisibility(View.VISIBLE);
        this.mClassStatusRv.setVisibility(View.VISIBLE);
        if (courseList != null) {
            courseList.clear();
        } else {
            courseList = new ArrayList<>();
        }
        // The filter row always comes first in the "course" section and carries the options for
        // the adapter's row.
        StudyPageCourseBean filterRes = new StudyPageCourseBean(2);
        this.mStudyQueryCourseParamList = scheduleInfoResult.studyQueryCourseParamList;

        filterRes.studyQueryCourseParamList = scheduleInfoResult.studyQueryCourseParamList;
        //渲染课程类型
        ArrayList<CheckStatus> courTypes = null;
        if (scheduleInfoResult.studyQueryCourseParamList != null) {
            courTypes = scheduleInfoResult.studyQueryCourseParamList.getCourse_type();
        }
        // The fixed row's course-type filter is shown only when the response lists at least one
        // course type.
        if (courTypes != null && courTypes.size() > 0) {
            flCourse.setVisibility(View.VISIBLE);
        } else {
            flCourse.setVisibility(View.GONE);
        }
        courseList.add(filterRes);
        if (scheduleInfoResult.studyQueryCourseParamList != null) {
            this.mClassStatusData = scheduleInfoResult.studyQueryCourseParamList.getClass_status();
            if (this.mClassStatusData != null && this.mClassStatusData.size() > 0) {

                // The first status name is saved only when no status adapter exists yet, that is
                // on the first non-empty status list. A new adapter is still built on every load.
                if (null == mClassStatusAdapter) {
                    PreferenceUtil.put("classStaus", this.mClassStatusData.get(0).name);
                }
                mClassStatusAdapter = new StudyPageClassStatusAdapter(this.mClassStatusData);
                mClassStatusAdapter.setClassStatusListener(new StudyPageClassStatusAdapter.StudyClassStatusClickListener() {
                    @Override
                    public void setData(CheckStatus bean) {
                        classStatusSelect(bean);
                    }
                });
                this.mClassStatusRv.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false));
                this.mClassStatusRv.setAdapter(this.mClassStatusAdapter);
            }

        }

        if (EMPTY.equals(result.getShow_status())) {
            setEmptyUI(NO_COURSE);
            return;
        }
        // The filter matched nothing: the page keeps the filter row and shows the empty message
        // under it.
        if (SELECT_EMPTY.equals(result.getShow_status())) {
            setEmptyUI(FILTER_COURSE_EMPTY);
            return;
        }
        StudyPageCourseBean courseRes = new StudyPageCourseBean(3);

        // A page number of 1 replaces the accumulated list. Later pages are appended only when
        // isFromRefresh is false, that is when the response came from the network and not from
        // the net cache.
        if (result.getPage() == 1) {
            this.mTempCourseList.clear();
            this.mTempCourseList.addAll(result.getStudyClass());
        } else {
            if (!isFromRefresh) {
                this.mTempCourseList.addAll(result.getStudyClass());
            }
        }
        // The page number is compared with total_count. For example, page 3 with total_count 3
        // stops load-more, and page 2 with total_count 3 re-enables it.
        if (result.getPage() >= result.getTotal_count()) {
            this.mSrf_course_layout.setNoMoreData(true);
        } else {
            this.mSrf_course_layout.resetNoMoreData();
        }

        // The course row gets the whole gathered list, so the adapter redraws every loaded class
        // and not only the new page.
        courseRes.studyCourseList.addAll(this.mTempCourseList);
        courseList.add(courseRes);
        this.mStudyCourseList.put("course", courseList);
        // The empty row is dropped before posting, so it is not drawn together with the courses.
        this.clearEmptyUiData();
        this.studyPageAdapter.addList(this.mStudyCourseList);
    }


    /**
     * Waits one second on the main thread. It then shows the class-page guide if isVisibleToUser
     * is false and PreferenceUtil.getBoolTrue returns true for "study_page_guide".
     */
    private void refreshFinish() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // 在主线程中刷新UI
                    if (!isVisibleToUser && PreferenceUtil.getBoolTrue("study_page_guide")) {
                        showTakePhotoGuide();
                    }
                });
    }

    private void showTakePhotoGuide() {
        if(studyPageAdapter != null){
            studyPageAdapter.showClassPageGuide(getActivity());
        }
    }


    /**
     * 获取列表数据失败
     */
    @Override
    public void getCourseListError(int errorCode, boolean isFromRefresh) {
        this.mSrf_course_layout.finishRefresh();
        this.mSrf_course_layout.finishLoadMore();
        if (!NetworkUtil.isNetAvailable(mContext)) {
            ToastUtil.show(this.mContext, mContext.getResources().getString(R.string.home_neterror));
            return;
        }
        if (this.mTempCourseList.size() <= 0) {
            if (isFromRefresh) {
                this.setEmptyUI(SYSTEM_ERROR);
            } else {
                this.setEmptyUI(FILTER_COURSE_EMPTY);
            }
        } else {
            ToastUtil.show(this.mContext, mContext.getResources().getString(R.string.home_net_wrong));
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 按类型显示空页面
     */
    private void setEmptyUI(int type) {
        if (this.mSrf_course_layout != null) {
            this.mSrf_course_layout.finishRefresh();
        }

        List<StudyPageCourseBean> emptyLayout = this.mStudyCourseList.get("empty");
        if (emptyLayout == null) {
            emptyLayout = new ArrayList<>();
        } else {
            emptyLayout.clear();
        }
        List<StudyPageCourseBean> courseList = this.mStudyCourseList.get("course");

        if (type == NOT_LOGIN || type == NO_COURSE) {
            courseList = null;
        } else {
            if (courseList != null) {
                courseList.clear();
            } else {
                courseList = new ArrayList<>();
            }
            StudyPageCourseBean filterRes = new StudyPageCourseBean(2);
            filterRes.studyQueryCourseParamList = this.mStudyQueryCourseParamList;
            courseList.add(filterRes);
        }

        this.mStudyCourseList.put("course", courseList);
        StudyPageCourseBean emptyRes = new StudyPageCourseBean(4);
        switch (type) {
            case NO_COURSE:
                // NO_COURSE also hides the type bar and status row, which getCourseListSucc shows
                // again on the next load with courses.
                this.mTypeRl.setVisibility(View.GONE);
                this.mClassStatusRv.setVisibility(View.GONE);
                emptyRes.studyEmptyBean = new StudyPageCourseBean.StudyEmptyBean(mContext.getResources().getDrawable(R.drawable.home_icon_classroom_empty), mContext.getResources().getString(R.string.home_not_class_goto_select), null, null
                );
                break;
            case FILTER_COURSE_EMPTY:
                emptyRes.studyEmptyBean = new StudyPageCourseBean.StudyEmptyBean(mContext.getResources().getDrawable(R.drawable.home_icon_classroom_empty), mContext.getResources().getString(R.string.home_not_class_goto_select), null, null
                );
                break;
            // The retry goes through onErrorClick, which reloads only page 1 of the list.
            case NOT_NET:
                emptyRes.studyEmptyBean = new StudyPageCourseBean.StudyEmptyBean(mContext.getResources().getDrawable(R.drawable.home_pad_nodata), mContext.getResources().getString(R.string.home_neterror_please_check),
                        mContext.getResources().getString(R.string.home_refresh_try),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                onErrorClick(2);
                            }
                        }
                );
                break;
            // This retry reloads page 1 of the list and also the task/schedule header.
            case SYSTEM_ERROR:
                emptyRes.studyEmptyBean = new StudyPageCourseBean.StudyEmptyBean(mContext.getResources().getDrawable(R.drawable.home_pad_error), mContext.getResources().getString(R.string.home_net_wrong),
                        mContext.getResources().getString(R.string.home_refresh_try),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodAgent.onViewClicked(v);
                                mPage = 1;
                                mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType,
                                        1, true);
                                mPresenter.getStudyPageTaskAndSchedule();
                            }
                        }
                );
                break;
        }
        emptyLayout.add(emptyRes);
        this.mStudyCourseList.put("empty", emptyLayout);
        this.studyPageAdapter.addList(this.mStudyCourseList);
    }

    /**
     * Posts a blank menu row so the header is drawn before the first response arrives.
     */
    private void initHeaderData() {
        ArrayList<StudyPageCourseBean> listData = new ArrayList<>();
        //调用menu展示
        StudyPageCourseBean menuRes = new StudyPageCourseBean(1);
        menuRes.studyMenuBean = new StudyMenuBean("", "", "");
        listData.add(menuRes);
        this.mStudyCourseList.put("tools", listData);
        this.studyPageAdapter.addList(this.mStudyCourseList);
    }

    /**
     * Sets the "empty" entry to null, not removing the key, and only when an entry is there; the
     * caller re-posts the map afterwards.
     */
    public void clearEmptyUiData() {
        List<StudyPageCourseBean> emptyLayout = this.mStudyCourseList.get("empty");
        if (emptyLayout != null) {
            this.mStudyCourseList.put("empty", null);
        }
    }

    /**
     * errorType is not read: every call reloads page 1 with the flag true and leaves the header
     * alone.
     */
    @Override
    public void onErrorClick(int errorType) {
        this.mPage = 1;
        this.mPresenter.getCourseListDataAndMission(mCourseType, mClassStatus, mSubject, mTermType,
                1, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
