package com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.CardLikeListMessageBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.model.bundle.StudentInfoDtoBundle;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.IMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat box's history and push records, as the class server stores them, turned into the rows
 * the chat box shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxHistoryMessageLogicTest {

    @Test
    public void likeRankingWithWholeCountsAndMillisecondTimeBecomesACard() throws Exception {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AppGlobal.getInstance().setUserInfo(new UserInfo());
        String body = "{\"topListId\":\"T1\",\"upVoteTopList\":[{\"studentInfoDto\":{\"puUid\":7,"
                + "\"userName\":\"Ann\",\"puPicUrl\":\"\"},\"count\":3}]}";
        JSONObject record = new JSONObject().put("type", "groupRank").put("module", "RANK")
                .put("command", "TOP_LIST").put("sendTime", 1700000000000L).put("body", body);

        IMessage message = MessageBoxHistoryMessageLogic.dealMessageReceiveData(record);

        assertTrue("record gave " + message, message instanceof CardLikeListMessageBundle);
        CardLikeListMessageBundle card = (CardLikeListMessageBundle) message;
        assertEquals(1700000000000L, card.getSendTime());
        assertEquals(3, card.likeList.get(0).count);
    }

    @Test
    public void likeRankingKeepsEachStudentsNameIdAndPicture() throws Exception {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AppGlobal.getInstance().setUserInfo(new UserInfo());
        String body = "{\"topListId\":\"T1\",\"upVoteTopList\":[{\"studentInfoDto\":{\"puUid\":7,"
                + "\"userName\":\"Ann\",\"puPicUrl\":\"http://pic/7.png\"},\"count\":3}]}";
        JSONObject record = new JSONObject().put("type", "groupRank").put("module", "RANK")
                .put("command", "TOP_LIST").put("sendTime", 1700000000000L).put("body", body);

        CardLikeListMessageBundle card =
                (CardLikeListMessageBundle) MessageBoxHistoryMessageLogic.dealMessageReceiveData(record);

        StudentInfoDtoBundle student = card.likeList.get(0).studentInfoDto;
        assertNotNull("like entry has no student", student);
        assertEquals("7", student.puUid);
        assertEquals("Ann", student.userName);
        assertEquals("http://pic/7.png", student.puPicUrl);
    }
}
