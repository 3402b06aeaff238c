package com.garrora.xol.newclass.newclassroom.feedback.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.newclassroom.feedback.widget.FeedbackWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The after-class feedback (NPS) page in its fragment on the class screen: it loads the NPS
 * address, shows the hint line by class type, and closes (telling the class screen) when the
 * student skips, after a submit succeeds, or when the page never reports it loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    private static final String NPS = "https://nps.invalid/evaluate";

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

    private Host host;
    private FeedbackFragment fragment;
    private int ended;
    private Constant.Env env;

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        // The fragment takes its page host from the environment the live module was set up with.
        env = OnlineInit.mEnv;
        OnlineInit.mEnv = Constant.Env.RELEASE;
        ended = 0;
    }

    @After
    public void tearDown() {
        OnlineInit.mEnv = env;
        AppGlobal.getInstance().setmLiveInfo(null);
    }

    private void open(LiveInfo.LiveType type) {
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.setType(type);
        AppGlobal.getInstance().setmLiveInfo(liveInfo);
        host = Robolectric.buildActivity(Host.class).setup().get();
        fragment = new FeedbackFragment();
        fragment.setFeedbackEndListener(() -> ended++);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        fragment.setNpsUrl(NPS);
        fragment.setChatMessage(new TeacherPomeloManager.ChatMessage());
    }

    private FeedbackWebView webView() {
        return fragment.getView().findViewById(R.id.fwv_feedback);
    }

    /** The page calls one of the app's bridge handlers, as the bridge script delivers it. */
    private void pageCalls(String handler) {
        FeedbackWebView webView = webView();
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "yy://__QUEUE_MESSAGE__/");
        webView.getWebViewClient().shouldOverrideUrlLoading(webView,
                "yy://return/_fetchQueue/[{\"handlerName\":\"" + handler + "\",\"data\":\"\"}]");
    }

    @Test
    public void loadsNpsPageAndClosesShortlyAfterSubmitSucceeds() {
        open(LiveInfo.LiveType.SMALL_CLASS);
        assertEquals(NPS, webView().getUrl());
        // A new-style NPS page in a small class shows no hint line.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.feedback_tips).getVisibility());

        pageCalls("evaluateLoadingSuccess");
        assertEquals(1f, fragment.getView().getAlpha(), 0f);
        pageCalls("evaluateSubmitSuccess");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(host.removed);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(fragment, host.removed);
        assertEquals(1, ended);
    }

    @Test
    public void oneOnOneShowsHintAndSkipClosesAtOnce() {
        open(LiveInfo.LiveType.ONE_ON_ONE_CLASS);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.feedback_tips).getVisibility());

        fragment.getView().findViewById(R.id.tv_jump).performClick();
        assertSame(fragment, host.removed);
        assertEquals(1, ended);
    }

    @Test
    public void closesAfterFiveSecondsOnlyWhenPageNeverLoaded() {
        open(LiveInfo.LiveType.SMALL_CLASS);
        // Hidden until the page says it loaded.
        assertEquals(0f, fragment.getView().getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(fragment, host.removed);
        assertEquals(1, ended);

        host.removed = null;
        open(LiveInfo.LiveType.SMALL_CLASS);
        pageCalls("evaluateLoadingSuccess");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(host.removed);
    }
}
