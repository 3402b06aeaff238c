package com.garrora.xes.app.share.bean;

/**
 * 平台描述类.
 */
public class Platform {
    /**
     * Both fields are public and mutable; the constructor stores them unchecked.
     */
    public String mKeyword;     //设置该平台在点击后的关键字
    public String mShowWord;    //设置在Board上的显示的文字

    /**
     * 构造该实体
     *
     * @param keyword  关键字
     * @param showWord 显示的文字
     */
    public Platform(String keyword, String showWord) {
        this.mKeyword = keyword;
        this.mShowWord = showWord;
    }
}
