/*
 * Shows one day's course schedule in a pull-to-refresh list and opens a course's study detail page
 * when a row is tapped. The selected day comes from the fragment arguments or from setParm, and
 * the presenter loads that day's courses. Results come back through the
 * CourseScheduleContract.View callbacks and are cached in mCourseInfo, keyed by the day formatted
 * as yyyyMd. When a day has no courses and is today or later, the presenter is asked for the
 * nearest upcoming course instead. Every non-list outcome (network error, no class, next class) is
 * drawn as a single placeholder row through the adapter's status delegate.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.base.HomeBaseFragment;
import com.elbevio.quadelix.home.coursestudy.adpater.MultiItemTypeAdapter;
import com.elbevio.quadelix.home.coursestudy.adpater.base.ItemViewDelegate;
import com.elbevio.quadelix.home.coursestudy.adpater.base.ViewHolder;
import com.elbevio.quadelix.home.coursestudy.model.CourseInScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.NearScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.ScheduleClassInfoBean;
import com.elbevio.quadelix.home.coursestudy.presenter.CourseScheduleContract;
import com.elbevio.quadelix.home.coursestudy.presenter.CourseSchedulePresenter;
import com.elbevio.quadelix.home.coursestudy.utils.ValueMap;
import com.elbevio.quadelix.viewtools.intertace.LSchoolProcesser;
import com.elbevio.quadelix.viewtools.util.SchoolLevelUtils;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Callbacks compare their date argument with the current selection formatted as yyyyMd, so a late
 * answer for a day the user has left is cached but not drawn.
 */
public class CalendarChildFragment extends HomeBaseFragment implements CourseScheduleContract.View, LSchoolProcesser {

    RecyclerView homeScheduleRv;
    SmartRefreshLayout homeScheduleSrf;

    private CourseSchedulePresenter mPresenter;
    /**
     * The day being shown, and the source of every cache key and presenter request; initView reads
     * it from the arguments before any request is made.
     */
    DateTime mCurrentSelectDateTime;
    /**
     * Maps a yyyyMd day string to its course list. A key with an empty or null list means that day
     * was fetched and has no courses. A missing key means it has not been fetched yet, and
     * refreshCourseList treats the two cases differently.
     */
    private HashMap<String, List<CourseInScheduleEntity>> mCourseInfo;
    private MultiItemTypeAdapter<CourseInScheduleEntity> courseIAdapter;
    /**
     * Month and day are not zero-padded in this pattern, so these keys are never equal to strings
     * in the yyyy-MM-dd format used for the same-day checks.
     */
    private final String yyyyMd = "yyyyMd";
    private final String yyyyMMdd = "yyyy-MM-dd";

