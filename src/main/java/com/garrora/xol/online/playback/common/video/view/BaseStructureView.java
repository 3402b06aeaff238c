/*
 * Side panel that slides in from the right and lists either course key points or the user's own
 * marks, one at a time. show and hide run 300 ms translationX animations on viewContent; the whole
 * view becomes GONE when the close animation ends or is cancelled. The two list methods swap the
 * visible title and list, record the tab in curSelectedTab, and fetch data. Their callbacks fill
 * the list or show the empty view, and check curSelectedTab first. A LiveDataBus message starts or
 * stops an outside highlight monitor, and setCourseKeyPointHighlight marks the point covering the
 * play time.
 */
package com.garrora.xol.online.playback.common.video.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel;
import com.garrora.xol.base.business.player.model.PlaybackViewModel;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointListBean;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkListBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 课程结构布局
 */
public abstract class BaseStructureView extends ConstraintLayout {
    public BaseMarkListAdapter markListAdapter;
    public ObjectAnimator startAnim;
    public ObjectAnimator closeAnim;
    protected View viewContent;
    protected View rootView;
    protected TextView tvCourseKeyPointTitle;
    protected RecyclerView rvCourseKeyPointList;
    protected RecyclerView rvMarkList;
    public TextView tvMarkTitle;
    protected LinearLayout llEmptyView;
    protected View viewTouchClose;
    public BaseCourseKeyPointListAdapter courseKeyPointListAdapter;
    protected PlaybackViewModel mViewModel;
    public static final String TAB_COURSE_KEYPOINT = "tab_keypoint";
    public static final String TAB_MARK_LIST = "tab_marklist";
    /**
     * Starts on the key point tab; the two list methods overwrite it, and network callbacks read
     * it to see which tab is still showing.
     */
    private String curSelectedTab = TAB_COURSE_KEYPOINT;

    /**
     * Runs inside every constructor before initListener, so it must assign viewContent,
     * viewTouchClose and the other views that the show methods use. Because it runs from the
     * superclass constructor, subclass field initialisers have not run yet.
     */
    protected abstract void initView();

