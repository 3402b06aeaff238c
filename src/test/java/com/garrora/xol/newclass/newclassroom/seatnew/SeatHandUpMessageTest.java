package com.garrora.xol.newclass.newclassroom.seatnew;

import static org.junit.Assert.assertEquals;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The seats' part of the teacher's "handsup" messages: a classmate's raised hand lands on that
 * classmate's seat (the student's own hand button: SplitClassActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatHandUpMessageTest {
    private UserInfo before;

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        before = AppGlobal.getInstance().getUserInfo();
        UserInfo me = new UserInfo();
        me.stuId = 7;
        AppGlobal.getInstance().setUserInfo(me);
    }

    @After
    public void tearDown() {
        SeatMessageManager.get().release();
        SeatDataManager.get().release();
        AppGlobal.getInstance().setUserInfo(before);
    }

    private static TeacherPomeloManager.ChatMessage handsUp(boolean downAll, Object stuId, String state, int count) {
        Map<String, Object> item = new HashMap<>();
        item.put("stuId", stuId);
        item.put("state", state);
        item.put("handsUpCount", count);
        item.put("timestamp", "1700000000");
        Map<String, Object> body = new HashMap<>();
        body.put("organizer", "lecturer");
        body.put("isHandsDownAll", downAll);
        body.put("handStates", Arrays.asList(item));
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.type = "handsup";
        message.body = body;
        return message;
    }

    @Test
    public void classmateRaisedHandReachesTheirSeat() {
        SeatItemWrapper classmate = SeatDataManager.get().addStudentInfo(new SeatItemModel("8"), false);

        // Numbers in pomelo bodies arrive as doubles.
        SeatMessageManager.get().processPomelo(handsUp(false, 8.0, "up", 2));

        assertEquals("up", classmate.getSeatItemModel().itemHandsUp.handsUp);
        assertEquals("2", classmate.getSeatItemModel().itemHandsUp.handsCount);
        assertEquals("up", classmate.handUpLiveData.getValue().handsUp);
    }
}
