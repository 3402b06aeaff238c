/*
 * A RecyclerView adapter for a study page that shows a flat list of StudyPageCourseBean rows,
 * where each bean's viewtype field picks one of four layouts: a tools row with a mission count and
 * a schedule, a header row with course, subject and class-type filters plus a horizontal
 * class-status strip, a content row holding a two-column course grid, and an empty-state row.
 * addList rebuilds the whole list from a map in the fixed order tools, course, empty, and
 * onBindViewHolder dispatches on each bean's viewtype. Filter clicks, status picks and class
 * entries go to the host through OnCourseChooseListener and OnGoToClassListener. When no
 * go-to-class listener is set, the adapter opens the live class route itself. Creating the tools
 * holder stores two guide anchor views in adapter fields, so showClassPageGuide only does anything
 * after that row has been created, and it chains the schedule guide into the mission guide.
 */
package com.elbevio.quadelix.home.coursestudy.adpater;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.guideview.GuideBuilder;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.coursestudy.dialog.ClassMyMissionDialog;
import com.elbevio.quadelix.home.coursestudy.model.CheckStatus;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyPageCourseBean;
import com.elbevio.quadelix.home.coursestudy.model.StudyQueryCourseParamList;
import com.elbevio.quadelix.home.coursestudy.view.MissionComponent;
import com.elbevio.quadelix.home.coursestudy.view.StudyPageComponent;
import com.elbevio.quadelix.home.utils.NoDoubleClickListener;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one mixed list and builds a different holder for each row type, so the position of each
 * row in the list is decided entirely by addList.
 */
