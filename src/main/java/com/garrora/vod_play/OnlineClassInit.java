/*
 * Sets up the player library once from a caller-supplied config. It checks both arguments, picks
 * test or release mode from the numeric environment, copies the app key, device id and student id
 * into PlayGlobal, and chooses the API domain and log switch. It then starts remote log collection
 * and the HTTP helper. The config and the derived values stay in static fields that other code
 * reads later, such as DataManager reading projectId, so init must run first; until then
 * getLicenceDomain and getClassSaaSConfig return null.
 */
package com.garrora.vod_play;

import android.app.Application;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.vod_play.base.PlayGlobal;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.net.HttpUtils;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;

import java.io.Serializable;

public class OnlineClassInit {


    private static final String TAG = "OnlineClassInit";

    /**
     * Written only by init and null until init has run.
     */
    public static PlayGlobal.Env env;//标志测试还是正式
    private static String licenceDomain;
    private static ClassSaasConfig mClassSaaSConfig;

    public static void init(Application application, ClassSaasConfig classSaasConfig) {
        if (application == null) {
            throw new RuntimeException("application is not null");
        }
        if (classSaasConfig == null) {
            throw new RuntimeException("classSaasConfig is not null");
        }
        mClassSaaSConfig = classSaasConfig;

        // Only 0 selects test; any other value, such as 1 or 2, falls through to release.
        if (classSaasConfig.environment == 0) {
            env = PlayGlobal.Env.TEST;
        } else {
            env = PlayGlobal.Env.RELEASE;
        }

        //初始化PlayGlobal参数
        PlayGlobal.application = application;
        PlayGlobal.env = env;
        PlayGlobal.getInstance().setAppKey(classSaasConfig.appKey);
        PlayGlobal.getInstance().setDeviceId(classSaasConfig.gUid);
        PlayGlobal.getInstance().setStuId(classSaasConfig.stuId);
        //环境区分

        switch (env) {
            case TEST:
                licenceDomain = "https://test-api.example/";
                LogUtil.setOpenLog(true);
                break;

            case RELEASE:
                licenceDomain = "https://api.example/";
                LogUtil.setOpenLog(false);

                break;
        }



        //初始化阿里云日志收集
        if (mClassSaaSConfig.projectId == 0 || mClassSaaSConfig.projectId == 1) {
            try {
                AliyunLogManager.getInstance().init(application, mClassSaaSConfig.environment);
            } catch (LogProducerException e) {
                LogUtil.e("阿里云日志初始化 LogProducerException " + Log.getStackTraceString(e));
                e.printStackTrace();
            }
        }


        HttpUtils.getInstance().init();

        // The config is logged through its toString, which leaves out stuId.
        ClassLogUtil.log(TAG, "init", classSaasConfig.toString());
    }

    public static String getLicenceDomain() {
        return licenceDomain;
    }


    public static ClassSaasConfig getClassSaaSConfig() {
        return mClassSaaSConfig;
    }

    /**
     * 网课Saas 配置参数
     */
    public static class ClassSaasConfig implements Serializable {

        public int environment;//0:测试   1:正式
        public int projectId;
        public String appKey;
        public String gUid;
        public String stuId;

        private PersonalizeConfig personalizeConfig;//控制是否展示护眼模式 和 定制头像

        public PersonalizeConfig getPersonalizeConfig() {
            return personalizeConfig;
        }

        public void setPersonalizeConfig(PersonalizeConfig personalizeConfig) {
            this.personalizeConfig = personalizeConfig;
        }

        public static class PersonalizeConfig implements Serializable {


            public boolean isShowEyesProtect = false;//护眼模式设置


            public boolean isAiVodTimeChange = true;
            /**
             * Defaults to 5 * 60 = 300 when the caller does not change it.
             */
            public long aiVodDuration = 5 * 60;

            public String avatar;

            /**
             * Prints only the eye-protection flag and the avatar; isAiVodTimeChange and
             * aiVodDuration are left out.
             */
            @Override
            public String toString() {
                return "PersonalizeConfig{" +
                        "isShowEyesProtect=" + isShowEyesProtect +
                        ", avatar='" + avatar+ '\'' +
                        '}';
            }
        }


        @Override
        public String toString() {
            return "ClassSaasConfig{" +
                    "environment=" + environment +
                    ", projectId=" + projectId +
                    ", appKey='" + appKey + '\'' +
                    ", gUid='" + gUid + '\'' +
                    ", personalizeConfig=" + personalizeConfig +
                    '}';
        }
    }
}
