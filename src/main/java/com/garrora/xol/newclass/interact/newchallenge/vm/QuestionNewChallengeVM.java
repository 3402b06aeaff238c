/*
 * View model for the new-challenge question screen that adds nothing to BaseQuestionVM beyond
 * passing the Application to its constructor.
 */
package com.garrora.xol.newclass.interact.newchallenge.vm;

import android.app.Application;

import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;

public class QuestionNewChallengeVM extends BaseQuestionVM {
    public QuestionNewChallengeVM(Application application) {
        super(application);
    }
}
