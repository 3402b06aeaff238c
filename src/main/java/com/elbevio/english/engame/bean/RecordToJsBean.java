/*
 * Carries a recording result in one of two shapes. One constructor fills data with the path and
 * score; the other stores only an error code and leaves data null.
 */
package com.elbevio.english.engame.bean;

public class RecordToJsBean {

    public int success;
    public int errorCode;
    public DataBean data;

    public RecordToJsBean(int success, String audioPath, String score) {
        this.success = success;
        data = new DataBean();
        data.audioPath = audioPath;
        data.score = score;
    }

    public RecordToJsBean(int success, int errorCode) {
        this.success = success;
        this.errorCode = errorCode;
    }


    @Override
    public String toString() {
        // Builds JSON with every quote already backslash-escaped: success 1, score 85 and
        // audioPath a.mp3 give
        // {\"success\":\"1\",\"data\":{\"score\":85,\"audioPath\":\"a.mp3\"}}. The score goes in
        // unquoted and errorCode is left out. An instance built by the error constructor throws
        // NullPointerException here because data is null.
        return "{\\\"success\\\":\\\"" + success + "\\\",\\\"data\\\":{\\\"score\\\":" + data.score + ",\\\"audioPath\\\":\\\"" + data.audioPath + "\\\"}}";
    }

    public static class DataBean {
        public String audioPath;
        public String score;
    }
}
