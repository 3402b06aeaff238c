/*
 * Shows a teacher's profile screen. The launch intent supplies the teacher id and flags,
 * initEventAndData sizes the collapsing header and asks the presenter for the teacher, and the
 * presenter answers through getTeacherInfoSucc, getTeacherInfoNetError or getTeacherInfoFail. On
 * success the loaded data chooses one of two layouts: a compact card with a circular photo and a
 * close button, or a collapsing header with name, summary, label chips, photo and three fragment
 * tabs. Fields filled on success, such as teacherNo and cityCode, are read by the tab listener,
 * which only fires once tabs have been built after a load. Retry and refresh repeat the same
 * presenter request with the saved id, flag and business value.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoContract;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoPresenter;
import com.garrora.xes.app.resource.widget.xrecyclerview.AppBarStateChangeListener;
import com.garrora.xes.business.ucenter.widget.CopyWxNoView;
import com.garrora.xes.business.ucenter.widget.FlowLayout;
import com.garrora.xes.business.ucenter.widget.StatusBarHeightUtil;
import com.garrora.xes.business.ucenter.widget.StatusBarUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教师详情
 */
public class TeacherDetailActivity extends BaseMvpActivity<TeacherInfoPresenter> implements
        TeacherInfoContract.View, ICidTracker {
    /**
     * Supplies the layout the base activity inflates; every view looked up in initEventAndData
     * comes from it.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_detail;
    }

    /**
     * Design size of the header photo; initEventAndData keeps this 330:210 height-to-width ratio
     * while scaling the width to the 121 dp target.
     */
    private static final int TEACHER_IMG_HEIGHT = 330;
    private static final int TEACHER_IMG_WIDTH = 210;
    private static final int TEACHER_IMG_TARGET_WIDTH = 121;

    /**
     * Required id, read in onPrepareIntent and passed unchanged to every presenter request.
     */
    private String teacher_id;
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivTeacherImg;
    TextView tvTeacherName;
    TextView tvTeacherSubject;
    FlowLayout flowLayout;

    /**
     * When true, picks the type label used in tracking and skips the compact-card branch in
     * getTeacherInfoSucc.
     */
    private boolean mainTeacher;
    /**
     * Makes the page-start tracking event go out only on the first initEventAndData call of this
     * instance.
     */
    private boolean isFirstLoad = true;
    private boolean fromCourseStudy;
    private String subjectTrack;
    private String gradeName;
    MultipleStatusLayout multipleStatusLayout;
    CoordinatorLayout oldLayout;

    ImageView close;
    ImageView ivTeacherNew;
    RelativeLayout newLayout;

    Toolbar toolbar;
    AppBarLayout mAppbar;
    CollapsingToolbarLayout mCollaspsToolbarLayout;
    RelativeLayout relativeLayout;
    TextView mTitle;
    /**
     * Starts empty but is replaced by the intent extra, which is null when the caller put none.
     */
    private String businessBelong = "";
    CopyWxNoView mTvCopyWx;
    /**
     * Filled from the loaded teacher and sent with tab-click events; both stay empty until
     * getTeacherInfoSucc runs.
     */
    private String cityCode = "";
    private String teacherNo = "";
    private String from = "";

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        // Reads the extras written by the startItsSeft overloads; none of those overloads sets
        // fromCourseStudy, so it stays false unless the caller builds its own intent.
        teacher_id = intent.getStringExtra("teacher_id");
        mainTeacher = intent.getBooleanExtra("is_main_teacher", false);
        fromCourseStudy = intent.getBooleanExtra("fromCourseStudy", false);
        businessBelong = intent.getStringExtra("belongBusiness");
        from = intent.getStringExtra("from");
        // An empty or missing id cannot be loaded, so the user sees a message and the screen
        // closes.
        if (TextUtils.isEmpty(teacher_id)) {
            ToastUtil.show(this, getResources().getString(R.string.teacher_info_error));
            finish();
        }
    }

    /**
     * Minimal launcher; "from" and "belongBusiness" are not put, so they read back as null in
     * onPrepareIntent.
     */
    public static void startItsSeft(Context context, String teacher_id, boolean isMainTeacher, boolean autoPlayVideo) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("teacher_id", teacher_id);
        intent.putExtra("is_main_teacher", isMainTeacher);
        intent.putExtra("autoPlayVideo", autoPlayVideo);
        context.startActivity(intent);
    }

    /**
     * Adds the entry point in "from", which is later sent with the first-tab tracking event.
     */
    public static void startItsSeft(Context context, String teacher_id, boolean isMainTeacher, boolean autoPlayVideo, String from) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("teacher_id", teacher_id);
        intent.putExtra("is_main_teacher", isMainTeacher);
        intent.putExtra("autoPlayVideo", autoPlayVideo);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Also passes the business value that goes into every presenter request and into the tab
     * adapter's teacher object.
     */
    public static void startItsSeft(Context context, String teacher_id, boolean isMainTeacher, boolean autoPlayVideo,
                                    String businessBelong, String from) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("teacher_id", teacher_id);
        intent.putExtra("is_main_teacher", isMainTeacher);
        intent.putExtra("autoPlayVideo", autoPlayVideo);
        intent.putExtra("belongBusiness", businessBelong);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Restyles the custom tab views when the selection changes; tabs without a custom view are
     * ignored, which covers the moment setupWithViewPager creates them before makeTabView views
     * are attached.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            // Collapsing the app bar on a tab change brings the tab strip and pager to the top of
            // the screen.
            mAppbar.setExpanded(false);  //切换展开
            TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            tvTab.setTextColor(getResources().getColor(R.color.COLOR_333333));
            View indicate = tab.getCustomView().findViewById(R.id.view_tab_indicator);
            indicate.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("tab_name", tvTab.getText().toString());
            map.put("type", getTeacherType());
            map.put("teacher_id", teacherNo);
            map.put("citycode", cityCode);
            TrackAgent.getInstance().track("11-004-007", map); // 点击Tab
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            View indicate = tab.getCustomView().findViewById(R.id.view_tab_indicator);
            tvTab.setTextColor(getResources().getColor(R.color.COLOR_626B80));
            indicate.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void initEventAndData() {
        if (isFirstLoad) {
            HashMap<String, String> event = new HashMap<>(1);
            event.put("teacher_id", teacher_id);
            TrackAgent.getInstance().trackPageStartWithExtraData(mContext, event);
            isFirstLoad = false;
        }
        tabLayout = (TabLayout) findViewById(R.id.teacher_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_teacher_detail);
        ivTeacherImg = (ImageView) findViewById(R.id.iv_teacher_img);
        tvTeacherName = (TextView) findViewById(R.id.tv_teacher_name);
        tvTeacherSubject = (TextView) findViewById(R.id.tv_teacher_subject);
        flowLayout = (FlowLayout) findViewById(R.id.flowlayout_teacher_detail);
        multipleStatusLayout = (MultipleStatusLayout) findViewById(R.id.teacher_MultipleStatusLayout);
        oldLayout = findViewById(R.id.teacher_coordinator_layout);
        newLayout = findViewById(R.id.teacher_new);
        close = findViewById(R.id.close);
        ivTeacherNew = findViewById(R.id.teacher_img);
        mTvCopyWx = findViewById(R.id.tv_copy_wx);
        mCollaspsToolbarLayout = findViewById(R.id.collasps_toolbar_layout);
        mAppbar = findViewById(R.id.appbar);
        relativeLayout = findViewById(R.id.teacher_info_top_rl);
        toolbar = findViewById(R.id.teacher_info_top_toolbar);
        mTitle = findViewById(R.id.teacher_info_title);
        // The screen draws under the status bar, so its own toolbar and the header below it are
        // pushed down by the status bar height by hand.
        mToolbar.setTitle("");
        setFullScreen(true);
        setHasToolBar(false);
        // The header content starts below status bar plus toolbar, overlapping the toolbar by 8
        // dp; this needs the toolbar's layout height to be a fixed pixel value.
        ViewGroup.MarginLayoutParams toolbarLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams();
        marginLayoutParams.topMargin = StatusBarHeightUtil.getStatusBarHeight(this)
                + toolbarLayoutParams.height - ScreenUtil.dip2px(this, 8);
        toolbarLayoutParams.topMargin = StatusBarHeightUtil.getStatusBarHeight(this);

        // Worked example: div(210, 121) rounds 1.7355 up to 1.74, then 330 / 1.74 = 189.655 rounds
        // to 189.66 dp; a zero result or an exception falls back to the same 189.66 dp.
        int dip2px = 0;
        try {
            double wide = div(TEACHER_IMG_HEIGHT, div(TEACHER_IMG_WIDTH, TEACHER_IMG_TARGET_WIDTH));
            dip2px = ScreenUtil.dip2px(this, (float) wide);
        } catch (Exception e) {
            // 计算失败时使用下方的默认高度
        } finally {
            if (dip2px == 0) {
                dip2px = ScreenUtil.dip2px(this, 189.66F);
            }
        }
        ivTeacherImg.getLayoutParams().height = dip2px;
        ivTeacherImg.getLayoutParams().width = ScreenUtil.dip2px(this, TEACHER_IMG_TARGET_WIDTH);
        // The expanded collapsing area is the photo height plus the same status bar, toolbar and
        // minus-8 dp offset as the header margin, so the photo fills the space under the toolbar
        // when fully expanded.
        mCollaspsToolbarLayout.getLayoutParams().height = dip2px + StatusBarHeightUtil.getStatusBarHeight(this) +
                toolbarLayoutParams.height - ScreenUtil.dip2px(this, 8);
        // With three tabs, a limit of 5 keeps every tab fragment alive while switching.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.getLayoutParams().height = ScreenUtil.dip2px(this, 45);
        // The loading state stays until a presenter callback replaces it with content, an empty
        // state or an error state.
        stateLoading();
        mPresenter.getTeacherInfo(teacher_id, mainTeacher, businessBelong);
    }

    /**
     * Divides to two decimal places with half-up rounding, so each step of the photo size
     * computation is rounded, not just the end value; a zero divisor makes BigDecimal throw
     * ArithmeticException.
     */
    private double div(double v1, double v2) throws Exception {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    protected TeacherInfoPresenter initInject() {
        return new TeacherInfoPresenter(this);
    }

    @Override
    public void getTeacherInfoSucc(final TeacherInfo teacherInfo) {
        // No data means the empty state is shown and no layout is built.
        if (teacherInfo == null) {
            stateEmpty(getString(R.string.teacher_no_date), com.garrora.xes.app.resource.R.drawable.ic_common_no_result);
            return;
        }
        cityCode = teacherInfo.teacherCityCode;
        // Prefers emp_no and falls back to tea_emp_no when emp_no is null or empty.
        teacherNo = TextUtils.isEmpty(teacherInfo.emp_no) ? teacherInfo.tea_emp_no : teacherInfo.emp_no;
        // Subjects are joined with commas and the trailing comma is dropped: ["Math", "Art"]
        // builds "Math,Art," and stores "Math,Art"; a join that is only "," leaves subjectTrack
        // unchanged.
        List<String> subjects = teacherInfo.getSubj_name();
        if (!ListUtils.isEmpty(subjects)) {
            StringBuilder sb = new StringBuilder();
            for (String s : subjects) {
                sb.append(s);
                sb.append(",");
            }
            if (sb.length() > 1) {
                subjectTrack = sb.substring(0, sb.length() - 1);
            }
        }
        // Same joining for grade names, after which checkTextIsNull turns a missing result into
        // "".
        List<String> grade_type_names = teacherInfo.grade_type_names;
        if (!ListUtils.isEmpty(grade_type_names)) {
            StringBuilder sb = new StringBuilder();
            for (String s : grade_type_names) {
                sb.append(s);
                sb.append(",");
            }
            if (sb.length() > 1) {
                gradeName = sb.substring(0, sb.length() - 1);
            }
        }
        gradeName = checkTextIsNull(gradeName);

        // Non-main teachers whose account_type equals TYPE_NOT_TRUE_TEACHER get the compact card,
        // and the method returns before tabs, labels or the app bar listener are set up.
        if (!mainTeacher && TeacherInfo.TYPE_NOT_TRUE_TEACHER.equals(teacherInfo.account_type)) {
            oldLayout.setVisibility(View.GONE);
            newLayout.setVisibility(View.VISIBLE);

            // The compact card draws under a transparent status bar with dark icons;
            // fitsSystemWindows on the status layout keeps its content clear of the bar.
            setStatusBarColor(Color.TRANSPARENT);
            // 设置Status Bar字体颜色
            StatusBarUtil.setLightMode(this);

            multipleStatusLayout.setFitsSystemWindows(true);

            String url = "";
            String teaPictureUrl = teacherInfo.getTea_picture_url();
            if (!TextUtils.isEmpty(teaPictureUrl)) {
                String[] split = teaPictureUrl.split(",");
                if (split[0].startsWith("http://") || split[0].startsWith("https://")) {
                    url = split[0];
                } else {
                    url = teacherInfo.getTea_picture_domain() + split[0];
                }
            }
            // 地址中含多个 http 时只保留最后一段
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                // If "http" appears after the start, for example a domain followed by a path that
                // is itself a full address, everything before the last "http" is cut; an "http" at
                // index 0 leaves the address whole.
                int httpIndex = url.lastIndexOf("http");
                if (httpIndex > 0) {
                    url = url.substring(httpIndex);
                }
            }
            ImageLoaderManager
                    .getInstance()
                    .loadCircleBorderTopImage(url,
                            R.mipmap.xesapp_virtual_tutor_defalut,
                            ivTeacherNew, 1f, 0);

            int statusBarHeight = StatusBarHeightUtil.getStatusBarHeight(this);
            // The close button is moved below the transparent status bar only when its params are
            // RelativeLayout params; otherwise its margin is left as laid out.
            ViewGroup.LayoutParams layoutParams = close.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
            }

            close.setOnClickListener(v -> {
                // The click is reported to MethodAgent before the screen finishes.
                MethodAgent.onViewClicked(v);
                finish();
            });

            return;
        } else {
            // Full profile path: the collapsing layout is shown and the compact card hidden.
            oldLayout.setVisibility(View.VISIBLE);
            newLayout.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);

        // When collapsed, the title shows the teacher name over white scrims; when expanded or in
        // between, the title is empty and the scrims are transparent, so the name only appears
        // once the photo has scrolled away.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {
                    if (null != mTitle) {
                        mTitle.setText("");
                    }
                    if (null != mCollaspsToolbarLayout) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.transparent);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.transparent);
                    }

                } else if (state == State.COLLAPSED) {
                    if (null != mTitle) {
                        mTitle.setText(null != tvTeacherName ? tvTeacherName.getText().toString() : "");
                    }
                    if (null != mCollaspsToolbarLayout) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.COLOR_FFFFFF);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.COLOR_FFFFFF);
                    }

                } else {
                    if (null != mTitle) {
                        mTitle.setText("");
                    }
                    if (null != mCollaspsToolbarLayout) {
                        mCollaspsToolbarLayout.setContentScrimResource(R.color.transparent);
                        mCollaspsToolbarLayout.setStatusBarScrimResource(R.color.transparent);
                    }
                }
            }
        });

        tvTeacherName.setText(teacherInfo.getTea_teacher_name());
        // An empty summary hides the line instead of leaving a blank row.
        if (TextUtils.isEmpty(teacherInfo.teacher_summary)) {
            tvTeacherSubject.setVisibility(View.GONE);
        } else {
            tvTeacherSubject.setText(teacherInfo.teacher_summary);
        }
        setTeacherInfo(teacherInfo);

        // Same picture address rules as the compact card: first entry, domain prefix for relative
        // paths, cut at the last "http".
        String url = "";
        String teaPictureUrl = teacherInfo.getTea_picture_url();
        if (!TextUtils.isEmpty(teaPictureUrl)) {
            String[] split = teaPictureUrl.split(",");
            if (split[0].startsWith("http://") || split[0].startsWith("https://")) {
                url = split[0];
            } else {
                url = teacherInfo.getTea_picture_domain() + split[0];
            }
        }
        // 地址中含多个 http 时只保留最后一段
        if (!TextUtils.isEmpty(url) && url.contains("http")) {
            int httpIndex = url.lastIndexOf("http");
            if (httpIndex > 0) {
                url = url.substring(httpIndex);
            }
        }
        ImageLoaderManager.getInstance().loadImage(url, R.mipmap.xesapp_ic_teacher_default, ivTeacherImg);

        // The business value is copied into the teacher object before the tab adapter receives it.
        teacherInfo.businessBelongs = businessBelong;
        // This list order is the tab order; index 0 is the tab selected below.
        List<String> tabData = new ArrayList<>();
        tabData.add(getResources().getString(R.string.production));
        tabData.add(getResources().getString(R.string.comment));
        tabData.add(getResources().getString(R.string.pkg_tab_learn));
        setupViewPager(viewPager, tabData, teacherInfo);
        tabLayout.setupWithViewPager(viewPager);
        // Custom views replace the default tab text only after setupWithViewPager has created the
        // tabs, so the listener's styling applies from here on.
        for (int i = 0; i < tabData.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(makeTabView(tabData.get(i)));
            }
        }
        // After setupWithViewPager, tab 0 is already selected, so select() counts as a
        // reselection, which the listener ignores; the indicator is therefore shown here directly
        // and the first-tab event is sent once.
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null && tabAt.getCustomView() != null) {
            tabAt.select();
            View indicate = tabAt.getCustomView().findViewById(R.id.view_tab_indicator);
            indicate.setVisibility(View.VISIBLE);

            Map<String, String> map = new HashMap<>();
            map.put("teacher_id", teacherNo);
            map.put("type", getTeacherType());
            map.put("from", from);
            map.put("citycode", teacherInfo.teacherCityCode);
            TrackAgent.getInstance().track("11-004-010", map);

            // The wx_number copy view is filled only when the screen was launched with
            // fromCourseStudy.
            if (fromCourseStudy) {
                mTvCopyWx.setWxNo(this, teacherInfo.wx_number);
            }
        }
    }

    /**
     * Returns "" for null or empty text and any other text unchanged.
     */
    public String checkTextIsNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text;
    }

    /**
     * Network failure shows the error state with a retry action, which leads to doRetry.
     */
    @Override
    public void getTeacherInfoNetError() {
        stateError(getResources().getString(R.string.xesplayer_internet_not_work), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    @Override
    public void getTeacherInfoFail() {
        // Any other failure uses the same retry layout with a system error message.
        stateError(getResources().getString(R.string.system_error_le), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Unlike doRetry, this request does not switch to the loading state first.
        mPresenter.getTeacherInfo(teacher_id, mainTeacher, businessBelong);
    }


    /**
     * adapter for viewpager
     *
     * @param viewPager
     * @param mTabDataList
     * @param teacherInfo
     */
    private void setupViewPager(ViewPager viewPager, List<String> mTabDataList, TeacherInfo teacherInfo) {
        // The adapter receives the loaded teacher and the mainTeacher flag along with the tab
        // titles.
        TeacherTabFragmentAdapter adapter = new TeacherTabFragmentAdapter(getSupportFragmentManager(), mTabDataList, teacherInfo, mainTeacher);
        viewPager.setAdapter(adapter);
    }

    private View makeTabView(String title) {
        // Each tab view holds the title text and the indicator view that the tab listener toggles.
        View customView = LayoutInflater.from(this).inflate(R.layout.layout_teacher_tab_text, null);
        TextView tv = customView.findViewById(R.id.tv_tab_title);
        tv.setText(title);
        return customView;
    }

    /**
     * 老师的基本信息（学历等）
     */
    private void setTeacherInfo(TeacherInfo teacherInfo) {
        // Each non-empty label becomes a chip appended to flowLayout; null or empty labels are
        // skipped.
        if (!ListUtils.isEmpty(teacherInfo.labels)) {
            for (String title : teacherInfo.labels) {
                if (TextUtils.isEmpty(title)) {
                    continue;
                }
                TextView textView = createTextView(title);
                flowLayout.addView(textView);
            }
        }
    }

    /**
     * 创建Tv
     */
    private TextView createTextView(String labelName) {

        TextView textView = new TextView(this);
        // Chips are 22 dp tall with 4 dp right and bottom gaps; the margins set after
        // setLayoutParams still apply because the same params object is changed.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT
                , ScreenUtil.dip2px(this, 22));

        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        params.setMargins(0, 0, ScreenUtil.dip2px(this, 4), ScreenUtil.dip2px(this, 4));
        textView.setTextSize(12);
        // Long labels stay on one line, at most 9 ems wide, ending in an ellipsis.
        textView.setMaxEms(9);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        textView.setTextColor(getResources().getColor(R.color.COLOR_666666));
        textView.setBackgroundResource(R.drawable.bg_radius_2_ffffff_half_d8d8d8);
        textView.setPadding(ScreenUtil.dip2px(this, 8), 0, ScreenUtil.dip2px(this, 8), 0);
        textView.setText(labelName);
        return textView;
    }


    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        // Returns the status layout found in initEventAndData; it is null before that method runs.
        return multipleStatusLayout;
    }


    @Override
    protected void doRetry() {
        // Shows loading again and repeats the original request with the saved id, flag and
        // business value.
        super.doRetry();
        stateLoading();
        mPresenter.getTeacherInfo(teacher_id, mainTeacher, businessBelong);
    }

    public String getTeacherType() {
        // Picks the teaching or instruct string by mainTeacher for tracking maps.
        return getString(mainTeacher ? R.string.teaching : R.string.instruct);
    }

    public String getSubjectName() {
        // Joined subject names from the last load, or "" when none were stored.
        return TextUtils.isEmpty(subjectTrack) ? "" : subjectTrack;
    }

    /**
     * Left empty: this screen does not use lesson list data.
     */
    @Override
    public void onGetLessonListDataSucc(PYListDataResponse response) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public String getCid() {
        // Fixed page id reported to the tracker.
        return "61_015";
    }
}
