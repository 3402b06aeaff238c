/*
 * Contract between the classroom caller and the fill-in-the-blank panel: the caller shows a
 * question, passes back submit success, failure and per-blank results, and can hide, clear or
 * destroy it, while the panel reports through QuestionBlankListener.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.subview;

import android.view.SurfaceHolder;

import com.garrora.xol.newclass.interact.questionblankfill.model.BlankAnswerResultBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;

import java.util.List;

public interface QuestionBlankViewable {

    void onSubmitErr();

    void onSubmitSuccess(String real_answer);

    void showBlankView(BlankQuestionBundle questionBundle, boolean isLive);

    void onAnswerResult(List<BlankAnswerResultBundle> result);

    boolean isVisible();

    void hide();

    void destroy();

    void clear();

    SurfaceHolder getLiveViewHolder();

    void setQuestionBlankListener(QuestionBlankView.QuestionBlankListener listener);
}
