/*
 * Opens the course cart recommendation page through ARouter, passing the message and activity id
 * as string extras; the one-argument overload sends both as empty strings.
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class IntentUtil {

    public static void toShoppingRecommend(Context mActivity, String orderDetailMsg, String activityId){
        // --- 跳转购物车推荐课程
        ARouter.getInstance()
                .build("/purchase/CourseCartActivity")
                .withString("addresstype", "frommypage")
                .withString("msg", orderDetailMsg)
                .withString("activityId", activityId)
                .navigation(mActivity);
    }

    public static void toShoppingRecommend(Context mActivity){
        toShoppingRecommend(mActivity, "", "");
    }
}