    public BaseStructureView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public BaseStructureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BaseStructureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    public BaseStructureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initListener();
    }

    public void show() {
        // A running open animation jumps to its end, and a running close is cancelled. Cancelling
        // fires the close listener, which sets this view GONE, so visibility is set only after
        // these steps.
        if (startAnim != null && startAnim.isStarted())
            startAnim.end();
        if (closeAnim != null && closeAnim.isStarted())
            closeAnim.cancel();

        setVisibility(View.VISIBLE);
        // The content stays hidden until the slide starts, so it does not flash in its final place
        // before moving off to the right.
        viewContent.setVisibility(View.INVISIBLE);
        // Posted so that viewContent has been laid out and getWidth returns its real width; before
        // layout the width can be 0, and the slide would then cover no distance.
        viewContent.post(new Runnable() {
            @Override
            public void run() {
                // A hide posted earlier can start its close animation before this runs. Cancelling
                // that animation sets the view GONE, so visibility is set again.
                if (closeAnim != null && closeAnim.isStarted()) {
                    closeAnim.cancel();
                    setVisibility(View.VISIBLE);
                }
                // Starts one full width to the right, for example 360 px, and moves to 0.
                startAnim = ObjectAnimator.ofFloat(viewContent, "translationX", viewContent.getWidth(), 0f);
                startAnim.setDuration(300);
                startAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The content and the touch-to-close area appear only once the slide
                        // begins.
                        viewContent.setVisibility(View.VISIBLE);
                        viewTouchClose.setVisibility(View.VISIBLE);
                    }
                });
                startAnim.start();
            }
        });
    }

    public void hide() {
        // Tells the key point highlight monitor to stop on every hide, even when a close is
        // already running.
        LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class).postValue("stop");
        // A second hide during the close is ignored, so the running animation is not restarted.
        if (closeAnim != null && closeAnim.isStarted()) return;
        viewContent.post(new Runnable() {
            @Override
            public void run() {
                // Slides from 0 to one full width to the right, out of sight.
                closeAnim = ObjectAnimator.ofFloat(viewContent, "translationX", 0f, viewContent.getWidth());
                closeAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // A cancel, as done by show, also ends in GONE; show sets VISIBLE again
                        // after cancelling.
                        setVisibility(GONE);
                    }
                });
                closeAnim.setDuration(300);
                closeAnim.start();
            }
        });



    }


    public void initListener() {
        // A click listener with no action makes the content panel clickable, so taps on it are
        // consumed there and do not reach views behind it.
        viewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {}
            }
        });
        // viewTouchClose is the area that closes the panel; it calls hide only when
        // MethodAgent.trackSwitch is false.
        viewTouchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                hide();
            }
        });

    }


    /**
     * Switches to the marks tab: it shows the marks title and list, hides the key point views and
     * the empty view, stops the highlight monitor, then requests marks using the pre-class and
     * in-class durations.
     */
    public void showMarkList(Context context, List<PlaybackPlayerModel> list) {
        llEmptyView.setVisibility(View.GONE);
        tvMarkTitle.setVisibility(View.VISIBLE);
        tvMarkTitle.setTextSize(16);
        tvMarkTitle.setTextColor(Color.parseColor("#ffffff"));
        rvMarkList.setVisibility(View.VISIBLE);
        curSelectedTab = TAB_MARK_LIST;

        tvCourseKeyPointTitle.setVisibility(View.GONE);
        rvCourseKeyPointList.setVisibility(View.GONE);
        //停止课程知识点监听
        LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class).postValue("stop");
        //获取课中课前时长
        long classBeforeDuration = 0;
        long classMidDuration = 0;
        // Takes the duration of the entries whose classStatus is classBefore or classMid, divided
        // by 1000 with integer division, so 125500 becomes 125. If a status appears more than once
        // the last entry wins; a missing status sends 0.
        for (int i = 0; i < list.size(); i++) {
            if (Objects.equals(list.get(i).classStatus, "classBefore")) {
                classBeforeDuration = list.get(i).duration / 1000;
            }
            if (Objects.equals(list.get(i).classStatus, "classMid")) {
                classMidDuration = list.get(i).duration / 1000;
            }
        }
        LearningMarkNetLogic.getPlayBackMarkList(new LearningMarkNetLogic.LearningMarkCallBack<MarkListBean>() {
            @Override
            public void onSuccess(MarkListBean data) {
                // A null or empty mark list counts as no marks.
                if (data.getStudentLearningMarkDTOS() != null && data.getStudentLearningMarkDTOS().size() > 0) {
                    // The title shows the mark count in brackets, for example 3 for three marks.
                    tvMarkTitle.setText("我的标记(" + data.getStudentLearningMarkDTOS().size() + ")");

                    // Each successful load builds a new adapter and layout manager for the list.
                    markListAdapter = new BaseMarkListAdapter(data.getStudentLearningMarkDTOS(), context);
                    if (rvMarkList != null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvMarkList.setLayoutManager(layoutManager);
                        rvMarkList.setAdapter(markListAdapter);
                    }
                    TrackManager.viewTrackNew("view_LabelResult", null, null, false);

                } else if (TAB_MARK_LIST.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }

            @Override
            public void onError(String msg) {
                if (TAB_MARK_LIST.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }
        }, classBeforeDuration, classMidDuration);

    }

    /**
     * 显示课程知识点结构
     * @param context
     */
    public void showCourseKeyPointList(Context context) {
        llEmptyView.setVisibility(View.GONE);
        tvCourseKeyPointTitle.setVisibility(View.VISIBLE);
        tvCourseKeyPointTitle.setTextSize(16);
        tvCourseKeyPointTitle.setTextColor(Color.parseColor("#ffffff"));
        rvCourseKeyPointList.setVisibility(View.VISIBLE);
        curSelectedTab = TAB_COURSE_KEYPOINT;

        rvMarkList.setVisibility(View.GONE);
        tvMarkTitle.setVisibility(View.GONE);
        ////请求课程知识点列表

        String courseId = "0";
        // Only the REAL_RECORD_CLASS live type sends its liveId; every other type sends "0".
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.REAL_RECORD_CLASS)) {
            courseId = AppGlobal.getInstance().getmLiveInfo().liveId;
        }
        CourseKeyPointNetLogic.getCourseKeyPointList(new CourseKeyPointNetLogic.CourseKeyPointNetCallback<CourseKeyPointListBean>() {
            @Override
            public void onSuccess(CourseKeyPointListBean data) {
                if (data != null && data.getAll() != null && data.getAll().size() > 0) {

                    courseKeyPointListAdapter = new BaseCourseKeyPointListAdapter(data.getAll(), context);
                    if (rvCourseKeyPointList != null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvCourseKeyPointList.setLayoutManager(layoutManager);
                        rvCourseKeyPointList.setAdapter(courseKeyPointListAdapter);

                        /////课程知识点监听
                        if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                            LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class).postValue("start");
                        }
                    }
                } else if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }

            @Override
            public void onError(String msg) {
                if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }
        }, courseId);

    }

    /**
     * Hides both lists but leaves both titles as they are, so the current tab's title stays above
     * the empty view.
     */
    public void showEmptyView() {
        rvCourseKeyPointList.setVisibility(View.GONE);
        rvMarkList.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 当前时间高亮对应的课程知识点
     *
     * @param currentTime
     */
    public void setCourseKeyPointHighlight(long currentTime) {
        // The play time is divided by 1000 and compared with each key point's inclusive start and
        // stop offsets. For example, 65400 gives 65, which falls within a point spanning 60 to 90.
        // Nothing happens until a key point adapter exists.
        int position = (int) (currentTime / 1000);
        if (courseKeyPointListAdapter != null) {
            //刷新之前
            List<Boolean> oldData = new ArrayList<>();
            for (CourseKeyPointListBean.CourseKeyPointBean bean : courseKeyPointListAdapter.getCoursekeyPointList()) {
                oldData.add(bean.isHighlight());
            }
            for (CourseKeyPointListBean.CourseKeyPointBean bean : courseKeyPointListAdapter.getCoursekeyPointList()) {
                // Every point whose range contains the position is highlighted, so overlapping
                // ranges can light up several points; all other points are cleared.
                if (position >= bean.getStartOffset() && position <= bean.getStopOffset()) {
                    // The list scrolls only when a point newly becomes highlighted, so repeated
                    // calls within the same point do not scroll again.
                    if (!bean.isHighlight()) {
                        bean.setHighlight(true);
                        if (rvCourseKeyPointList != null) {
                            rvCourseKeyPointList.smoothScrollToPosition(courseKeyPointListAdapter.getCoursekeyPointList().indexOf(bean));
                        }
                    }
                } else {
                    bean.setHighlight(false);
                }
            }

            //刷新之后
            List<Boolean> newData = new ArrayList<>();
            for (CourseKeyPointListBean.CourseKeyPointBean bean : courseKeyPointListAdapter.getCoursekeyPointList()) {
                newData.add(bean.isHighlight());
            }
            boolean isChanged = false;
            for (int i = 0; i < courseKeyPointListAdapter.getCoursekeyPointList().size(); i++) {
                if (!newData.get(i).equals(oldData.get(i))) {
                    isChanged = true;
                    break;
                }
            }
            // Redraws only when some flag changed, so frequent calls that change nothing cause no
            // rebind.
            if (isChanged) {
                courseKeyPointListAdapter.notifyDataSetChanged();
            }
        }
    }

}
