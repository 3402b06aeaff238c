/*
 * Builds the NetOptions for this module's HTTP client. It sets 30-second connect, read and write
 * timeouts, adds the common header interceptor and a client_type header, and turns encryption off.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.NetOptions;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.CommonHeaderIntercept;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ApiRequestDecryptUtils {

    public static NetOptions getNetOptions(){
        // SSL is on only when the stored preference is exactly the string "true"; a missing value
        // gives false, because Objects.equals with null returns false.
        Boolean ssl = Objects.equals(PreferenceUtil.getStr("ssl_open_switch"), "true");
        NetOptions netOptions = new NetOptions()
                .setConnectTimeout(30000).setReadTimeout(30000).setWriteTimeout(30000)
                .setTimeUnit(TimeUnit.MILLISECONDS).addInterceptor(new CommonHeaderIntercept())
                .setUseEncrypt(false)
                .setSslOpen(ssl)
                .addCommonHeaders("client_type", ClConfig.clientType);
        // Given as a supplier, so the user id is worked out each time it is needed: the student id
        // when it is non-empty, otherwise the value xesAppOnlyDUu returns for the app context.
        netOptions.setUserId(() -> {
            String docId = ClUserInfo.getInstance().getStudentId();
            return TextUtils.isEmpty(docId) ? XesSafeSystemUtils.xesAppOnlyDUu(
                    BcmptInitor.context) : docId;
        });
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("code", "000000");
        statusMap.put("status", "0");
        netOptions.setNetCacheFilter(statusMap);
        return netOptions;
    }

}
