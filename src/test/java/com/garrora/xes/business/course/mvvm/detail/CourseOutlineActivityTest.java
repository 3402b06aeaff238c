package com.garrora.xes.business.course.mvvm.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elbevio.business.signup.model.ClassDetailBean;
import com.garrora.xes.business.course.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The class outline page (the course detail's "see all lessons"): it shows every lesson of the
 * class it is handed, and closes when it is opened without one.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOutlineActivityTest {

    private static Intent outlineIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), CourseOutlineActivity.class);
    }

    @Test
    public void showsEveryLessonOfTheClass() {
        ClassDetailBean bean = new ClassDetailBean();
        bean.setCurriculumCount("5 lessons");
        ArrayList<ClassDetailBean.CurriculumClientItem> lessons = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            ClassDetailBean.CurriculumClientItem lesson = new ClassDetailBean.CurriculumClientItem();
            lesson.setClassNum(i);
            lesson.setCurriculumName("Lesson " + i);
            lessons.add(lesson);
        }
        bean.setCurriculumClientResList(lessons);

        CourseOutlineActivity activity = Robolectric.buildActivity(CourseOutlineActivity.class,
                outlineIntent().putExtra("bean", (android.os.Parcelable) bean).putExtra("title", "Outline")).setup().get();

        RecyclerView classes = activity.findViewById(R.id.rvOutlineClasses);
        assertEquals(View.VISIBLE, classes.getVisibility());
        // The detail page shows three lessons; the outline page shows them all.
        assertEquals(5, classes.getAdapter().getItemCount());
        assertEquals("5 lessons",
                activity.getMBinding().outlineView.getClassCountView().getText().toString());
    }

    @Test
    public void closesWithoutAClass() {
        CourseOutlineActivity activity = Robolectric.buildActivity(CourseOutlineActivity.class, outlineIntent())
                .setup().get();
        assertTrue(activity.isFinishing());
    }
}
