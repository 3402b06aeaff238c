package com.elbevio.quadelix.classlearn.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyListAdapter;
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean;
import com.elbevio.quadelix.classlearn.bean.StudyItem;
import com.elbevio.quadelix.classlearn.study.util.StudyUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class StudyNewFragmentTest {
    private MockWebServer server;
    private String oldBaseUrl;
    private boolean oldPhone;
    private final List<String> courseDays = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("lessonFlag")) return ok("{\"lessonFlag\":true}");
                if (path.contains("redDot")) return ok("{}");
                if (path.contains("lessonCards")) {
                    String day = request.getRequestUrl().queryParameter("calendarDate");
                    synchronized (courseDays) { courseDays.add(day); }
                    return ok("[{\"classId\":\"c1\",\"className\":\"Class of " + day + "\",\"curriculumStatus\":1}]");
                }
                return ok("[]");
            }
        });
        server.start();
        oldBaseUrl = ClConfig.NEW_BASE_URL;
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "pad");
        // a pad's tab: the phone app's start, run by an earlier test, marks the process a phone (no lessons for its guest)
        oldPhone = ClConfig.isXesPhone;
        ClConfig.isXesPhone = false;
        ClConfig.NEW_BASE_URL = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ClConfig.NEW_BASE_URL = oldBaseUrl;
        ClConfig.isXesPhone = oldPhone;
        StudyUtil.INSTANCE.setSelectedDate(null);
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"code\":\"0\",\"data\":" + data + "}");
    }

    /** Runs the main looper until done (at most a minute): the day's classes come after two replies on Rx threads. */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static String classNames(View root) {
        ClassLearnStudyListAdapter adapter = (ClassLearnStudyListAdapter) ((RecyclerView) root.findViewById(
                com.elbevio.quadelix.classlearn.R.id.study_list)).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (StudyItem item : adapter.getItems()) {
            if (item instanceof StudyItem.CourseItem) sb.append(((StudyItem.CourseItem) item).getData().getClassName());
        }
        return sb.toString();
    }

    /** The study tab as its route opens it (pad layout): the chosen day (today at start) is asked of the server and its classes are listed. */
    @Test
    public void theChosenDaysClassesAreListed() throws Exception {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/ClassLearn/StudyNewFragment").navigation();
        assertTrue(fragment instanceof StudyNewFragment);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        idleUntil(() -> !classNames(root).isEmpty());
        String today = StudyUtil.INSTANCE.getCurrentDateInYYYYMMDD();
        assertEquals("Class of " + today, classNames(root));

        synchronized (courseDays) {
            assertEquals(today, courseDays.get(0));
        }
    }

    /** A course card recycled from a venue with coordinates to one without keeps no arrow or location click of the first. */
    @Test
    public void aRecycledCardDropsTheLastVenuesLocationClick() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<StudyItem> items = new ArrayList<>();
        for (String venue : new String[]{"{\"classroomName\":\"R1\",\"venueLatitude\":\"39.9\",\"venueLongitude\":\"116.4\"}", "{\"classroomName\":\"R2\"}"}) {
            items.add(new StudyItem.CourseItem(new Gson().fromJson("{\"curriculumStatus\":1,\"venue\":" + venue + "}", StudyCourseCardBean.class)));
        }
        ClassLearnStudyListAdapter adapter = new ClassLearnStudyListAdapter(items, activity);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        TextView room = holder.itemView.findViewById(com.elbevio.quadelix.classlearn.R.id.study_course_card_detail_second_right);
        assertEquals("R2", room.getText().toString());
        assertFalse(room.hasOnClickListeners() || room.isClickable());
        assertNull(room.getCompoundDrawablesRelative()[2]);
    }
}
