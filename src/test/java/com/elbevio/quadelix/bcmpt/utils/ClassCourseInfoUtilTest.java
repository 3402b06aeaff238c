package com.elbevio.quadelix.bcmpt.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elbevio.quadelix.bcmpt.bean.ClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The selected class and course kept for the student. */
@RunWith(RobolectricTestRunner.class)
public class ClassCourseInfoUtilTest {

    @Test
    public void aClassGivenWithoutACourseIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        ClassBean classBean = new ClassBean();
        classBean.setClassId("c-1");
        ClassCourseInfoUtil.getInstance().setClassCourseInfo(app, "t_sp_class_course_info_xes", classBean, null);
        // the kept class is process-wide: later tests read it from their own student's file
        ClassCourseInfoUtil.getInstance().setClass_classid(null);
        assertEquals("c-1", CommonUtils.getMySP(app, "t_sp_class_course_info_xes", "class_classid", String.class, ""));
    }
}
