/*
 * Passes each live SDK log report to the full-link logger, tagged with business type 1 and the
 * live type captured when the interceptor was built.
 */
package com.garrora.xol.newclass.online.live;

import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.cytato.livecore.listener.ILogReporterInterceptor;

public class LiveReporterInterceptor implements ILogReporterInterceptor {

    private String first_log_type;

    public LiveReporterInterceptor() {

        // The live type is read once here; it stays null when no live info exists at construction.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            first_log_type = AppGlobal.getInstance().getmLiveInfo().liveTypeId;
        }
    }

    @Override
    public void report(ReportParams reportParams) {
        if (reportParams != null) {
            FullLinkLogManager
                    .logger()
                    .setBusinessType(1)
                    .setFirstLogType(first_log_type)
                    .setSecondLogType(reportParams.getSecondLogType())
                    .setTraceId(reportParams.getTraceId())
                    .setContent(reportParams.getLc())
                    .log();
        }
    }
}
