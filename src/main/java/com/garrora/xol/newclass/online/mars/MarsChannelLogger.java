/*
 * Implements the channel library's logger by writing each message twice: once to the full-link log
 * manager and once to the local debug log under the MarsLog tag. Both methods use the same
 * business type and second-level type. Only the first-level type differs, and it tells client
 * status apart from service-to-client status.
 */
package com.garrora.xol.newclass.online.mars;

import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.base_channel.interfaces.IChannelLogger;

/**
 * @described 信道日志上报
 */
public class MarsChannelLogger implements IChannelLogger {

    private static final String TAG = "MarsLog";
    /**
     * First-level type for client status; logServiceToClientStatus uses FIRST_SERVICE_CLIENT_TYPE
     * instead.
     */
    private static final String FIRST_CLIENT_TYPE = "1";
    private static final String FIRST_SERVICE_CLIENT_TYPE = "3";
    /**
     * Second-level type shared by both methods.
     */
    private static final String SECOND_EVENT_TYPE = "2";

    @Override
    public void logServiceToClientStatus(String message) {
        FullLinkLogManager
                .logger()
                .setBusinessType(11)
                .setFirstLogType(FIRST_SERVICE_CLIENT_TYPE)
                .setSecondLogType(SECOND_EVENT_TYPE)
                .setContent(message)
                .log();
        LogUtil.d(TAG, message);
    }

    @Override
    public void logClientStatus(String message) {
        FullLinkLogManager
                .logger()
                .setBusinessType(11)
                .setFirstLogType(FIRST_CLIENT_TYPE)
                .setSecondLogType(SECOND_EVENT_TYPE)
                .setContent(message)
                .log();
        LogUtil.d(TAG, message);
    }
}
