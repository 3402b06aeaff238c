/*
 * Gson-mapped, serializable set of temporary upload credentials and the upload target: expiry
 * fields, key id and secret, session token, custom host, region and bucket name.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkVideoUploadParamsBean implements Serializable {

    //    STS 失效时间
    @SerializedName("expiredTime")
    public Integer expiredTime;


    @SerializedName("requestId")
    public String requestId;

    /**
     * Kept as text, separate from the numeric expiredTime.
     */
    @SerializedName("expiration")
    public String expiration;

    @SerializedName("accessKeyId")
    public String accessKeyId;

    @SerializedName("accessKeySecret")
    public String accessKeySecret;


    @SerializedName("cnamehost")
    public String cnamehost;

    @SerializedName("region")
    public String region;

    @SerializedName("bucketName")
    public String bucketName;

    @SerializedName("token")
    public String token;


}
