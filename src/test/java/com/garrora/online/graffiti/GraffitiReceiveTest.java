package com.garrora.online.graffiti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrora.online.graffiti.cache.GraffitiCache;
import com.garrora.online.graffiti.log.IGraffitiLog;
import com.garrora.online.graffiti.vm.GraffitiManagerVm;
import com.garrora.online.py.WXTGraffitiEngine;
import com.garrora.online.py.WXTGraffitiEngineImpl;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Whiteboard strokes on their way in: another student's engine sends a stroke in its binary
 * form, the manager VM parses it for the page, and the page cache hands strokes on in message
 * order, holding back those behind a missing one until it is patched.
 */
@RunWith(RobolectricTestRunner.class)
public class GraffitiReceiveTest {

    private final List<String> logs = new ArrayList<>();
    private final IGraffitiLog log = new IGraffitiLog() {
        @Override
        public void logI(String tag, String content) {
            logs.add(tag + ":" + content);
        }

        @Override
        public void logI(String tag, String content, String debugFlag) {
            logs.add(tag + ":" + content);
        }

        @Override
        public void logE(String tag, String content) {
            logs.add(tag + ":" + content);
        }
    };

    /** What another student's engine sends for a stroke with the given message id. */
    private static byte[] strokeFrom(String uid, long msgId) {
        WXTGraffitiEngineImpl engine = new WXTGraffitiEngineImpl(RuntimeEnvironment.getApplication(), null, "mars");
        engine.initWithUid(2, uid, "board");
        engine.setUserInfo(new WXWBAction.UserInfo("Li"));
        engine.setSenderListener(new WXTGraffitiEngine.SenderListener.Adapter() {
            @Override
            public long generateUniqueId(WXTGraffitiEngine.UniqueIdType idType) {
                return msgId;
            }
        });
        WXWBAction action = engine.actionForActionType(WXTGraffitiEngineImpl.TYPE_PEN);
        action.pointList.add(new WXWBAction.PointData(0.1f, 0.2f, 0, 0.002f));
        action.pointList.add(new WXWBAction.PointData(0.3f, 0.4f, 2, 0.002f));
        return action.getOriginData();
    }

    private static List<Long> ids(List<WXWBAction> actions) {
        List<Long> ids = new ArrayList<>();
        for (WXWBAction action : actions) {
            ids.add(action.getMsgId());
        }
        return ids;
    }

    @Test
    public void strokesArriveInOrderAndWaitBehindAGap() {
        GraffitiManagerVm managerVm = new GraffitiManagerVm(log);
        GraffitiCache cache = new GraffitiCache();
        cache.setLog(log);

        WXWBAction first = managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 0), "page1");
        assertNotNull(first);
        assertEquals("stu2", first.getUid());
        assertEquals("page1", first.getPageKey());
        assertEquals(2, first.getPointList().size());
        assertEquals(0.3f, first.getPointList().get(1).getX(), 0f);
        assertEquals("Li", first.getUserInfo().getUname());

        cache.addAction(first);
        cache.addAction(managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 3), "page1"));
        cache.addAction(managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 1), "page1"));
        // a repeated message is dropped
        cache.addAction(managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 1), "page1"));

        assertEquals(List.of(0L, 1L), ids(cache.getCurrentConsumerList()));
        assertTrue(cache.hasPatch());
        GraffitiCache.PatchData patch = cache.getPatchMsgData(false);
        assertEquals(1, patch.getPatchMsgId());
        assertEquals(1, patch.getCount());

        cache.addAction(managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 2), "page1"));
        assertEquals(List.of(2L, 3L), ids(cache.getCurrentConsumerList()));
        assertFalse(cache.hasPatch());
    }

    @Test
    public void unreadableDataIsLoggedNotParsed() {
        GraffitiManagerVm managerVm = new GraffitiManagerVm(log);
        assertNull(managerVm.parseGraffitiFromBinaryData(new byte[]{7, 0, 0}, "page1"));
        assertNull(managerVm.parseGraffitiFromBinaryData(strokeFrom("stu2", 0), null));
        assertEquals(1, logs.size());
    }
}
