package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 辅导老师的资料页：与授课老师同一个资料页，按“tutorId”给的编号加载
 */
public class TutorInfoActivity extends TeacherInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String tutorId = getIntent().getStringExtra("tutorId");
        if (tutorId != null && getIntent().getStringExtra("teacher_id") == null) {
            getIntent().putExtra("teacher_id", tutorId);
        }
        super.onCreate(savedInstanceState);
    }
}
