/*
 * Queue entry with an activity id, cached-body key, full-commit flag and upload count starting at
 * zero.
 */
package com.garrora.xol.newclass.interact.asyncpost.model;

public class MessageBean {

    public String actId;//活动id
    public String queIdsKey;//请求缓存中的key+活动id[缓存请求体]
    public boolean isAllCommit;//是否为全提交
    public int uploadTimes = 0;//上传次数
}
