package com.elbevio.classroom.mvp.schedule.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.elbevio.business.util.PrefKey;
import com.elbevio.business.widget.calendar.calendar.ClassCalendar;
import com.elbevio.business.widget.calendar.enumeration.CalendarState;
import com.elbevio.business.widget.calendar.enumeration.CheckModel;
import com.elbevio.business.widget.calendar.painter.InnerPainter;
import com.elbevio.business.widget.calendar.utils.CalendarUtil;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.dialog.AccountDialog;
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;
import com.elbevio.classroom.mvp.schedule.model.TimetableListRequestBean;
import com.elbevio.classroom.mvp.schedule.presenter.NewScheduleContract;
import com.elbevio.classroom.mvp.schedule.presenter.NewSchedulePresenter;
import com.elbevio.classroom.view.EmptyOrErrorView;
import com.elbevio.classroom.view.SimpleClassItemView;
import com.elbevio.classroom.view.model.ClassSimpleChildModel;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 课程表页面（路由 /classroom/ClassScheduleActivity）：月历上标出有课的日期，下方列出选中日期的课程；
 * 多个学员时可切换要看的学员（选中的学员 id 存于 schedule_student_item，各课表页共用）。
 */
public class NewClassScheduleActivity extends BaseMvpActivity<NewSchedulePresenter> implements NewScheduleContract.View {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private TextView mTvMonthDay;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvToday;
    private ImageView mIvAccount;
    private ClassCalendar classCalendar;
    private InnerPainter innerPainter;
    private SimpleClassItemView itemView;
    private EmptyOrErrorView mLlEmpty;

    private LocalDate mLocalDate;
    /** 当前月份的 "yyyy-M-01"，课表打点按它对应 */
    private String mSelectedYearAndMonth;
    private List<ScheduleUserBean> mUsers;
    private AccountDialog accountDialog;
    /** 选中日期之后的课程分页 */
    private CurriculumListRequestBean singleRequest;
    private int singlePage = 1;
    /** 在途的加载更多属于之前的日期，返回后丢弃（新的加载更多会取消旧的） */
    private boolean staleMore;

    @Override
    protected int getLayout() {
        return R.layout.classroom_activity_class_schedule;
    }

    @Override
    protected NewSchedulePresenter initInject() {
        return new NewSchedulePresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setFullScreen(false);
        setToolbarLineVisibly(View.GONE);
        mTvMonthDay = findViewById(R.id.class_time_text);
        mIvLeft = findViewById(R.id.iv_month_pre);
        mIvRight = findViewById(R.id.iv_month_next);
        mTvToday = findViewById(R.id.iv_month_today_tv);
        mIvAccount = findViewById(R.id.iv_schedule_account);
        classCalendar = findViewById(R.id.ncalendar_layout);
        itemView = findViewById(R.id.simple_course_info);
        mLlEmpty = findViewById(R.id.class_empty_layout);
        itemView.setItemBackgroundResource(R.drawable.classroom_shape_solid_ffffff_stroke_f0f0f0_corners_8);
        mIvAccount.setVisibility(View.GONE);

        innerPainter = (InnerPainter) classCalendar.getCalendarPainter();
        String time = DateUtil.formatTime(System.currentTimeMillis(), DateUtil.yearMonthFormat);
        mTvMonthDay.setText(time);
        setTitle(time);
        Map<String, String> solarReplaceMap = new HashMap<>();
        solarReplaceMap.put(DateUtil.formatTime(System.currentTimeMillis(), DateUtil.dateFormat),
                getResources().getString(R.string.classroom_today_single));
        innerPainter.setReplaceSolarStr(solarReplaceMap);
        classCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);

