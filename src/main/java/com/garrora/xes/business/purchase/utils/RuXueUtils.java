/*
 * Turns an evaluation record into a string map of request parameters, copying its fields under
 * fixed keys.
 */
package com.garrora.xes.business.purchase.utils;

import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;

import java.util.HashMap;
import java.util.Map;

public class RuXueUtils {

    /**
     * Produces nine entries: eight come from the record's getters, and "version" is always "2".
     * HashMap accepts null values, so an unset field becomes a key mapped to null. A null record
     * throws NullPointerException.
     */
    public static Map<String, String> getParamsMap(EvauationInfo evaluation_info) {
        Map<String, String> params_map = new HashMap<>();
        params_map.put("uid", evaluation_info.getUid());
        params_map.put("name", evaluation_info.getName());
        params_map.put("code", evaluation_info.getCode());
        params_map.put("card", evaluation_info.getCard());
        params_map.put("stuId", evaluation_info.getStu_id());
        params_map.put("gradeId", evaluation_info.getGrade_id());
        params_map.put("ifApp", evaluation_info.getIsApp());
        params_map.put("version", "2");
        params_map.put("key", evaluation_info.getKey());
        return params_map;
    }
}
