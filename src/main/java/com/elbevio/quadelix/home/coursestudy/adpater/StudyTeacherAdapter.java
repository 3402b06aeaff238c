package com.elbevio.quadelix.home.coursestudy.adpater;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbevio.home.R;
import com.elbevio.quadelix.home.coursestudy.model.StudyCourseBean;

import java.util.ArrayList;

/**
 * The teachers of a course card: avatar, name, and whether each is the lecturer or the tutor.
 */
public class StudyTeacherAdapter extends BaseQuickAdapter<StudyCourseBean.ClassBean.TeachersBean, BaseViewHolder> {

    /**
     * The class type of the card the teachers belong to.
     */
    private String classType;

    public StudyTeacherAdapter(@Nullable ArrayList<StudyCourseBean.ClassBean.TeachersBean> data) {
        super(R.layout.home_study_teacher_item_layout, data);
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyCourseBean.ClassBean.TeachersBean item) {
        helper.setText(R.id.home_study_teacher_name, item.teacher_name == null ? "" : item.teacher_name);
        helper.setText(R.id.home_study_teacher_role, item.isMainTeacher ? "主讲" : "辅导");
        ImageView avatar = helper.getView(R.id.home_study_teacher_avatar);
        if (!TextUtils.isEmpty(item.picture_url)) {
            Glide.with(mContext).load(item.picture_url).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.home_course_teacher_defalut_avatar);
        }
    }
}
