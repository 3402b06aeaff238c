/*
 * Records one full-submission request with its activity id, question key, JSON body and send time;
 * status starts as Ready and can also be Success or TimesOut.
 */
package com.garrora.xol.newclass.interact.asyncpost.model;

import com.google.gson.JsonObject;

public class AllCommitBean {
    public String actId;//活动id
    public String queIdsKey;//全提交的问题内容
    public JsonObject message;//请求体
    public long commitTime;//提交发送时间
    public Status status = Status.Ready;

    public enum Status {
        Ready,//准备就绪(Default\Ready)发送请求
        Success,//上传成功(Success\TimesOut)需要移除
        TimesOut//请求超时
    }
}
