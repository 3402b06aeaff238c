package com.garrora.xes.xeslogin.view.activity;

import android.os.Bundle;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.UserBean;
import com.elbevio.business.completeinfo.CompleteInfoCancelSubscriber;
import com.elbevio.business.completeinfo.CompleteInfoSuccSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile completion asked for by a feature of a signed-in user (route
 * /xeslogin/CompleteBusinessActivity, extra "token"): the same screen as CompleteActivity, but it
 * ends by storing the user and telling the waiting feature (CompleteInfoSuccSubscriber, or
 * CompleteInfoCancelSubscriber when closed) instead of going on with a login. While it is open
 * "complete_info_process_is_op" is set, so no second one is opened.
 */
public class CompleteBusinessActivity extends CompleteActivity {

    static final String KEY_PROCESS_OPEN = "complete_info_process_is_op";

    private boolean completed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceUtil.put(KEY_PROCESS_OPEN, "1");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void checkTALUserSafeInfo(BaseResponse<UserBean> javaResponse) {
        if (javaResponse != null && javaResponse.getData() != null) {
            LoginIn.changeUserInfo(javaResponse.getData(), this);
        }
        completed = true;
        EventBus.getDefault().post(new CompleteInfoSuccSubscriber());
        finish();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        PreferenceUtil.clearKey(KEY_PROCESS_OPEN);
        if (!completed) {
            EventBus.getDefault().post(new CompleteInfoCancelSubscriber());
        }
        super.onDestroy();
    }
}
