package com.garrora.xes.app.trackerjssdk.data;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 描述: JSSDK埋点数据实体
 */
public class WebviewTrackData implements Serializable {
    /**
     * 事件类型
     * 点击为click,浏览等为scan
     */
    public String eventType;
    /**
     * 模块id
     */
    public String source;
    /**
     * 栏位id
     */
    public String id;
    /**
     * 项目id
     */
    public String projectId;
    /**
     * 事件标识
     */
    public String event;
    /**
     * 描述
     * {text|pviewer:xx/ppic:1.jpg}
     */
    public String describe;
    /**
     * id列表
     */
    public HashMap<String, Object> ids;
}
