/*
 * Binds each class row of the study page from a StudyCourseBean.ClassBean: a status tag, time
 * texts, a course label, a service-center line, a go-to-class button and a two-column teacher
 * grid. Every field is set on both branches of its check because BaseQuickAdapter recycles
 * holders, and a skipped reset would leave text or visibility from an earlier row. convert also
 * sends tracking events on each bind, and the row and the button send more when tapped. The button
 * delegates to an OnGoToClassListener set by the host, while a tap on the row opens the class
 * detail route through ARouter.
 */
package com.elbevio.quadelix.home.coursestudy.adpater;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;
import com.elbevio.quadelix.home.coursestudy.view.StudyPageFragment;
import com.elbevio.quadelix.home.utils.NoDoubleClickListener;
import com.elbevio.quadelix.home.view.DisciplineLabelView;
import com.elbevio.quadelix.viewtools.view.CourseLabelView;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述：学情页
 */

public class StudyCourseAdapter extends BaseQuickAdapter<StudyCourseBean.ClassBean, BaseViewHolder> {

    /**
     * Stays null until setOnGoToClassListener is called; until then tapping an active button does
     * nothing.
     */
    private OnGoToClassListener onGoToClassListener;

    public StudyCourseAdapter(ArrayList<StudyCourseBean.ClassBean> data) {
        super(R.layout.home_item_study_new_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StudyCourseBean.ClassBean item) {
        // These exposure events fire on every bind, so scrolling a row back into view tracks it
        // again.
        HashMap<String, String> params = new HashMap<>();
        params.put("concrete_id", item.cla_id);
        params.put("content_type", "课程");
        params.put("location_id", helper.getAdapterPosition()+"");
        // Page is the adapter position in blocks of ten, using integer division: position 23 gives
        // page 2 and position 9 gives page 0.
        params.put("page", String.valueOf(helper.getAdapterPosition() / 10));
        params.put("method", item.cla_course_status);
        TrackUtil.track("19-001-012$0.0.5", params);
        TextView tvTag = helper.getView(R.id.tv_class_tag);
        TextView tvTagNotToday = helper.getView(R.id.tv_class_tag_nottoday);
        TextView tvClassTime = helper.getView(R.id.tv_class_time);
        TextView tvGotoClass = helper.getView(R.id.tv_goto_class);
        TextView tvServiceCenter = helper.getView(R.id.tv_class_service_center);
        CourseLabelView courseLabelView = helper.getView(R.id.course_label_type_name);
        TextView tvClassTimeRange = helper.getView(R.id.tv_class_time_range);
        RecyclerView rvTeacher = helper.getView(R.id.rv_class_teacher);
        LinearLayout rootView = helper.getView(R.id.rl_study_root);

        // Both tags are hidden first, so a row with no head_left_show shows neither tag.
        tvTag.setVisibility(View.GONE);
        tvTagNotToday.setVisibility(View.GONE);
        if (null != item.head_left_show) {
            if (null != item.head_left_show_type) {
                // A type code not listed below stays DEFAULT and matches no case in the second
                // switch, so neither tag view is shown.
                int statsEnumInt = DEFAULT;
                // Codes "5" and "6" fall through to the same AFTER_CLASS state, so they get the
                // same look as "1" and "2".
                switch (item.head_left_show_type) {
                    case StudyPageCourseFlagType.TODAY:
                        statsEnumInt = TODAY_CLASS;
                        break;
                    case StudyPageCourseFlagType.ON_CLASS:
                        statsEnumInt = ON_CLASS;
                        break;
                    case StudyPageCourseFlagType.TOMORROW:
                        statsEnumInt = TOMORROW_CLASS;
                        break;
                    case StudyPageCourseFlagType.BEFORE_45:
                    case StudyPageCourseFlagType.AFTER_45:
                        statsEnumInt = AFTER_CLASS;
                        break;
                    case StudyPageCourseFlagType.NEXT_CLASS:
                        statsEnumInt = NEXT_TERM;
                        break;
                }
                // TODAY_CLASS, ON_CLASS and AFTER_CLASS share the white-on-today background.
                // TOMORROW_CLASS differs only in its background drawable.
                switch (statsEnumInt) {
                    case TODAY_CLASS:
                    case ON_CLASS:
                    case AFTER_CLASS:
                        tvTagNotToday.setVisibility(View.GONE);
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText(item.head_left_show);
                        tvTag.setTextColor(mContext.getResources().getColor(R.color.home_color_FFFFFF));
                        tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.home_study_class_tag_today));
                        break;
                    case NEXT_TERM:
                        // Clears any left drawable that a recycled view kept from an earlier row
                        // that had no type.
                        tvTagNotToday.setCompoundDrawables(null,null,null,null);
                        tvTagNotToday.setVisibility(View.VISIBLE);
                        tvTagNotToday.setText(item.head_left_show);
                        tvTag.setVisibility(View.GONE);
                        break;
                    case TOMORROW_CLASS:
                        tvTagNotToday.setVisibility(View.GONE);
                        tvTag.setVisibility(View.VISIBLE);
                        tvTag.setText(item.head_left_show);
                        tvTag.setTextColor(mContext.getResources().getColor(R.color.home_color_FFFFFF));
                        tvTag.setBackground(mContext.getResources().getDrawable(R.drawable.home_study_class_tag_tomo));
                        break;
                }
            } else {
                tvTagNotToday.setVisibility(View.VISIBLE);
                tvTagNotToday.setText(item.head_left_show);
                // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                // sized to the drawable's minimum width and height first.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.home_study_page_biye);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTagNotToday.setCompoundDrawables(drawable, null, null, null);
                tvTag.setVisibility(View.GONE);
            }
        }

