/*
 * Judges the device against the deviceType code in the server-supplied plan.
 */
package com.garrora.xol.newclass.business.courseready.bean;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.ServerPlanBean;

public class HardwareResult {

    /**
     * A missing plan or empty deviceType passes; otherwise only "A" passes, so any other code,
     * including "B" and "C", fails.
     */
    public boolean isPass() {
        if (serverPlanBean == null || TextUtils.isEmpty(serverPlanBean.deviceType)) {
            return true;
        }

        if ("A".equals(serverPlanBean.deviceType)) {
            return true;
        }
        return false;
    }

    /**
     * Missing data gives false, so an unknown device neither fails nor warns; only "B" or "C"
     * warn.
     */
    public boolean isWarnning() {
        if (serverPlanBean == null || TextUtils.isEmpty(serverPlanBean.deviceType)) {
            return false;
        }

        if ("B".equals(serverPlanBean.deviceType) || "C".equals(serverPlanBean.deviceType)) {
            return true;
        }
        return false;
    }

    public ServerPlanBean serverPlanBean;

}
