/*
 * Shows a two-tab screen, with a study task list and a classroom harvest list, for one lesson
 * whose ids arrive in a serialized JumpStudyDetailChildBean extra. onCreate reads the extra, binds
 * the views and builds the two fragments once. Each onResume, and each EventBusRefBean event
 * received on the main thread, calls intDate, which queries the task data. On success it stamps
 * ids onto the returned items, rebuilds the tab titles and pager through disposeTitle and
 * disposeViewPaper, then hands processed lists to the fragments through setFragmentData. The
 * fragments list, mDataList and currentPage are shared across these steps, and currentPage follows
 * the selected page so a reload reopens the same tab.
 */
package com.elbevio.quadelix.home.courselearn.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.courselearn.adapter.CourseChildAdapter;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.bean.EventBusRefBean;
import com.elbevio.quadelix.home.courselearn.bean.JumpStudyDetailChildBean;
import com.elbevio.quadelix.home.courselearn.fragment.ClassroomHarvestFragment;
import com.elbevio.quadelix.home.courselearn.fragment.StudyTaskFragment;
import com.elbevio.quadelix.home.courselearn.request.HomeCourseLearnRequest;
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil;
import com.elbevio.quadelix.viewtools.util.StatusBarUtil;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:学习任务详情
 */
public class CourseDetailChildActivity extends BaseActivity {
    /**
     * 学习任务fragment
     */
    public static final int SELECT_STUDY_TASK_FRAGMENT = 0;
    /**
     * 课堂收获fragment
     */
    public static final int SELECT_CLASSROOM_HARVEST_FRAGMENT = 1;
    /**
     * ButterKnife fills these views in onCreate, and they stay null until that call, so any code
     * that uses them must run after it, as intView and onclick do.
     */
    @BindView(R.id.iv_course_detail_child_back)
    ImageView ivCourseDetailChildBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.emptyAllView)
    EmptyView emptyAllView;

    @BindView(R.id.loadingImage)
    ImageView loadingImage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager_course_detail_child)
    ViewPager viewpagerCourseDetailChild;
    /**
     * Tab to restore on each reload, where 0 and 1 match the constants above. It starts from the
     * bean's from field and is updated in onPageSelected.
     */
    public int currentPage;

    /**
     * Starts as an empty bean so field reads do not fail when the Intent has no extra; onCreate
     * replaces it when the extra is present.
     */
    public JumpStudyDetailChildBean jumpStudyDetailChildBean = new JumpStudyDetailChildBean();
    /**
     * Tab titles read by the navigator adapter. disposeTitle clears it and refills it with exactly
     * two entries before each pager rebuild.
     */
    private List<String> mDataList = new ArrayList<>();

    /**
     * 适配器
     */
    private CourseChildAdapter fragmentAdapter;

    /**
     * 学习任务Fragment
     */
    private StudyTaskFragment studyTaskFragment;

    /**
     * 课堂收获Fragment
     */
    private ClassroomHarvestFragment classroomHarvestFragment;
    /**
     * Filled once in intView as [studyTaskFragment, classroomHarvestFragment]; this order matches
     * the title order and the tab constants.
     */
    private List<BaseBKFragment> fragments = new ArrayList<>();
    /**
     * Rotation created by showLoadingDialog; dissMiss only cancels it and hides the image once it
     * exists.
     */
    private Animation operatingAnim;

    /**
     * @param jumpStudyDetailChildBean 跳转参数
     */
    public static void jumpToCourseDetailChild(Context activity, JumpStudyDetailChildBean jumpStudyDetailChildBean) {
        // The extra key must match the one read in onCreate; the bean is passed as a Serializable.
        Intent intent = new Intent(activity, CourseDetailChildActivity.class);
        intent.putExtra("JumpStudyDetailChildBean", jumpStudyDetailChildBean);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_course_detail_child);
        // The isRegistered check keeps EventBus from rejecting a second registration of the same
        // subscriber; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setTransparent(this);
        // When setLightMode returns false, addTranslucentView is used as the fallback.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255);
        }
        // 获取跳转传递过来的值
        JumpStudyDetailChildBean jumpClConfig = (JumpStudyDetailChildBean) getIntent().getSerializableExtra("JumpStudyDetailChildBean");
        // Without an extra the default empty bean stays in place, so every id in the request
        // becomes an empty string.
        if (null != jumpClConfig) {
            jumpStudyDetailChildBean = jumpClConfig;
        }

        // from picks the first tab shown; ViewPager.setCurrentItem clamps any value outside the
        // two pages.
        currentPage = jumpStudyDetailChildBean.from ;

        // Binding must come before intView and onclick, which use the bound views. Data loading
        // waits for onResume, which follows onCreate.
        ButterKnife.bind(this);
        intView();
        onclick();
    }

    private void onclick() {

        // MethodAgent.onViewClicked is called before finish so the click is reported before the
        // screen closes.
        ivCourseDetailChildBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });

        // Retry reloads whichever tab is current, through the same intDate path as onResume.
        emptyAllView.setRetryClickListener(view -> intDate(currentPage));

    }

    /**
     * Shows the loading dialog and requests the lesson's task data, passing "" in place of any
     * null or empty bean field. Both callbacks dismiss the dialog and rebuild the tabs, with
     * select as the page to show.
     */
    public void intDate(int select) {
        LoadingDialogUtils.getInstance().showLoadingDialog(CourseDetailChildActivity.this);
        HomeCourseLearnRequest.INSTANCE.queryCurriculumTask(
                !TextUtils.isEmpty(jumpStudyDetailChildBean.classId) ? jumpStudyDetailChildBean.classId : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.classCourseId) ? jumpStudyDetailChildBean.classCourseId : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.lessonType) ? jumpStudyDetailChildBean.lessonType : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.chapterId) ? jumpStudyDetailChildBean.chapterId : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.curriculumId) ? jumpStudyDetailChildBean.curriculumId : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.changeCurriculumId) ? jumpStudyDetailChildBean.changeCurriculumId : "",
                !TextUtils.isEmpty(jumpStudyDetailChildBean.curriculumEndState) ? jumpStudyDetailChildBean.curriculumEndState : "",
                new NetCallback<CourseChildBean>() {
                    @Override
                    public void onSuccess(CourseChildBean courseChildBean) {
                        // The response can arrive after the user has left, so all UI work is
                        // skipped once the activity is finishing.
                        if (!isFinishing()) {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (!CourseDetailChildActivity.this.isFinishing() && CourseDetailChildActivity.this != null) {
                                emptyAllView.setVisibility(View.GONE);
                            }

                            // Copies the launch curriculumId onto every task item of every task
                            // group, skipping null or empty lists at each level.
                            if (null != courseChildBean && null != courseChildBean.taskInfo) {
                                if (null != courseChildBean.taskInfo.currriculumTaskList) {
                                    if (courseChildBean.taskInfo.currriculumTaskList.size() > 0) {
                                        for (CourseChildBean.TaskInfoBean.CurrriculumTaskListBean currriculumTaskListBean : courseChildBean.taskInfo.currriculumTaskList) {
                                            if (null != currriculumTaskListBean.taskItemDtoList && currriculumTaskListBean.taskItemDtoList.size() > 0) {
                                                for (CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean taskItemDtoListBean : currriculumTaskListBean.taskItemDtoList) {
                                                    taskItemDtoListBean.curriculumId = jumpStudyDetailChildBean.curriculumId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            //处理标题
                            disposeTitle(courseChildBean, select);

                            //处理子fragment
                            setFragmentData(courseChildBean);
                        }
                    }

                    @Override
                    public void onError(ClHttpException error, String msg) {
                        if (!isFinishing()) {
                            LoadingDialogUtils.getInstance().dismissDialog();
                            if (!CourseDetailChildActivity.this.isFinishing() && CourseDetailChildActivity.this != null) {
                                // Switches the empty view to its system-error state and shows it.
                                // Its retry listener from onclick reloads the data, and default
                                // titles are still built below.
                                emptyAllView.getSystemErrorView();
                                emptyAllView.setVisibility(View.VISIBLE);
                            }
                            //处理标题
                            disposeTitle(null, select);
                        }
                    }
                }
        );
    }

    /**
     * 设置标签栏和ViewPager
     */
    private void disposeViewPaper(int select) {
        // Rebuilds the tab strip and pager on every load with a new CommonNavigator and
        // CourseChildAdapter. Both are built over the same fragments list, so the titles refresh
        // while the fragment instances persist.
        if (!isFinishing()) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // After disposeTitle this is always 2.
                    return mDataList == null ? 0 : mDataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each title view is built from its title text, and tapping it moves the pager
                    // to that index.
                    ClipPagerBoldTitleView clipPagerBoldTitleView = new ClipPagerBoldTitleView(context, mDataList.get(index));
                    clipPagerBoldTitleView.setText(mDataList.get(index));
                    clipPagerBoldTitleView.setOnClickListener(view -> viewpagerCourseDetailChild.setCurrentItem(index));
                    return clipPagerBoldTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    // Indicator sizes in dp depend on ClConfig.isXesPhone: 24 wide, 3 high and
                    // radius 2 when true, else 30, 6 and 3. dip2px converts them to pixels, and
                    // MODE_EXACTLY keeps the fixed width.
                    int lineHeight = ClConfig.isXesPhone ? 3 : 6;
                    int lineWidth = ClConfig.isXesPhone ? 24 : 30;
                    int roundRadius = !ClConfig.isXesPhone ? 3 : 2;
                    linePagerIndicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
                    linePagerIndicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                    linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, roundRadius));
                    linePagerIndicator.setColors(Color.parseColor("#FFAA0A"));
                    return linePagerIndicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Each rebuild wraps the same fragments list, which holds the two long-lived fragment
            // instances.
            fragmentAdapter = new CourseChildAdapter(getSupportFragmentManager(), fragments);
            viewpagerCourseDetailChild.setAdapter(fragmentAdapter);
            // Each reload adds a new listener, so the old ones are cleared first. Otherwise scroll
            // events would reach the indicator several times and each page change would be
            // reported more than once.
            viewpagerCourseDetailChild.clearOnPageChangeListeners();
            viewpagerCourseDetailChild.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The pager is not linked to the indicator by a helper, so each pager callback
                    // is passed on to magicIndicator by hand.
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    MethodAgent.onViewPagerPageSelected(position);
                    // Reports the tab choice with a label: position 0 maps to the study task
                    // string and any other position to the harvest string, along with the class
                    // and curriculum ids.
                    DataBuriedPointUtil.sensorsCourseEvaluate(position == 0 ? getResources().getString(R.string.home_study_task) : getResources().getString(R.string.home_classroom_harvest), jumpStudyDetailChildBean.classId, jumpStudyDetailChildBean.curriculumId);
                    magicIndicator.onPageSelected(position);
                    // Keeping the page here makes the next intDate, from onResume, retry or an
                    // event, reopen this tab.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            // Runs after the adapter and listener are attached. If select differs from the pager's
            // current item, onPageSelected fires and also reports the tab event.
            viewpagerCourseDetailChild.setCurrentItem(select);
        }
    }

    /**
     * For study tasks this may add a chest row, then sets guidance flags and left-line values
     * before calling setData. For harvest it stamps launch ids onto items by type. When data or a
     * section is missing, the fragments get a null list.
     */
    private void setFragmentData(CourseChildBean courseChildBean) {
        //学习任务TabFragment

        if (null != studyTaskFragment) {
            if (null != courseChildBean && null != courseChildBean.taskInfo) {

                if (null != courseChildBean.taskInfo.chestInfo) {
                    // Only a nonzero chestState adds a chest row, and the row is finished only
                    // when the state is exactly 11.
                    if (courseChildBean.taskInfo.chestInfo.chestState != 0) {
                        // The added row has scene 0 and the chest-award string as sceneName, which
                        // disposeGuidance compares with the bean's name. Its chestInfo is the
                        // response's own object, so the id writes below change that object.
                        CourseChildBean.TaskInfoBean.CurrriculumTaskListBean currriculumTaskListBean = new CourseChildBean.TaskInfoBean.CurrriculumTaskListBean();
                        currriculumTaskListBean.chestInfo = courseChildBean.taskInfo.chestInfo;
                        currriculumTaskListBean.sceneName = getString(R.string.home_study_task_box_award);
                        currriculumTaskListBean.scene = 0;
                        currriculumTaskListBean.finished = courseChildBean.taskInfo.chestInfo.chestState == 11;
                        currriculumTaskListBean.chestInfo.classId = jumpStudyDetailChildBean.classId;
                        currriculumTaskListBean.chestInfo.curriculumId = jumpStudyDetailChildBean.curriculumId;
                        int addIndex = 0;
                        for (int i = 0; i < courseChildBean.taskInfo.currriculumTaskList.size(); i++) {
                            if (courseChildBean.taskInfo.currriculumTaskList.get(i).scene == 1) {
                                addIndex = i;
                            }
                            if (courseChildBean.taskInfo.currriculumTaskList.get(i).scene == 2) {
                                addIndex = i;
                            }
                            if (courseChildBean.taskInfo.currriculumTaskList.get(i).scene == 3) {
                                addIndex = i;
                            }
                        }
                        // The chest entry goes right after the last task whose scene is 1, 2 or 3.
                        // If none match, addIndex stays 0 and it lands at position 1, or 0 in an
                        // empty list. For example,
                        // scenes [1, 2, 4] give addIndex 1, so the chest is inserted at index 2,
                        // ahead of the scene-4 entry.
                        courseChildBean.taskInfo.currriculumTaskList.add(Math.min(addIndex + 1, courseChildBean.taskInfo.currriculumTaskList.size()), currriculumTaskListBean);
                    }
                }

                // Guidance flags are set only when a non-empty name was passed; otherwise each
                // item keeps the isGuidance it arrived with.
                if (null != jumpStudyDetailChildBean && !TextUtils.isEmpty(jumpStudyDetailChildBean.name)) {
                    disposeGuidance(courseChildBean.taskInfo.currriculumTaskList);
                }

                // Exceptions from the line computation are printed and swallowed, so the fragment
                // still gets the list with whatever line values were set before the failure.
                try {
                    disposeLeftLine(courseChildBean.taskInfo.currriculumTaskList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sends the processed list along with the response's class type, online state,
                // message and share state, plus the class and curriculum ids from the launch bean.
                studyTaskFragment.setData(courseChildBean.taskInfo.currriculumTaskList, courseChildBean.classDateType, courseChildBean.onlineBigClassState, courseChildBean.msg
                        , jumpStudyDetailChildBean.classId, jumpStudyDetailChildBean.curriculumId, courseChildBean.shareState);
            } else {
                // A response without data shows the empty list, with the bean fields at their defaults.
                CourseChildBean bean = null != courseChildBean ? courseChildBean : new CourseChildBean();
                studyTaskFragment.setData(null, bean.classDateType, bean.onlineBigClassState, bean.msg
                        , jumpStudyDetailChildBean.classId, jumpStudyDetailChildBean.curriculumId, bean.shareState);
            }
        }

        //课堂收获TabFragment
        if (null != classroomHarvestFragment) {
            if (null != courseChildBean && null != courseChildBean.harvestInfo) {
                // Item type 2 gets chapterId as liveId, classCourseId, classId, changeCurriculumId
                // as curriculumId, and curriculumNo. Types 6 and 8 use curriculumId instead, and
                // type 8 also gets curriculumNo. Other types are left as they are.
                for (CourseChildBean.HarvestInfoBean.HarvestItemListBean item : courseChildBean.harvestInfo.harvestItemList) {
                    if (item.type == 2) {
                        item.liveId = jumpStudyDetailChildBean.chapterId;
                        item.classCouseId = jumpStudyDetailChildBean.classCourseId;
                        item.classId = jumpStudyDetailChildBean.classId;
                        item.curriculumId = jumpStudyDetailChildBean.changeCurriculumId;
                        item.curriculumNo = jumpStudyDetailChildBean.curriculumNo;
                    }

                    if (item.type == 6) {
                        item.classId = jumpStudyDetailChildBean.classId;
                        item.curriculumId = jumpStudyDetailChildBean.curriculumId;
                    }

                    if (item.type == 8) {
                        item.classId = jumpStudyDetailChildBean.classId;
                        item.curriculumId = jumpStudyDetailChildBean.curriculumId;
                        item.curriculumNo = jumpStudyDetailChildBean.curriculumNo;
                    }

                }
                classroomHarvestFragment.setData(courseChildBean.harvestInfo, jumpStudyDetailChildBean.classId, jumpStudyDetailChildBean.curriculumId);
            } else {
                classroomHarvestFragment.setData(null, jumpStudyDetailChildBean.classId, jumpStudyDetailChildBean.curriculumId);
            }


        }
    }

    /**
     * 处理引导页
     *
     * @param currriculumTaskList list
     */
    private void disposeGuidance(List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean> currriculumTaskList) {
        // Sets isGuidance on every item. It is true only where sceneName equals the bean's name
        // and the check below passes, and false everywhere else. Each guided item is also forced
        // to finished = true, and several items with the same sceneName can all be guided.
        for (CourseChildBean.TaskInfoBean.CurrriculumTaskListBean item : currriculumTaskList) {
            boolean flag = false;
            if (jumpStudyDetailChildBean.name.equals(item.sceneName)) {
                // For the chest row, guidance is off when chestState is 1 and on for any other
                // state.
                if (jumpStudyDetailChildBean.name.equals(getString(R.string.home_study_task_box_award))) {
                    if (item.chestInfo.chestState == 1) {
                        flag = false;
                    } else {
                        flag = true;
                        item.finished = true;
                    }
                } else {
                    // 全部任务都被锁定时不显示引导
                    boolean allLocked = false;
                    // allLocked ends true only if every task item is locked, and the first
                    // unlocked item ends the loop with false. For example, [locked, unlocked] is
                    // guided and [locked, locked] is not. A null or empty taskItemDtoList leaves
                    // allLocked false, so that item is guided.
                    if (null != item.taskItemDtoList) {
                    for (CourseChildBean.TaskInfoBean.CurrriculumTaskListBean.TaskItemDtoListBean temp : item.taskItemDtoList) {
                        if (temp.isLocked) {
                            allLocked = true;
                        } else {
                            allLocked = false;
                            break;
                        }
                    }
                    }

                    flag = !allLocked;
                    if (flag) {
                        item.finished = true;
                    }
                }
            }
            item.isGuidance = flag;
        }
    }

    /**
     * 处理左边的线条
     *
     * @param currriculumTaskListBeans List
     */
    private void disposeLeftLine(List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean> currriculumTaskListBeans) {
        // Sets leftLineTop and leftLineBottom on each row to 0, 1 or 2, based on the row's own
        // finished flag, its neighbours' finished flags and scene 4 rows. A list of one row gets 0
        // on both sides.
        if (null != currriculumTaskListBeans && currriculumTaskListBeans.size() == 1) {
            currriculumTaskListBeans.get(0).leftLineTop = 0;
            currriculumTaskListBeans.get(0).leftLineBottom = 0;
        } else {
            for (int i = 0; i < currriculumTaskListBeans.size(); i++) {
                // Scene 4 rows get 0 on both sides, and the rows just above them get 0 as their
                // bottom value.
                if (currriculumTaskListBeans.get(i).scene == 4) {
                    currriculumTaskListBeans.get(i).leftLineTop = 0;
                    currriculumTaskListBeans.get(i).leftLineBottom = 0;
                } else {
                    // First row: top is 0. Bottom is 0 if the next row is scene 4, 2 if this row
                    // is unfinished, else 1 or 2 as the next row is finished or not. For example,
                    // [finished, finished] gives bottom 1, and [unfinished, finished] gives bottom
                    // 2.
                    if (i == 0) {
                        currriculumTaskListBeans.get(i).leftLineTop = 0;

                        if (currriculumTaskListBeans.get(1).scene == 4) {
                            currriculumTaskListBeans.get(i).leftLineBottom = 0;
                        } else if (!currriculumTaskListBeans.get(i).finished) {
                            currriculumTaskListBeans.get(i).leftLineBottom = 2;
                        } else {
                            if (currriculumTaskListBeans.size() > 1) {
                                currriculumTaskListBeans.get(i).leftLineBottom = currriculumTaskListBeans.get(1).finished ? 1 : 2;
                            } else {
                                currriculumTaskListBeans.get(i).leftLineBottom = 0;
                            }
                        }
                    } else if (i == currriculumTaskListBeans.size() - 1) {
                        currriculumTaskListBeans.get(i).leftLineBottom = 0;
                        if (currriculumTaskListBeans.get(i).scene == 4) {
                            currriculumTaskListBeans.get(i).leftLineTop = 0;
                        } else {
                            if (!currriculumTaskListBeans.get(i).finished) {
                                currriculumTaskListBeans.get(i).leftLineTop = 2;
                            } else {
                                if (currriculumTaskListBeans.size() > 1) {
                                    currriculumTaskListBeans.get(i).leftLineTop = currriculumTaskListBeans.get(i - 1).finished ? 1 : 2;
                                } else {
                                    currriculumTaskListBeans.get(i).leftLineBottom = 0;
                                }
                            }
                        }
                    } else {
                        // Middle rows: an unfinished row gets 2 on both sides, or bottom 0 when
                        // the next row is scene 4. A finished row takes top from the previous row
                        // and bottom from the next: 1 if finished, 2 if not, and 0 below a scene 4
                        // row. For example, a finished row between an unfinished and a finished
                        // row gets top 2 and bottom 1.
                        if (!currriculumTaskListBeans.get(i).finished) {
                            if (currriculumTaskListBeans.get(i + 1).scene == 4) {
                                currriculumTaskListBeans.get(i).leftLineBottom = 0;
                                currriculumTaskListBeans.get(i).leftLineTop = 2;
                            } else {
                                currriculumTaskListBeans.get(i).leftLineBottom = 2;
                                currriculumTaskListBeans.get(i).leftLineTop = 2;
                            }
                        } else {
                            currriculumTaskListBeans.get(i).leftLineTop = currriculumTaskListBeans.get(i - 1).finished ? 1 : 2;
                            int nextScen = currriculumTaskListBeans.get(i + 1).scene;
                            if (nextScen == 4) {
                                currriculumTaskListBeans.get(i).leftLineBottom = 0;
                            } else {
                                currriculumTaskListBeans.get(i).leftLineTop = currriculumTaskListBeans.get(i - 1).finished ? 1 : 2;
                                currriculumTaskListBeans.get(i).leftLineBottom = currriculumTaskListBeans.get(i + 1).finished ? 1 : 2;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * 动态设置title名称
     *
     * @param courseChildBean 课程数据,为null时使用默认标题
     */
    private void disposeTitle(CourseChildBean courseChildBean, int select) {
        // Always builds exactly two titles, task then harvest, to match the fragment order, then
        // rebuilds the pager at select. A null bean, from the error path, gives the plain resource
        // strings.
        mDataList.clear();
        String taskTitle = getResources().getString(R.string.home_study_task);
        String harvestTitle = getResources().getString(R.string.home_classroom_harvest);
        if (null == courseChildBean) {
            mDataList.add(taskTitle);
            mDataList.add(harvestTitle);
            disposeViewPaper(select);
            return;
        }
        if (null != courseChildBean && null != courseChildBean.taskInfo) {
            // A non-empty server tab name replaces the default, and a nonzero count is added in
            // parentheses. For example, an empty taskTabName with taskNumber 3 gives the study
            // task string followed by " (3)", while taskNumber 0 gives the name alone.
            if (courseChildBean.taskInfo.taskNumber != 0) {
                taskTitle = TextUtils.isEmpty(courseChildBean.taskInfo.taskTabName) ? taskTitle : courseChildBean.taskInfo.taskTabName;
                taskTitle = taskTitle + " (" + courseChildBean.taskInfo.taskNumber + ")";
            } else {
                taskTitle = TextUtils.isEmpty(courseChildBean.taskInfo.taskTabName) ? taskTitle : courseChildBean.taskInfo.taskTabName;
            }
            mDataList.add(taskTitle);
        } else {
            mDataList.add(taskTitle);
        }

        // The harvest title follows the same rule using classHarvestTabName and
        // classHarvestNumber. Missing harvestInfo keeps the default string.
        if (null != courseChildBean && null != courseChildBean.harvestInfo) {
            if (courseChildBean.harvestInfo.classHarvestNumber != 0) {
                harvestTitle = TextUtils.isEmpty(courseChildBean.harvestInfo.classHarvestTabName) ? harvestTitle : courseChildBean.harvestInfo.classHarvestTabName;
                harvestTitle = harvestTitle + " (" + courseChildBean.harvestInfo.classHarvestNumber + ")";
            } else {
                harvestTitle = TextUtils.isEmpty(courseChildBean.harvestInfo.classHarvestTabName) ? harvestTitle : courseChildBean.harvestInfo.classHarvestTabName;
            }
            mDataList.add(harvestTitle);
        } else {
            mDataList.add(harvestTitle);
        }

        disposeViewPaper(select);
    }

    /**
     * view初始化
     */
    private void intView() {
        // A fixed default string is shown when no titleName was passed.
        tvTitleName.setText(TextUtils.isEmpty(jumpStudyDetailChildBean.titleName) ? "鸡兔同笼" : jumpStudyDetailChildBean.titleName);
        //学习任务TabFragment
        studyTaskFragment = new StudyTaskFragment();
        // Both fragments are created once per activity and reused across reloads; setFragmentData
        // only replaces their data.
        studyTaskFragment.setSubjectIPSIds(jumpStudyDetailChildBean.subjectIPSIds);
        //课堂收获TabFragment
        classroomHarvestFragment = new ClassroomHarvestFragment();
        fragments.add(studyTaskFragment);
        fragments.add(classroomHarvestFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The locale is applied before loading so that later getString calls, for tab titles, the
        // chest name and tracking labels, use the stored language.
        loadLanguage();
        // Reloading on every resume brings fresh data when returning from another screen, on the
        // tab the user left.
        intDate(currentPage);
    }

    private void loadLanguage() {
        String language = PreferenceUtil.getStr("language_id");
        SystemUtil.SupportLanguage systemLanguage = SystemUtil.getSystemLanguage();
        // An empty preference, or one equal to the system id, follows the system language; any
        // other id is resolved with getById.
        if (TextUtils.isEmpty(language) || language.equals(SystemUtil.SupportLanguage.SYSTEM.getId())) {
            this.updateLanguage(this, systemLanguage);
        } else {
            this.updateLanguage(this, SystemUtil.SupportLanguage.getById(language));
        }
    }

    private void updateLanguage(Context context, SystemUtil.SupportLanguage language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Only two locales are produced: zh-HK when the language's country is HK, and zh-CN for
        // every other language. updateConfiguration applies it to these Resources, so later string
        // lookups use it.
        if (language.getCountry().equals("HK")) {
            configuration.locale = new Locale("zh", "HK");
        } else {
            configuration.locale = new Locale("zh", "CN");
        }
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 收到刷新事件时重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusRefBean eventBusRefBean) {
        // Runs on the main thread, so the reload can update views directly. The event's content is
        // ignored, and the current tab is reloaded.
        intDate(currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so that events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoadingDialog() {
        try {
            // Spins loadingImage around its own centre, one full turn every 500 ms at constant
            // speed, repeating without end. Any exception is printed and ignored.
            operatingAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            operatingAnim.setRepeatCount(Animation.INFINITE);//无限循环
            operatingAnim.setDuration(500);
            operatingAnim.setRepeatMode(Animation.RESTART);//重新开始
            LinearInterpolator lir = new LinearInterpolator();
            operatingAnim.setInterpolator(lir);
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setAnimation(operatingAnim);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dissMiss() {
        // Does nothing if showLoadingDialog never created the animation, so the image keeps its
        // current visibility.
        if (null != operatingAnim) {
            operatingAnim.cancel();
            loadingImage.setVisibility(View.GONE);
        }
    }

}
