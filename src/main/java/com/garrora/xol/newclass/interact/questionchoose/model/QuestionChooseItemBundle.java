/*
 * Display state of one option tile; the adapter matches isRightAnswer against "right" or "wrong".
 */
package com.garrora.xol.newclass.interact.questionchoose.model;

public class QuestionChooseItemBundle {
    // 是否被选择
    public boolean isSelected;
    //是否为正确答案
    public String isRightAnswer = "";
    // 选项字母
    public String item;
    // 是否展示加载状态
    public boolean isLoading;
}
