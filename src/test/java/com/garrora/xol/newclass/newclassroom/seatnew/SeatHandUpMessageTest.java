package com.garrora.xol.newclass.newclassroom.seatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.handup.PhoneHandUpView;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The seats' part of the teacher's "handsup" messages: a classmate's raised hand lands on that
 * classmate's seat; the teacher putting all hands down lowers the student's own hand button and
 * shows the tip for two seconds.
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

    @Test
    public void teacherPuttingAllHandsDownLowersOwnHandWithTip() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneHandUpView handUpView = new PhoneHandUpView(activity);
        activity.setContentView(handUpView);
        handUpView.setmLifecycleOwner(activity);
        View hand = handUpView.findViewById(R.id.layer_graffiti_iv_hand_up_hand);
        hand.setSelected(true);

        SeatMessageManager.get().processPomelo(handsUp(true, 7.0, "down", 1));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(hand.isSelected());
        TextView tip = handUpView.findViewById(R.id.layer_graffiti_tv_hand_up_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getText().length() > 0);
        assertEquals("down", SeatDataManager.get().getMyItemWrapper().getSeatItemModel().itemHandsUp.handsUp);
    }
}