    /**
     * Stores the day under "selectTime" as a Serializable; initView reads it back with the same
     * key, so the two keys must stay identical.
     */
    public static CalendarChildFragment getInstance(DateTime time) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectTime", time);
        CalendarChildFragment calendarChildFragment = new CalendarChildFragment();
        calendarChildFragment.setArguments(bundle);
        return calendarChildFragment;
    }

    /**
     * Only sets the field, with no reload; if it runs before initView, the value is replaced there
     * by the "selectTime" argument.
     */
    public void setParams(DateTime dateTime) {
        mCurrentSelectDateTime = dateTime;
    }


    @Override
    public int bindLayout() {
        return R.layout.home_fragment_calendar_child;
    }

    @Override
    public void initView(View rootView) {
        homeScheduleRv = rootView.findViewById(R.id.home_schedule_rv);
        homeScheduleSrf = rootView.findViewById(R.id.home_schedule_srf);
        mPresenter = new CourseSchedulePresenter(this);
        mCurrentSelectDateTime = (DateTime) getArguments().getSerializable("selectTime");
        mCourseInfo = new HashMap<>();
        initCourseInfoRecyleView();
        getScheduleCourseData(mCurrentSelectDateTime, false);
        refreshCourseList();
    }

    /**
     * Switches the shown day and drops every cached day, so refreshCourseList always takes its
     * not-cached branch. That branch clears the previous day's rows and shows the loading header
     * before the new fetch starts.
     */
    public void setParm(DateTime dateTime) {
        mCurrentSelectDateTime = dateTime;
        if (mCourseInfo == null) {
            mCourseInfo = new HashMap<>();
        } else {
            mCourseInfo.clear();
        }
        refreshCourseList();
        getScheduleCourseData(mCurrentSelectDateTime, false);
    }


    /**
     * Builds the list with two delegates chosen by isError: real course rows, or the one
     * placeholder row made by showStatusLayout. Load-more is turned off; a pull-to-refresh asks
     * the presenter for the nearest course with isFromLive set to true.
     */
    private void initCourseInfoRecyleView() {
        homeScheduleRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (homeScheduleSrf != null) {
            homeScheduleSrf.setEnableLoadMore(false);
            homeScheduleSrf.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mPresenter.getNearScheduleCourseInfo(mCurrentSelectDateTime, mCurrentSelectDateTime.toString(yyyyMd), true);
                }
            });
        }

        List<CourseInScheduleEntity> courseInfos = new ArrayList<>();
        courseIAdapter = new MultiItemTypeAdapter<CourseInScheduleEntity>(mContext, courseInfos);
        courseIAdapter.addItemViewDelegate(new ItemViewDelegate<CourseInScheduleEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.home_item_schedule_course;
            }

            @Override
            public boolean isForViewType(CourseInScheduleEntity item, int position) {
                return !item.isError;
            }

            @Override
            public void convert(ViewHolder holder, CourseInScheduleEntity courseInfo, int position) {
                bindCourseInfoViewHolder(holder, courseInfo);
            }
        });
        courseIAdapter.addItemViewDelegate(new ItemViewDelegate<CourseInScheduleEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.home_item_status_layout;
            }

            @Override
            public boolean isForViewType(CourseInScheduleEntity item, int position) {
                return item.isError;
            }

            @Override
            public void convert(ViewHolder holder, CourseInScheduleEntity courseInfo, int position) {
                bindStatusViewHolder(holder, courseInfo);
            }
        });

        courseIAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Stops when the list is empty or the position is negative. The get below is
                // wrapped in a try as well, so a position past the end returns quietly instead of
                // throwing.
                if (courseIAdapter == null || courseIAdapter.getDatas() == null || courseIAdapter.getDatas().size() == 0) {
                    return;
                } else if (position < 0) {
                    return;
                }
                CourseInScheduleEntity courseInScheduleEntity = null;
                try {
                    courseInScheduleEntity = courseIAdapter.getDatas().get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (courseInScheduleEntity == null) {
                    return;
                }
                int statusType = courseInScheduleEntity.getType();
                // Tracking values fall back to "" for a missing class id or lesson number and to
                // "0" for a missing regist type, so the event is always sent with all three keys.
                HashMap<String, String> map = new HashMap<>();
                map.put("cla_id", TextUtils.isEmpty(courseInScheduleEntity.getClassId()) ? "" : courseInScheduleEntity.getClassId());
                map.put("cuc_num", TextUtils.isEmpty(courseInScheduleEntity.getCurrentNo()) ? "" : courseInScheduleEntity.getCurrentNo());
                Integer registType = courseInScheduleEntity.getRegistType();
                map.put("course_type", registType == null ? "0" :
                        (registType + ""));
                TrackUtil.track("click", "12-005-001", map);
                // Only type 1 rows with a non-empty class type open the detail page. curriculumId
                // is stored first because toStudyDetail reads it from the field, and so does the
                // asynchronous presenter path, which calls onGetScheduleClassInfoSucc when it
                // completes.
                if (statusType == 1) {
                    if (!TextUtils.isEmpty(courseInScheduleEntity.getClassType())) {
                        try {
                            curriculumId = courseInScheduleEntity.getCurriculumId();
                            // Regist type 1 already holds everything toStudyDetail needs; any
                            // other type asks the presenter for the class info so the class_id
                            // comes from its answer.
                            if (registType != null && registType == 1) {
                                toStudyDetail(registType, courseInScheduleEntity.getRegistTypeName(), courseInScheduleEntity.getClassId());
                            } else {
                                mPresenter.getScheduleClassInfo(courseInScheduleEntity);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        homeScheduleRv.setAdapter(courseIAdapter);
    }

    /**
     * Chooses the placeholder's picture and texts from errorType. 0 reads the current network
     * state to pick between no-connection and network-error text. 1 is no connection. -2 is no
     * class with the right-hand action hidden. Any other value, such as -1, is no class with a
     * see-next-class action.
     */
    public void bindStatusViewHolder(ViewHolder holder, CourseInScheduleEntity entity) {
        ImageView emptyImageView = (ImageView) holder.getView(R.id.iv_error_img);
        TextView tvStatusLeft = (TextView) holder.getView(R.id.tv_status_left);
        TextView tvStatusRight = (TextView) holder.getView(R.id.tv_status_right);
        if (entity != null) {
            int errorType = entity.errorType;
            tvStatusRight.setVisibility(View.VISIBLE);
            if (errorType == 0) {
                if (!CommonUtils.isNetWorkAvailable(getActivity())) {
                    emptyImageView.setImageResource(R.drawable.home_pad_nodata);
                    tvStatusLeft.setText(R.string.home_network_no_connect);
                    tvStatusRight.setText(R.string.home_refresh_try);
                } else {
                    emptyImageView.setImageResource(R.drawable.home_pad_nodata);
                    tvStatusLeft.setText(R.string.home_net_wrong);
                    tvStatusRight.setText(R.string.home_refresh_try);
                }
            } else if (errorType == 1) {
                emptyImageView.setImageResource(R.drawable.home_pad_nodata);
                tvStatusLeft.setText(R.string.home_network_no_connect);
                tvStatusRight.setText(R.string.home_refresh_try);
            } else if (errorType == -2) {
                emptyImageView.setImageResource(R.drawable.home_icon_classroom_empty);
                tvStatusLeft.setText(R.string.home_hk_noclass_today);
                tvStatusRight.setVisibility(View.GONE);
            } else {
                emptyImageView.setImageResource(R.drawable.home_icon_classroom_empty);
                tvStatusLeft.setText(R.string.home_hk_noclass_today);
                tvStatusRight.setText(R.string.home_hk_see_nextclass);
            }
        }
        // The action for -1 passes nearTime to the registered listener, or asks for the nearest
        // course again when nearTime is empty. For 0 and 1 it reloads through refreshCourseList. A
        // click is tracked in every case.
        tvStatusRight.setOnClickListener(v -> {
            if (entity != null) {
                int tempErrorType = entity.errorType;
                if (tempErrorType == -1) {
                    String nearTime = entity.nearTime;
                    if (!TextUtils.isEmpty(nearTime)) {
                        if (onNextClickListener != null) {
                            onNextClickListener.click(nearTime);
                        }
                    } else {
                        mPresenter.getNearScheduleCourseInfo(mCurrentSelectDateTime,
                                mCurrentSelectDateTime.toString(yyyyMd), true);
                    }
                } else if (tempErrorType == 1 || tempErrorType == 0) {
                    refreshCourseList();
                }
            }
            TrackUtil.track("click", "12-005-002", new HashMap<>());
        });
    }

    /**
     * setClassType runs first because isLSchoolDual, used for the tutor and double-teacher checks
     * below, reads the classType field. Views are recycled between rows, so every view this method
     * touches is set on each bind.
     */
    public void bindCourseInfoViewHolder(ViewHolder holder, CourseInScheduleEntity entity) {
        setClassType(entity.getClassType());
        ImageView timeImageView = (ImageView) holder.getView(R.id.iv_course_time);
        TextView tv_course_time = (TextView) holder.getView(R.id.tv_course_time);
        TextView tvAuditionTag = (TextView) holder.getView(R.id.tv_audition_tag);
        String startTime = entity.getStartTime();
        // An empty start or end time becomes one space, so the "%s-%s" time text keeps its dash;
        // with an empty end time the row shows the start time, a dash and a space.
        if (TextUtils.isEmpty(startTime)) {
            startTime = " ";
        }
        String endTime = entity.getEndTime();
        if (TextUtils.isEmpty(endTime)) {
            endTime = " ";
        }
        if (entity.getIsOnClass() == 1) {
            timeImageView.setImageResource(R.drawable.home_tag_ffaa0a_circle);
            tv_course_time.setTextColor(getResources().getColor(R.color.home_color_80000000));
            holder.setText(R.id.tv_course_time, getString(R.string.home_is_on_class) + " " + String.format("%s-%s", startTime, endTime));
        } else {
            timeImageView.setImageResource(R.drawable.home_tag_2000000_circle);
            tv_course_time.setTextColor(getResources().getColor(R.color.home_color_40000000));
            holder.setText(R.id.tv_course_time, String.format("%s-%s", startTime, endTime));
        }
        Integer registType = entity.getRegistType();
        // The tag is shown only for a non-null, non-zero regist type that also has a name; for
        // example, type 0 hides it even when a name is present.
        if (registType == null || registType == 0 || entity.getRegistTypeName() == null) {
            tvAuditionTag.setVisibility(View.GONE);
        } else {
            tvAuditionTag.setVisibility(View.VISIBLE);
            tvAuditionTag.setText(entity.getRegistTypeName());
        }
        //教室导航
        double longitude = entity.getLongitude();
        double latitude = entity.getLatitude();
        holder.setVisible(R.id.tv_course_class_nav, longitude != 0.00000 && latitude != 0.00000);
        String classNavText = entity.getClassroomNameDetail();
        holder.setText(R.id.tv_course_class_nav, classNavText);
        boolean isSecond = entity.isSecondClassRoom();
        // The room line is shown only when the class type is not "1", the row is not a second
        // classroom and the room text is non-empty.
        holder.setVisible(R.id.tv_course_class_nav, !"1".equals(entity.getClassType()) && !isSecond && !TextUtils.isEmpty(classNavText));

        TextView tvSubjectName = (TextView) holder.getView(R.id.tv_subject_name);
        String subjectName = entity.getSubjectName();
        if (TextUtils.isEmpty(subjectName)) {
            tvSubjectName.setVisibility(View.GONE);
        } else if (subjectName.length() > 0) {
            tvSubjectName.setVisibility(View.VISIBLE);
            tvSubjectName.setText(subjectName);
        }
        String currentNo = entity.getCurrentNo();
        currentNo = TextUtils.isEmpty(currentNo) ? "" : currentNo;

        String curriculumName = entity.getCurriculumName();
        curriculumName = TextUtils.isEmpty(curriculumName) ? "" : curriculumName;

        // Both parts become "" when missing, so the line is hidden only when both are empty. With
        // lesson number "3" and no name it still shows the prefix resource, "3", the suffix
        // resource and a trailing space.
        if (TextUtils.isEmpty(currentNo) && TextUtils.isEmpty(curriculumName)) {
            holder.getView(R.id.tv_course_curriculum_name).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_course_curriculum_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_course_curriculum_name, String.format(getResources().getString(R.string.home_hk_di) + "%s"
                    + getResources().getString(R.string.home_hk_jiang) + " %s", currentNo, curriculumName));
        }

        String className = entity.getClassName();
        className = TextUtils.isEmpty(className) ? "" : className;
        holder.setText(R.id.tv_course_name, className);
        String teacherName = entity.getTeacherName();
        String turorName = entity.getTurorName();
        String turorText;
        View tvCourseTourTeacherView = holder.getView(R.id.tv_course_tour_teacher);
        // The tutor line is hidden when there is no tutor name or when isLSchoolDual is true.
        if (!TextUtils.isEmpty(turorName) && !isLSchoolDual()) {
            tvCourseTourTeacherView.setVisibility(View.VISIBLE);
            turorText = getString(R.string.home_hk_assistant_teacher) + turorName;
            holder.setText(R.id.tv_course_tour_teacher, turorText);
        } else {
            tvCourseTourTeacherView.setVisibility(View.GONE);
        }
        TextView tv_class_type = (TextView) holder.getView(R.id.tv_class_type);
        // -1 is the fallback for a null or non-numeric class type: parseInt throws, the catch
        // resets it, no branch below matches and type stays "". The tag is then hidden unless the
        // row is a second classroom.
        int classType = -1;
        String type = "";
        if (entity.getType() == 1) {
            String strClassType = entity.getClassType();
            try {
                classType = Integer.parseInt(strClassType);
            } catch (Exception e) {
                e.printStackTrace();
                classType = -1;
            }
            if (ValueMap.PYClassType.CLASSTYPE_FACE == classType) {
                type = getString(R.string.home_class_type_face_to_face);
                showTeacherName(holder, teacherName, getString(R.string.home_main));
                tv_class_type.setBackgroundResource(R.drawable.home_shape_rect_e0f5ed);
                tv_class_type.setTextColor(getResources().getColor(R.color.home_color_2567ff));
            } else if (ValueMap.PYClassType.CLASSTYPE_ONLINE == classType) {
                type = getString(R.string.home_class_type_online);
                showTeacherName(holder, teacherName, getString(R.string.home_main));
                tv_class_type.setBackgroundResource(R.drawable.home_shape_rect_fcede9);
                tv_class_type.setTextColor(getResources().getColor(R.color.home_color_ff5a41));
            } else if (ValueMap.PYClassType.CLASSTYPE_SHUANGSHI == classType) {
                type = getString(R.string.home_class_type_double_teacher);
                // For a double-teacher class where isLSchoolDual holds and a tutor name exists,
                // the teacher line shows the tutor, labelled with the value from getTeacherName;
                // otherwise it shows the main teacher.
                if (isLSchoolDual() && !TextUtils.isEmpty(entity.getTurorName())) {
                    showTeacherName(holder, entity.getTurorName(), getTeacherName(getString(R.string.home_assist)));
                } else {
                    showTeacherName(holder, teacherName, getString(R.string.home_main));
                }
                tv_class_type.setBackgroundResource(R.drawable.home_shape_rect_e4ecff);
                tv_class_type.setTextColor(getResources().getColor(R.color.home_color_2567ff));
            }

            // A second-classroom row overrides the tag text and the teacher line set by the
            // class-type branches above.
            if (isSecond) {
                type = getString(R.string.home_second_classroom);
                showTeacherName(holder, teacherName, getString(R.string.home_main));
            }

            if (!TextUtils.isEmpty(type)) {
                tv_class_type.setVisibility(View.VISIBLE);
                tv_class_type.setText(type);
            } else {
                tv_class_type.setVisibility(View.GONE);
            }

        } else {
            tv_class_type.setVisibility(View.GONE);
            showTeacherName(holder, teacherName, getString(R.string.home_main));
        }

        TextView tv = (TextView) holder.getView(R.id.iv_leave_tag);
        ImageView adjustTurnIcon = (ImageView) holder.getView(R.id.iv_adjust_turn);
        // The leave tag's click listener is cleared before the status checks so that a recycled
        // view does not keep the listener from an earlier row.
        tv.setOnClickListener(null);

        String statusName = entity.getStatus();
        // Status "2" shows the grey leave tag. "1" hides the tag but styles it and shows the
        // adjusted-in stamp. "3" shows the transfer stamp. Any other status hides both the tag and
        // the stamp.
        if ("2".equals(statusName)) {
            tv.setVisibility(View.VISIBLE);
            tv.setOnClickListener(null);
            tv.setText(R.string.home_hk_yiqingjia);
            holder.setTextColorRes(R.id.iv_leave_tag, R.color.home_color_30000000);
            tv.setBackgroundResource(R.drawable.home_border_line_gray_100_new);
            adjustTurnIcon.setVisibility(View.GONE);
        } else if ("1".equals(statusName)) {
            tv.setVisibility(View.GONE);
            tv.setText(R.string.home_hk_yitiaoke);
            holder.setTextColorRes(R.id.iv_leave_tag, R.color.home_color_007dff);
            tv.setBackgroundResource(R.drawable.home_border_line_blue_new);
            tv.setTag(entity);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    ((CourseInScheduleEntity) v.getTag()).getType();
                }
            });
            adjustTurnIcon.setVisibility(View.VISIBLE);
            adjustTurnIcon.setImageResource(R.drawable.home_curriculum_tiaoru_stamp_icon);
        } else if ("3".equals(statusName)) {
            tv.setVisibility(View.GONE);
            adjustTurnIcon.setVisibility(View.VISIBLE);
            adjustTurnIcon.setImageResource(R.drawable.home_curriculum_transfer_stamp_icon);
        } else {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
            adjustTurnIcon.setVisibility(View.GONE);

        }
    }

    /**
     * Builds label + full-width colon + name. An empty name still shows the label and the colon,
     * so the line never collapses to blank.
     */
    private void showTeacherName(ViewHolder holder, String teacherName, String operation) {
        String mainTeacherText = operation;
        if (TextUtils.isEmpty(teacherName)) {
            mainTeacherText += "：";
        } else {
            mainTeacherText += "：";
            mainTeacherText += teacherName;
        }
        holder.setText(R.id.tv_course_major_teacher, mainTeacherText);
    }

    /**
     * A cached non-empty list is drawn at once. A cached empty list for today or a later day
     * starts a nearest-course request; for an earlier day it shows the no-class state (-2) with
     * refresh disabled. With nothing cached, the list is cleared and the loading header is played
     * while the fetch started elsewhere runs.
     */
    private void refreshCourseList() {
        if (mCourseInfo.containsKey(mCurrentSelectDateTime.toString(yyyyMd))) {
            List<CourseInScheduleEntity> courseInfos = mCourseInfo.get(mCurrentSelectDateTime.toString(yyyyMd));
            if (courseInfos != null && courseInfos.size() > 0) {
                refreshViewWithData(courseInfos);
            } else {
                // The yyyy-MM-dd comparison covers a selected time earlier today, which isAfterNow
                // alone would count as past.
                if (mCurrentSelectDateTime.isAfterNow() || new DateTime().toString(yyyyMMdd).equals(mCurrentSelectDateTime.toString(yyyyMMdd))) {
                    clearAndShowLoading();
                    mPresenter.getNearScheduleCourseInfo(mCurrentSelectDateTime, mCurrentSelectDateTime.toString(yyyyMd), false);
                    return;
                }
                if (homeScheduleSrf != null) {
                    homeScheduleSrf.setEnableRefresh(false);
                }
                showStatusLayout(-2, null);
            }
        } else {
            clearCurrentData();
            if (homeScheduleSrf != null) {
                homeScheduleSrf.setEnableRefresh(true);
                // Refresh is enabled only long enough to start the automatic refresh and is then
                // disabled again, so the user cannot start one by pulling.
                homeScheduleSrf.autoRefresh();
                homeScheduleSrf.setEnableRefresh(false);
            }
        }
    }

    /**
     * Replaces the whole list with a single entry whose isError is true, so only the status
     * delegate draws; nearTime is copied only when it is non-empty.
     */
    private void showStatusLayout(int errorType, String nearTime) {
        List<CourseInScheduleEntity> errorCourseScheduleList = new ArrayList<>();
        CourseInScheduleEntity errCourseInScheduleEntity = new CourseInScheduleEntity();
        errCourseInScheduleEntity.isError = true;
        errCourseInScheduleEntity.errorType = errorType;
        if (!TextUtils.isEmpty(nearTime)) {
            errCourseInScheduleEntity.nearTime = nearTime;
        }
        errorCourseScheduleList.add(errCourseInScheduleEntity);
        courseIAdapter.setmDatas(errorCourseScheduleList);
        courseIAdapter.notifyDataSetChanged();
    }

    /**
     * The copy keeps the caller's DateTime out of the request. The presenter gets epoch seconds as
     * a string; for example, 90,500 ms since the epoch becomes "90". With isFromLive set, a day
     * that is already cached is not fetched again.
     */
    private void getScheduleCourseData(DateTime dateTime, boolean isFromLive) {
        DateTime dateTimeCopy = new DateTime(dateTime);
        String date = dateTimeCopy.toString(yyyyMd);
        if (isFromLive && mCourseInfo.containsKey(date)) {
            return;
        }
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);

        if (mPresenter != null) {
            mPresenter.getScheduleInfo(dateTimeCopy.toDate().getTime() / 1000 + "", date, isFromLive);
        }
    }


    @Override
    public void onGetCourseInfoSucc(List<CourseInScheduleEntity> courseInfos, String date, boolean isFromLive) {
        if (mCourseInfo != null) {
            mCourseInfo.put(date, courseInfos);
        }
        if (isFromLive) {
            return;
        }
        if (mCurrentSelectDateTime.toString(yyyyMd).equals(date)) {
            if (courseIAdapter != null) {
                if (courseInfos != null && courseInfos.size() > 0) {
                    refreshViewWithData(courseInfos);
                    if (homeScheduleSrf != null) {
                        homeScheduleSrf.finishRefresh();
                    }
                } else {
                    // The same today-or-later rule as refreshCourseList: an empty day asks for the
                    // nearest upcoming course instead of showing no-class. That early return
                    // leaves the loading header running until the nearest-course callback finishes
                    // it.
                    if (mCurrentSelectDateTime.isAfterNow() || new DateTime().toString("yyyy-MM-dd").equals(mCurrentSelectDateTime.toString("yyyy-MM-dd"))) {
                        showRefreshLoading();
                        mPresenter.getNearScheduleCourseInfo(mCurrentSelectDateTime, date, false);
                        return;
                    }
                    if (homeScheduleSrf != null) {
                        homeScheduleSrf.setEnableRefresh(false);
                    }
                    showStatusLayout(-2, null);
                    if (homeScheduleSrf != null) {
                        homeScheduleSrf.finishRefresh();
                    }
                }
            }
        } else {
            if (homeScheduleSrf != null) {
                homeScheduleSrf.finishRefresh();
            }
        }
    }

    @Override
    public void onGetCourseLocalInfoSucc(List<CourseInScheduleEntity> courseInfos, String date, boolean isFromLive) {
        if (isFromLive) {
            return;
        }
        if (mCurrentSelectDateTime.toString(yyyyMd).equals(date)) {
            if (courseIAdapter != null && courseInfos != null && courseInfos.size() > 0) {
                refreshViewWithData(courseInfos);
                if (homeScheduleSrf != null) {
                    homeScheduleSrf.finishRefresh();
                }
            }
        } else {
            if (homeScheduleSrf != null) {
                homeScheduleSrf.finishRefresh();
            }
        }
    }


    /**
     * Turns refresh off before swapping in the rows, so a shown list cannot be pulled to refresh.
     */
    public void refreshViewWithData(List<CourseInScheduleEntity> courseInfos) {
        if (homeScheduleSrf != null) {
            homeScheduleSrf.setEnableRefresh(false);
        }
        courseIAdapter.setmDatas(courseInfos);
        courseIAdapter.notifyDataSetChanged();
    }

    public void clearAndShowLoading() {
        clearCurrentData();
        showRefreshLoading();
    }

    /**
     * Uses the same enable, autoRefresh, disable sequence as refreshCourseList to show the loading
     * header without letting the user pull.
     */
    public void showRefreshLoading() {
        if (homeScheduleSrf != null) {
            homeScheduleSrf.setEnableRefresh(true);
            homeScheduleSrf.autoRefresh();
            homeScheduleSrf.setEnableRefresh(false);
        }
    }


    @Override
    public void onGetScheduleClassInfoSucc(Integer registType, String registTypeName, ScheduleClassInfoBean classInfo) {
        if (classInfo != null) {
            toStudyDetail(registType, registTypeName, classInfo.class_id);
        }
    }

    private String curriculumId = "";

    /**
     * curriculumId is read from the field set by the row click, not passed in. Regist type and its
     * name are added to the route only when they are non-null.
     */
    private void toStudyDetail(Integer registType, String registTypeName, String classId) {
        Postcard postcard = ARouter.getInstance().build("/home/courseStudyDetail").
                withString("classId", classId).
                withString("classState", StudyPageFragment.classState).
                withString("curriculumId", curriculumId);
        if (registType != null) {
            postcard.withInt("registType", registType);
        }
        if (registTypeName != null) {
            postcard.withString("registTypeName", registTypeName);
        }
        postcard.navigation();
    }


    @Override
    public void onGetScheduleClassInfoFailed(int errorCode, String errMsg) {
        // 1004 maps to the check-network message and every other code to the generic network
        // error; the same split is used in onGetNearCourseInfoFailed and onGetCourseInfoFailed.
        if (errorCode == 1004) {
            ToastUtil.show(mContext, getString(R.string.home_neterror_please_check));
        } else {
            ToastUtil.show(mContext, getString(R.string.home_net_wrong));
        }
    }


    /**
     * Passes null to the adapter as the empty state, followed by a full redraw.
     */
    public void clearCurrentData() {
        if (courseIAdapter != null) {
            courseIAdapter.setmDatas(null);
            courseIAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCourseInfoFailed(int errorCode, String date, boolean isFromLive) {

        if (isFromLive) {
            return;
        }
        if (homeScheduleSrf != null) {
            homeScheduleSrf.finishRefresh();
        }
        if (mCurrentSelectDateTime.toString(yyyyMd).equals(date)) {
            // 1004 maps to status 1 (no connection) and any other code to status 0, which reads
            // the live network state when the row is drawn.
            showStatusLayout(errorCode == 1004 ? 1 : 0, null);
        }
    }

    @Override
    public void onGetNearCourseInfoSucc(NearScheduleEntity scheduleInfo, String date, boolean isFromLive) {
        if (mCurrentSelectDateTime.toString(yyyyMd).equals(date)) {
            if (isFromLive) {
                if (scheduleInfo != null && !TextUtils.isEmpty(scheduleInfo.getTime())) {
                    try {
                        DateUtil.getDateByStr(scheduleInfo.getTime(), DateUtil.dateFormat);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (courseIAdapter != null) {
                    if (homeScheduleSrf != null) {
                        homeScheduleSrf.setEnableRefresh(false);
                    }
                    String nearTime = "";
                    int errorType = -1;
                    // A null result or an empty time means no upcoming course, so the state is -2
                    // with no button.
                    // Otherwise the state is -1 and nearTime is the time normalised through
                    // DateUtil.dateFormat. If parsing throws, nearTime stays empty, and the button
                    // re-requests the nearest course instead of jumping.
                    if (scheduleInfo == null || TextUtils.isEmpty(scheduleInfo.getTime())) {
                        errorType = -2;
                    } else {
                        if (!TextUtils.isEmpty(scheduleInfo.getTime())) {
                            try {
                                nearTime = DateUtil.formatToStr(DateUtil.getDateByStr(scheduleInfo.getTime(), DateUtil.dateFormat),
                                        DateUtil.dateFormat);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    showStatusLayout(errorType, nearTime);
                    if (homeScheduleSrf != null) {
                        homeScheduleSrf.finishRefresh();
                    }
                }
            }
        } else {
            if (homeScheduleSrf != null) {
                homeScheduleSrf.finishRefresh();
            }
        }
    }

    @Override
    public void onGetNearCourseInfoFailed(int errorCode, String date, boolean isFromLive) {
        hideLoadingDialog();
        if (mCurrentSelectDateTime.toString(yyyyMd).equals(date)) {
            if (isFromLive) {
                if (errorCode == 1004) {
                    ToastUtil.show(mContext, getString(R.string.home_neterror_please_check));
                } else {
                    ToastUtil.show(mContext, getString(R.string.home_net_wrong));
                }
                return;
            }
            if (courseIAdapter != null) {
                if (homeScheduleSrf != null) {
                    homeScheduleSrf.setEnableRefresh(false);
                }
                int statusType = -1;
                if (errorCode == 1004) {
                    statusType = 1;
                } else if (errorCode == 1003) {
                    statusType = 0;
                } else {
                    statusType = -1;
                }
                showStatusLayout(statusType, null);
                if (homeScheduleSrf != null) {
                    homeScheduleSrf.finishRefresh();
                }
            }
        } else {
            if (homeScheduleSrf != null) {
                homeScheduleSrf.finishRefresh();
            }
        }
    }

    /**
     * Empties the cache, so the next refreshCourseList clears the list and shows loading instead
     * of drawing a cached day.
     */
    private void clearAllCacheData() {
        if (mCourseInfo != null) {
            mCourseInfo.clear();
        }
    }


    /**
     * Holds the class type of the row most recently bound; bindCourseInfoViewHolder sets it before
     * isLSchoolDual reads it, so for each bind it matches that row.
     */
    private String classType;

    @Override
    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public String getTeacherName(String operation) {
        return null;
    }


    @Override
    public boolean isLSchoolDual() {
        // True only when SchoolLevelUtils reports an L school and the stored class type counts as
        // a dual class.
        return SchoolLevelUtils.isLSchool() && SchoolLevelUtils.isDualClass(classType);
    }

    /**
     * Receives the normalised nearTime when the next-class action is tapped on a placeholder that
     * has one; when no listener is set, the tap does nothing apart from tracking.
     */
    private onNextClickListener onNextClickListener;

    public void setOnNextClickListener(onNextClickListener listener) {
        this.onNextClickListener = listener;
    }

    @Override
    public void doBusiness(Context mContext) {
        //nothing to do
    }

    @Override
    public void delayHideLoadingDialog() {
        //nothing to do
    }

    @Override
    public void delayStateLoading(String text, long delayTime) {
        //nothing to do
    }

    @Override
    public void delayShowLoadingDialog(long delayTime) {
        //nothing to do
    }

    @Override
    public void delayShowLoadingDialog(String text, long delayTime) {
        //nothing to do
    }

    @Override
    public void delayShowLoadingDialogNoBack(String text, long delayTime) {
        //nothing to do
    }

    @Override
    public void delayStateLoading(long delayTime) {
        //nothing to do
    }

    @Override
    public void delayStateMain() {
        //nothing to do
    }

    @Override
    public void onGetScheduleTagInfoSucc(List<String> tagList, String fromMonth) {

    }

    @Override
    public void onGetScheduleTagInfoFailed(String tagType, String selectDate, String fromMonth, boolean isFromLive) {

    }


    /**
     * Implemented by the host to jump to the day given in nearTime, formatted with
     * DateUtil.dateFormat.
     */
    public interface onNextClickListener {
        void click(String nearTime);
    }
}
