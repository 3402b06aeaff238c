/*
 * Routes the user into a live classroom or a playback screen, choosing the target activity from
 * the live type in AppGlobal's live info. Both entry points log through aliLog, with a reason when
 * the activity is null and with empty content after dispatching. For recorded and AI playback
 * types, the playback SDK is initialised through OnlineClassInit.init before its activity starts.
 * Its config is built from the environment, device id, current student id and the server's AI VOD
 * settings.
 */
package com.garrora.online_new_phone.classdispatch.view;

import android.app.Activity;
import android.content.Intent;

import com.garrora.online_new_phone.playback.ai.PhoneAIPlaybackActivity;
import com.garrora.online_new_phone.playback.view.PlaybackPhoneActivity;
import com.garrora.online_new_phone.splitclassroom.SplitClassActivity;
import com.garrora.vod_play.OnlineClassInit;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.utility.LogUtil;

public class DispatchHelp {

    /***
     *  跳转课堂
     */
    public static void dispatchClassRoom(Activity activity, boolean hasNpsFeedback) {
        // A null activity cannot start anything, so the reason is logged and the method returns
        // before reading AppGlobal.
        if (activity == null) {
            aliLog("gotoClassroom", "activity == null");
            return;
        }

        // Six interactive types open SplitClassActivity and SELF_STUDY_CLASS opens
        // PlaybackPhoneActivity; any other type matches no case, starts nothing, and still reaches
        // the log below.
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            case LOCAL_CLASS_MODE:
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
            case COMBINE_SMALL_CLASS_MODE:
            case X_CLASS:
            case GROUP_CLASS:
                activity.startActivity(new Intent(activity, SplitClassActivity.class));
                break;
            case SELF_STUDY_CLASS:
                activity.startActivity(new Intent(activity, PlaybackPhoneActivity.class));
                break;
        }

        // Empty content marks a finished dispatch, unlike the early-return entry that carries the
        // null reason.
        aliLog("gotoClassroom", "");
    }

    /***
     *  跳转到回放
     */
    public static void dispatchPlayBack(Activity activity, String dataSource) {
        if (activity == null) {
            aliLog("dispatchPlayBack", "activity == null");
            return;
        }
        LogUtil.i("PlayBack", "dataSource-------" + dataSource);
        // The six interactive types replay in PlaybackPhoneActivity with dataSource as an extra,
        // the four recorded or AI types go through the SDK path, and anything else is only logged.
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            case LOCAL_CLASS_MODE:
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
            case COMBINE_SMALL_CLASS_MODE:
            case X_CLASS:
            case GROUP_CLASS:
                LogUtil.i("PlayBack", "融合后-------");
                Intent intent = new Intent(activity, PlaybackPhoneActivity.class);
                intent.putExtra("dataSource", dataSource);
                activity.startActivity(intent);
                break;
            case SELF_STUDY_CLASS:
            case REAL_RECORD_CLASS:
            case AI_VOD_CLASS:
            case STUDENT_RECORD_CLASS:
                OnlineClassInit.ClassSaasConfig.PersonalizeConfig personalizeConfig = new OnlineClassInit.ClassSaasConfig.PersonalizeConfig();
                personalizeConfig.isShowEyesProtect = true;

                // The server config chain may be incomplete, so any exception is printed and
                // dispatch continues with whatever AI VOD values the personalise config already
                // held.
                try {
                    personalizeConfig.isAiVodTimeChange = AppGlobal.getInstance().getServerConfig().mClassConfig.aivodConfig.isAiVodTimeChange;
                    personalizeConfig.aiVodDuration = AppGlobal.getInstance().getServerConfig().mClassConfig.aivodConfig.aiVodDuration;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                OnlineClassInit.ClassSaasConfig mClassSaasConfig = new OnlineClassInit.ClassSaasConfig();

                // Only RELEASE gets the release key with environment 1; every other environment
                // gets the test key with environment 0.
                if (OnlineInit.mEnv == Constant.Env.RELEASE) {
                    mClassSaasConfig.appKey = "YOUR_RELEASE_APP_KEY";
                    mClassSaasConfig.environment = 1;
                } else {
                    mClassSaasConfig.appKey = "YOUR_TEST_APP_KEY";
                    mClassSaasConfig.environment = 0;
                }
                mClassSaasConfig.gUid = AppGlobal.getInstance().getDeviceId();
                mClassSaasConfig.stuId = AppGlobal.getInstance().getCurrentStuId();
                mClassSaasConfig.setPersonalizeConfig(personalizeConfig);


                // SELF_STUDY_CLASS and STUDENT_RECORD_CLASS map to project 2, REAL_RECORD_CLASS to
                // 3 and AI_VOD_CLASS to 4; the outer case guarantees one of them matches.
                switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                    case SELF_STUDY_CLASS:
                        mClassSaasConfig.projectId = 2;
                        break;
                    case STUDENT_RECORD_CLASS:
                        mClassSaasConfig.projectId = 2;
                        break;
                    case REAL_RECORD_CLASS:
                        mClassSaasConfig.projectId = 3;
                        break;
                    case AI_VOD_CLASS:
                        mClassSaasConfig.projectId = 4;
                        break;
                }
                // Every config field above is assigned before this call, and the SDK is
                // initialised before its activity is started.
                OnlineClassInit.init(OnlineApplication.APPLICATION, mClassSaasConfig);

                activity.startActivity(new Intent(activity, PhoneAIPlaybackActivity.class));
                break;
            default:
                aliLog("DispatchHelp", "不支持新新添加的课堂类型");
                break;
        }

        aliLog("dispatchPlayBack", "");
    }


    /**
     * 发送 alilog 日志
     */
    private static void aliLog(String subModule, String content) {
        AliyunLogManager.logger().addMainModule("DispatchActivity")
                .addSubModule(subModule).addContent(content).log();
    }
}
