/*
 * Response shape with an int code, a message and a nested Data holding a jump url; only code and
 * data have getters.
 */
package com.garrora.xes.xeslogin.model;

/**
 * 模考取消 轮询实体类
 */
public class MockTestPollBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    /**
     * data stays null when it was never set, so callers must check it before calling getJumpUrl.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        private String jumpUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
