/*
 * View model for the exam question interaction. It only passes the Application to BaseQuestionVM
 * and adds a private helper that sends log records tagged with this class.
 */
package com.garrora.xol.newclass.interact.questionexam.vm;

import android.app.Application;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;

public class QuestionExamVM extends BaseQuestionVM {
    /**
     * Each call builds a fresh log model, with sub-module and content taken from the caller.
     */
    private void aLiYunLog(String subMoudle, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "QuestionExamVM";
        model.subModule = subMoudle;
        model.content = content;
        AliyunLogManager.log(model);
    }

    public QuestionExamVM(Application application) {
        super(application);
    }
}
