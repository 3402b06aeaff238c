/*
 * Hosts the all-tasks screen: a ViewPager of up to three task fragments under a custom tab strip
 * whose labels cross-fade while pages scroll. onCreate binds views and reads the launch extras
 * before building pages, because the fragment arguments and the opening page both depend on
 * taskType. A later intent reuses the existing pages and only moves to its taskType. When isHKUser
 * matches, only the course page is built.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.alltask.HomeTaskContract.TaskType;
import com.elbevio.quadelix.home.alltask.adapter.AllTaskPagerAdapter;
import com.elbevio.quadelix.home.view.AllTaskTabLayout;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllTaskActivity extends BaseActivity {

    private Unbinder unbinder;
    private Context mContext;
    @BindView(R.id.goBackIv)
    ImageView goBackIv;
    @BindView(R.id.tabLayout)
    AllTaskTabLayout tabLayout;
    @BindView(R.id.taskVp)
    ViewPager taskVp;
    /**
     * Bright label of each tab in tab order; index i must match pager position i for the page
     * listener to fade the right tab.
     */
    List<TextView> brightTvs = new ArrayList<>();
    private String subjectId;
    private String subjectName;
    private String curriculumnId;
    private String courseStartTime;
    private String type;
    /**
     * Defaults to 1 when the intent has no action extra; forwarded only to the course fragment.
     */
    private int action;
    /**
     * Serves both as the pager index to open and as the value compared with TaskType types in
     * initFragment; defaults to 0.
     */
    private int taskType;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_all_task_layout);
        StatusBarUtil.setTransparent(this);        //透明状态栏
        if (!StatusBarUtil.setLightMode(this)) {//设置浅色模式，不成功则
            StatusBarUtil.addTranslucentView(this, 255);//添加半透明遮罩
        }
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // Must run before initView, since initFragment and setCurrentItem read the fields it
        // fills.
        getIntentData();
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//更新intent，避免getIntent()拿到旧数据
        // Only taskType is re-read; the subject and course fields and the built fragments keep
        // their first-launch values.
        taskType = intent.getIntExtra("taskType", 0);
        try {
            if(taskVp != null){
                taskVp.setCurrentItem(taskType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subjectId");
        subjectName = intent.getStringExtra("subjectName");
        curriculumnId = intent.getStringExtra("curriculumnId");
        courseStartTime = intent.getStringExtra("courseStartTime");
        type = intent.getStringExtra("type");
        action = intent.getIntExtra("action", 1);
        taskType = intent.getIntExtra("taskType", 0);
    }

    private void initView() {
        // Fragments must exist before the adapter is created, because the list is handed to its
        // constructor.
        initFragment();
        TaskType[] taskTypes = TaskType.values();
        FragmentManager manager = getSupportFragmentManager();
        AllTaskPagerAdapter adapter = new AllTaskPagerAdapter(manager, fragments);
        taskVp.setAdapter(adapter);
        tabLayout.setIndictorWidth(24);
        tabLayout.setupWithViewPager(taskVp);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.home_color_FEDA02));
        // Loops over every TaskType rather than over the fragments; the null checks skip positions
        // the tab layout has no tab for.
        for (int i = 0; i < taskTypes.length; i++) {
            AllTaskTabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.home_tab_item);
                if (tabAt.getCustomView() != null) {
                    TextView darkTv = tabAt.getCustomView().findViewById(R.id.darkTv);
                    TextView brightTv = tabAt.getCustomView().findViewById(R.id.brightTv);
                    String typeName = taskTypes[i].getName();
                    // A type whose name equals this literal shows the home_course_task string
                    // resource instead; the tracking event still sends the enum name.
                    if ("学习任务".equals(typeName)) {
                        typeName = getString(R.string.home_course_task);
                    }
                    darkTv.setText(typeName);
                    brightTv.setText(typeName);
                    brightTvs.add(brightTv);
                }
            }
        }
        // All bright labels start hidden; only the page listener raises their alpha.
        for (TextView brightTv : brightTvs) {
            brightTv.setAlpha(0);
        }

        // Margins are sized from the first tab's bright label and applied to the whole strip.
        AllTaskTabLayout.Tab tabAt = tabLayout.getTabAt(0);
        if (tabAt != null) {
            if (tabAt.getCustomView() != null) {
                setTabMargin(tabAt.getCustomView().findViewById(R.id.brightTv));
            }
        }

        // A limit of 2 keeps both neighbours of the current page alive, so with three pages none
        // is destroyed while swiping.
        taskVp.setOffscreenPageLimit(2);
        // Runs before the listener is attached, so this first jump sends no tracking event.
        taskVp.setCurrentItem(taskType);
        taskVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Cross-fades the two labels the drag lies between: at position 0 with offset
                // 0.25, tab 0's bright label gets alpha 0.75 and tab 1's gets 0.25. The size
                // checks skip the right-hand tab on the last page.
                if (brightTvs.size() > position) {
                    TextView tv = brightTvs.get(position);
                    if (tv != null) {
                        tv.setAlpha(1 - positionOffset);
                    }
                }
                if (brightTvs.size() > position + 1) {
                    TextView tv = brightTvs.get(position + 1);
                    if (tv != null) {
                        tv.setAlpha(positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                // Makes the selected label fully bright and records a click event carrying the
                // enum name of the selected tab.
                if (brightTvs.size() > i) {
                    TextView tv = brightTvs.get(i);
                    if (tv != null) {
                        tv.setAlpha(1);
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("tab_name", taskTypes[i].getName());
                    TrackUtil.track("click", "19-002-001$0.0.5", map);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getStudentTotalScore(count -> {
        });
    }

    /**
     * Gives the strip equal start and end margins: screen width minus three label widths, over 8.
     * E.g. width 1080 and label 120 give (1080 - 360) / 8 = 90 px each side, rounded down.
     */
    private void setTabMargin(TextView tv) {
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
        int leftMargin = (ScreenUtil.getScreenWidth(this) - (3 * tv.getMeasuredWidth())) / 8;
        // The cast requires the tab layout's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
        layoutParams.setMarginStart(leftMargin);
        layoutParams.setMarginEnd(leftMargin);
        tabLayout.setLayoutParams(layoutParams);
    }

    private void initFragment() {
        Fragment courseFragment = new CourseTaskFragment();
        Bundle courseBundle = new Bundle();
        Fragment juyifansanTaskFragment = new JuyifansanTaskFragment();
        Bundle juyifansanBundle = new Bundle();
        Fragment customizeTaskFragment = new CustomizeTaskFragment();
        Bundle customizeBundle = new Bundle();
        // Only the fragment matching taskType receives launch extras, and the other two get empty
        // bundles; the wrong and week pages receive courseStartTime under the key showTime.
        if (taskType == TaskType.course.getType()) {
            courseBundle.putString("subjectId", subjectId);
            courseBundle.putString("subjectName", subjectName);
            courseBundle.putString("curriculumnId", curriculumnId);
            courseBundle.putString("type", type);
            courseBundle.putInt("action", action);
            courseBundle.putString("courseStartTime", courseStartTime);
        } else if (taskType == TaskType.wrong.getType()) {
            juyifansanBundle.putString("showTime", courseStartTime);
        } else if (taskType == TaskType.week.getType()) {
            customizeBundle.putString("showTime", courseStartTime);
        }
        courseFragment.setArguments(courseBundle);
        fragments.add(courseFragment);
        // Page order is course, juyifansan, customize; when the check matches, the last two are
        // left out and one page remains.
        if(!isHKUser()){
            juyifansanTaskFragment.setArguments(juyifansanBundle);
            fragments.add(juyifansanTaskFragment);

            customizeTaskFragment.setArguments(customizeBundle);
            fragments.add(customizeTaskFragment);
        }
    }

    /**
     * 判断是否香港用户（城市区号00852）
     */
    private boolean isHKUser() {
        // A null or different stored code fails the equality and counts as not matching.
        String cityCode = PreferenceUtil.getStr("user_city_code");
        return "00852".equals(cityCode);
    }

    @OnClick(R.id.goBackIv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before ButterKnife.bind ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
