/*
 * Turns an EvauationInfo into the string parameter map for the enrollment evaluation request,
 * copying its fields under fixed keys and adding version "2".
 */
package com.garrora.xes.app.common.ktx.mvp.register.util;

import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 入学评估工具类
 */
public class RuXueUtils {

    /**
     * Some keys differ from the getter names (stuId comes from getStu_id, ifApp from getIsApp);
     * null getter values are stored as null entries.
     */
    public static Map<String, String> getParamsMap(EvauationInfo info) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", info.getUid());
        params.put("name", info.getName());
        params.put("code", info.getCode());
        params.put("card", info.getCard());
        params.put("stuId", info.getStu_id());
        params.put("gradeId", info.getGrade_id());
        params.put("ifApp", info.getIsApp());
        params.put("version", "2");
        params.put("key", info.getKey());
        return params;
    }


}
