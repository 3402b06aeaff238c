/*
 * Gson-mapped holder for the upload parameters the server returns: access key pair, expiration,
 * token, region, host and bucket names, request id and two timing values; it implements
 * Serializable.
 */
package com.elbevio.quadelix.classlearn.videohomework;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkVideoUploadParamsBean implements Serializable {

    @SerializedName("accessKeyId")
    public String accessKeyId;
    @SerializedName("accessKeySecret")
    public String accessKeySecret;

    @SerializedName("expiration")
    public String expiration;

    @SerializedName("token")
    public String token;

    @SerializedName("region")
    public String region;

    @SerializedName("cnamehost")
    public String cnamehost;

    @SerializedName("bucketName")
    public String bucketName;

    @SerializedName("requestId")
    public String requestId;

    /**
     * Boxed types stay null when the JSON omits these keys, unlike primitives, which Gson would
     * leave at zero.
     */
    @SerializedName("startTime")
    public Long startTime;

    @SerializedName("expiredTime")
    public Integer expiredTime;
}
