/*
 * A slide-in side panel shows either the learner's marks or the course key points, in two
 * RecyclerViews that share one empty-state view. show() and hide() animate viewContent's
 * translationX between its width and 0 over 300 ms, and the hide ends by setting the whole panel
 * GONE. showMarkList and showCourseKeyPointList switch the visible tab, record it in
 * curSelectedTab and fetch their data asynchronously; the callbacks check curSelectedTab so a late
 * response for the other tab cannot show the empty view. The key point tab posts "start" or "stop"
 * on the "start_course_keypoint_highlight_monitor" bus channel, and setCourseKeyPointHighlight
 * takes a playback position in milliseconds and marks the key point covering that second.
 */
package com.garrora.vod_play.playback.video.view;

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
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointListBean;
import com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint.CourseKeyPointNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.LearningMarkNetLogic;
import com.garrora.xol.newclass.business.smallclassroom.submodules.mark.MarkListBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout in initView, which must assign the view fields before initListener
 * dereferences viewContent and viewTouchClose.
 */
public abstract class BaseStructureView extends ConstraintLayout {

    protected View rootView;
    public TextView tvMarkTitle;
    protected TextView tvCourseKeyPointTitle;
    protected LinearLayout llEmptyView;
    protected View viewContent;
    protected View viewTouchClose;
    protected RecyclerView rvMarkList;
    protected RecyclerView rvCourseKeyPointList;

    public static final String TAB_MARK_LIST = "tab_marklist";
    public static final String TAB_COURSE_KEYPOINT = "tab_keypoint";

    /**
     * Defaults to the key point tab; the asynchronous callbacks compare against it to decide
     * whether their result still applies.
     */
    private String curSelectedTab =  TAB_COURSE_KEYPOINT;

    public BaseCourseKeyPointListAdapter courseKeyPointListAdapter;

    public BaseMarkListAdapter markListAdapter;

    /**
     * Kept so that show() and hide() can end or cancel each other's running animation.
     */
    public ObjectAnimator startAnim;

    public ObjectAnimator closeAnim;

    /**
     * Each constructor runs initView before initListener, because the listeners are attached to
     * views that initView creates.
     */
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

