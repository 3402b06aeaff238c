package com.garrora.vod_play.interact.base.question.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.BlankQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Judging of a recorded lesson's in-video questions: choice and blank answers, score and marks. */
@RunWith(RobolectricTestRunner.class)
public class JudgeLogicTest {

  private static ChoiceQuestionBundle choice(String type, List<String> right, String... picked) {
    ChoiceQuestionBundle q = new ChoiceQuestionBundle();
    q.queType = type;
    q.answer = new ArrayList<>(right);
    q.choices = new ArrayList<>();
    for (String key : new String[] {"A", "B", "C", "D"}) {
      ChoiceQuestionBundle.ChoiceModel m = new ChoiceQuestionBundle.ChoiceModel();
      m.key = key;
      q.choices.add(m);
    }
    q.userAnswerBundle = new UserAnswerBundle();
    q.userAnswerBundle.answer = new ArrayList<>();
    q.userAnswerBundle.answer.add(new ArrayList<>(Arrays.asList(picked)));
    return q;
  }

  @Test
  public void multipleChoiceInAnyOrderIsRightAndMarksPickedChoices() {
    ChoiceQuestionBundle q = choice("multipleChoice", Arrays.asList("A", "C"), "C", "A");

    JudgeLogic.processAnswerList(q);

    assertTrue(q.isRight);
    assertEquals(100, q.userAnswerBundle.score);
    assertTrue(q.choices.get(0).isSelected && q.choices.get(0).isRight);
    assertTrue(q.choices.get(2).isSelected && q.choices.get(2).isRight);
    assertFalse(q.choices.get(1).isSelected);
  }

  @Test
  public void partlyRightChoiceScoresZeroButMarksTheRightKeyPicked() {
    ChoiceQuestionBundle q = choice("multipleChoice", Arrays.asList("A", "C"), "A", "B");

    JudgeLogic.processAnswerList(q);

    assertFalse(q.isRight);
    assertEquals(0, q.userAnswerBundle.score);
    assertTrue(q.choices.get(0).isRight);
    assertFalse(q.choices.get(1).isRight);
    assertTrue(q.choices.get(1).isSelected);
  }

  @Test
  public void blankPiecesAreJoinedBeforeComparing() {
    BlankQuestionBundle q = new BlankQuestionBundle();
    q.queType = "blankFilling";
    q.answer = new ArrayList<>();
    q.answer.add(new ArrayList<>(Arrays.asList("apple")));
    q.answer.add(new ArrayList<>(Arrays.asList("pie")));
    q.userAnswerBundle = new UserAnswerBundle();
    q.userAnswerBundle.answer = new ArrayList<>();
    q.userAnswerBundle.answer.add(new ArrayList<>(Arrays.asList("ap", "ple")));
    q.userAnswerBundle.answer.add(new ArrayList<>(Arrays.asList("pie")));

    JudgeLogic.processAnswerList(q);
    assertTrue(q.isRight);
    assertEquals(100, q.userAnswerBundle.score);

    q.userAnswerBundle.answer.get(1).set(0, "cake");
    JudgeLogic.processAnswerList(q);
    assertFalse(q.isRight);
    assertEquals(0, q.userAnswerBundle.score);
  }

  @Test
  public void unansweredQuestionsInAListAreLeftUnjudged() {
    ChoiceQuestionBundle answered = choice("singleChoice", Arrays.asList("B"), "B");
    ChoiceQuestionBundle empty = choice("singleChoice", Arrays.asList("B"));
    List<BaseQuestionBundle> list = new ArrayList<>(Arrays.asList(answered, empty));

    JudgeLogic.processAnswerList(list, false);

    assertTrue(answered.isRight);
    assertFalse(empty.isRight);
    assertEquals(-1, empty.userAnswerBundle.score);
  }
}
