/*
 * Shows one service center's detail page: header images, address, hours, venues, feature tags,
 * reviews, a teacher list and a course list, each filled in from a presenter callback.
 * initEventAndData binds the views and asks the presenter for the detail and the review list. The
 * detail callback then requests the grade groups and loads the course fragment, and the first
 * grade-group answer attaches the teacher fragment. Two tab bars are kept in step: the inline one
 * and a pinned copy shown once the inline one scrolls away. Both scroll the NestedScrollView to
 * the review, teacher or course section. Course pages are cached per subject id with a paging
 * status per subject, and the grade, kept in preferences, changes through a result from
 * ServiceCenterSelectClassListActivity.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.message.mvp.adapter.EvaluateServiceCommentListAdapter;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.message.mvp.view.EvaluateListActivity;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean;
import com.garrora.xes.business.course.mvvm.home.fragment.HomeSubjectsFragment;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.NewChooseClassHeadAdapter;
import com.garrora.xes.business.ucenter.adapter.PhotoFragmentAdapter;
import com.garrora.xes.business.ucenter.adapter.SpecialTeachHorizalAdapter;
import com.garrora.xes.business.ucenter.dialog.SpecialTeachDialog;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.CourseListResponseBean;
import com.garrora.xes.business.ucenter.model.GoodCourceGroupBean;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.model.PackageSubjectResponse;
import com.garrora.xes.business.ucenter.model.ScFilterBean;
import com.garrora.xes.business.ucenter.model.ScFilterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterCourseListRequestBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterSelectCourseStatus;
import com.garrora.xes.business.ucenter.model.SpecialTeachBean;
import com.garrora.xes.business.ucenter.model.TeachPointBean;
import com.garrora.xes.business.ucenter.model.TeachingVenueBean;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterDetialContract;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterDetialPresenter;
import com.garrora.xes.business.ucenter.utils.CheckNullUtil;
import com.garrora.xes.business.ucenter.utils.LocationUtil;
import com.garrora.xes.business.ucenter.utils.UiUtil;
import com.garrora.xes.business.ucenter.view.fragment.TeacherListFragment;
import com.garrora.xes.app.resource.widget.xrecyclerview.AppBarStateChangeListener;
import com.garrora.xes.business.ucenter.widget.FlowLayout;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 服务中心新详情（mode diff）
 */
public class ServiceCenterNewDetailActivityModeDiff extends BaseMvpActivity<ServiceCenterDetialPresenter> implements ServiceCenterDetialContract.View, ICidTracker {

    /**
     * Request code for ServiceCenterSelectClassListActivity; onActivityResult uses it to apply the
     * grade the user picked.
     */
    public final static int SELECT_CLASS_REQUEST_CODE = 2;
    /**
     * Result extra holding the ScFilterBean of the picked grade.
     */
    public static final String SELECT_CLASS_BEAN = "selected_class_bean";
    /**
     * Request code for the venue appraisal page opened from goEvaluateRl; its result text replaces
     * the appraise button.
     */
    static final int VENUE_APPRAISE_REQUEST_CODE = 1;
    /**
     * Extra key under which mGradeGroupDatas is handed to the grade picker.
     */
    public static final String CHOOSE_CLASS_DATA = "class_group_data";

    // 登录校验切面的织入点
    private static final JoinPoint.StaticPart TO_SOBOT_STATIC_PART;

