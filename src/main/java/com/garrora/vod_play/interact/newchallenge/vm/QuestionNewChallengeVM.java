/*
 * A view model subclass that adds no behavior and only passes the Application to BaseQuestionVM's
 * constructor.
 */
package com.garrora.vod_play.interact.newchallenge.vm;

import android.app.Application;

import com.garrora.vod_play.interact.base.vm.BaseQuestionVM;

public class QuestionNewChallengeVM extends BaseQuestionVM {
    public QuestionNewChallengeVM(Application application) {
        super(application);
    }
}
