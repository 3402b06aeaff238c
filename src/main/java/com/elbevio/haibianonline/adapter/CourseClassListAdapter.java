package com.elbevio.haibianonline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.NewCourseBean;

import java.util.List;

/**
 * Course cards of one subject and label in the course centre, for the grade and subject they were
 * listed under.
 */
public class CourseClassListAdapter extends BaseRecyclerApdater<NewCourseBean> {

    private String gradeId;
    private String subjectId;

    public CourseClassListAdapter(Context context, List<NewCourseBean> list, int layoutId, String gradeId, String subjectId) {
        super(context, list, layoutId);
        this.gradeId = gradeId;
        this.subjectId = subjectId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        // The card is an include without an id, so its binding is not exposed: its title is
        // looked up in the row.
        TextView title = holder.getBinding().getRoot().findViewById(R.id.classTitle);
        if (title != null) {
            title.setText(list.get(position).getName());
        }
    }
}
