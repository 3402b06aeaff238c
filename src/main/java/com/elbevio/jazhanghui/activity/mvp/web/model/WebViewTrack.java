package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;
import java.util.HashMap;

public class WebViewTrack implements Serializable {
    /**
     * String (id)
     * String (source)
     * id源类型，p_绑定项目纬度；o_绑定对象纬度
     */
    public String id;
    /**
     * source pairs with id, whose kind is described above.
     */
    public String source;
    /**
     * String (eventType)
     * 事件类型。c_点击，b_曝光，s_滑动，p_页面
     */
    public String eventType;
    /**
     * String (event)
     * 事件名称。客户端定义，英文
     */
    public String event;
    /**
     * String (describe)
     * 事件描述。客户端定义，中文
     */
    public String describe;

    /**
     * {}
     * 多个id的情况下(id、source)，若id源类型相同[p_绑定项目纬度，o_绑定对象纬度]，则key相同，否则key不同
     * key：项目id或对象纬度,value:事件自定义参数，包含:
     * String (projectId)
     * 埋点项目id，String类型，非空
     * String (param1)
     * 自定义参数1，String类型
     * String (param2)
     * 自定义参数2，String类型
     * String (param3)
     * 自定义参数3，String类型
     * String (param4)
     * 自定义参数4，String类型
     * String (param5)
     * 自定义参数5，String类型
     * String (custom_param)
     * 临时参数，用于确认功能生效是否正常。可选值：true
     * String (errorMsg)
     * 异常信息，String类型。仅用于失败情况下使用
     * {}
     * 注：客户端只管状态，不需要下发具体类型
     */
    public HashMap<String, Object> ids;
    /**
     * projectId also sits at top level beside any projectId inside ids values. Nothing here keeps
     * them in sync. Since ids values are typed Object, serializing this object succeeds only if
     * each value is Serializable.
     */
    public String projectId;
}
