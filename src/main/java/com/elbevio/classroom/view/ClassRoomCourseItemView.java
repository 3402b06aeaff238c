package com.elbevio.classroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.room.adapter.ClassRoomCourseTeacherAdapter;
import com.elbevio.classroom.mvp.room.model.ClassBean;

import java.util.ArrayList;

/**
 * 我的班级中的一张班级卡片: 科目、班级名、上课时间、教室、状态、容量标签与老师列表.
 * With swipe enabled, dragging the card left opens the pin button behind it (置顶 / 取消置顶).
 */
public class ClassRoomCourseItemView extends FrameLayout {

    public interface OnOpeListener {
        void onItemClick(ClassBean classBean);

        default void onItemExpand() {
        }

        default void onToppingBtnClick(ClassBean classBean) {
        }

        default void onCancelToppingBtnClick(ClassBean classBean) {
        }
    }

    private View contentView;
    private TextView tvTop;
    private TextView tvSubject;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvRoom;
    private TextView tvStatus;
    private TextView tvCapacity;
    private RecyclerView rvTeacher;

    private ClassBean classBean;
    private OnOpeListener opeListener;
    private boolean swipeEnable = true;
    private boolean open;
    private float downX;
    private float downTranslation;
    private boolean dragging;
    private final int touchSlop;

    public ClassRoomCourseItemView(Context context) {
        this(context, null);
    }

    public ClassRoomCourseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassRoomCourseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(R.layout.classroom_view_course_item, this, true);
        contentView = findViewById(R.id.cl_course_content);
        tvTop = findViewById(R.id.tv_course_top);
        tvSubject = findViewById(R.id.tv_course_subject);
        tvName = findViewById(R.id.tv_course_name);
        tvTime = findViewById(R.id.tv_course_time);
        tvRoom = findViewById(R.id.tv_course_room);
        tvStatus = findViewById(R.id.tv_course_status);
        tvCapacity = findViewById(R.id.tv_course_capacity);
        rvTeacher = findViewById(R.id.rv_course_teacher);
        rvTeacher.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        contentView.setOnClickListener(v -> {
            if (open) {
                close();
            } else if (opeListener != null && classBean != null) {
                opeListener.onItemClick(classBean);
            }
        });
        tvTop.setOnClickListener(v -> {
            close();
            if (opeListener == null || classBean == null) {
                return;
            }
            if (classBean.getTopFlag() == 1) {
                opeListener.onCancelToppingBtnClick(classBean);
            } else {
                opeListener.onToppingBtnClick(classBean);
            }
        });
    }

    public void setOpeListener(OnOpeListener listener) {
        this.opeListener = listener;
    }

    public void setSwipeEnable(boolean enable) {
        this.swipeEnable = enable;
        if (!enable) {
            close();
        }
    }

    public void setCourseData(ClassBean bean) {
        setCourseData(bean, true, true, 0);
    }

    /**
     * @param showTeachers  老师列表是否展示 (结班的班级不展示)
     * @param showCapacity  容量标签是否展示
     */
    public void setCourseData(ClassBean bean, boolean showTeachers, boolean showCapacity, int position) {
        this.classBean = bean;
        close();
        if (bean == null) {
            return;
        }
        setText(tvSubject, bean.getSubjectName());
        setText(tvName, bean.getClassName());
        setText(tvTime, bean.getClassTimeName());
        setText(tvRoom, bean.getClassroomName());
        setText(tvStatus, bean.getClassStatusName());
        setText(tvCapacity, showCapacity ? bean.getClassCapacityLabelName() : null);
        tvTop.setText(bean.getTopFlag() == 1 ? R.string.classroom_course_cancel_top : R.string.classroom_course_top);
        ArrayList<ClassBean.TeacherBean> teachers = bean.getTeacherList();
        if (showTeachers && teachers != null && !teachers.isEmpty()) {
            rvTeacher.setVisibility(VISIBLE);
            rvTeacher.setAdapter(new ClassRoomCourseTeacherAdapter(teachers));
        } else {
            rvTeacher.setVisibility(GONE);
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
        contentView.setTranslationX(0);
    }

    private void openMenu() {
        boolean wasOpen = open;
        open = true;
        contentView.setTranslationX(-tvTop.getWidth());
        if (!wasOpen && opeListener != null) {
            opeListener.onItemExpand();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downTranslation = contentView.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || !dragging) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = tvTop.getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float t = downTranslation + ev.getX() - downX;
                contentView.setTranslationX(Math.max(-menuWidth, Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Past half of the button it snaps open, otherwise it closes.
                if (-contentView.getTranslationX() > menuWidth / 2f) {
                    openMenu();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }
}
