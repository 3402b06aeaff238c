package com.garrora.xol.newclass.interact.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.config.InteractWhiteConfig;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher's question message becomes an interaction model and reaches the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class InteractMessageHelperTest {

  private static TeacherPomeloManager.ChatMessage choiceStart() {
    TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
    message.parentType = "interaction";
    message.type = InteractEventType.QUESTION_CHOICE.getType();
    message.module = "START";
    message.onLineTraceId = "trace-1";
    Map<String, Object> body = new HashMap<>();
    body.put("actId", "1001");
    body.put("actTempId", "77");
    body.put("queIds", new ArrayList<>(Arrays.asList("q1", "q2")));
    message.body = body;
    return message;
  }

  private static final class Recorder implements IInteractMessageListener {
    final List<InteractModel> events = new ArrayList<>();

    @Override
    public void onInteractEvent(InteractModel model) {
      events.add(model);
    }

    @Override
    public void onRevertInteractMessage(InteractModel model) {
      events.add(model);
    }
  }

  @Test
  public void questionMessageReachesTheListenerOfItsType() {
    InteractMessageHelper helper = new InteractMessageHelper();
    Recorder choose = new Recorder();
    helper.registerInteractEventListeners(new InteractVersion(InteractEventType.QUESTION_CHOICE, InteractVersion.defaultVersion), choose);

    InteractModel model = helper.getInteractModel(choiceStart());

    assertEquals("1001", model.getActId());
    assertEquals(InteractEventState.START, model.getInteractEventState());
    assertEquals(Arrays.asList("q1", "q2"), model.getQuestionIds());
    assertEquals("trace-1", model.getOnlineTraceId());
    assertSame(choose, helper.getInteractMessageListener(model));
  }

  @Test
  public void unknownStateOrMissingIdGivesNoModel() {
    InteractMessageHelper helper = new InteractMessageHelper();
    TeacherPomeloManager.ChatMessage message = choiceStart();
    message.module = "SOMETHING";
    assertNull(helper.getInteractModel(message));

    TeacherPomeloManager.ChatMessage noId = choiceStart();
    noId.body.remove("actId");
    assertNull(helper.getInteractModel(noId));
  }

  @Test
  public void typeNotShownHereGoesToTheWhiteListenerInstead() {
    InteractMessageHelper helper = new InteractMessageHelper();
    Recorder choose = new Recorder();
    helper.registerInteractEventListeners(new InteractVersion(InteractEventType.QUESTION_CHOICE, InteractVersion.defaultVersion), choose);
    List<String> told = new ArrayList<>();
    helper.setInteractWhiteListener(new InteractWhiteConfig() {
      @Override
      public InteractEventType[] configQuestionInteract() {
        return new InteractEventType[0];
      }

      @Override
      public InteractEventType[] configInteract() {
        return new InteractEventType[] {InteractEventType.QUESTION_CHOICE};
      }

      @Override
      public String getDefaultTip() {
        return "";
      }

      @Override
      public String getInteractWhiteTip(String interactName) {
        return "not here: " + interactName;
      }

      @Override
      public String getQuestionInteractWhiteTip() {
        return "";
      }
    }, (source, type, state) -> told.add(source + "/" + state));

    assertNull(helper.getInteractMessageListener(helper.getInteractModel(choiceStart())));
    assertEquals(1, told.size());
  }

  @Test
  public void revertTakesTheLastStepOfTheInteraction() throws Exception {
    JSONObject body = new JSONObject("{\"result\":{\"interaction\":["
        + "{\"type\":\"choose\",\"module\":\"START\",\"bodyMessage\":{\"actId\":\"9\",\"actTempId\":\"3\"}},"
        + "{\"type\":\"choose\",\"module\":\"STOP\",\"body\":\"{\\\"actId\\\":\\\"9\\\",\\\"actTempId\\\":\\\"3\\\"}\"}]}}");

    InteractModel model = InteractMessageHelper.parseRevert(body);

    assertEquals("9", model.getActId());
    assertEquals(InteractEventState.STOP, model.getInteractEventState());
    assertEquals(InteractModel.MESSAGE_SOURCE_TYPE_REVERT, model.getMessageSourceType());
    assertNull(InteractMessageHelper.parseRevert(new JSONObject("{\"result\":{\"interaction\":[]}}")));
  }
}
