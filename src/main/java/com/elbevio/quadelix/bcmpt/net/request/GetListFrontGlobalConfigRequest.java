/*
 * Fetches the global config as a list of name/value entries, folds it into a map, and hands that
 * map to ClUserInfo. The wifiName entry is also saved in the preferences file
 * "sp_globel_config_xes". Failures are ignored.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ConfigListBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetListFrontGlobalConfigRequest {

    public void enqueue() {
        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, getBaseUrl())
                        .getListFrontGlobalConfigRequest(),
                new NetSubscriber<BaseResponse<ArrayList<ConfigListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<ConfigListBean>> response) {
                        ArrayList<ConfigListBean> configList = response.data;
                        // When names repeat, a later entry overwrites an earlier one in this map.
                        Map<String, String> map = new HashMap();
                        if (configList != null) {
                            for (ConfigListBean bean : configList) {
                                map.put(bean.getName(), bean.getValue());
                            }

                            // The file is cleared and rewritten only when a list came back.
                            // wifiName is written even when the list lacks that entry, in which
                            // case map.get returns null.
                            CommonUtils.clearMySP(BcmptInitor.context, "sp_globel_config_xes");
                            CommonUtils.setMySP(BcmptInitor.context, "sp_globel_config_xes", "wifiName", map.get("wifiName"));
                        }
                        // Runs even when data is null, in which case ClUserInfo receives an empty
                        // map.
                        ClUserInfo.getInstance().setConfigMap(map);
                        L.tag("LoginHelp").i("configs=" + map);
                    }

                    @Override
                    public void onFailed(ClHttpException exception, String errorMsg) {

                    }
                });
    }

    protected String getBaseUrl() {
        return ClConfig.NEW_BASE_URL;
    }
}
