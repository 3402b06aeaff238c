/*
 * Process-wide singleton that caches an activities bean parsed from stored JSON and a share link
 * built from it. getActivitiesBean loads the bean lazily under a lock. getShareUrl builds the link
 * once from the loaded bean and caches it. clear drops both so the next calls rebuild them.
 */
package com.garrora.app.seaside;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.util.LogUtil;

import java.util.Map;

@NBSInstrumented
public class UserGlobalState {
    public static UserGlobalState INSTANCE = new UserGlobalState();

    private static final String MyGlobalActivities = "the_activities_store";

    private ActivitiesBean activitiesBean;
    private String shareUrl;
    public static boolean hasLoadingActivities = false;

    private UserGlobalState() {
    }

    public ActivitiesBean getActivitiesBean() {
        synchronized (this) {
            // Parses only while the field is null and the stored text is non-empty; with nothing
            // stored it returns null and rereads storage next call.
            if (activitiesBean == null) {
                String stringCache = SharedPreferenceUtil.getString(SeaApplication.applicationContext,MyGlobalActivities);
                if (stringCache != null && !stringCache.equals("")) {
                    Gson gson = new Gson();
                    activitiesBean= NBSGsonInstrumentation.fromJson(gson,stringCache, ActivitiesBean.class);
                }
            }
        }
        return this.activitiesBean;
    }


    public String getShareUrl() {
        if (!TextUtils.isEmpty(shareUrl)){
            return shareUrl;
        }

        // Reads the field, not getActivitiesBean, so a bean still only in storage yields an empty
        // string until the getter has run.
        if (activitiesBean == null){
            return "";
        }

        Map<String, String> commonParams = activitiesBean.getParams();
        if (TextUtils.isEmpty(activitiesBean.getUrl())){
            return "";
        }

        String baseUrl = activitiesBean.getUrl();
        // Writes uid into the bean's own params map, which keeps that entry afterwards.
        commonParams.put("uid",AccountConstant.getUserInfo().getUserId());

        StringBuilder sb = new StringBuilder();
        // Joins every pair except from with &. For example, base with a=1, from=app and uid 42
        // gives base?a=1&uid=42, in the map's iteration order.
        for (String param : commonParams.keySet()) {
            if (param.equals("from")) {
                continue;
            }

            if (!TextUtils.isEmpty(sb)) {
                sb.append("&");
            }
            sb.append(param + "=");
            sb.append(commonParams.get(param));
        }
        this.shareUrl  = baseUrl+"?"+sb;
        LogUtil.i("shareUrl:"+shareUrl);
        return this.shareUrl;
    }


    public void clear(){
        activitiesBean = null;
        shareUrl = "";
        hasLoadingActivities = false;
    }

}
