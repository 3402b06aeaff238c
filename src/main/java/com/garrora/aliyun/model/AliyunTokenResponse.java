package com.garrora.aliyun.model;

/**
 * The log service's answer to a token request by scene: code 0 on success and the token in data.
 */
public class AliyunTokenResponse {

    private int code;
    private String msg;
    private AliyunTokenModel data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public AliyunTokenModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AliyunTokenResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