public class StudyPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //我的任务和课程表
    public static final int MY_STUDY_TOOLS = 1; // 课程表
    /**
     * These values are also what getItemViewType returns, so each bean's viewtype must be one of
     * them for onCreateViewHolder to build a matching holder.
     */
    public static final int MY_COURSE_SELECT = 2; //状态栏 班级状态
    public static final int MY_COURSE_CONTENT = 3;   //课程内容
    public static final int MY_STUDY_EMPTY = 4;   //空状态

    /**
     * Backing rows for every position; addList clears and refills it, and nothing else in the
     * adapter adds to it.
     */
    private ArrayList<StudyPageCourseBean> mArrayList;
    private Context mContext;

    /**
     * Host callback for the header row; every use is null-checked, so the header still binds
     * before the host sets it.
     */
    private OnCourseChooseListener onCourseChooseListener;
    /**
     * When set, this takes over class entry completely, and the built-in navigation and tracking
     * are skipped.
     */
    private OnGoToClassListener onGoToClassListener;


    /**
     * The context is kept for resources, screen measurements, layout managers and navigation in
     * all the bind methods.
     */
    public StudyPageAdapter(Context context) {
        this.mContext = context;
        mArrayList = new ArrayList<>();
    }

    /**
     * Each layout is inflated against the parent with attachToRoot false, so RecyclerView attaches
     * the view itself while the parent's layout params still apply.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case MY_STUDY_TOOLS:
                //任务，课程表
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_study_form_content, parent, false);
                holder = new MyMissionContentHolder(view);
                break;
            case MY_COURSE_SELECT:
                //筛选列和班级状态
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_study_course_select, parent, false);
                holder = new MyCourseHeaderHolder(view);
                break;
            case MY_COURSE_CONTENT:
                //内容区
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_study_course_recycle, parent, false);
                holder = new MyCourseContentHolder(view);
                break;
            case MY_STUDY_EMPTY:
                //空状态
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_study_empty_status, parent, false);
                holder = new StudyEmptyHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the bean rather than the holder; this matches the holder
        // class only because getItemViewType returns the same field, and the casts below rely on
        // that.
        StudyPageCourseBean myCourseBean = mArrayList.get(position);
        int viewType = myCourseBean.viewtype;
        switch (viewType) {
            case MY_STUDY_TOOLS:
                setStudyToolsContentHolder((MyMissionContentHolder) holder, myCourseBean);
                break;
            case MY_COURSE_SELECT:
                setCourseHeaderHolder((MyCourseHeaderHolder) holder, myCourseBean, position);
                break;
            case MY_COURSE_CONTENT:
                setCourseContentHolder((MyCourseContentHolder) holder, myCourseBean);
                break;
            case MY_STUDY_EMPTY:
                setStudyEmptyHolder((StudyEmptyHolder) holder, myCourseBean);
                break;
            default:
                break;
        }
    }

    /**
     * When the bean carries no studyEmptyBean, nothing is set, so a recycled holder keeps whatever
     * it last showed. The button is shown whenever btnText is non-null, even an empty string, and
     * it gets that bean's click listener.
     */
    private void setStudyEmptyHolder(StudyEmptyHolder holder, StudyPageCourseBean myCourseBean) {
        StudyPageCourseBean.StudyEmptyBean studyEmptyBean = myCourseBean.studyEmptyBean;
        if (studyEmptyBean != null) {
            holder.ivEmptyImg.setBackground(studyEmptyBean.icon);
            holder.tvEmptyStatusTitle.setText(studyEmptyBean.title);
            if (studyEmptyBean.btnText != null) {
                holder.tvEmptyStatusBtn.setVisibility(View.VISIBLE);
                holder.tvEmptyStatusBtn.setText(studyEmptyBean.btnText);
                holder.tvEmptyStatusBtn.setOnClickListener(studyEmptyBean.onClickListener);
            } else {
                holder.tvEmptyStatusBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the mission icon from taskNum: empty gives the null icon, "0" gives the zero icon,
     * more than 99 (for example "120") gives the plain icon with the count hidden, and anything
     * else (for example "7") shows the normal icon with "7". studyMenuBean must be non-null.
     */
    private void setStudyToolsContentHolder(MyMissionContentHolder myStudyToolsHolder, StudyPageCourseBean myCourseBean) {

        if (TextUtils.isEmpty(myCourseBean.studyMenuBean.taskNum)) {
            myStudyToolsHolder.ivMissionIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_mission_null));
            myStudyToolsHolder.tvMissionNum.setVisibility(View.GONE);
        } else {
            if ("0".equals(myCourseBean.studyMenuBean.taskNum)) {
                myStudyToolsHolder.ivMissionIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_mission_zero));
                myStudyToolsHolder.tvMissionNum.setVisibility(View.GONE);
            } else {
                // By this point taskNum must be a decimal integer string, because Integer.valueOf
                // throws NumberFormatException otherwise.
                if (Integer.valueOf(myCourseBean.studyMenuBean.taskNum) > 99) {
                    myStudyToolsHolder.ivMissionIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_mission));
                    myStudyToolsHolder.tvMissionNum.setVisibility(View.GONE);
                } else {
                    myStudyToolsHolder.ivMissionIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_mission_normal));
                    myStudyToolsHolder.tvMissionNum.setVisibility(View.VISIBLE);
                    myStudyToolsHolder.tvMissionNum.setText(myCourseBean.studyMenuBean.taskNum);
                }
            }
        }
        // The plain schedule icon appears only when both day and week are empty. If either one is
        // set, both text views are shown, so one of them can be visible but blank.
        if (TextUtils.isEmpty(myCourseBean.studyMenuBean.scheduleDay) && TextUtils.isEmpty(myCourseBean.studyMenuBean.scheduleWeek)) {
            myStudyToolsHolder.ivScheduleIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_schedule));
            myStudyToolsHolder.tvScheduleDay.setVisibility(View.GONE);
            myStudyToolsHolder.tvScheduleWeek.setVisibility(View.GONE);
        } else {
            myStudyToolsHolder.ivScheduleIcon.setBackground(mContext.getResources().getDrawable(R.drawable.home_schedule_empty));
            myStudyToolsHolder.tvScheduleDay.setText(myCourseBean.studyMenuBean.scheduleDay);
            myStudyToolsHolder.tvScheduleWeek.setText(myCourseBean.studyMenuBean.scheduleWeek);
            myStudyToolsHolder.tvScheduleDay.setVisibility(View.VISIBLE);
            myStudyToolsHolder.tvScheduleWeek.setVisibility(View.VISIBLE);
        }

        // Returns early when MethodAgent.trackSwitch is true, skipping both the tracking call and
        // the navigation. Otherwise it opens the all-task route with action set to 2.
        myStudyToolsHolder.rlMission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MethodAgent.trackSwitch) return;
                TrackUtil.track("click","19-001-019",new HashMap<>());
                ARouter.getInstance()
                        .build("/home/homealltask")
                        .withInt("action", 2)
                        .navigation();
            }
        });

        // The click is handled in onNoDoubleClick. It logs the button name with the event and then
        // opens the class schedule route.
        myStudyToolsHolder.rlSchedule.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HashMap map = new HashMap();
                map.put("button_name", "课程表");
                TrackUtil.track("click","19-001-003",map);
                ARouter.getInstance().build("/home/ClassScheduleActivity").navigation();
            }
        });
    }

    //设置班级状态
    private void setCourseHeaderHolder(MyCourseHeaderHolder myCourseHeaderHolder,
                                       StudyPageCourseBean myCourseBean, int position) {
        // The course filter is shown only when course_type has at least one entry. When the param
        // list is null its visibility is left as the recycled view had it.
        if (myCourseBean.studyQueryCourseParamList != null) {
            ArrayList<CheckStatus> course_type = myCourseBean.studyQueryCourseParamList.getCourse_type();
            if (course_type != null && course_type.size() > 0) {
                myCourseHeaderHolder.flStudyCourse.setVisibility(View.VISIBLE);
            } else {
                myCourseHeaderHolder.flStudyCourse.setVisibility(View.GONE);
            }
        }
        if (myCourseBean != null && myCourseBean.studyQueryCourseParamList != null) {
            mClassStatusData = myCourseBean.studyQueryCourseParamList.getClass_status();
            if (mClassStatusData != null && mClassStatusData.size() > 0) {
                // The "classStaus" preference is seeded with the first status name only while no
                // status adapter exists yet, which is the first header bind. Later binds therefore
                // keep the stored choice, and StudyPageClassStatusAdapter reads that key to mark
                // the selected label.
                if (mClassStatusAdapter == null) {
                    PreferenceUtil.put("classStaus", mClassStatusData.get(0).name);
                }
                // A new status adapter and a new horizontal layout manager are built on every
                // header bind, and the field keeps only the latest adapter.
                mClassStatusAdapter = new StudyPageClassStatusAdapter(mClassStatusData);
                // Taps on a status label reach the host as clickStudySelect with the tapped
                // CheckStatus.
                mClassStatusAdapter.setClassStatusListener(new StudyPageClassStatusAdapter.StudyClassStatusClickListener() {
                    @Override
                    public void setData(CheckStatus data) {
                        if (onCourseChooseListener != null) {
                            onCourseChooseListener.clickStudySelect(data);
                        }
                    }
                });
                myCourseHeaderHolder.homeStudyPageClassStatusRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                myCourseHeaderHolder.homeStudyPageClassStatusRv.setAdapter(mClassStatusAdapter);
            }
        }
        // Arguments are matched by position, not by name: the course text goes into the first
        // slot, the class-type text into the third, and null into the fourth.
        if (onCourseChooseListener != null) {
            onCourseChooseListener.initCallBack(myCourseHeaderHolder.tvCourseSelect, myCourseHeaderHolder.tvStudySubject,
                    myCourseHeaderHolder.tvStudyClassType, null, myCourseHeaderHolder.rlHeader);
        }
        // Each of the three filter clicks hands the host the text and arrow views of that filter,
        // the adapter position captured at bind time, and the header layout.
        myCourseHeaderHolder.flStudyCourse.setOnClickListener(v -> {
            if (onCourseChooseListener != null) {
                onCourseChooseListener.clickCourse(myCourseHeaderHolder.tvCourseSelect,
                        myCourseHeaderHolder.ivCourseSelect, position,
                        myCourseHeaderHolder.rlHeader);
            }
        });
        myCourseHeaderHolder.flStudySubject.setOnClickListener(v -> {
            if (onCourseChooseListener != null) {
                onCourseChooseListener.clickSubject(myCourseHeaderHolder.tvStudySubject,
                        myCourseHeaderHolder.ivStudySubject,
                        position,
                        myCourseHeaderHolder.rlHeader);
            }
        });
        myCourseHeaderHolder.flStudyClassType.setOnClickListener(v -> {
            if (onCourseChooseListener != null) {
                onCourseChooseListener.clickClassType(myCourseHeaderHolder.tvStudyClassType,
                        myCourseHeaderHolder.ivStudyClassType,
                        position,
                        myCourseHeaderHolder.rlHeader);
            }
        });
    }

    /**
     * Stays null until the first header bind with status data, and that null state is what the
     * preference seeding above checks.
     */
    private StudyPageClassStatusAdapter mClassStatusAdapter;
    private ArrayList<CheckStatus> mClassStatusData;

    @Override
    public int getItemCount() {
        // ListUtils.isEmpty guards the count, so an empty list reports zero rows.
        return ListUtils.isEmpty(mArrayList) ? 0 : mArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 only for an empty list, and no row is requested in that case because the count
        // is zero.
        int Type = 0;
        if (!ListUtils.isEmpty(mArrayList)) {
            Type = mArrayList.get(position).viewtype;
        }
        return Type;
    }

    /**
     * The result does not depend on the order of the map: tools rows come first, then course rows,
     * then empty rows, and missing keys are skipped. For example, {course:[header, content],
     * tools:[tools]} gives tools at 0, header at 1 and content at 2. The map itself must be
     * non-null. The whole list is redrawn each time.
     */
    public void addList(HashMap<String, List<StudyPageCourseBean>> arrayList) {
        if (ListUtils.isEmpty(mArrayList)) {
            mArrayList = new ArrayList<>();
        } else {
            mArrayList.clear();
        }
        if (arrayList.get("tools") != null) {
            mArrayList.addAll(arrayList.get("tools"));
        }
        if (arrayList.get("course") != null) {
            mArrayList.addAll(arrayList.get("course"));
        }
        if (arrayList.get("empty") != null) {
            mArrayList.addAll(arrayList.get("empty"));
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next header bind or click, because each use reads the field at that
     * moment.
     */
    public void setOnCourseChooseListener(OnCourseChooseListener onCourseChooseListener) {
        this.onCourseChooseListener = onCourseChooseListener;
    }


    /**
     * Fewer than three courses fixes the grid height to the screen height minus the status bar,
     * 48dp and 54dp. For example, a 2000px screen with a 60px status bar at density 3 gives
     * 2000-60-144-162=1634px. Three or more courses use wrap_content. studyCourseList must be
     * non-null.
     */
    private void setCourseContentHolder(MyCourseContentHolder myCourseContentHolder, StudyPageCourseBean mImtabCourseBean) {
        GridLayoutManager courseLayoutManage = new GridLayoutManager(mContext, 2);
        myCourseContentHolder.rvStudyCourse.setLayoutManager(courseLayoutManage);
        ViewGroup.LayoutParams layoutParams = myCourseContentHolder.rvStudyCourse.getLayoutParams();
        if (mImtabCourseBean == null || mImtabCourseBean.studyCourseList.size() < 3) {
            layoutParams.height = ScreenUtil.getScreenHeight(mContext) - ScreenUtil.getStatusBarHeight(mContext)-
                    ScreenUtil.dip2px(mContext,48f)-ScreenUtil.dip2px(mContext, 54f);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        myCourseContentHolder.rvStudyCourse.setLayoutParams(layoutParams);

        // A new course adapter is attached on every bind, and the data is added only after it is
        // set on the grid.
        StudyCourseAdapter courseAdapter = new StudyCourseAdapter(null);
        myCourseContentHolder.rvStudyCourse.setAdapter(courseAdapter);
        courseAdapter.addData(mImtabCourseBean.studyCourseList);
        // Turns off focus for the nested grid so that binding it does not give it focus.
        myCourseContentHolder.rvStudyCourse.setFocusable(false);
        myCourseContentHolder.rvStudyCourse.setFocusableInTouchMode(false);
        // The host listener, if set, gets the class and returns early. Otherwise the dispatch
        // route is opened with the current user's uid, token and name, the class course and
        // chapter ids, the mode "live" and the course number, and then the class and curriculum
        // ids are tracked.
        courseAdapter.setOnGoToClassListener(new StudyCourseAdapter.OnGoToClassListener() {
            @Override
            public void onClick(StudyCourseBean.ClassBean classBean) {
                if (onGoToClassListener != null) {
                    onGoToClassListener.onClick(classBean);
                    return;
                }
                ARouter.getInstance()
                        .build("/online/dispatchActivity")
                        .withString("uid", ClUserInfo.getInstance().getUid())
                        .withString("token", ClUserInfo.getInstance().getToken())
                        .withString("userName", ClUserInfo.getInstance().getName())//昵称
                        .withString("stdCourseId", classBean.cla_course_id)
                        .withString("liveId", classBean.chapter_id)
                        .withString("stdClassroomMode", "live")
                        .withString("curriculumNo", classBean.cla_course_no)

                        .navigation(mContext);
                //打点
                HashMap eventParams = new HashMap();
                eventParams.put("cla_id",classBean.cla_id);
                eventParams.put("cuc_id",classBean.curriculum_id);
                TrackUtil.track("19-001-015$0.0.5",eventParams);
            }
        });
    }

    /**
     * Wraps the nested course grid that setCourseContentHolder sets up on each bind.
     */
    public class MyCourseContentHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvStudyCourse;

        public MyCourseContentHolder(@NonNull View itemView) {
            super(itemView);
            rvStudyCourse = itemView.findViewById(R.id.rv_study_course);
        }
    }

    /**
     * The text views, arrows and containers of the three filters, the class-status strip and the
     * header layout that is passed back to the host.
     */
    public class MyCourseHeaderHolder extends RecyclerView.ViewHolder {
        TextView tvStudyClassType;
        ImageView ivStudyClassType;
        LinearLayout flStudyClassType;
        TextView tvStudySubject;
        ImageView ivStudySubject;
        LinearLayout flStudySubject;
        ImageView ivCourseSelect;
        LinearLayout flStudyCourse;
        TextView tvCourseSelect;
        RelativeLayout flStudyClassTypeRl;
        RecyclerView homeStudyPageClassStatusRv;
        RelativeLayout rlHeader;


        public MyCourseHeaderHolder(@NonNull View itemView) {
            super(itemView);
            tvStudyClassType = itemView.findViewById(R.id.tv_study_class_type);
            ivStudyClassType = itemView.findViewById(R.id.iv_study_class_type);
            flStudyClassType = itemView.findViewById(R.id.fl_study_class_type);
            tvStudySubject = itemView.findViewById(R.id.tv_study_subject);
            ivStudySubject = itemView.findViewById(R.id.iv_study_subject);
            flStudySubject = itemView.findViewById(R.id.fl_study_subject);
            ivCourseSelect = itemView.findViewById(R.id.iv_course_select);
            flStudyCourse = itemView.findViewById(R.id.fl_study_course);
            tvCourseSelect = itemView.findViewById(R.id.tv_course_select);
            flStudyClassTypeRl = itemView.findViewById(R.id.fl_study_class_type_rl);
            homeStudyPageClassStatusRv = itemView.findViewById(R.id.home_study_page_class_status_rv);
            rlHeader = itemView.findViewById(R.id.rl_header);
        }
    }

    /**
     * Besides its own views, the constructor writes the adapter's guide anchor fields, so the
     * tools holder created most recently supplies the views for showClassPageGuide.
     */
    public class MyMissionContentHolder extends RecyclerView.ViewHolder {
        private ImageView ivScheduleIcon;
        private TextView tvScheduleDay;
        private TextView tvScheduleWeek;
        private ImageView ivMissionIcon;
        private TextView tvMissionNum;
        private RelativeLayout rlMission;
        private RelativeLayout rlSchedule;

        public MyMissionContentHolder(@NonNull View itemView) {
            super(itemView);
            ivScheduleIcon = itemView.findViewById(R.id.home_iv_schedule_icon);
            tvScheduleDay = itemView.findViewById(R.id.home_tv_schedule_day);
            tvScheduleWeek = itemView.findViewById(R.id.home_tv_schedule_week);
            ivMissionIcon = itemView.findViewById(R.id.home_iv_mymission_icon);
            tvMissionNum = itemView.findViewById(R.id.home_tv_mission_num);
            rlMission = itemView.findViewById(R.id.home_rl_mission);
            rlSchedule = itemView.findViewById(R.id.home_rl_schedule);

            // These assignments go to the outer adapter fields, not to holder fields.
            scheduleView = itemView.findViewById(R.id.schedule_view_guide_place);
            missionView = itemView.findViewById(R.id.mission_view_guide_place);
        }
    }

    public class StudyEmptyHolder extends RecyclerView.ViewHolder {
        ImageView ivEmptyImg;
        RelativeLayout rlEmptyRoot;
        TextView tvEmptyStatusBtn;
        TextView tvEmptyStatusTitle;
        public StudyEmptyHolder(@NonNull View view) {
            super(view);
            ivEmptyImg = view.findViewById(R.id.iv_empty_img);
            rlEmptyRoot = view.findViewById(R.id.rl_empty_root);
            tvEmptyStatusBtn = view.findViewById(R.id.tv_empty_status_btn);
            tvEmptyStatusTitle = view.findViewById(R.id.tv_empty_status_title);
            //高度总高度减去状态栏和我的课程和课程表高度
            ViewGroup.LayoutParams layoutParams = rlEmptyRoot.getLayoutParams();
            // The height is computed once, when the holder is created. For example, a 2000px
            // screen with a 60px status bar at density 3 gives 2000-60-450-240=1250px.
            layoutParams.height = ScreenUtil.getScreenHeight(mContext)
                    - ScreenUtil.getStatusBarHeight(mContext)
                    - ScreenUtil.dip2px(mContext, 150f)
                    - ScreenUtil.dip2px(mContext, 80f);
            rlEmptyRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Implemented by the host to react to the header row. The click methods receive the views to
     * update, and initCallBack hands over the header views on every bind.
     */
    public interface OnCourseChooseListener {
        void clickCourse(TextView changeTextView, ImageView changeImageView, int position, RelativeLayout rlHeader);

        void clickSubject(TextView changeTextView, ImageView changeImageView, int position, RelativeLayout rlHeader);

        void clickClassType(TextView changeTextView, ImageView changeImageView, int position, RelativeLayout rlHeader);

        void initCallBack(TextView tvStudyClassType,
                          TextView tvStudySubject,
                          TextView flStudyClassType,
                          TextView tvCourseSelect,
                          RelativeLayout rlHeader);

        /**
         * Called only when an unselected status label is tapped, since StudyPageClassStatusAdapter
         * ignores taps on the label that is already selected.
         */
        void clickStudySelect(CheckStatus checkStatus);
    }

    /**
     * Setting this replaces the built-in navigation and tracking for course grids bound from then
     * on.
     */
    public void setOnGoToClassListener(OnGoToClassListener onGoToClassListener) {
        this.onGoToClassListener = onGoToClassListener;
    }

    public interface OnGoToClassListener {
        void onClick(StudyCourseBean.ClassBean classBean);
    }

    /**
     * Both anchors stay null until a tools row holder has been created, and in that case the guide
     * methods do nothing.
     */
    private View missionView;
    private View scheduleView;

    /**
     * Highlights the schedule anchor with alpha 150 and a corner of 10. Dismissing it opens the
     * mission guide, and the guide is shown only when an activity is given.
     */
    public void showClassPageGuide(Activity activity) {
        if(scheduleView!=null){
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(scheduleView)
                    .setAlpha(150)
                    .setHighTargetCorner(10);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                    showMyMissionGuide(activity);
                }
            });
            builder.addComponent(new StudyPageComponent());
            if(null!=activity) {
                builder.createGuide().show(activity);
            }
        }
    }
    /**
     * Second step of the guide chain. The "study_page_guide" preference is set to false only when
     * this guide is actually shown, which needs both the mission anchor and an activity.
     */
    private void showMyMissionGuide(Activity activity){
        if(missionView!=null){
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(missionView)
                    .setAlpha(150)
                    .setHighTargetCorner(10);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                }
            });
            builder.addComponent(new MissionComponent());
            if(null!=activity) {
                builder.createGuide().show(activity);
                PreferenceUtil.put("study_page_guide",false);
            }
        }
    }

    ClassMyMissionDialog classMyMissionDialog;

}
