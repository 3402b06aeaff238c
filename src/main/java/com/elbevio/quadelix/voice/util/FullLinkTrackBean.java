package com.elbevio.quadelix.voice.util;

/**
 * Gson writes these field names unchanged as JSON keys, including client_type.
 */
public class FullLinkTrackBean {

    public String appid; //应用编码
    public String appName; //应用名称
    public String uid; //用户Uid
    public String sn; //用户sn
    public String version; //版本号
    public String os; //系统信息
    public String client_type; //终端类型
    public String customtraceid; //链路ID
    public String evalId; //会话ID
    public String eventname; //事件名称
    public String desc; //事件描述
    public String timestamp; //时间戳

}
