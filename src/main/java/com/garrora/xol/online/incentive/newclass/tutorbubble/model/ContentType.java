/*
 * Lists the kinds of secondary popup prompt. Each constant holds its fixed display sentence, which
 * the constructor stores and getWord returns.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

/**
 * 所有的二级弹框类型枚举
 */
public enum ContentType {

    /**
     * 不支持的弹框类型，或者回放不支持弹框类型
     */
    UNSUPPORT("回放不支持此互动，是否跳过"),
    /**
     * 此版本不支持该互动，建议升级版本，是否跳过？
     */
    VERSION_UNSUPPORT("此版本不支持该互动，建议升级版本，是否跳过？"),

    /**
     * 是否参与作答？
     */
    IS_PARTICIPATED("是否参与作答？");

    ContentType(String word){
        this.word = word;
    }
    private String word;

    public String getWord() {
        return word;
    }
}
