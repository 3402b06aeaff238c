/*
 * Provides one shared network manager for the correct module: it picks the base host, turns
 * encryption off and builds CorrectApis from the inherited retrofit field.
 */
package com.elbevio.business.practice.correct.net;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.business.net.NetManager;

public class CorrectNetManager extends NetManager {

    private static class Inner {
        /**
         * Built once, when getInstance first touches Inner.
         */
        private static final CorrectNetManager mInstance = new CorrectNetManager();
    }

    public static CorrectNetManager getInstance() {
        return Inner.mInstance;
    }

    @Override
    public String getHost() {
        int xesCloudEnvironmentValue = PreferenceUtil.getInt("xes_cloud_environment_change_flag");
        String environmentType = "release";
        // environmentType is fixed to the same literal, so the first test is false and the release
        // host is returned whatever flag value is stored.
        if (("release" != environmentType) && (3 != xesCloudEnvironmentValue)) {
            if (2 == xesCloudEnvironmentValue) {
                return "https://backend-nc.example";
            }
            return "https://backend-fz.example";
        } else {
            return "https://backend.example";
        }
    }

    @Override
    public boolean isUseEncrypt() {
        return false;
    }

    @Override
    public CorrectApis getApi() {
        return retrofit.create(CorrectApis.class);
    }
}
