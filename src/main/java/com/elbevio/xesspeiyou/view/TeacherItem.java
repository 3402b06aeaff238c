/*
 * A row showing a teacher name. bindTeacher with index -1 shows the catch-all 不限 entry and never
 * reads teacherInfo, so it may be null there; any other index shows teacherInfo.teacherName.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.entity.XESTeacherInfo;

public class TeacherItem extends LinearLayout {
    private final Context context;
    private TextView teacherNameView;

    public TeacherItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.teacherNameView = (TextView) findViewById(R.id.tv_teacher_name);
    }

    public void bindTeacher(XESTeacherInfo teacherInfo, int index) {
        // Both branches set 15 pixels of top and bottom padding, since setPadding takes raw
        // pixels.
        if(index== -1){
            teacherNameView.setText("不限");
            teacherNameView.setPadding(0, 15, 0, 15);
        }else{
            // Only the teacher branch resets visibility, for a row that may have been hidden
            // before.
            teacherNameView.setVisibility(VISIBLE);
            teacherNameView.setPadding(0, 15, 0, 15);
            teacherNameView.setText(teacherInfo.teacherName);
        }

    }
}
