package com.elbevio.classroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.room.model.ClassBean;

/**
 * 自学课卡片: 课程封面、课程名、学习进度与已完成/总课程数
 */
public class ClassRoomCourseSelfItemView extends FrameLayout {

    private final ImageView ivCover;
    private final TextView tvName;
    private final TextView tvProgress;
    private final TextView tvCount;
    private ClassBean classBean;
    private ClassRoomCourseItemView.OnOpeListener opeListener;

    public ClassRoomCourseSelfItemView(Context context) {
        this(context, null);
    }

    public ClassRoomCourseSelfItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.classroom_view_course_self_item, this, true);
        ivCover = findViewById(R.id.iv_self_course_cover);
        tvName = findViewById(R.id.tv_self_course_name);
        tvProgress = findViewById(R.id.tv_self_course_progress);
        tvCount = findViewById(R.id.tv_self_course_count);
        setOnClickListener(v -> {
            if (opeListener != null && classBean != null) {
                opeListener.onItemClick(classBean);
            }
        });
    }

    public void setOpeListener(ClassRoomCourseItemView.OnOpeListener listener) {
        this.opeListener = listener;
    }

    public void setCourseData(ClassBean bean) {
        this.classBean = bean;
        tvName.setText(bean.getClassName());
        tvProgress.setText(bean.getSelfStudyProgress());
        tvCount.setText(bean.getPassedAndTotalCurriculumCount());
        tvCount.setVisibility(TextUtils.isEmpty(bean.getPassedAndTotalCurriculumCount()) ? GONE : VISIBLE);
        Glide.with(getContext()).load(bean.getSelfStudyCourseImage())
                .placeholder(R.mipmap.classroom_icon_default_course).into(ivCover);
    }
}
