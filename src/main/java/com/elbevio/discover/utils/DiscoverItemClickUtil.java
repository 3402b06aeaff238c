/*
 * Turns a clicked item's route into an event on the default EventBus. Without a network it shows a
 * toast and posts nothing. The discover tab URL becomes an in-page tab switch carrying first-level
 * and second-level tab ids parsed from the JSON parameter. Any other URL is posted unchanged as a
 * generic route event together with the login flag.
 */
package com.elbevio.discover.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.DiscoverRouteEventBusBean;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.discover.bean.DiscoverInternalRouteBean;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiscoverItemClickUtil {

    public static void handleItemClick(int needLogin, String popupUrl, String popupRouteParam) {
        if (!NetworkUtil.isNetAvailable(BcmptInitor.context)) {
            ToastUtil.show(BcmptInitor.context, "网络出问题了，请检查网络");
            return;
        } else {
            // Only this exact URL takes the tab-switch path, and that path ignores needLogin. For
            // example, {"firstLevelTabId":"a"} targets tab a with an empty second-level id.
            if ("talxesapp://discover/tab".equals(popupUrl)) {
                String firstLevelTabId = "";
                String secondLevelTabId = "";
                if (!TextUtils.isEmpty(popupRouteParam)) {
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    // Invalid JSON or a missing key leaves the ids as empty strings. Parse errors
                    // are swallowed, and the event is still posted.
                    try {
                        Map<String, String> dataMap = (Map<String, String>) GsonHelper.getGson().fromJson(popupRouteParam, type);
                        if (dataMap.containsKey("firstLevelTabId")) {
                            firstLevelTabId = dataMap.get("firstLevelTabId");
                        }
                        if (dataMap.containsKey("secondLevelTabId")) {
                            secondLevelTabId = dataMap.get("secondLevelTabId");
                        }
                    } catch (Exception e) {
                    }
                }
                DiscoverInternalRouteBean eventBusRouterBean = new DiscoverInternalRouteBean();
                eventBusRouterBean.setTargetFirstLevelTabId(firstLevelTabId);
                eventBusRouterBean.setTargetSecondLevelTabId(secondLevelTabId);
                EventBus.getDefault().post(eventBusRouterBean);
            } else {
                // The generic route keeps the raw parameter string and the login flag for
                // whichever subscriber handles the route.
                DiscoverRouteEventBusBean routeBean = new DiscoverRouteEventBusBean();
                routeBean.setNeedLoginClick(needLogin);
                routeBean.setRouteUrl(popupUrl);
                routeBean.setRouteParam(popupRouteParam);
                EventBus.getDefault().post(routeBean);
            }
        }
    }
}
