/*
 * Gson target for the recognition reply; the annotations map JSON keys, including snake_case
 * error_code and error_msg, onto fields, and the boxed Integers stay null when their key is
 * absent.
 */
package com.elbevio.quadelix.voice.recognition;

import com.google.gson.annotations.SerializedName;

public class RecognizeResponseBean {

    @SerializedName("status")
    public String status;
    @SerializedName("error_code")
    public Integer errorCode;

    @SerializedName("data")
    public DataDTO data;
    @SerializedName("msg")
    public String msg;
    @SerializedName("error_msg")
    public String errorMsg;

    public static class DataDTO {
        @SerializedName("conclusionType")
        public Integer conclusionType;
        @SerializedName("content")
        public String content;
    }
}
