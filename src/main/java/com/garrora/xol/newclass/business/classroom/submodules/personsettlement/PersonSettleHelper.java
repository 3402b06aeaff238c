/*
 * Static helpers for the personal settlement screen. One picks the logged-in user's row out of a
 * class settlement result, and the other maps a performance grade to a header drawable.
 */
package com.garrora.xol.newclass.business.classroom.submodules.personsettlement;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;

public class PersonSettleHelper {

    /**
     * 获取自己的结算
     */
    public static SettlementAmount.ClassSettlement getMyselfClassSettlement(SettlementAmount settlementAmount) {
        // The stuId is concatenated into a string so that equals can compare it with the string
        // stuId of each row.
        String mystuId = AppGlobal.getInstance().getUserInfo().stuId + "";
        if (settlementAmount == null || settlementAmount.classSettlements == null) {
            return null;
        }

        for (SettlementAmount.ClassSettlement obj : settlementAmount.classSettlements) {
            // The first matching row is returned, and later rows with the same stuId are ignored.
            if (mystuId.equals(obj.stuId)) {
                return obj;
            }
        }

        return null;
    }

    /**
     * 获取个人结算头部样式图片
     */
    public static int getPerformaceResId(String performance) {

        if (TextUtils.equals(performance, "GEAR_A")) {
            return R.drawable.online_person_settle_title_a;
        } else if (TextUtils.equals(performance, "GEAR_B")) {
            return R.drawable.online_person_settle_title_b;
        } else if (TextUtils.equals(performance, "GEAR_C")) {
            return R.drawable.online_person_settle_title_c;
        }

        // Any other value, including null or an unrecognised grade, falls through to the D header.
        return R.drawable.online_person_settle_title_d;
    }
}
