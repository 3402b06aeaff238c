package com.garrora.xes.business.course.mvvm.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.course.api.API;
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils;
import com.garrora.xes.business.course.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's grade choice (HomeParentNewFragment asks its view model for the city's grades at start): with no grade
 * chosen, the first grade offered becomes the choice; a chosen grade keeps its id and takes the server's new name.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeParentNewViewModelTest {
    private static final String GRADES = "/backstage/xes/common/v1/baseData/gradeList";
    private static final String LIST = "{\"status\":\"0\",\"data\":[{\"gtName\":\"Primary\",\"gridInfo\":["
            + "{\"gridId\":\"g1\",\"gridName\":\"Grade 1\"},{\"gridId\":\"g2\",\"gridName\":\"Grade Two\"}]}]}";

    @Before
    public void setUp() throws Exception {
        forgetGrades(); // the preferences' cache outlives a test that chose a grade and left it
        LoginServer.use();
        CourseNetManager manager = CourseNetManager.Companion.getInstance();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        forgetGrades();
    }

    private static void forgetGrades() {
        PreferenceUtil.clearKey("py_select_cource_grade_id", "py_select_cource_grade_name", "user_grade_id",
                "user_grade_name", "default_user_grade_id");
    }

    private BaseMvvmUiState<?> grades() throws Exception {
        HomeParentNewViewModel viewModel = new HomeParentNewViewModel();
        viewModel.queryGradeList();
        LoginServer.await(() -> viewModel.getViewDataGrade().getValue() != null);
        return viewModel.getViewDataGrade().getValue();
    }

    @Test
    public void withNoGradeChosenTheFirstOfferedBecomesTheChoice() throws Exception {
        LoginServer.REPLIES.put(GRADES, LIST);
        BaseMvvmUiState<?> state = grades();
        assertTrue(state.isSuccess());
        assertEquals("g1", HomeUtils.Companion.getPYSelectCourseGradeId());
        assertEquals("Grade 1", HomeUtils.Companion.getPYSelectCourseGradeName());
    }

    @Test
    public void aChosenGradeKeepsItsIdAndTakesTheNewNameAndAFailureChangesNothing() throws Exception {
        HomeUtils.Companion.setPYSelectCourseGradeId("g2");
        HomeUtils.Companion.setPYSelectCourseGradeName("Grade 2");
        LoginServer.REPLIES.put(GRADES, LIST);
        grades();
        assertEquals("g2", HomeUtils.Companion.getPYSelectCourseGradeId());
        assertEquals("Grade Two", HomeUtils.Companion.getPYSelectCourseGradeName());

        LoginServer.REPLIES.put(GRADES, "{\"status\":\"1\",\"msg\":\"busy\"}");
        BaseMvvmUiState<?> failed = grades();
        assertFalse(failed.isSuccess());
        assertNull(failed.getData());
        assertEquals("Grade Two", HomeUtils.Companion.getPYSelectCourseGradeName());
    }
}
