/*
 * Supplies the view model that the test fragment obtains through ViewModelProviders. It adds a
 * constructor taking an Application and a private helper that builds a log record tagged
 * "QuestionNewTestVM" and passes it to AliyunLogManager.
 */
package com.garrora.xol.newclass.interact.newtest.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;

public class QuestionNewTestVM extends BaseQuestionVM {


    public QuestionNewTestVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 记录阿里云日志
     */
    private void aLiYunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "QuestionNewTestVM";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
