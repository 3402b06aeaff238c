package com.garrora.xol.newclass.newclassroom.aicorrect.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AI correction page is opened in its fragment on the class screen: the page URL gets the
 * class's teacher and student names, the student role and a timestamp.
 */
@RunWith(RobolectricTestRunner.class)
public class AICorrectFragmentTest {

    /** The class screen hosts the fragment and is told when it asks to be removed. */
    public static class Host extends FragmentActivity implements BaseTransactionFragment.IHandleFragmentLife {
        Fragment removed;

        @Override
        public void setFragmentDestroy(Fragment fragmentType) {
        }

        @Override
        public void setFragmentRemove(Fragment fragmentType) {
            removed = fragmentType;
        }

        @Override
        public void setFragmentReady(Fragment fragment) {
        }
    }

    private Host activity;
    private AICorrectFragment fragment;

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        TeacherInfo teacher = new TeacherInfo();
        teacher.lecturerName = "Li Ming";
        teacher.tutorName = null;
        AppGlobal.getInstance().setmTeacherInfo(teacher);
        UserInfo user = new UserInfo();
        user.userName = "Xiao Hua";
        AppGlobal.getInstance().setUserInfo(user);

        activity = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new AICorrectFragment();
        fragment.setUrl("https://page.invalid/correct");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        AppGlobal.getInstance().setmTeacherInfo(null);
        AppGlobal.getInstance().setUserInfo(null);
    }

    private String loaded() {
        ViewGroup web = fragment.getView().findViewById(R.id.web_ai_correct);
        return shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void closeAsksTheHostToRemoveIt() {
        fragment.getView().findViewById(R.id.tv_close).performClick();
        assertSame(fragment, activity.removed);
    }

    @Test
    public void urlSetBeforeTheViewIsOnlyStoredThenTheNextSetLoadsIt() {
        assertNull(loaded());
        fragment.setUrl("https://page.invalid/correct");
        String url = loaded();
        assertTrue(url, url.startsWith("https://page.invalid/correct?lecturerName=Li+Ming&tutorName=null&stuName=Xiao+Hua&role=student&timestamp="));
    }
}