    static {
        // Static description of the toSobot execution, built once when the class loads; toSobot
        // pairs it with the current instance on every call.
        Factory factory = new Factory("ServiceCenterNewDetailActivityModeDiff.java",
                ServiceCenterNewDetailActivityModeDiff.class);
        TO_SOBOT_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "toSobot",
                        "com.garrora.xes.business.ucenter.view.activity.ServiceCenterNewDetailActivityModeDiff", "", "", "", "void"),
                534);
    }

    /**
     * Views below are bound one by one in initEventAndData; they are null before that and bound
     * again on every retry.
     */
    TextView mBannerTextTitle;
    Toolbar mToolbarsub;
    CollapsingToolbarLayout mCollaspsToolbarLayout;
    AppBarLayout mAppbar;
    TextView mTvBasicAddr;
    ImageView ivBasicAddr;
    ImageView mTvBasicTel;
    RecyclerView mRecycleviewSpecial;
    RecyclerView recycleViewEvaluate;
    RelativeLayout mRlEvaluateTitleLayout;
    TextView evaluateWarnTv;
    RelativeLayout goEvaluateRl;
    RelativeLayout llViewEvaluate;
    FrameLayout flEvaluateErrorLayout;
    LinearLayout mBtnSpecialdialog;
    LinearLayout mLayoutGoodCource;
    MultipleStatusLayout mLayoutMultStatus;
    TextView mBtnMoreSpecialTeach;
    TextView mTvGrade;
    LinearLayout mLayooutTeacherList;
    ImageView mToOnlineService;
    LinearLayout mLayoutAddress;
    MultipleStatusLayout mMultipleLayoutMoreclass;
    LinearLayout llTimeHintView;
    TextView tvTimeHintView;
    ImageView ivSelectView;
    RadioGroup mTabLayout;
    RadioButton mTabOne;
    RadioButton mTabTwo;
    RadioButton mTabThree;
    RadioGroup mTablayoutGroup;
    RadioButton mTabGroupOne;
    RadioButton mTabGroupTwo;
    RadioButton mTabGroupThree;
    TextView mTvShowGroupLine;
    TextView mtvBottomLine;
    TextView mTvBottomViewEvaluate;
    NestedScrollView mNestedScrollView;
    ViewPager recyHeadViewShow;
    TextView mTvIndex;
    ImageView imgVideoHolder;
    TextView bottomView;
    TextView bottomMsgView;
    TextView tvTimeRightViewGone;
    TextView tvTimeRightView;
    TextView tvEvaluateLine;
    LinearLayout llLineTeacherLocation;
    FlowLayout commentTagFlowLayout;
    TextView titleText;
    LinearLayout mVenueFlowLayoutOne;
    LinearLayout mVenueFlowLayoutTwo;
    TextView mCheckAllVenue;
    ImageView mBackImg;
    ImageView mBgTop;

    /**
     * 适当的布局与不合适布局的间隔
     */
    private int mTopSpaceing;
    /**
     * Grade id sent with every course request and to the course fragment; it starts from
     * preferences and is replaced when a grade is picked.
     */
    private String mGradeID;
    private NewChooseClassHeadAdapter chooseClassHeadAdapter;
    /**
     * Subjects for the course header; replaced wholesale in onGetSubjectByTerm and cleared on a
     * grade change, and the subject tap handler indexes into it by position.
     */
    private List<PackageSubjectResponse> mSubjectListData;
    /**
     * stdSubjectId of the selected subject; course responses for any other subject update the
     * caches but leave the UI alone.
     */
    private String mSubjectID;
    /**
     * Starts as an empty bean so click handlers calling getId() before the detail arrives still
     * have an object; the detail response replaces it.
     */
    private ServiceCenterBean serviceCenterBean = new ServiceCenterBean();

    /**
     * Holds at most the first two reviews, which are all the inline review list shows.
     */
    private List<EvaluateBean.EvaluateListBean> evaluateBeans = new ArrayList<>();
    private EvaluateServiceCommentListAdapter evaluateServiceCenterAdapter;
    private HomeSubjectsFragment homeSubjectsFragment;
    private ArrayList<EvaluateBean.EvaluateTagBean> mEvaluateTags;
    /**
     * Total review count from the server, passed on to the full review list page.
     */
    private int evaluateCount = 0;
    /**
     * Position of the selected subject in the header; tapping that same position again does
     * nothing.
     */
    private int mCurrentCheckPosition;
    /**
     * Paging status of the selected subject, usually the same object stored for it in
     * mSubjectStatus, so page and end flags written by onQueryCourseList show up here.
     */
    private ServiceCenterSelectCourseStatus mPageStatus;
    /**
     * Subject id to paging status (next page, end reached), kept across subject switches until the
     * grade changes.
     */
    private Map<String, ServiceCenterSelectCourseStatus> mSubjectStatus;
    /**
     * When true, the next response for the current subject rebuilds the display list from the
     * whole cache rather than only the new page; onQueryCourseList clears it afterwards.
     */
    private boolean isRefreshCourse = false;
    private ServiceCenterCourseListRequestBean mCourseListRequestBean;
    /**
     * Subject id to every course loaded for it so far, in request order; later pages are appended
     * to the same list.
     */
    private Map<String, List<CourseListResponseBean>> mNewAlCourseClassData;
    private List<CourseListResponseBean> mShowCourseClassData;
    private ProgressBar mLoadMoreFooterProgress;
    private TextView mLoadMoreFooterMsgTv;
    /**
     * Gate for load-more: the scroll listener sends at most one page request until a page for the
     * current subject arrives and sets it back to true, or another subject is tapped.
     */
    private boolean isLoad = true; //可以加载
    /**
     * Set when the grade-group request fails; showDialogBottom then fetches the groups again
     * instead of opening the picker.
     */
    private boolean isErrorForGradeDataNetError = false; //查询年级出错
    private ServiceCenterDetialRequestBean mRequestBean;
    private ConditionGroupBean mGradeGroupDatas;
    /**
     * Set when the picker was asked for while grade data was stale; onQueryClassListSuc opens the
     * picker and clears it.
     */
    private boolean isNeedShowClassDialog = false; //记录点击是否弹出年级弹窗
    private String titleName;
    private List<TeachingVenueBean> mPointBeans;
    private AppCompatActivity mActivity;
    private SpecialTeachHorizalAdapter mSpecialTeachHorizalAdapter;
    private SpecialTeachDialog mSpecialTeachDialog;
    private String mServiceName;
    private String mServiceID;
    /**
     * Ids of the teaching venues from the detail response, sent as venue_ids on every course
     * request.
     */
    private List<String> mVenueIDs = new ArrayList<>();
    private String mTitle;
    /**
     * Venues passed in the intent; when non-empty, index 0 is a synthetic entry named by
     * allSignStr.
     */
    private List<TeachPointBean> mVenueData = new ArrayList<>();
    private TeacherListFragment mTeacherListFragment;
    private String allSignStr; //全校区标记
    /**
     * True until the first grade-group callback of any kind, which attaches the teacher fragment
     * exactly once.
     */
    private boolean isFristRequestGradeList = true;  //默认未首次访问年级列表
    /**
     * One-shot exposure flags, each set the first time its section becomes visible while
     * scrolling.
     */
    private boolean hasExposedEvaluate = false;
    private boolean hasExposedTeacher = false;
    private boolean hasExposedCourse = false;

    /**
     * Tag marking the empty view inside mMultipleLayoutMoreclass, so it is added at most once and
     * can be found again to remove.
     */
    private static final String SERVICE_CENTER_CLASS_EMPTY_VIEW_TAG = "emptyView";

    /**
     * Index of the header page last shown; it is reported when the user moves to another page.
     */
    private int mLastSelectedItem;

    @Override
    protected ServiceCenterDetialPresenter initInject() {
        // The presenter is given this view; the callbacks further down are its answers.
        return new ServiceCenterDetialPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_center_detial_mode_diff;
    }

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        // Whole-page status layout handed to the base class.
        return mLayoutMultStatus;
    }

    @Override
    protected void initEventAndData() {
        // Views must be bound before initAdapter, which writes the grade label and sets up the
        // review list; a retry repeats every lookup.
        mBannerTextTitle = findViewById(R.id.banner_text_title);
        mToolbarsub = findViewById(R.id.toolbarsub);
        mCollaspsToolbarLayout = findViewById(R.id.collasps_toolbar_layout);
        mAppbar = findViewById(R.id.appbar);
        mTvBasicAddr = findViewById(R.id.tv_basic_addr);
        ivBasicAddr = findViewById(R.id.iv_basic_addr);
        mTvBasicTel = findViewById(R.id.tv_basic_tel);
        mRecycleviewSpecial = findViewById(R.id.recycleview_special);
        recycleViewEvaluate = findViewById(R.id.recycle_view_evaluate);
        mRlEvaluateTitleLayout = findViewById(R.id.rl_evaluate_title_layout);
        evaluateWarnTv = findViewById(R.id.evaluate_top_go_appraise_warn_tv);
        goEvaluateRl = findViewById(R.id.evaluate_top_go_appraise_rl);
        llViewEvaluate = findViewById(R.id.ll_view_evaluate);
        flEvaluateErrorLayout = findViewById(R.id.fl_view_evaluate_errorLayout);
        mBtnSpecialdialog = findViewById(R.id.btn_specialdialog);
        mLayoutGoodCource = findViewById(R.id.layout_good_cource);
        mLayoutMultStatus = findViewById(R.id.layout_mult_status);
        mBtnMoreSpecialTeach = findViewById(R.id.btn_more_special_teach);
        mTvGrade = findViewById(R.id.tv_grade);
        mLayooutTeacherList = findViewById(R.id.layoout_teacher_list);
        mToOnlineService = findViewById(R.id.to_online_service);
        mLayoutAddress = findViewById(R.id.layout_address);
        mMultipleLayoutMoreclass = findViewById(R.id.multiple_layout_moreclass);
        llTimeHintView = findViewById(R.id.ll_time_hint_view);
        tvTimeHintView = findViewById(R.id.tv_time_hint_view);
        ivSelectView = findViewById(R.id.iv_select_view);
        mTabLayout = findViewById(R.id.tablayout);
        mTabOne = findViewById(R.id.tab_1);
        mTabTwo = findViewById(R.id.tab_2);
        mTabThree = findViewById(R.id.tab_3);
        mTablayoutGroup = findViewById(R.id.tablayout_group);
        mTabGroupOne = findViewById(R.id.tab_group_one);
        mTabGroupTwo = findViewById(R.id.tab_group_two);
        mTabGroupThree = findViewById(R.id.tab_group_three);
        mTvShowGroupLine = findViewById(R.id.tv_show_group_line);
        mtvBottomLine = findViewById(R.id.tv_bottom_line);
        mTvBottomViewEvaluate = findViewById(R.id.tv_bottom_view_evaluate);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        recyHeadViewShow = findViewById(R.id.recy_head_view_show);
        mTvIndex = findViewById(R.id.tv_index);
        imgVideoHolder = findViewById(R.id.img_video_holder);
        bottomView = findViewById(R.id.bottom_view);
        bottomMsgView = findViewById(R.id.bottom_view_msg_tv);
        tvTimeRightViewGone = findViewById(R.id.tv_time_right_view_gone);
        tvTimeRightView = findViewById(R.id.tv_time_right_view);
        tvEvaluateLine = findViewById(R.id.tv_evaluate_line);
        llLineTeacherLocation = findViewById(R.id.ll_line_teacher_location);
        commentTagFlowLayout = findViewById(R.id.service_center_detail_comment_tag_flowlayout);
        titleText = findViewById(R.id.center_title_text);
        mVenueFlowLayoutOne = findViewById(R.id.service_center_venue_list_one);
        mVenueFlowLayoutTwo = findViewById(R.id.service_center_venue_list_two);
        mCheckAllVenue = findViewById(R.id.tv_checkAll);
        mBackImg = findViewById(R.id.service_center_detail_back_img);
        mBgTop = findViewById(R.id.bg_top);

        initAdapter();
        setTitle("");
        // initToolbar sets mActivity, so a retry skips it; running it again would add the status
        // bar height to the toolbar height a second time.
        if (mActivity == null) configToolbar();
        // Fresh tag list for the review section, then the 40 dp gap is converted to pixels (120 px
        // at density 3) for the top and bottom margin of the empty course area.
        mEvaluateTags = new ArrayList<>();

        // 适当的布局与不合适布局的间隔
        mTopSpaceing = ScreenUtil.dip2px(this, 40);

        // Without a request bean there is no service center id to query; onPrepareIntent has
        // already called finish, so setup stops after binding views.
        if (mRequestBean == null) return;

        // The detail request comes first because its success callback starts the grade-group
        // request, the course fragment and the venue list.
        mPresenter.getServiceCenterDetial(mRequestBean);

        // The online-service button goes through toSobot rather than opening the page directly.
        mToOnlineService.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            toSobot();
        });
        // Reviews are fetched in parallel with the detail by the same service center id; their
        // callbacks fill the review section independently.
        mPresenter.getEvaluateList(mRequestBean.serviceCenterId);

        // Button visibility is reapplied on every setup, including retries.
        showCustomer();
    }

    private void initAdapter() {
        mSubjectStatus = new HashMap<>();
        mSubjectListData = new ArrayList<>();
        mShowCourseClassData = new ArrayList<>();
        mNewAlCourseClassData = new HashMap<>();

        // The grade last chosen is read back from preferences, so the page opens on the grade
        // picked elsewhere.
        mGradeID = SelectCouesePrefUtils.getPYSelectcourceGradeid();
        String gradeNanme = SelectCouesePrefUtils.getPYSelectcourceGradeName();
        mTvGrade.setText(gradeNanme);

        // The header adapter starts on the same list instance as mSubjectListData;
        // onGetSubjectByTerm later swaps both for the response list.
        chooseClassHeadAdapter = new NewChooseClassHeadAdapter(mSubjectListData);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        // Footer inflated without a parent; its progress bar and retry text are toggled by the
        // paging callbacks and the scroll listener, starting with the retry text set and the
        // progress hidden.
        mCourseDataFooter = LayoutInflater.from(this).inflate(R.layout.load_more_data_bottom_layout, null);
        mLoadMoreFooterProgress = mCourseDataFooter.findViewById(R.id.load_more_bottom_progress);
        mLoadMoreFooterMsgTv = mCourseDataFooter.findViewById(R.id.load_more_bottom_msg_tv);
        mLoadMoreFooterMsgTv.setText("加载失败,点击重新加载");
        mLoadMoreFooterProgress.setVisibility(View.GONE);

        evaluateServiceCenterAdapter = new EvaluateServiceCommentListAdapter(this, true);
        // Keeping the review list out of focus stops it from pulling the surrounding scroll
        // position to itself when laid out.
        recycleViewEvaluate.setFocusable(false);
        recycleViewEvaluate.setFocusableInTouchMode(false);
        recycleViewEvaluate.setLayoutManager(new LinearLayoutManager(this));
        recycleViewEvaluate.setAdapter(evaluateServiceCenterAdapter);

        initListener();
    }

    private void initListener() {
        chooseClassHeadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Re-tapping the selected subject is ignored, so no duplicate request or state reset
            // happens.
            if (mCurrentCheckPosition == position) return;
            // Switching subject reopens the load-more gate, hides the retry text and makes the
            // next response show the full cached list.
            isRefreshCourse = true;
            isLoad = true;
            mLoadMoreFooterMsgTv.setVisibility(View.GONE);
            mCurrentCheckPosition = position;
            mSubjectID = mSubjectListData.get(position).stdSubjectId;
            // A subject already fetched reuses its cached courses and paging status; an unseen one
            // gets a fresh status and a first-page request.
            if (mNewAlCourseClassData.containsKey(mSubjectID)) {
                // 直接使用数据进行处理
                if (mSubjectStatus.containsKey(mSubjectID)) {
                    mPageStatus = mSubjectStatus.get(mSubjectID);
                } else {
                    mPageStatus = new ServiceCenterSelectCourseStatus();
                    // No stored status for a cached subject means paging restarts at page 1.
                    mPageStatus.page = 1;
                }
                mShowCourseClassData = mNewAlCourseClassData.get(mSubjectID);
                if (ListUtils.isEmpty(mShowCourseClassData)) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 360));
                    bottomMsgView.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The footer follows the cached status: with the end reached the bottom
                    // message shows, otherwise the progress bar waits for the scroll listener to
                    // fetch the next page.
                    if (mPageStatus.isAlLoadEnd) {
                        bottomMsgView.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                        mLoadMoreFooterProgress.setVisibility(View.GONE);
                    } else {
                        bottomMsgView.setVisibility(View.GONE);
                        bottomView.setVisibility(View.GONE);
                        mLoadMoreFooterProgress.setVisibility(View.VISIBLE);
                    }

                    ArrayList<CourseListResponseBean> data;

                    if (isRefreshCourse) {
                        data = new ArrayList<>(mShowCourseClassData);
                    } else {
                        data = new ArrayList<>(mShowCourseClassData);
                    }
                }
            } else {
                // 尚无该科目的数据
                mPageStatus = new ServiceCenterSelectCourseStatus();
                // New subject: the request carries the subject and grade, the new status's page,
                // 10 items per page, the venue filter and coordinates from LatLngEncryptUtil.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 360));
                // 此处访问列表  固定类型
                mCourseListRequestBean = new ServiceCenterCourseListRequestBean(mSubjectID, mGradeID);
                mCourseListRequestBean.setIcon_type("");
                mCourseListRequestBean.setArea_code(CheckNullUtil.checkCityCode(""));
                mCourseListRequestBean.setLocal_area_code(CheckNullUtil.checkLocalCityCode(""));
                mCourseListRequestBean.setPage(mPageStatus.page);
                mCourseListRequestBean.setPage_size(10);
                mCourseListRequestBean.setVenue_ids(mVenueIDs);
                mCourseListRequestBean.setGrade_id(mGradeID);
                // The status is stored before the request goes out, so onQueryCourseList finds and
                // updates this same object instead of creating another.
                mSubjectStatus.put(mSubjectID, mPageStatus);
                bottomMsgView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                mLoadMoreFooterProgress.setVisibility(View.VISIBLE);

                mCourseListRequestBean.setLat(LatLngEncryptUtil.INSTANCE.getLat(getBaseContext()));
                mCourseListRequestBean.setLng(LatLngEncryptUtil.INSTANCE.getLng(getBaseContext()));

                mPresenter.getCourseList(mCourseListRequestBean);
            }

            // The header highlight moves only after the subject state above has been switched.
            chooseClassHeadAdapter.setCheckIndex(mCurrentCheckPosition);

        });
        mTvGrade.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The grade label opens the picker, or first refetches grade data if the last fetch
            // failed.
            showDialogBottom();
        });
        // Retry after a failed page: the page number only advances on success, so mPageStatus.page
        // still names the failed page and that same page is requested again.
        mLoadMoreFooterMsgTv.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mLoadMoreFooterProgress.setVisibility(View.VISIBLE);
            // 此处访问列表  固定类型
            mCourseListRequestBean = new ServiceCenterCourseListRequestBean(mSubjectID, mGradeID);
            mCourseListRequestBean.setIcon_type("");
            mCourseListRequestBean.setArea_code(CheckNullUtil.checkCityCode(""));
            mCourseListRequestBean.setLocal_area_code(CheckNullUtil.checkLocalCityCode(""));
            mCourseListRequestBean.setPage(mPageStatus.page);
            mCourseListRequestBean.setPage_size(10);
            mCourseListRequestBean.setVenue_ids(mVenueIDs);
            mCourseListRequestBean.setGrade_id(mGradeID);
            mCourseListRequestBean.setLat(LatLngEncryptUtil.INSTANCE.getLat(getBaseContext()));
            mCourseListRequestBean.setLng(LatLngEncryptUtil.INSTANCE.getLng(getBaseContext()));
            mPresenter.getCourseList(mCourseListRequestBean);
            mLoadMoreFooterMsgTv.setVisibility(View.GONE);
            mLoadMoreFooterProgress.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 是否显示在线客服
     */
    private void showCustomer() {

        // A stored preference flag alone decides whether the online-service button is shown.
        if (PreferenceUtil.getBoolTrue("hk_show_cs")) {
            mToOnlineService.setVisibility(View.VISIBLE);
        } else {
            mToOnlineService.setVisibility(View.GONE);
        }
    }

    /**
     * 打开在线客服，先经登录校验切面处理
     */
    private void toSobot() {
        // Builds the join point with this activity as both this and target, wraps the body in a
        // ToSobotClosure holding {this, point}, and hands it to CheckLoginAspect.weaveJoinPoint,
        // which decides whether the closure's run, and so toSobotAroundBody, is reached.
        try {
            JoinPoint point = Factory.makeJP(TO_SOBOT_STATIC_PART, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.weaveJoinPoint(new ToSobotClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so any Throwable from the aspect, checked or not, leaves
            // unchanged; the outer throw only gives the method an ending without a return.
            throw rethrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity taken from its state array.
     */
    static final void toSobotAroundBody(ServiceCenterNewDetailActivityModeDiff activity, JoinPoint point) {
        String baseUrl = XesApplicationUtil.INSTANCE.getSobotH5Host();
        // URL is the host from XesApplicationUtil plus the selfService path, the stored uid as is,
        // the user name through Uri.encode (so "a b" becomes "a%20b") and ingress=2.
        String suffix = "selfService/?uid=" + PreferenceUtil.getStr("uid") + "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name")) + "&ingress=2";
        // The page opens in the in-app web view route through ARouter, with the full address in
        // the "url" extra.
        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", baseUrl + suffix).navigation();
        TrackAgent.getInstance().track("12-009-008$0.0.4");
    }

    /**
     * 班级和老师
     */
    private void setClassAndTeacher() {

        // Each call makes a new fragment that replaces whatever sits in the container;
        // commitAllowingStateLoss lets this run from a network callback even after state was
        // saved, at the cost that the change may not survive a restore.
        mTeacherListFragment = TeacherListFragment.newInstance(true, mRequestBean.serviceCenterId);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        mTransaction.replace(R.id.layoout_teacher_list, mTeacherListFragment);
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * 配置Toolbar
     */
    private void configToolbar() {
        // The page draws full screen without the base toolbar and installs its own in initToolbar.
        setFullScreen(true);
        setHasToolBar(false);
        initToolbar();
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        // The bean comes as a Serializable extra and the venues as a Parcelable list; either may
        // be null.
        mRequestBean = (ServiceCenterDetialRequestBean) intent.getSerializableExtra("bean");
        mVenueData = intent.getParcelableArrayListExtra("venueList");
        if (mRequestBean == null) {
            // finish() does not end this method, so the venue list below is still handled;
            // initEventAndData checks the bean again itself.
            this.finish();
        }

        if (mVenueData != null && !mVenueData.isEmpty()) {
            // A name-only entry is put in front: a list of three venues becomes four, with the
            // synthetic one at index 0.
            TeachPointBean seleAll = new TeachPointBean();
            allSignStr = getString(R.string.classandvenue_appraise_venue_mark_title) + "丨";
            seleAll.setTeachpointName(allSignStr);
            mVenueData.add(0, seleAll);
        }

    }

    private void initToolbar() {
        // mActivity is set here, and its being non-null is how initEventAndData knows the toolbar
        // is already configured.
        mActivity = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The toolbar grows by the status bar height and takes the same top padding, so its
        // content sits below the status bar in the full-screen layout.
        mToolbarsub.getLayoutParams().height = mToolbarsub.getLayoutParams().height + StatusBarCompat.getStatusBarHeight(mActivity);
        mToolbarsub.setPadding(0, StatusBarCompat.getStatusBarHeight(mActivity), 0, 0);
        mActivity.setSupportActionBar(mToolbarsub);

        // The pinned tab bar sits below the status bar plus 46 dp, e.g. a 72 px status bar at
        // density 3 gives 72 + 138 = 210 px.
        int topPosition = StatusBarCompat.getStatusBarHeight(mActivity) + ScreenUtil.dip2px(this, 46);
        ((ViewGroup.MarginLayoutParams) mTablayoutGroup.getLayoutParams()).topMargin = topPosition;

        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
//        返回图标不显示
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Expanded shows white arrow, grade text and back icon over the top background; collapsed
        // switches to dark ones and makes the background INVISIBLE, keeping its space; the scrim
        // stays transparent in every state.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    ivSelectView.setImageResource(R.mipmap.ic_service_center_arrow_down_white);

                    mTvGrade.setTextColor(getColor(R.color.white));
                    mBackImg.setImageResource(R.mipmap.service_back_white);
                    mCollaspsToolbarLayout.setContentScrimResource(R.color.transparent);
                    mBgTop.setVisibility(View.VISIBLE);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    ivSelectView.setImageResource(R.mipmap.ic_service_center_arrow_down_black);
                    mTvGrade.setTextColor(getColor(R.color.COLOR_0F1114));
                    mBackImg.setImageResource(R.mipmap.service_back_black);
                    mCollaspsToolbarLayout.setContentScrimResource(R.color.transparent);
                    mBgTop.setVisibility(View.INVISIBLE);

                } else {
//                      中间状态
                    mCollaspsToolbarLayout.setContentScrimResource(R.color.transparent);
                }
            }
        });
    }

    @Override
    protected void setListener() {

        // Inline bar: all three tabs reset to normal, the checked one turns bold, and a click
        // event is tracked with its text; no match leaves the map empty.
        mTabLayout.setOnCheckedChangeListener((group, checkedId) -> {
            // 此处判断的是那一个被选中了
            int radioButtonId = group.getCheckedRadioButtonId();

            mTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            HashMap<String, Object> map = new HashMap<>();
            if (radioButtonId == R.id.tab_1) {
                mTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                map.put("tab_name", mTabOne.getText().toString());
            } else if (radioButtonId == R.id.tab_2) {
                mTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                map.put("tab_name", mTabTwo.getText().toString());
            } else if (radioButtonId == R.id.tab_3) {
                mTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                map.put("tab_name", mTabThree.getText().toString());
            }
            TrackAgent.getInstance().track("click", "click_olECkOGs", map);
        });
        // Pinned bar gets the same bold styling, without tracking.
        mTablayoutGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 此处判断的是那一个被选中了
            int radioButtonId = group.getCheckedRadioButtonId();

            mTabGroupOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTabGroupTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTabGroupThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            if (radioButtonId == R.id.tab_group_one) {
                mTabGroupOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (radioButtonId == R.id.tab_group_two) {
                mTabGroupTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (radioButtonId == R.id.tab_group_three) {
                mTabGroupThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });
        // Runs after both check listeners are set, so the first tabs start checked and already
        // bold.
        initTabChecked(true);
        // Each inline tab collapses the app bar, scrolls to its section with a fixed offset (+9 dp
        // reviews, -17 dp teachers, +24 dp courses) and checks the matching button in the other
        // bar so both agree.
        mTabOne.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mAppbar.setExpanded(false);
            mNestedScrollView.scrollTo(0, mTabLayout.getTop() + ScreenUtil.dip2px(this, 9));
            mTabGroupOne.setChecked(true);
        });

        // Pinned tabs scroll to the same positions but leave the app bar as it is.
        mTabGroupOne.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mNestedScrollView.scrollTo(0, mTabLayout.getTop() + ScreenUtil.dip2px(this, 9));
            mTabOne.setChecked(true);
        });

        mTabTwo.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mAppbar.setExpanded(false);
            mNestedScrollView.scrollTo(0, mLayooutTeacherList.getTop() - ScreenUtil.dip2px(this, 17));
            mTabGroupTwo.setChecked(true);
        });

        mTabGroupTwo.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mNestedScrollView.scrollTo(0, mLayooutTeacherList.getTop() - ScreenUtil.dip2px(this, 17));
            mTabTwo.setChecked(true);
        });

        mTabThree.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mAppbar.setExpanded(false);
            mNestedScrollView.scrollTo(0, mLayoutGoodCource.getTop() + ScreenUtil.dip2px(this, 24));
            mTabGroupThree.setChecked(true);
            mTabThree.setChecked(true);
        });

        mTabGroupThree.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mNestedScrollView.scrollTo(0, mLayoutGoodCource.getTop() + ScreenUtil.dip2px(this, 24));
            mTabGroupThree.setChecked(true);
            mTabThree.setChecked(true);
        });

        // 监听滚动事件，对顶部类名 tab 进行监听，判断是否需要隐藏 和显示
        // 监听此控件，控件吸附与它的下面四条横线控件
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The pinned bar shows once the marker line below the inline bar is no longer visible
            // inside the scroll view, and hides when it comes back.
            Rect lTopRect = new Rect();
            // 标签栏监听不到，说明吸顶了，显示下面的觉得四条横线
            boolean isVisibleGlobal = mTvShowGroupLine.getLocalVisibleRect(lTopRect);

            if (!isVisibleGlobal) {
                mTablayoutGroup.setVisibility(View.VISIBLE);
                mtvBottomLine.setVisibility(View.VISIBLE);
            } else {
                mTablayoutGroup.setVisibility(View.GONE);
                mtvBottomLine.setVisibility(View.GONE);
            }

            // 此处准备处理标题栏的选中显示
            Rect tmpRect = new Rect();
            // One scratch rect serves all three checks; the first visible section in the order
            // reviews, teachers, courses picks the checked tabs, and none visible keeps the
            // current ones.
            boolean isEvaluate = llViewEvaluate.getLocalVisibleRect(tmpRect);
            boolean isTeacher = mLayooutTeacherList.getLocalVisibleRect(tmpRect);
            boolean isCourse = mLayoutGoodCource.getLocalVisibleRect(tmpRect);

            if (isEvaluate) {
                mTabOne.setChecked(true);
                mTabGroupOne.setChecked(true);
            } else if (isTeacher) {
                mTabTwo.setChecked(true);
                mTabGroupTwo.setChecked(true);
            } else if (isCourse) {
                mTabThree.setChecked(true);
                mTabGroupThree.setChecked(true);
            }

            // 曝光埋点处理，滑动即可触发此处，对曝光进行判断
            handleSectionExposure(tmpRect);


            // The rest of this listener requests the next course page when the footer scrolls into
            // view.
            Rect loadMorefooterRect = new Rect();
            isVisibleGlobal = mCourseDataFooter.getLocalVisibleRect(loadMorefooterRect);
            if (isVisibleGlobal) {
                // The gate is closed before anything else, so further scroll events while the
                // footer stays visible send nothing until a response reopens it.
                if (isLoad) {
                    isLoad = false;
                    mLoadMoreFooterMsgTv.setVisibility(View.GONE);
                    // With the end reached no request is sent; the progress hides and the pinned
                    // bar is forced visible.
                    if (mPageStatus.isAlLoadEnd) {
                        // 显示到底了
                        mLoadMoreFooterProgress.setVisibility(View.GONE);
                        mTablayoutGroup.setVisibility(View.VISIBLE);
                        mtvBottomLine.setVisibility(View.VISIBLE);
                    } else {
                        mLoadMoreFooterProgress.setVisibility(View.VISIBLE);
                        // 滑动到底部，加载下一页
                        mCourseListRequestBean = new ServiceCenterCourseListRequestBean(mSubjectID, mGradeID);
                        mCourseListRequestBean.setIcon_type("");
                        mCourseListRequestBean.setArea_code(CheckNullUtil.checkCityCode(""));
                        mCourseListRequestBean.setLocal_area_code(CheckNullUtil.checkLocalCityCode(""));
                        mCourseListRequestBean.setPage(mPageStatus.page);
                        mCourseListRequestBean.setPage_size(10);
                        mCourseListRequestBean.setVenue_ids(mVenueIDs);
                        mCourseListRequestBean.setGrade_id(mGradeID);

                        mCourseListRequestBean.setLat(LatLngEncryptUtil.INSTANCE.getLat(getBaseContext()));
                        mCourseListRequestBean.setLng(LatLngEncryptUtil.INSTANCE.getLng(getBaseContext()));
                        mPresenter.getCourseList(mCourseListRequestBean);
                    }
                }
            }
        });


        // Opens the full review list with the service center id, title, total count and every tag,
        // after two tracking events.
        mTvBottomViewEvaluate.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            HashMap<String, Object> map = new HashMap<>();
            map.put("serv_id", serviceCenterBean.getId());
            TrackAgent.getInstance().track("click", "12-009-010$0.0.6", map);
            TrackAgent.getInstance().track("click", "click_gmoljfcU", null);
            ARouter.getInstance().build("/evaluate/list").
                    withString("serviceCenterId", mRequestBean.serviceCenterId).
                    withString("titleName", titleName).
                    withInt("evaluate_total_count", evaluateCount).
                    withParcelableArrayList("evaluate_total_tag_list", mEvaluateTags).
                    navigation();
        });


        // Both hour-area links open the special teacher page with the current detail bean; the
        // "gone" variant is the one shown when no hours text exists.
        tvTimeRightView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            HashMap<String, Object> map = new HashMap<>();
            map.put("serv_id", serviceCenterBean.getId());
            TrackAgent.getInstance().track("click", "12-009-009$0.0.6", map);
            SpecialTeacherActivity.actionStart(this, serviceCenterBean);
        });

        tvTimeRightViewGone.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            HashMap<String, Object> map = new HashMap<>();
            map.put("serv_id", serviceCenterBean.getId());
            TrackAgent.getInstance().track("click", "12-009-009$0.0.6", map);
            SpecialTeacherActivity.actionStart(this, serviceCenterBean);
        });

        // The address row opens a navigation popup from LocationUtil's start point to the center.
        mLayoutAddress.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            TrackAgent.getInstance().track("12-009-001$0.0.2");
            UiUtil.showNavigatePopup(this, LocationUtil.getStartLatLng(), serviceCenterBean);
        });

        // The appraisal page opens for a result with type 2 and the service id and name taken from
        // the first review, which stay null until reviews load.
        goEvaluateRl.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);

            ARouter.getInstance().build("/evaluate/classAndVenueAppraise").
                    withInt("CLASS_VENUE_APPRAISE_TYPE_KEY", 2).
                    withString("CLASS_VENUE_APPRAISE_SERVICEID", mServiceID).
                    withString("CLASS_VENUE_APPRAISE_SERVICENAME", mServiceName).
                    navigation(this, VENUE_APPRAISE_REQUEST_CODE);

            HashMap<String, Object> map = new HashMap<>();
            map.put("serv_id", mServiceID);
            TrackAgent.getInstance().track("12-009-011$0.0.6", map);
        });

        mBackImg.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == VENUE_APPRAISE_REQUEST_CODE) {
                    // A non-empty text from the appraisal page replaces the button with that text;
                    // an empty one leaves the section as it was.
                    String warnStr = data.getStringExtra("CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY");
                    if (!TextUtils.isEmpty(warnStr)) {
                        goEvaluateRl.setVisibility(View.GONE);
                        evaluateWarnTv.setVisibility(View.VISIBLE);
                        evaluateWarnTv.setText(warnStr);
                    }
                } else if (requestCode == SELECT_CLASS_REQUEST_CODE) {
                    // 刷新列表
                    mShowCourseClassData.clear();
                    // Every per-subject cache and status is dropped so courses for the new grade
                    // are fetched fresh, and the first subject becomes selected.
                    mNewAlCourseClassData.clear();
                    mSubjectListData.clear();
                    mSubjectStatus.clear();
                    mCurrentCheckPosition = 0;// 年级变了首次
                    isRefreshCourse = true;

                    ScFilterBean selectClassBean = (ScFilterBean) data.getSerializableExtra(SELECT_CLASS_BEAN);

                    //更新缓存中的年级信息
                    SelectCouesePrefUtils.setSelectCourseGradeId(selectClassBean.id);
                    // Stored so the next opening restores this grade through initAdapter.
                    SelectCouesePrefUtils.setSelectCourseGradeName(selectClassBean.name);
                    // Only grades whose id equals the picked one end up selected and all others
                    // are cleared, so the picker sees the new choice next time; mGradeGroupDatas
                    // is set because the picker only opens when it holds groups.
                    for (ConditionGroupBean.GradeGroupsBean grade : mGradeGroupDatas.gradeGroups) {
                        // A group without grades is skipped, and the scan goes on to the groups
                        // after it.
                        if (grade.grades == null) continue;
                        for (ScFilterBean g : grade.grades) {
                            if (g.id.equals(selectClassBean.id)) {
                                g.isSelected = true;
                            } else {
                                g.isSelected = false;
                            }
                        }

                    }
                    //显示选中年级名称
                    String tmp = selectClassBean.name;
                    // Label, grade id, teacher list and course fragment follow the new grade; the
                    // teacher fragment exists by now because the picker is only reachable after a
                    // grade-group callback, and the first of those attaches it.
                    mTvGrade.setText(tmp);
                    //获取到选中的年级
                    mGradeID = selectClassBean.id;

                    //获取老师列表
                    mTeacherListFragment.resetData(selectClassBean.id, "");

                    // 获取课程列表
                    loadCourseFragment();
                }
            }
        }

    }

    @Override
    public void onGetServiceCenterDetialSucc(ServiceCenterBean beans, String requestId) {
        // A null detail shows the whole-page empty state and nothing else runs.
        if (beans == null) {
            stateEmpty();
            return;
        }

        // One MediaBean per header image url, each stamped with requestId; the index text shows
        // only with more than one image, and with none no pager adapter is set.
        ArrayList<MediaBean> medias = new ArrayList<>();
        if (beans.multiHeaderImages != null && !beans.multiHeaderImages.isEmpty()) {
            for (String url : beans.multiHeaderImages) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.url = url;
                mediaBean.requestId = requestId;
                medias.add(mediaBean);
            }
            if (beans.multiHeaderImages.size() > 1) {
                mTvIndex.setVisibility(View.VISIBLE);
            } else {
                mTvIndex.setVisibility(View.GONE);
            }
            doShowImage(medias);
        } else {
            mTvIndex.setVisibility(View.GONE);
        }
        // Kept for the click handlers, tracking and setVenue.
        serviceCenterBean = beans;
        titleName = beans.getName();
        mBannerTextTitle.setText(titleName);
        mTitle = beans.getName();
        mPointBeans = beans.venueList;

        titleText.setText(mTitle);

        // With hours, the row shows the trimmed text and the separate link hides; without hours
        // the row hides and that link shows instead.
        if (!TextUtils.isEmpty(beans.businessTime)) {
            llTimeHintView.setVisibility(View.VISIBLE);
            tvTimeHintView.setText(beans.businessTime.trim());
            tvTimeRightViewGone.setVisibility(View.GONE);
        } else {
            tvTimeRightViewGone.setVisibility(View.VISIBLE);
            llTimeHintView.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the address row's height when no address is given.
        if (!TextUtils.isEmpty(beans.getAddress())) {
            mTvBasicAddr.setVisibility(View.VISIBLE);
            ivBasicAddr.setVisibility(View.VISIBLE);
            mTvBasicAddr.setText(beans.getAddress());
        } else {
            mTvBasicAddr.setVisibility(View.INVISIBLE);
            ivBasicAddr.setVisibility(View.INVISIBLE);
        }

        // The phone icon hides when no number is given, but UiUtil still attaches its click
        // handler.
        if (TextUtils.isEmpty(beans.getPhone())) {
            mTvBasicTel.setVisibility(View.GONE);
        }

        UiUtil.setPhoneClickListener(mContext, 3, mTvBasicTel, beans);
        setSpecialTeachLayout(beans.features);

        // buttonState "1" hides button and text; "2" shows an enabled button and sends an exposure
        // event; any other value, including empty, shows nextEvaluateTime and disables the button;
        // no evaluateButton leaves the layout defaults.
        if (beans.evaluateButton != null) {
            String checkState = beans.evaluateButton.buttonState;
            if (!TextUtils.isEmpty(checkState)) {
                if ("1".equals(checkState)) {
                    goEvaluateRl.setVisibility(View.GONE);
                    evaluateWarnTv.setVisibility(View.GONE);
                } else if ("2".equals(checkState)) {
                    goEvaluateRl.setEnabled(true);
                    goEvaluateRl.setVisibility(View.VISIBLE);
                    evaluateWarnTv.setVisibility(View.GONE);

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("serv_id", mServiceID);
                    TrackAgent.getInstance().track("12-009-012$0.0.6", map);
                } else {
                    goEvaluateRl.setVisibility(View.GONE);
                    evaluateWarnTv.setVisibility(View.VISIBLE);
                    evaluateWarnTv.setText(beans.evaluateButton.nextEvaluateTime);
                    goEvaluateRl.setEnabled(false);
                }
            } else {
                goEvaluateRl.setVisibility(View.GONE);
                evaluateWarnTv.setVisibility(View.VISIBLE);
                evaluateWarnTv.setText(beans.evaluateButton.nextEvaluateTime);
                goEvaluateRl.setEnabled(false);
            }
        }

        // Non-empty venue ids are added to the filter that every later course request carries.
        for (TeachingVenueBean datum : serviceCenterBean.venueList) {
            if (!TextUtils.isEmpty(datum.getId())) {
                mVenueIDs.add(datum.getId());
            }
        }
        // Grade groups are requested next; the first answer also attaches the teacher fragment.
        mPresenter.getClassList(mRequestBean.serviceCenterId, false);

        // The course fragment is loaded for the current grade.
        loadCourseFragment();

        // 设置校区
        setVenue();
    }

    private void setVenue() {
        // With no venues the whole venue line is hidden and nothing is added.
        if (serviceCenterBean.venueList.isEmpty()) {
            llLineTeacherLocation.setVisibility(View.GONE);
            return;
        }
        // More than three venues shows "check all", which reveals the second layout and hides
        // itself when tapped.
        if (serviceCenterBean.venueList.size() > 3) {
            mCheckAllVenue.setVisibility(View.VISIBLE);
            mCheckAllVenue.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                mVenueFlowLayoutTwo.setVisibility(View.VISIBLE);
                mCheckAllVenue.setVisibility(View.GONE);
            });
        }
        // First three go into row one with a split line between them; every later one goes into
        // the second layout preceded by a split line; e.g. five venues give v0, line, v1, line, v2
        // and then line, v3, line, v4.
        for (int i = 0; i < serviceCenterBean.venueList.size(); i++) {
            TeachingVenueBean datum = serviceCenterBean.venueList.get(i);
            // The first venue without a name ends the loop, so it and every venue after it are
            // left out.
            if (TextUtils.isEmpty(datum.getName())) {
                return;
            }
            if (i < 3) {
                if (i != 0) {
                    mVenueFlowLayoutOne.addView(createVenueItemSplitLine());
                }
                mVenueFlowLayoutOne.addView(createVenueItem(datum, mVenueFlowLayoutOne));
            } else {
                mVenueFlowLayoutTwo.addView(createVenueItemSplitLine());
                mVenueFlowLayoutTwo.addView(createVenueItem(datum, mVenueFlowLayoutTwo));
            }
        }
    }


    /**
     * 创建校区View
     */
    private View createVenueItem(TeachingVenueBean itemData, ViewGroup parent) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_service_center_venue, parent, false);
        TextView name = view.findViewById(R.id.tv_name);
        name.setText(itemData.getName());
        View vSplit = view.findViewById(R.id.v_split);
        TextView distance = view.findViewById(R.id.tv_distance);
        // Distance is in meters: below 1000 it shows the value with "m", otherwise kilometers to
        // one decimal, e.g. 1500 becomes "1.5km"; zero or less hides the distance and its
        // separator with INVISIBLE.
        if (itemData.getDistance() > 0) {
            String distanceStr;
            if (itemData.getDistance() < 1000) {
                distanceStr = itemData.getDistance() + "m";
            } else {
                distanceStr = String.format("%.1f", itemData.getDistance() / 1000.0) + "km";
            }
            distance.setText(distanceStr);
        } else {
            vSplit.setVisibility(View.INVISIBLE);
            distance.setVisibility(View.INVISIBLE);
        }

        TextView address = view.findViewById(R.id.tv_address);
        if (!TextUtils.isEmpty(itemData.getAddress())) {
            address.setText(itemData.getAddress());
        } else {
            address.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> {

            // Without both coordinates a toast is shown and no map opens; otherwise the strings
            // are parsed to Double for the map page.
            if (TextUtils.isEmpty(itemData.getLat()) || TextUtils.isEmpty(itemData.getLng())) {
                ToastUtil.show(mActivity, mActivity.getString(R.string.no_navigation_data));
                return;
            }

            UiUtil.JumpToMapPage(ServiceCenterNewDetailActivityModeDiff.this, itemData.getAddress(), itemData.getName()
                    , Double.valueOf(itemData.getLat()), Double.valueOf(itemData.getLng()));

            TrackAgent.getInstance().track("12-009-016$0.0.6");
        });
        return view;
    }

    private View createVenueItemSplitLine() {
        View view = new View(this);
        // A 1 dp tall, full-width line in COLOR_F0F0F0 separates venue items.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mActivity, 1)));
        view.setBackgroundColor(getResources().getColor(R.color.COLOR_F0F0F0));
        return view;
    }

    private void doShowImage(ArrayList<MediaBean> mediaBeans) {
        // The video placeholder hides whenever images are shown.
        imgVideoHolder.setVisibility(View.GONE);
        // Adapter and page listener are created only once; later calls only reset the index text
        // and mLastSelectedItem, leaving the pager's content as first set.
        if (recyHeadViewShow.getAdapter() == null) {
            PhotoFragmentAdapter adapter = new PhotoFragmentAdapter(getSupportFragmentManager(), null, mediaBeans, null, null);
            recyHeadViewShow.setAdapter(adapter);
            recyHeadViewShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    MethodAgent.onViewPagerPageSelected(position);
                    // Before moving on, the url of the page being left is reported; exceptions are
                    // printed so tracking cannot break paging.
                    if (mLastSelectedItem != -1) {
                        try {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pic_id", mediaBeans.get(mLastSelectedItem).url);
                            TrackAgent.getInstance().track("11-032-003$0.0.5", map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The first page hides the index; others show the 1-based position, e.g. the
                    // third of five reads "3/5".
                    if (position == 0) {
                        mTvIndex.setVisibility(View.GONE);
                    } else {
                        mTvIndex.setVisibility(View.VISIBLE);
                        int count = mediaBeans.size();
                        mTvIndex.setText((position + 1) + "/" + count);
                    }
                    mLastSelectedItem = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Each call resets the counter to "1/n" and the last page to 0.
        mTvIndex.setText("1" + "/" + mediaBeans.size());
        mLastSelectedItem = 0;
    }

    /**
     * "name  venue" with the name in 15 dp #333333 and the rest, two spaces included, in 13 dp
     * #626B80; e.g. name "AB" and venue "C" give spans [0,2) and [2,5); EXCLUSIVE_INCLUSIVE
     * extends a span over text appended at its end.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String name, String venue) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(name).append("  ").append(venue);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(15, true);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(13, true);
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#333333"));
        ForegroundColorSpan span4 = new ForegroundColorSpan(Color.parseColor("#626B80"));
        spannableStringBuilder.setSpan(span1, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(span2, name.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(span3, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(span4, name.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public void onGetServiceCenterDetialFail(int code, String message) {
        // An empty message falls back to the generic network error text; both cases offer the
        // retry button label.
        if (TextUtils.isEmpty(message)) {
            stateError(getString(R.string.network_connect_error_new), R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
        } else {
            stateError(message, R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
        }

    }

    /**
     * 初始化特教列表
     */
    private void setSpecialTeachLayout(List<SpecialTeachBean> data) {
        // No features hides the whole feature section.
        if (ListUtils.isEmpty(data)) {
            mBtnSpecialdialog.setVisibility(View.GONE);
        } else {
            //布局管理方式
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 5);
            // Five columns in a grid with nested scrolling off, so the outer scroll view does the
            // scrolling.
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecycleviewSpecial.setLayoutManager(linearLayoutManager);
            mRecycleviewSpecial.setHasFixedSize(true);
            mRecycleviewSpecial.setNestedScrollingEnabled(false);
            mRecycleviewSpecial.setFocusableInTouchMode(false);
            mRecycleviewSpecial.setFocusable(false);
            List<SpecialTeachBean> specialTeachList = new ArrayList<>();
            // The grid shows at most the first five features, while the dialog gets the whole
            // list; e.g. eight features give five in the grid and eight in the dialog.
            if (data.size() > 5) {
                specialTeachList.addAll(data.subList(0, 5));
            } else {
                specialTeachList.addAll(data);
            }
            mSpecialTeachHorizalAdapter = new SpecialTeachHorizalAdapter(this, specialTeachList);
            // A tap on an item and the section button both open the same dialog built by
            // generateSpecialDialog.
            mSpecialTeachHorizalAdapter.setSpecialTeachListener(() -> {
                TrackAgent.getInstance().track("12-009-003$0.0.2");
                if (mSpecialTeachDialog != null) {
                    mSpecialTeachDialog.show();
                }
            });
            mRecycleviewSpecial.setAdapter(mSpecialTeachHorizalAdapter);
            generateSpecialDialog(data);
            mBtnSpecialdialog.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                TrackAgent.getInstance().track("12-009-003$0.0.2");
                if (mSpecialTeachDialog != null) {
                    mSpecialTeachDialog.show();
                }
            });
        }
    }

    private void generateSpecialDialog(List<SpecialTeachBean> data) {
        // A new dialog is built on each call and replaces the previous one.
        mSpecialTeachDialog = new SpecialTeachDialog(this);
        mSpecialTeachDialog.bindData(data, getString(R.string.service_center_detial_special));
    }

    @Override
    public void onGetSubjectByTerm(List<PackageSubjectResponse> rsBean) {
        // No subjects gives the course area margins of mTopSpaceing and the empty view with a
        // switch-grade button.
        if (ListUtils.isEmpty(rsBean)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMultipleLayoutMoreclass.getLayoutParams();
            layoutParams.topMargin = mTopSpaceing;
            layoutParams.bottomMargin = mTopSpaceing;
            mMultipleLayoutMoreclass.setLayoutParams(layoutParams);
            showClassEmptyView();
        } else {
            hideClassEmptyView();
            //初始化课程科目
            mSubjectListData.clear();
            // The response list replaces the old one and is handed to the adapter; the first
            // subject is selected and its page 1 requested.
            mSubjectListData = rsBean;
            //默认选中第一位
            chooseClassHeadAdapter.setCheckIndex(0);
            chooseClassHeadAdapter.setNewData(mSubjectListData);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMultipleLayoutMoreclass.setLayoutParams(layoutParams);
            mMultipleLayoutMoreclass.showContent();
            mLayoutGoodCource.setVisibility(View.VISIBLE);
            mSubjectID = mSubjectListData.get(0).stdSubjectId;

            mCourseListRequestBean = new ServiceCenterCourseListRequestBean(mSubjectID, mGradeID);
            mCourseListRequestBean.setIcon_type("");
            mCourseListRequestBean.setArea_code(CheckNullUtil.checkCityCode(""));
            mCourseListRequestBean.setLocal_area_code(CheckNullUtil.checkLocalCityCode(""));
            mCourseListRequestBean.setPage(1);
            mCourseListRequestBean.setPage_size(10);
            mCourseListRequestBean.setGrade_id(mGradeID);
            // A new status is stored before the request so the response updates this object.
            mPageStatus = new ServiceCenterSelectCourseStatus();
            mSubjectStatus.put(mSubjectID, mPageStatus);
            mCourseListRequestBean.setVenue_ids(mVenueIDs);

            mCourseListRequestBean.setLat(LatLngEncryptUtil.INSTANCE.getLat(getBaseContext()));
            mCourseListRequestBean.setLng(LatLngEncryptUtil.INSTANCE.getLng(getBaseContext()));

            mPresenter.getCourseList(mCourseListRequestBean);

        }
    }

    @Override
    public void onGetSubjectByTermFaile(int code, String message) {
        // On failure the course area gets a fixed height of 400 dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 400));
        mMultipleLayoutMoreclass.setLayoutParams(layoutParams);
    }

    public static final String SUBJECT_ALL = "-1";

    @Override
    public void onQueryCourseList(List<CourseListResponseBean> rsBeans, String requestId, String subjectId) {
        // subjectId names the subject this page belongs to; its cache and status are updated even
        // if another subject is selected now.
        List<CourseListResponseBean> newList = mNewAlCourseClassData.get(subjectId);
        ServiceCenterSelectCourseStatus pageSelectStatus = mSubjectStatus.get(subjectId);
        if (pageSelectStatus == null) {
            pageSelectStatus = new ServiceCenterSelectCourseStatus();
            mSubjectStatus.put(subjectId, pageSelectStatus);
        }
        // Nothing cached means first page: items are copied, non-null ones stamped with requestId,
        // and the copy stored; null items are kept without a stamp.
        boolean isFirstPage = ListUtils.isEmpty(newList);
        if (isFirstPage) {
            newList = new ArrayList<>();
            if (rsBeans != null) {
                newList.addAll(rsBeans);
            }

            List<CourseListResponseBean> newClassBean = new ArrayList<>();
            for (CourseListResponseBean newResponseBean : newList) {
                if (newResponseBean != null)
                    newResponseBean.setRequestId(requestId);
                newClassBean.add(newResponseBean);
            }
            mNewAlCourseClassData.put(subjectId, newClassBean);
        }
        // Empty response: for another subject the method returns before any change; for the
        // current one the footer hides (if data exists), the end flag is set and the bottom
        // message shows.
        if (ListUtils.isEmpty(rsBeans)) {

            if (ListUtils.isEmpty(newList)) {
                if (!subjectId.equals(mSubjectID)) {
                    //非当前科目，不处理
                    return;
                }
            } else {
                if (!subjectId.equals(mSubjectID)) {
                    return;
                }
                mLoadMoreFooterProgress.setVisibility(View.GONE);
                mLoadMoreFooterMsgTv.setVisibility(View.GONE);
            }

            //没有更多数据
            pageSelectStatus.isAlLoadEnd = true;

            bottomMsgView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            // Non-empty response: later pages are appended to the cached list, the page number
            // goes up by one, and fewer than 10 items marks the end; e.g. pages of 10, 10 and 4
            // advance it three times and end after the third.
            if (!isFirstPage) newList.addAll(rsBeans);
            pageSelectStatus.page++;
            if (rsBeans.size() < 10) {
                pageSelectStatus.isAlLoadEnd = true;
            }
            mLoadMoreFooterMsgTv.setVisibility(View.GONE);

            // For another subject the data is kept but the UI is left alone and the load-more gate
            // stays closed.
            if (!mSubjectID.equals(subjectId)) {
                //非当前科目，不处理ui
                return;
            }

            ArrayList<CourseListResponseBean> data;
            if (isRefreshCourse) {
                data = new ArrayList<>(newList);
            } else {
                data = new ArrayList<>(rsBeans);
            }
            isRefreshCourse = false;
            //如果有数据
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mShowCourseClassData = newList;
            // Reopens the load-more gate now that this page is handled.
            isLoad = true;
            // A short page shows the bottom message; a full page keeps the progress visible so the
            // scroll listener fetches the next one.
            if (rsBeans.size() < 10) {
                bottomMsgView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.VISIBLE);
                mLoadMoreFooterProgress.setVisibility(View.GONE);
            } else {
                //处理上拉加载更多
                bottomMsgView.setVisibility(View.GONE);
                bottomView.setVisibility(View.GONE);
                mLoadMoreFooterProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onQueryCourseListFaile(int code, String message, String subjectID) {
        // With cached data the retry text and a toast appear, and the page number stays on the
        // failed page; without any data the bottom message shows.
        if (!ListUtils.isEmpty(mNewAlCourseClassData.get(subjectID))) {
            // 列表已有数据，显示点击重新加载
            mLoadMoreFooterMsgTv.setVisibility(View.VISIBLE);
            mLoadMoreFooterProgress.setVisibility(View.GONE);
            ToastUtil.show(this, getResources().getString(R.string.net_dissconnect));

        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 360));
            bottomMsgView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(message)) {
                message = getString(R.string.network_connect_error_new);
            }
        }

    }

    /**
     * Filter and recommended-course callbacks change nothing on this page.
     */
    @Override
    public void onGetFilterSucc(ScFilterListBean bean) {

    }

    @Override
    public void onGetGoodCourseSucc(List<GoodCourceGroupBean> data) {

    }

    @Override
    public void onGetGoodCourseFail(int code, String msg) {
    }

    @Override
    public void onQueryClassListSuc(ConditionGroupBean rsBean) {
        isErrorForGradeDataNetError = false;

        // The first answer attaches the teacher fragment before the null check, so it happens even
        // when no data arrives.
        if (isFristRequestGradeList) {
            isFristRequestGradeList = false;
            setClassAndTeacher();
        }

        // A null answer keeps the previously held grade data.
        if (rsBean == null) return;
        mGradeGroupDatas = rsBean;

        List<ConditionGroupBean.GradeGroupsBean> gradeGroups = rsBean.gradeGroups;

        if (gradeGroups != null && !gradeGroups.isEmpty()) {
            for (ConditionGroupBean.GradeGroupsBean g : gradeGroups) {

                String gradeTypeId = g.gradeTypeId;
                String gradeTypeName = g.gradeTypeName;
                List<ScFilterBean> rgrades = g.grades;

                if (rgrades != null && !rgrades.isEmpty()) {
                    // Each grade gets its group's type id and name copied in, and the one whose id
                    // equals mGradeID is marked selected; other flags are left as they came.
                    for (ScFilterBean rscFilterBean : rgrades) {
                        // 对 rscFilterBean 年级进行赋值
                        if (rscFilterBean.id.equals(mGradeID)) {
                            rscFilterBean.isSelected = true;
                        }
                        rscFilterBean.gradeTypeId = gradeTypeId;
                        rscFilterBean.gradeTypeName = gradeTypeName;
                    }
                }
            }
        }

        // A picker request made while data was stale is fulfilled here; with no groups a toast is
        // shown instead.
        if (isNeedShowClassDialog) {
            isNeedShowClassDialog = false;
            if (mGradeGroupDatas.gradeGroups != null && !mGradeGroupDatas.gradeGroups.isEmpty()) {
                TrackAgent.getInstance().track("12-009-014$0.0.6");
                Intent intent = new Intent(this, ServiceCenterSelectClassListActivity.class);
                intent.putExtra(CHOOSE_CLASS_DATA, mGradeGroupDatas);
                startActivityForResult(intent, SELECT_CLASS_REQUEST_CODE);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, R.anim.translate_customer_guide_bottom);
            } else {
                ToastUtil.show(this, getResources().getString(R.string.no_more_grade));
            }
        }
    }

    @Override
    public void onQueryClassListDataError() {
        // Either failure marks grade data stale so the next grade tap refetches, and the first
        // callback still attaches the teacher fragment.
        isErrorForGradeDataNetError = true;
        if (isFristRequestGradeList) {
            isFristRequestGradeList = false;
            setClassAndTeacher();
        }

    }

    @Override
    public void onQueryClassListNetError() {
        isErrorForGradeDataNetError = true;
        if (isFristRequestGradeList) {
            isFristRequestGradeList = false;
            setClassAndTeacher();
        }
    }

    @Override
    public void getEvaluateListSuc(EvaluateBean evaluateBean) {
        // Without a list nothing changes, not even the adapter.
        if (evaluateBean == null || evaluateBean.evaluateList == null) {
            return;
        }
        if (!evaluateBean.evaluateList.isEmpty()) {
            // Service id and name come from the first review; page-start tracking gets the id.
            EvaluateBean.EvaluateListBean bean = evaluateBean.evaluateList.get(0);
            mServiceID = bean.getServiceCenterId();

            Map<String, Object> extra = new HashMap<>();
            extra.put("servicecenter_id", mServiceID);
            TrackAgent.getInstance().trackPageStartWithExtraData(mContext, extra);

            mServiceName = bean.getServiceCenterName();

            //若评价数量大于2个,评价点击进入评价列表
            if (evaluateBean.evaluateList.size() > 2) {
                tvEvaluateLine.setVisibility(View.VISIBLE);
                mTvBottomViewEvaluate.setVisibility(View.VISIBLE);
            } else {
                tvEvaluateLine.setVisibility(View.INVISIBLE);
                mTvBottomViewEvaluate.setVisibility(View.INVISIBLE);
            }
            evaluateBeans.clear();
            // Only the first two reviews are kept, e.g. five reviews keep indices 0 and 1.
            for (int i = 0; i < 2; i++) {
                if (evaluateBean.evaluateList.size() > i) {
                    evaluateBeans.add(evaluateBean.evaluateList.get(i));
                }
            }
            evaluateCount = evaluateBean.totalCount;
            llViewEvaluate.setVisibility(View.VISIBLE);
            mRlEvaluateTitleLayout.setVisibility(View.VISIBLE);
            flEvaluateErrorLayout.setVisibility(View.GONE);

            commentTagFlowLayout.setVisibility(View.VISIBLE);

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            // Uses the real display size, including areas taken by system decorations, on KitKat
            // and later; getSize otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
            //父布局
            ViewGroup.MarginLayoutParams fatherLayoutParams = (ViewGroup.MarginLayoutParams) commentTagFlowLayout.getLayoutParams();
            //最大宽度 = 屏幕宽度 - 父布局左padding - 父布局右padding- 父布局左magin - 父布局右magin
            int maxWidth = point.x - commentTagFlowLayout.getPaddingStart() - commentTagFlowLayout.getPaddingEnd() - fatherLayoutParams.leftMargin - fatherLayoutParams.rightMargin;

            mEvaluateTags.clear();
            // The full tag list is kept for the review list page, even though fewer tags may fit
            // here.
            mEvaluateTags.addAll(evaluateBean.evaluateTags);

            commentTagFlowLayout.removeAllViews();
            // Tags are added until the running width would exceed maxWidth; e.g. 1080 px screen,
            // paddings 30+30, margins 45+45 give 930; tags of 300, 300, 300 sum to 900 and fit, a
            // next one of 200 would reach 1100 and stops the loop.
            int tv_width = 0;
            for (EvaluateBean.EvaluateTagBean evaluateTags : mEvaluateTags) {
                //动态设置TextView标签
                TextView textViewTag = new TextView(this);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 25));
                layoutParams.setMargins(0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10), 0);
                textViewTag.setLayoutParams(layoutParams);
                textViewTag.setGravity(Gravity.CENTER);
                textViewTag.setTextSize(12);
                textViewTag.setPadding(ScreenUtil.dip2px(this, 10), 0, ScreenUtil.dip2px(this, 10), 0);

                String textStr = evaluateTags.desc;
                int count = evaluateTags.count;
                // A positive count is appended in parentheses, formatted by tagCountSwitch.
                if (count > 0) {
                    textStr += "(" + EvaluateListActivity.tagCountSwitch(count) + ")";
                }

                textViewTag.setText(textStr);

                //concat all tajViewWidth
                textViewTag.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 25));
                // Each tag's width includes its left margin of 0 and right margin of 10 dp.
                int tagViewWidth = textViewTag.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                int flowLayout_width = tv_width + tagViewWidth;
                if (flowLayout_width > maxWidth) {
                    break;
                } else {
                    tv_width = flowLayout_width;
                }

                //默认都未选中
                textViewTag.setTextColor(mContext.getResources().getColor(R.color.black));
                textViewTag.setBackground(mContext.getResources().getDrawable(R.drawable.student_comment_tag_selector));
                textViewTag.setSelected(false);
                // The tag id is stored as an Integer and read back on click as the preselected tag
                // for the review list.
                textViewTag.setTag(Integer.valueOf(evaluateTags.id));

                //标签点击事件
                textViewTag.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    ARouter.getInstance().build("/evaluate/list").
                            withString("serviceCenterId", mRequestBean.serviceCenterId).
                            withString("titleName", titleName).
                            withInt("al_select_tagID_key", (Integer) v.getTag()).
                            withInt("evaluate_total_count", evaluateCount).
                            withParcelableArrayList("evaluate_total_tag_list", mEvaluateTags).
                            navigation();
                });
                commentTagFlowLayout.addView(textViewTag);
            }
        } else {
            // No reviews hides the review tabs and section and moves the selection to the teacher
            // tabs.
            mTabOne.setVisibility(View.GONE);
            mTabGroupOne.setVisibility(View.GONE);
            llViewEvaluate.setVisibility(View.GONE);
            mRlEvaluateTitleLayout.setVisibility(View.GONE);
            flEvaluateErrorLayout.setVisibility(View.GONE);
            initTabChecked(false);
        }
        // The adapter is refreshed in both branches.
        evaluateServiceCenterAdapter.setData(evaluateBeans);
        evaluateServiceCenterAdapter.notifyDataSetChanged();
    }

    private void loadCourseFragment() {
        // The course fragment is keyed by service center id and current grade id.
        SubjectDataParamBean paramBean = new SubjectDataParamBean();
        paramBean.setServiceCenterId(mRequestBean.serviceCenterId);
        paramBean.setGradeId(mGradeID);

        if (homeSubjectsFragment != null) {
            homeSubjectsFragment = null;
        }

        // A new fragment is made on each call and replaces the container's content; the old
        // reference is dropped.
        homeSubjectsFragment = HomeSubjectsFragment.Companion.newInstance(paramBean, 2, true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_service_center_course_container, homeSubjectsFragment)
                .commitAllowingStateLoss();

        // A reported size of 0 or 1 shows the empty view with mTopSpaceing margins; larger sizes
        // show the content at wrap height.
        homeSubjectsFragment.setOnDataListenerListener(size -> {
            if (size == 0 || size == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMultipleLayoutMoreclass.getLayoutParams();
                layoutParams.topMargin = mTopSpaceing;
                layoutParams.bottomMargin = mTopSpaceing;
                mMultipleLayoutMoreclass.setLayoutParams(layoutParams);
                showClassEmptyView();
            } else {
                hideClassEmptyView();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mMultipleLayoutMoreclass.setLayoutParams(layoutParams);
                mMultipleLayoutMoreclass.showContent();
            }
        });
    }

    /**
     * 显示班级为空的view
     */
    private void showClassEmptyView() {
        //显示空页面，不显示课程列表
        mMultipleLayoutMoreclass.findViewById(R.id.layout_service_center_course_container).setVisibility(View.GONE);
        // The tag lookup keeps at most one empty view in the layout.
        if (mMultipleLayoutMoreclass.findViewWithTag(SERVICE_CENTER_CLASS_EMPTY_VIEW_TAG) != null) {
            return;
        }
        // The empty view carries a tip and a switch-grade button that opens the grade picker and
        // sends a click event.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_service_center_empty, mMultipleLayoutMoreclass, false);
        TextView tips = emptyView.findViewById(R.id.tv_tips);
        tips.setText(getString(R.string.service_center_course_empty_warn));
        TextView btnTv = emptyView.findViewById(R.id.btn_text);
        btnTv.setText(getString(R.string.switch_grade));
        btnTv.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            showDialogBottom();
            TrackAgent.getInstance().track("click", "click_a39UptN4", null);
        });
        emptyView.setTag(SERVICE_CENTER_CLASS_EMPTY_VIEW_TAG);
        mMultipleLayoutMoreclass.addView(emptyView);
    }

    /**
     * 隐藏班级为空的view
     */
    private void hideClassEmptyView() {
        //显示课程列表，不显示空页面
        mMultipleLayoutMoreclass.findViewById(R.id.layout_service_center_course_container).setVisibility(View.VISIBLE);
        // The course container is shown again and the tagged empty view removed.
        mMultipleLayoutMoreclass.removeView(mMultipleLayoutMoreclass.findViewWithTag(SERVICE_CENTER_CLASS_EMPTY_VIEW_TAG));
    }

    /**
     * 没有评价底部选中颜色设为全部
     */
    private void initTabChecked(boolean isVisable) {
        // true checks the first tab in both bars; false checks the second, used when there are no
        // reviews.
        if (isVisable) {
            mTabLayout.check(R.id.tab_1);
            mTablayoutGroup.check(R.id.tab_group_one);
        } else {
            mTabLayout.check(R.id.tab_2);
            mTablayoutGroup.check(R.id.tab_group_two);
        }
    }

    @Override
    public void getEvaluateListFail(int code, String msg) {
        // The error view is built only once; its message is set then, and later failures reuse it
        // unchanged.
        if (flEvaluateErrorLayout.getChildCount() == 0) {
            View view = View.inflate(mContext, R.layout.layout_course_error, null);
            RelativeLayout errorLayout = view.findViewById(R.id.course_error_layout);
            errorLayout.setVisibility(View.VISIBLE);

            TextView errorText = view.findViewById(R.id.long_error_text);
            errorText.setText(msg);

            TextView btnText = view.findViewById(R.id.long_error_btn);
            errorText.setTextColor(ContextCompat.getColor(this, R.color.COLOR_9BA1B0));

            btnText.setVisibility(View.VISIBLE);
            btnText.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                // The retry button fetches the review list again.
                mPresenter.getEvaluateList(mRequestBean.serviceCenterId);
            });

            flEvaluateErrorLayout.addView(view);
        }
        // Reviews and "view all" hide, the title stays, and the error view shows.
        mTvBottomViewEvaluate.setVisibility(View.GONE);
        llViewEvaluate.setVisibility(View.GONE);
        mRlEvaluateTitleLayout.setVisibility(View.VISIBLE);
        flEvaluateErrorLayout.setVisibility(View.VISIBLE);
    }

    public void showDialogBottom() {
        // Stale grade data is fetched again and onQueryClassListSuc opens the picker afterwards.
        if (isErrorForGradeDataNetError) {
            // 年级数据获取失败，重新请求后再弹出
            isNeedShowClassDialog = true;
            mPresenter.getClassList(mRequestBean.serviceCenterId, false);
        } else {
            // Otherwise the picker opens for a result with the held groups; with none a toast is
            // shown.
            if (mGradeGroupDatas != null && mGradeGroupDatas.gradeGroups != null
                    && mGradeGroupDatas.gradeGroups.size() > 0) {
                TrackAgent.getInstance().track("12-009-014$0.0.6");
                Intent intent = new Intent(this, ServiceCenterSelectClassListActivity.class);
                intent.putExtra(CHOOSE_CLASS_DATA, mGradeGroupDatas);
                startActivityForResult(intent, SELECT_CLASS_REQUEST_CODE);
                overridePendingTransition(R.anim.activity_bottom_to_top_enter, 0);
            } else {
                ToastUtil.show(this, getResources().getString(R.string.no_more_grade));
            }
        }
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // A retry reruns the setup: view lookups, adapters, and the detail and review requests.
        // The toolbar is configured only once.
        initEventAndData();
    }

    /**
     * Public hook that replaces the teacher fragment with a new instance.
     */
    public void refreshClassAndTeacher() {
        setClassAndTeacher();
    }

    /**
     * Sends each section's exposure event once per activity instance, the first time it is
     * visible; the passed rect is only scratch space.
     */
    private void handleSectionExposure(Rect tmpRect) {
        //服务中心评价信息
        if (!hasExposedEvaluate && llViewEvaluate.getLocalVisibleRect(tmpRect)) {
            hasExposedEvaluate = true;
            TrackAgent.getInstance().track("view", "view_BbXaNYYa", null);
        }
        //老师信息
        if (!hasExposedTeacher && mLayooutTeacherList.getLocalVisibleRect(tmpRect)) {
            hasExposedTeacher = true;
            TrackAgent.getInstance().track("view", "view_4d4qrf6w", null);
        }
        //推荐课程块
        if (!hasExposedCourse && mLayoutGoodCource.getLocalVisibleRect(tmpRect)) {
            hasExposedCourse = true;
            TrackAgent.getInstance().track("view", "view_dGlhjIC5", null);
        }
    }

    private View mCourseDataFooter;

    /**
     * 获得当前页面的cid
     */
    @Override
    public String getCid() {
        // Fixed page cid reported through ICidTracker.
        return "61_014";
    }

    /**
     * The generic cast is erased at run time, so the throwable is thrown unchanged; declaring T
     * lets checked ones pass without a throws clause, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
