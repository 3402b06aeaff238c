/*
 * Contract for showing an in-lesson evaluation from a chat message: setHolderControlContent hands
 * over the view, message, activity and listener and starts the display, and release tears it down.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationView;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationViewListener;

public interface IClassEvaluationHolder {
    void setHolderControlContent(EvaluationView evaluationView, TeacherPomeloManager.ChatMessage message, FragmentActivity fragmentActivity, EvaluationViewListener evaluationViewListener);
    void release();
}