        if (null != item.head_time_show) {
            tvClassTime.setText(item.head_time_show);
        } else {
            // Explicit empty text stops a recycled holder from showing another class's time.
            tvClassTime.setText("");
        }

        // Shown only when both subject_names and cla_name are non-empty, though the label itself
        // is filled from tagId, tagName and cla_name.
        if (!TextUtils.isEmpty(item.subject_names) && !TextUtils.isEmpty(item.cla_name)) {
            courseLabelView.setVisibility(View.VISIBLE);
            courseLabelView.setLabelInfo(item.tagId, item.tagName, item.cla_name);
        } else {
            courseLabelView.setVisibility(View.GONE);
        }

        if (item.cla_start_date != null && item.cla_end_date != null) {
            // Joined with a spaced dash, so dates such as 03.01 and 06.30 show as "03.01 - 06.30".
            tvClassTimeRange.setText(item.cla_start_date + " - " + item.cla_end_date);

        } else {
            tvClassTimeRange.setText("");
        }

        if (null != item.class_room_name) {
            tvServiceCenter.setText(item.class_room_name);
            tvServiceCenter.setVisibility(View.VISIBLE);
        } else {
            tvServiceCenter.setVisibility(View.GONE);
        }

        // Only video_state 2 and 3 show the button. 2 is an active button that calls the listener,
        // and 3 is greyed out and shows a toast. 0, 1 and any other value hide it. The view event
        // is sent each time the row binds with type 1 or 0.
        if (VideoState.GO_TO_CLASS == item.video_state) {
            sendGotoClassTrack(item, false, true);
            tvGotoClass.setVisibility(View.VISIBLE);
            tvGotoClass.setTextColor(mContext.getResources().getColor(R.color.home_color_FFFFFF));
            tvGotoClass.setBackground(mContext.getResources().getDrawable(R.drawable.home_shape_studypage_course));
            tvGotoClass.setOnClickListener(v -> {
                if (null != onGoToClassListener) {
                    onGoToClassListener.onClick(item);
                    // The click event is sent only when a listener exists, so taps without a
                    // listener go untracked.
                    sendGotoClassTrack(item, true, true);
                }
            });

        } else if (VideoState.ALREADY_CLASS == item.video_state) {
            sendGotoClassTrack(item, false, false);
            tvGotoClass.setVisibility(View.VISIBLE);
            tvGotoClass.setTextColor(mContext.getResources().getColor(R.color.home_color_C3C7D0));
            tvGotoClass.setBackground(mContext.getResources().getDrawable(R.drawable.home_shape_studypage_course_not));
            tvGotoClass.setOnClickListener(v -> {
                ToastUtil.showShortToast(mContext, "课堂将在课前45分钟开放");
                sendGotoClassTrack(item, true, false);
            });

        } else {
            tvGotoClass.setVisibility(View.GONE);
        }


