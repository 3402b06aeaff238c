/*
 * Static logging helper for the challenge subviews that sends Aliyun entries under the same
 * QuestionChallengeFragment main module as the fragment itself.
 */
package com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;

class ChallengLog {
    protected static void aLiYunLog(String subModule, String content) {
        AliyunLogModel mAliyunLogModel = new AliyunLogModel();
        mAliyunLogModel.mainModule = "QuestionChallengeFragment";
        mAliyunLogModel.subModule = subModule;
        mAliyunLogModel.content = content;
        AliyunLogManager.log(mAliyunLogModel);
    }
}
