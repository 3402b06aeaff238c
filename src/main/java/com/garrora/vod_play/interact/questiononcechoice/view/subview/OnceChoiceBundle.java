package com.garrora.vod_play.interact.questiononcechoice.view.subview;

/**
 * 一次性选 类型 选中状态
 */

public class OnceChoiceBundle {

    /**
     * 选择成功后 是否显示正确答案的标记
     */
    public String isRightAnswer;

    /**
     * 选中和非选中文字
     */
    public String item;

    /**
     * 是否已经选中
     */
    public boolean isSelected;

    /**
     * 是否正在转圈圈
     */
    public boolean isLoading;
}
