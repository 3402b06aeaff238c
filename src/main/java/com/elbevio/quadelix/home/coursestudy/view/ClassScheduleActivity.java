package com.elbevio.quadelix.home.coursestudy.view;

import android.os.Bundle;

import com.elbevio.home.R;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;

/**
 * 课表页（路由 /home/ClassScheduleActivity）：标题栏下放月历与当日课程的 CalendarFragment
 */
public class ClassScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_class_schedule);
        findViewById(R.id.home_class_schedule_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_class_schedule_container, new CalendarFragment())
                    .commit();
        }
    }
}
