/*
 * Declares what a choice-question view must support: showing the question and its objective,
 * switching answer states, reporting submit errors, toggling the submit view and board background,
 * and teardown through hideView, destroy and clear.
 */
package com.garrora.xol.newclass.interact.questiononcechoice.view.subview;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public interface QuestionChoiceViewable {

    void showObjective(InteractEventType type);

    void hideSubmitView();

    void showBoardBack();

    void hideBoardBack(int sourcePlatform);

    void showChoiceQuestion(ChoiceQuestionBundle bundle);

    void setQuestionEventListener(QuestionChoiceView.QuestionOnceChoiceListener impl);

    void setChooseAnswerState();

    void setChooseRightAnswerState();

    void onSubmitErr(String error);

    void resetSingleChoice();

    void hideView();

    void destroy();

    void clear();
}