    /**
     * Ending a running open jumps it to its final position, and cancelling a running close fires
     * its cancel listener, which sets the panel GONE.
     */
    public void show() {
        if (startAnim != null && startAnim.isStarted()) {
            startAnim.end();
        }
        if (closeAnim != null && closeAnim.isStarted()) {
            closeAnim.cancel();
        }
        // Re-shows the panel after a cancelled close has hidden it; the content stays invisible
        // until the posted animation places it off screen.
        setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.INVISIBLE);
        // Posted so the animation reads viewContent's width after layout, since a panel coming
        // back from GONE may not be measured yet.
        viewContent.post(new Runnable() {
            @Override
            public void run() {
                // A close still running would set the view GONE when it ends, so it is cancelled
                // and the view shown again.
                if (closeAnim != null && closeAnim.isStarted()) {
                    closeAnim.cancel();
                    setVisibility(View.VISIBLE);
                }
                startAnim = new ObjectAnimator();
                // Starts one content width to the right and slides to 0; for example, a width of
                // 600 animates translationX from 600 to 0.
                startAnim = ObjectAnimator.ofFloat(viewContent, "translationX",
                        viewContent.getWidth(), 0);
                startAnim.setDuration(300);
                startAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The content and touch-close layer only appear once the content is
                        // already offset, so it does not flash at its resting position.
                        viewContent.setVisibility(View.VISIBLE);
                        viewTouchClose.setVisibility(View.VISIBLE);
                    }
                });
                startAnim.start();
            }
        });

    }

    public void hide() {
        // The highlight monitor is stopped even when a close is already running.
        LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class).postValue("stop");
        // A close in progress is not restarted.
        if (closeAnim != null && closeAnim.isStarted()) {
            return;
        }
        viewContent.post(new Runnable() {
            @Override
            public void run() {
                closeAnim = new ObjectAnimator();
                closeAnim = ObjectAnimator.ofFloat(viewContent, "translationX",
                        0, viewContent.getWidth());
                // Both the end and the cancel listener hide the panel, so show() must set it
                // visible again after cancelling this animation.
                closeAnim.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        setVisibility(View.GONE);
                    }
                });
                closeAnim.setDuration(300);
                closeAnim.start();
            }
        });

    }

    protected abstract void initView();

    public void initListener() {
        // A click listener makes viewContent clickable, so taps on it are consumed there and do
        // not pass through to views beneath it.
        viewContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                }
            }
        });
        viewTouchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // hide runs only when MethodAgent.trackSwitch is false.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                hide();
            }
        });
    }

    public void showMarkList(Context context) {
        llEmptyView.setVisibility(GONE);
        tvMarkTitle.setVisibility(View.VISIBLE);
        tvMarkTitle.setTextSize(16);
        tvMarkTitle.setTextColor(Color.parseColor("#ffffff"));
        rvMarkList.setVisibility(VISIBLE);
        // Set before the request so the callbacks can tell whether the user has since switched
        // tabs.
        curSelectedTab = TAB_MARK_LIST;

        tvCourseKeyPointTitle.setVisibility(GONE);
        rvCourseKeyPointList.setVisibility(GONE);
        // Marks do not use highlighting, so the monitor is stopped when this tab opens.
        LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class)
                .postValue("stop");
        LearningMarkNetLogic.getMarkList(new LearningMarkNetLogic.LearningMarkCallBack<MarkListBean>() {
            @Override
            public void onSuccess(MarkListBean data) {
                // A null or empty list shows the empty view only if the marks tab is still
                // selected; the title then keeps its previous text.
                if (data.getStudentLearningMarkDTOS() == null || data.getStudentLearningMarkDTOS().size() <= 0) {
                    if (TAB_MARK_LIST.equals(curSelectedTab)) {
                        showEmptyView();
                    }
                    return;
                }
                // The title includes the number of marks; for three marks it ends with "(3)".
                tvMarkTitle.setText("我的标记("+data.getStudentLearningMarkDTOS().size()+")");
                // A new adapter replaces the previous one on each successful fetch.
                markListAdapter = new BaseMarkListAdapter(data.getStudentLearningMarkDTOS(), context);
                if (rvMarkList != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvMarkList.setLayoutManager(layoutManager);
                    rvMarkList.setAdapter(markListAdapter);
                }
                TrackManager.viewTrackNew("view_LabelResult", null, null, false);
            }
            @Override
            public void onError(String msg) {
                if (TAB_MARK_LIST.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }
        });

    }

    public void showCourseKeyPointList(Context context) {
        llEmptyView.setVisibility(GONE);
        tvCourseKeyPointTitle.setVisibility(View.VISIBLE);
        tvCourseKeyPointTitle.setTextSize(16);
        tvCourseKeyPointTitle.setTextColor(Color.parseColor("#ffffff"));
        rvCourseKeyPointList.setVisibility(VISIBLE);
        curSelectedTab = TAB_COURSE_KEYPOINT;

        rvMarkList.setVisibility(GONE);
        tvMarkTitle.setVisibility(GONE);
        // "0" is sent unless the current live is a REAL_RECORD_CLASS, in which case that live's id
        // is passed as the request's second argument.
        String liveId = "0";
        if(AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.REAL_RECORD_CLASS)){
            liveId = AppGlobal.getInstance().getmLiveInfo().liveId;
        }
        CourseKeyPointNetLogic.getCourseKeyPointList(new CourseKeyPointNetLogic.CourseKeyPointNetCallback<CourseKeyPointListBean>() {
            @Override
            public void onSuccess(CourseKeyPointListBean data) {
                // A null bean, a null list and an empty list all count as empty.
                if (data == null || data.getAll() == null || data.getAll().size() <= 0) {
                    if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                        showEmptyView();
                    }
                    return;
                }
                // setCourseKeyPointHighlight reads and changes the list held by this adapter.
                courseKeyPointListAdapter = new BaseCourseKeyPointListAdapter(data.getAll(), context);
                if (rvCourseKeyPointList != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvCourseKeyPointList.setLayoutManager(layoutManager);
                    rvCourseKeyPointList.setAdapter(courseKeyPointListAdapter);

                    // The monitor starts only if the key point tab is still selected once the data
                    // arrives, so switching to marks during the request does not start it.
                    if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                        LiveDataBus.get().with("start_course_keypoint_highlight_monitor", String.class)
                                .postValue("start");
                    }

                }

            }

            @Override
            public void onError(String msg) {
                if (TAB_COURSE_KEYPOINT.equals(curSelectedTab)) {
                    showEmptyView();
                }
            }
        }, liveId);


    }

    /**
     * Only the lists are hidden; the tab titles stay as they are.
     */
    public void showEmptyView() {
        rvCourseKeyPointList.setVisibility(GONE);
        rvMarkList.setVisibility(GONE);
        llEmptyView.setVisibility(VISIBLE);
    }

    /**
     * Takes a snapshot of every key point's highlight flag, updates the flags for the current
     * second, and rebinds the list only if any flag changed.
     */
    public void setCourseKeyPointHighlight(long curPosition) {

        //精确到秒
        int curPositionsec = (int) (curPosition / 1000);

        // Does nothing until a key point list has loaded.
        if(courseKeyPointListAdapter != null){


            List<Boolean> isHightLight = new ArrayList<>();

            for (CourseKeyPointListBean.CourseKeyPointBean bean :
                    courseKeyPointListAdapter.getCoursekeyPointList()) {
                isHightLight.add(bean.isHighlight());
            }
            for (CourseKeyPointListBean.CourseKeyPointBean bean :
                    courseKeyPointListAdapter.getCoursekeyPointList()) {
                // Both ends are inclusive, in seconds: curPosition 65400 gives 65, which falls
                // inside a point spanning 60 to 70, and 70 itself still counts.
                if (curPositionsec >= bean.getStartOffset() && curPositionsec <= bean.getStopOffset()) {
                    // The list scrolls only when a point newly becomes highlighted, so repeated
                    // calls within the same span do not scroll again.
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

            boolean needNotify = false;
            List<Boolean> isHightLightAfter = new ArrayList<>();

            for (CourseKeyPointListBean.CourseKeyPointBean bean :
                    courseKeyPointListAdapter.getCoursekeyPointList()) {
                isHightLightAfter.add(bean.isHighlight());
            }

            // Both snapshots come from the same adapter list in the same order, so the
            // element-by-element comparison lines up.
            for (int i = 0; i < courseKeyPointListAdapter.getCoursekeyPointList().size(); i++) {
                if (!isHightLightAfter.get(i).equals(isHightLight.get(i))) {
                    needNotify = true;
                    break;
                }

            }

            if (needNotify) {
                // One full rebind covers every flag that changed.
                courseKeyPointListAdapter.notifyDataSetChanged();
            }

        }

    }
}
