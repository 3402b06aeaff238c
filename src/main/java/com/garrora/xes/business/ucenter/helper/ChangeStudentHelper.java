package com.garrora.xes.business.ucenter.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrora.xes.app.common.ktx.utils.IChangeStudent;
import com.garrora.xes.app.common.ktx.utils.IChangeStudentCallback;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.StudyPageRefreshOtto;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.UserFlowOtto;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.net.NetSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Switches the app to another student of the account ("/center/ChangeStudentHelper"): asks the
 * server for the switch, moves token, user info and guest profile to the student it answers with,
 * and tells the callbacks added before the switch how it ended.
 */
@Route(path = "/center/ChangeStudentHelper")
public class ChangeStudentHelper implements IChangeStudent {

    private final List<IChangeStudentCallback> callbacks = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void addCallback(IChangeStudentCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public boolean doChangeStudent(String targetUid) {
        if (TextUtils.isEmpty(targetUid)) {
            return false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("targetUid", targetUid);
        NetHelper.getInstance().request(CenterNetManager.getInstance().getApi().changeStudent(map),
                new NetSubscriber<BaseResponse<UnBindeBean>>(null, 4) {
                    @Override
                    public void onDataWithoutView(BaseResponse<UnBindeBean> response) {
                        super.onDataWithoutView(response);
                        UnBindeBean data = response.getData();
                        if (data != null && data.current_user != null) {
                            changeTo(data.current_user);
                            finish(true);
                        } else {
                            finish(false);
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<UnBindeBean> response) {
                        finish(false);
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        finish(false);
                    }
                });
        return true;
    }

    private Context context() {
        for (IChangeStudentCallback callback : callbacks) {
            Activity activity = callback.getCurActivity();
            if (activity != null) {
                return activity;
            }
        }
        return XesCommonUtil.getInstance().getApplicationInstance();
    }

    private void changeTo(UserBean userBean) {
        Context context = context();
        TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        TokenUtil.setToken(false, userBean.tal_token);
        LoginIn.changeUserInfo(userBean, context);
        GuestBean.initUserCenterUser(userBean);
        LoginIn.changeStudentFreshIm(context, userBean);
        SelectCouesePrefUtils.setSelectCourseGradeId(userBean.getGradeID());
        SelectCouesePrefUtils.setSelectCourseGradeName(userBean.getGrd_name());
        EventBus.getDefault().post(new LoginSuccSubscriber());
        EventBus.getDefault().post(new UserFlowOtto());
        EventBus.getDefault().post(new StudyPageRefreshOtto());
    }

    private void finish(boolean success) {
        List<IChangeStudentCallback> told = new ArrayList<>(callbacks);
        callbacks.clear();
        for (IChangeStudentCallback callback : told) {
            if (success) {
                callback.onChangeSuccess();
            } else {
                callback.onChangeError();
            }
        }
    }
}