        // At most two teachers are shown, the first main teacher and the first tutor. A two-column
        // grid puts them side by side on one row, and a new layout manager and adapter are made on
        // every bind.
        ArrayList<StudyCourseBean.ClassBean.TeachersBean> showTeacherList = getShowTeacherList(item.teachers,
                item.tutor_teachers);
        rvTeacher.setLayoutManager(new GridLayoutManager(mContext, 2));
        StudyTeacherAdapter studyTeacherAdapter = new StudyTeacherAdapter(showTeacherList);
        studyTeacherAdapter.setClassType(item.class_type);
        rvTeacher.setAdapter(studyTeacherAdapter);
        rootView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // classState is read from StudyPageFragment's static field at tap time, not at
                // bind time.
                ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                        .withString("classId", item.cla_id)
                        .withString("classState", StudyPageFragment.classState)
                        .withString("curriculumId", item.curriculum_id)
                        .navigation();
                HashMap<String, String> param = new HashMap<>();
                param.put("cla_id", item.cla_id);
                TrackUtil.track("19-001-011$0.0.5", param);
            }
        });

    }

    /**
     * Indents the first line of className by a pixel margin of subjectNames.length() × pad13dp +
     * pad15dp, cast down to an int. With two characters the margin is 2 × pad13dp + pad15dp, and
     * later lines keep a margin of 0.
     */
    private SpannableString getSpannableString(String subjectNames, String className) {
        SpannableString spannableString = new SpannableString(className);
        int length = subjectNames.length();
        //根据字的长度和textview的字号算出空格数
        int margin = (int) (length * mContext.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad13dp) +
                mContext.getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad15dp));
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(margin, 0);
        spannableString.setSpan(span, 0, className.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Maps a class-type code to a label style and text: "4" gives style 4, "1" gives style 5 and
     * "2" gives style 6. Any other code, null included, gives style 0 and hides the view. A null
     * view is ignored.
     */
    public void setClassType(DisciplineLabelView classTime, String classType) {
        if (classTime != null) {
            classTime.setVisibility(View.VISIBLE);
            if ("4".equals(classType)) {
                classTime.setLabelType(4);
                classTime.setText(mContext.getString(R.string.home_class_type_face_to_face));

            } else if ("1".equals(classType)) {
                classTime.setLabelType(5);
                classTime.setText(mContext.getString(R.string.home_class_type_online));

            } else if ("2".equals(classType)) {
                classTime.setLabelType(6);
                classTime.setText(mContext.getString(R.string.home_class_type_double_teacher));

            } else {
                classTime.setLabelType(0);
                classTime.setVisibility(View.GONE);
            }

        }
    }

    /**
     * isClick picks the click event id, otherwise the event is sent as a "view" event. type is "1"
     * for the active button and "0" for the greyed one.
     */
    private void sendGotoClassTrack(StudyCourseBean.ClassBean classBean, boolean isClick, boolean isGotoClass) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cla_id", classBean.cla_id);
        hashMap.put("cuc_id", classBean.curriculum_id);
        String string = isGotoClass ? "1" : "0";
        hashMap.put("type", string);
        if (isClick) {
            TrackUtil.track("19-001-010$0.0.6", hashMap);
        } else {
            TrackUtil.track("view", "19-001-016$0.0.5", hashMap);
        }
    }

    // 得到授课老师列表 获取一个主讲老师 和一个辅助导师
    private ArrayList<StudyCourseBean.ClassBean.TeachersBean>
    getShowTeacherList(ArrayList<StudyCourseBean.ClassBean.TeachersBean> teacherList,
                       ArrayList<StudyCourseBean.ClassBean.ToturTeacher> tutorTeacherList) {
        // A null or empty list, or a null first element, adds nothing, so the result holds 0 to 2
        // entries with the main teacher first.
        ArrayList<StudyCourseBean.ClassBean.TeachersBean> list = new ArrayList<>();

        if (null != teacherList) {
            if (teacherList.size() > 0) {
                if (null != teacherList.get(0)) {
                    list.add(teacherList.get(0));
                }
            }
        }

        if (null != tutorTeacherList) {
            if (tutorTeacherList.size() > 0) {
                if (null != tutorTeacherList.get(0)) {
                    // The tutor is copied into a TeachersBean with isMainTeacher false, so the
                    // teacher adapter can tell it apart. Only id, name and picture are copied.
                    StudyCourseBean.ClassBean.TeachersBean teachersBean = new StudyCourseBean.ClassBean.TeachersBean();
                    teachersBean.teacher_id = tutorTeacherList.get(0).tutor_id;
                    teachersBean.teacher_name = tutorTeacherList.get(0).tutor_name;
                    teachersBean.picture_url = tutorTeacherList.get(0).picture_url;
                    teachersBean.isMainTeacher = false;
                    list.add(teachersBean);
                }
            }
        }
        return list;
    }

    public void setOnGoToClassListener(OnGoToClassListener onGoToClassListener) {
        this.onGoToClassListener = onGoToClassListener;
    }

    /**
     * Replaces every row with the given list instead of appending, then redraws the whole list.
     */
    public void addData(ArrayList<StudyCourseBean.ClassBean> list) {
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * These are internal row states that the head_left_show_type codes map onto. DEFAULT (-1)
     * marks a code with no mapping.
     */
    private static final int DEFAULT = -1;
    private static final int TODAY_CLASS = 0;// 今天课程
    private static final int TOMORROW_CLASS = 1;// 明天课程
    private static final int AFTER_CLASS = 2;// 上课前后45分钟内
    private static final int NEXT_TERM = 3;// 下次上课
    private static final int ON_CLASS = 4;// 上课中

    /**
     * 课程开始状态 1表示今天，2表示上课中，3表示明天上课，4表示下次上课， 5表示上课前45分钟内，6表示上课后45分钟内
     **/
    public static class StudyPageCourseFlagType {
        public static final String TODAY = "1";
        public static final String ON_CLASS = "2";
        public static final String TOMORROW = "3";
        public static final String NEXT_CLASS = "4";
        public static final String BEFORE_45 = "5";
        public static final String AFTER_45 = "6";
    }

    /**
     * int codes compared against video_state. convert acts only on GO_TO_CLASS and ALREADY_CLASS.
     */
    public static class VideoState {
        public static final int NOT_SHOW = 0;         // 什么也不展示
        public static final int REVIEW = 1;          // 回看
        public static final int GO_TO_CLASS = 2;     // 去上课
        public static final int ALREADY_CLASS = 3;    // 已上课
    }


    /**
     * Called with the row's bean only when the active go-to-class button is tapped.
     */
    public interface OnGoToClassListener {
        void onClick(StudyCourseBean.ClassBean classBean);
    }
}
