/*
 * A ViewModel for challenge-type questions that adds only a private helper, which builds an
 * AliyunLogModel tagged with a fixed main module plus the caller's sub-module and content, then
 * sends it through AliyunLogManager.
 */
package com.garrora.xol.newclass.interact.questionchallenge.vm;

import android.app.Application;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;

/**
 * 竞答类题目VM
 */
public class QuestionChallengeVM extends BaseQuestionVM {
    public QuestionChallengeVM(Application application) {
        super(application);
    }

    private void aLiYunLog(String subModule, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = "QuestionChallengePresenter";
        logModel.subModule = subModule;
        logModel.content = content;
        AliyunLogManager.log(logModel);
    }
}
