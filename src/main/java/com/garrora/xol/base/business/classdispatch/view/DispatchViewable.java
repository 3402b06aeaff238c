package com.garrora.xol.base.business.classdispatch.view;

import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;
import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;
import com.garrora.xol.base.business.mvp.View.IBaseActivity;

/**
 * The screen that sends a student into the class: where dispatch can send it, and the upgrade
 * and error prompts on the way.
 */
public interface DispatchViewable extends IBaseActivity {

    void onInitSuccess();

    void onForceUpgrade(UpgradeInfo upgradeInfo);

    void onPromptUpgrade(UpgradeInfo upgradeInfo, DispatchAuthMode dispatchAuthMode);

    void onAppForceUpgrade(UpgradeInfo upgradeInfo);

    void onAppPromptUpgrade(UpgradeInfo upgradeInfo, DispatchAuthMode dispatchAuthMode);

    void gotoCountDown();

    void gotoSign();

    void gotoClassroom(boolean needCourseWareCheck);

    void gotoClassPrepare();

    void gotoPlayback(String roomId);

    void gotoAudit(String url, String urlName);

    void gotoUnknownDataTip(String message);

    void showKickDialog();

    void onError(String message);
}
