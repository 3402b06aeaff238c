package com.garrora.vod_play.fragment.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;
import com.garrora.vod_play.playback.model.PlaybackAIViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recorded lesson's data as the play-and-interact fragment hands it to its view model (setData ->
 * startV3) for a project-5 course (OnlineClassInit set up as the class dispatch sets it up).
 */
@RunWith(RobolectricTestRunner.class)
public class V3PlayBackVmTest {

    private static final String LINES = "\"definitions\":{\"line720\":[\"https://cdn.test/v.m3u8\"]}";

    private static V3PlayBackVm vm(int projectId) {
        Application app = RuntimeEnvironment.getApplication();
        OnlineClassInit.ClassSaasConfig config = new OnlineClassInit.ClassSaasConfig();
        config.projectId = projectId;
        config.setPersonalizeConfig(new OnlineClassInit.ClassSaasConfig.PersonalizeConfig());
        OnlineClassInit.init(app, config);
        return new V3PlayBackVm(app);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 3000 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private static String lesson(String secondResource) {
        return "{\"body\":{\"data\":{\"businessData\":{\"uid\":\"7\",\"offset\":\"12\",\"videoName\":\"Lesson 3\","
                + "\"courseId\":\"c1\",\"trackId\":\"t1\",\"isSupportInteract\":true},"
                + "\"videoSource\":{\"resources\":["
                + "{\"id\":\"r1\",\"type\":0,\"play\":1,\"duration\":60000," + LINES + ",\"attaches\":["
                + "{\"type\":4,\"duration\":10000,\"fromOffset\":20000,\"toOffset\":30000},"
                + "{\"type\":0,\"actId\":\"a1\",\"pause\":1,\"actTime\":30,\"fromOffset\":40000,\"toOffset\":45000}]},"
                + "{\"id\":\"skipped\",\"type\":1,\"play\":1,\"duration\":5000," + LINES + ",\"attaches\":[]},"
                + secondResource + "]}}}}";
    }

    @Test
    public void resourcesJoinIntoOneTimelineWithInsertsLeftOut() throws Exception {
        V3PlayBackVm vm = vm(5);
        vm.startV3(lesson("{\"id\":\"r2\",\"type\":0,\"play\":1,\"duration\":60000," + LINES + ",\"attaches\":["
                + "{\"type\":0,\"actId\":\"a2\",\"pause\":0,\"actTime\":20,\"fromOffset\":5000,\"toOffset\":15000}]}"));

        PlaybackAIViewModel model = await(vm.getPlaybackAIViewModelLD());
        assertNotNull(model);
        assertEquals("Lesson 3", model.title);
        assertEquals(2, model.listVideoView.size());
        assertEquals(12L, model.mLastPlayTime);
        assertEquals(110, vm.getTotalDuration());

        List<PlayBackInteractionTimesModel> acts = await(vm.getSuccessInteractionTimesLD());
        assertEquals(2, acts.size());
        // the pausing question in the first video: (40000 - 10000 of insert) / 1000, no span
        assertEquals(30, acts.get(0).getStartOffset());
        assertEquals(30, acts.get(0).getStopOffset());
        assertEquals(30000, acts.get(0).getActInfo().getActTime());
        // the second video starts after the first video's 60 s, less the 10 s insert
        assertEquals(55, acts.get(1).getStartOffset());
        assertEquals(65, acts.get(1).getStopOffset());
    }

    @Test
    public void aVideoWithoutAnyLineIsADataError() throws Exception {
        V3PlayBackVm vm = vm(5);
        vm.startV3(lesson("{\"id\":\"r2\",\"type\":0,\"play\":1,\"duration\":60000,\"definitions\":{},\"attaches\":[]}"));

        assertEquals("r2--线路信息为null", await(vm.getDataErrLD()));
        assertNull(vm.getPlaybackAIViewModelLD().getValue());
    }

    @Test
    public void aResponseWithoutBodyIsADataError() throws Exception {
        V3PlayBackVm vm = vm(5);
        vm.startV3("{\"data\":{}}");

        assertNotNull(await(vm.getDataErrLD()));
        assertNull(vm.getPlaybackAIViewModelLD().getValue());
    }

    @Test
    public void unparsableLessonDataIsADataError() throws Exception {
        V3PlayBackVm vm = vm(5);
        vm.startV3("{\"body\":{\"data\":{\"videoSource\":\"x\"}}}");

        assertEquals("aivodModel is null", await(vm.getDataErrLD()));
        assertNull(vm.getPlaybackAIViewModelLD().getValue());
    }
}
