/*
 * View model for the new-exam question screen; it adds nothing to BaseQuestionVM except a private
 * logging helper.
 */
package com.garrora.xol.newclass.interact.newexam.vm;

import android.app.Application;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;

public class QuestionNewExamVM extends BaseQuestionVM {
    public QuestionNewExamVM(Application application) {
        super(application);

    }

    /**
     * Builds one AliyunLogModel with this class's name as main module and passes it to
     * AliyunLogManager.log.
     */
    private void aLiYunLog(String subModule, String content){
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "QuestionNewExamVM";
        model.subModule = subModule;
        model.content = content;
        AliyunLogManager.log(model);
    }
}