        // 先取学员列表，再按选中的学员取课表
        mPresenter.getUserStudentItem(true);
    }

    @Override
    protected void setListener() {
        mIvLeft.setOnClickListener(view -> {
            if (classCalendar.getCalendarState() == CalendarState.WEEK) {
                classCalendar.toMonth();
            } else {
                classCalendar.toLastPager();
            }
        });
        mIvRight.setOnClickListener(view -> {
            if (classCalendar.getCalendarState() == CalendarState.WEEK) {
                classCalendar.toMonth();
            } else {
                classCalendar.toNextPager();
            }
        });
        mTvToday.setOnClickListener(view -> {
            if (CalendarUtil.isToday(mLocalDate)) {
                return;
            }
            classCalendar.toToday();
        });
        mIvAccount.setOnClickListener(view -> mPresenter.getUserStudentItem(false));
        itemView.setLoadingListener(new com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestDay();
            }

            @Override
            public void onLoadMore() {
                if (singleRequest == null) {
                    singleRequest = dayRequest();
                    singleRequest.setFetchCount(1);
                    singleRequest.setPageSize(20);
                    singlePage = 1;
                }
                staleMore = false;
                mPresenter.getCurriculumSingleMore(singleRequest, singlePage + 1);
            }
        });

        classCalendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, behavior) -> {
            String yearAndMonth = year + "-" + month + "-01";
            boolean newMonth = !yearAndMonth.equals(mSelectedYearAndMonth);
            mSelectedYearAndMonth = yearAndMonth;
            if (localDate != null) {
                mLocalDate = localDate;
            }
            if (newMonth) {
                requestTimetable();
            }
            if (localDate != null) {
                requestDay();
            }
            String time = DateUtil.formatTime(DateUtil.stringToLongMs(mSelectedYearAndMonth, DateUtil.dateFormat), DateUtil.yearMonthFormat);
            mTvMonthDay.setText(time);
            setTitle(time);
        });
    }

    private ArrayList<String> selectedStudents() {
        String ids = PreferenceUtil.getStr(PrefKey.SCHEDULE_STUDENT_ITEM);
        if (TextUtils.isEmpty(ids)) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    /** 当月（前后各延一周，月历首尾行会显示邻月日期）有课的日期 */
    private void requestTimetable() {
        if (mSelectedYearAndMonth == null) {
            return;
        }
        LocalDate first = new LocalDate(DateUtil.stringToLongMs(mSelectedYearAndMonth, DateUtil.dateFormat));
        long start = NCalendarMillis(first) - 7 * DAY_MS;
        long end = NCalendarMillis(first.plusMonths(1)) + 7 * DAY_MS;
        TimetableListRequestBean bean = new TimetableListRequestBean(start, end);
        bean.setStudentUidList(selectedStudents());
        mPresenter.getTimetableList(bean, mSelectedYearAndMonth);
    }

    private CurriculumListRequestBean dayRequest() {
        long start = NCalendarMillis(mLocalDate == null ? LocalDate.now() : mLocalDate);
        CurriculumListRequestBean bean = new CurriculumListRequestBean(start, start + DAY_MS - 1);
        bean.setStudentUidList(selectedStudents());
        return bean;
    }

    /** 选中日期的课程 */
    private void requestDay() {
        singleRequest = null;
        staleMore = true;
        mPresenter.getCurriculumList(dayRequest());
    }

    private static long NCalendarMillis(LocalDate date) {
        return DateUtil.stringToLongMs(date.toString(DATE_PATTERN), DateUtil.dateFormat);
    }

    @Override
    public void getTimetableListResult(BaseResponse<ArrayList<String>> bean, String time) {
        // 只接受当前月份的结果，翻页后迟到的旧月份打点丢弃
        if (bean == null || bean.getData() == null || !TextUtils.equals(time, mSelectedYearAndMonth)) {
            return;
        }
        innerPainter.setPointList(bean.getData(), new ArrayList<>());
    }

    @Override
    public void getCurriculumListResult(BaseResponse<ArrayList<ClassSimpleModel>> bean) {
        itemView.refreshComplete();
        if (bean == null) {
            showNetError();
            return;
        }
        showDay(dayCourses(bean.getData()), false);
    }

    @Override
    public void getCurriculumSingleListResult(BaseResponse<ArrayList<ClassSimpleModel>> bean) {
        if (bean == null) {
            showNetError();
            return;
        }
        singlePage = 1;
        showDay(allCourses(bean.getData()), true);
    }

    @Override
    public void getCurriculumSingleMoreResult(BaseResponse<ArrayList<ClassSimpleModel>> bean, int page) {
        itemView.loadMoreComplete();
        if (staleMore || bean == null) {
            return;
        }
        List<ClassSimpleChildModel> more = allCourses(bean.getData());
        if (more.isEmpty()) {
            itemView.addNoMore();
        } else {
            singlePage = page;
            itemView.addData(more);
        }
    }

    @Override
    public void getUserStudentItemResult(BaseResponse<List<ScheduleUserBean>> bean, boolean isInit) {
        List<ScheduleUserBean> users = bean == null ? null : bean.getData();
        if (users != null) {
            List<String> selected = selectedStudents();
            for (ScheduleUserBean user : users) {
                // 未选过学员时默认全选
                user.setSelected(selected == null || selected.contains(user.getStu_id()));
            }
            mUsers = users;
        }
        mIvAccount.setVisibility(mUsers != null && mUsers.size() > 1 ? View.VISIBLE : View.GONE);
        if (isInit) {
            classCalendar.toToday();
            if (mSelectedYearAndMonth != null) {
                requestTimetable();
                requestDay();
            }
        } else if (mUsers != null && mUsers.size() > 1) {
            showAccountDialog();
        }
    }

    private void showAccountDialog() {
        if (accountDialog == null) {
            accountDialog = new AccountDialog(this);
            accountDialog.setiAccount((selectedIds, excludedIds) -> {
                if (selectedIds.isEmpty()) {
                    return;
                }
                PreferenceUtil.put(PrefKey.SCHEDULE_STUDENT_ITEM, TextUtils.join(",", selectedIds));
                requestTimetable();
                requestDay();
            });
        }
        accountDialog.setScheduleUserBeans(mUsers);
        accountDialog.show();
    }

    private List<ClassSimpleChildModel> dayCourses(List<ClassSimpleModel> days) {
        String day = (mLocalDate == null ? LocalDate.now() : mLocalDate).toString(DATE_PATTERN);
        if (days != null) {
            for (ClassSimpleModel model : days) {
                if (day.equals(model.curriculumDate) && model.curriculumList != null) {
                    return model.curriculumList;
                }
            }
        }
        return new ArrayList<>();
    }

    private List<ClassSimpleChildModel> allCourses(List<ClassSimpleModel> days) {
        List<ClassSimpleChildModel> list = new ArrayList<>();
        if (days != null) {
            for (ClassSimpleModel model : days) {
                if (model.curriculumList != null) {
                    list.addAll(model.curriculumList);
                }
            }
        }
        return list;
    }

    private void showDay(List<ClassSimpleChildModel> courses, boolean noMore) {
        if (courses.isEmpty()) {
            itemView.setData(new ArrayList<>());
            itemView.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            mLlEmpty.setEmptyNotWitBtn(R.mipmap.classroom_icon_empty, getResources().getString(R.string.classroom_today_no_course));
        } else {
            mLlEmpty.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            if (noMore) {
                itemView.setDataAndNoMore(courses);
            } else {
                itemView.setData(courses);
            }
        }
    }

    private void showNetError() {
        itemView.setVisibility(View.GONE);
        mLlEmpty.setVisibility(View.VISIBLE);
        mLlEmpty.setNetError(v -> {
            requestTimetable();
            requestDay();
        });
    }
}
