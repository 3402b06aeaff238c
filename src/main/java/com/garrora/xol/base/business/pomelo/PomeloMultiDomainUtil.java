/*
 * Process-wide static store for the gate host config and three connector host configs, one for
 * each channel named by the fields. Each setter overwrites its field and each getter returns it,
 * so a getter returns null until its setter has run. clear resets all four at once.
 */
package com.garrora.xol.base.business.pomelo;

import com.garrora.xol.base.business.global.MultiHostConfigBean;
import com.garrora.xol.base.business.global.PomeloConnectorHostBean;
import com.garrora.xol.base.business.utility.LogUtil;

public class PomeloMultiDomainUtil {

    private static final String TAG = "PomeloMultiDomainUtil";

    private static MultiHostConfigBean.MessageHostConfig mPomeloGateHostConfig;

    private static PomeloConnectorHostBean mLecturePomeloHostConfig;

    private static PomeloConnectorHostBean mTutorlPomeloHostConfig;

    private static PomeloConnectorHostBean mTutorSoloPomeloHostConfig;

    public static void setPomeloGateHostConfig(MultiHostConfigBean.MessageHostConfig pomeloGateHostConfig) {
        // Only the gate config setter logs its value, and it logs at error level.
        LogUtil.e(TAG, "setPomeloGateHostConfig: "+pomeloGateHostConfig);
        PomeloMultiDomainUtil.mPomeloGateHostConfig = pomeloGateHostConfig;
    }

    public static MultiHostConfigBean.MessageHostConfig getmPomeloGateHostConfig() {
        return mPomeloGateHostConfig;
    }

    public static void setLecturePomeloHostConfig(PomeloConnectorHostBean lecturePomeloHostConfig) {
        PomeloMultiDomainUtil.mLecturePomeloHostConfig = lecturePomeloHostConfig;
    }

    public static PomeloConnectorHostBean getmLecturePomeloHostConfig() {
        return mLecturePomeloHostConfig;
    }

    public static void setmTutorlPomeloHostConfig(PomeloConnectorHostBean tutorlPomeloHostConfig) {
        PomeloMultiDomainUtil.mTutorlPomeloHostConfig = tutorlPomeloHostConfig;
    }

    public static PomeloConnectorHostBean getmTutorlPomeloHostConfig() {
        return mTutorlPomeloHostConfig;
    }

    public static void setmTutorSoloPomeloHostConfig(PomeloConnectorHostBean tutorSoloPomeloHostConfig) {
        PomeloMultiDomainUtil.mTutorSoloPomeloHostConfig = tutorSoloPomeloHostConfig;
    }

    public static PomeloConnectorHostBean getmTutorSoloPomeloHostConfig() {
        return mTutorSoloPomeloHostConfig;
    }

    /**
     * Resets all four configs; the getters then return null until the setters run again.
     */
    public static void clear(){
        mPomeloGateHostConfig = null;
        mLecturePomeloHostConfig = null;
        mTutorlPomeloHostConfig = null;
        mTutorSoloPomeloHostConfig = null;
    }
}
