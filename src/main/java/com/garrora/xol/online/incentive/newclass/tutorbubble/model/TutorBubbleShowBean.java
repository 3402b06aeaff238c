/*
 * Mutable serializable display model for a tutor bubble. Integer codes select the button layout,
 * the disappearance behaviour, the title and content colours, and the alignment; strings hold the
 * title, body and button texts. By default there is no title, colours are standard, strings are
 * empty and the vanishing strategy is 1. The processing logic writes content and, when parts of it
 * need styling, a Spannable copy of it in contentSpannableString; otherwise that field stays null.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

import android.text.Spannable;

import java.io.Serializable;

/**
 * 用于显示的数据bean
 */
public class TutorBubbleShowBean implements Serializable {

    /**是否有开头文案，true=有，false=没有*/
    public boolean hasTitle = false;

    /**底部按钮格式：0为单按钮单文字，1为全白单按钮单文字，2白按钮双文字，3黄/白按钮双文字（面向教客学）*/
    public int buttonStyle = 0;

    /**消失策略，1：什么也不做，2：直接消失，3：开启二级教师气泡*/
    public int vanishingStrategy = 1;

    /**开头文案*/
    public String titleCopy = "";

    /**开头字体颜色：0为标准，1为提醒，2为突出，3为警示，4为成功*/
    public int titleStyle = 0;

    /**内容（支持文字和表情）*/
    public String content = "";

    /**如果有特殊显示，需要添加字体高度等*/
    public Spannable contentSpannableString = null;

    /**内容字体颜色：0为标准，1为提醒，2为突出，3为警示，4为成功*/
    public int contentStyle = 0;

    /**内容对齐方式：0为居中，1为居左*/
    public int alignment;

    /**按钮1文案，为空时不面板不显示*/
    public String Button1Text = "";

    /**按钮2文案，为空时不显示*/
    public String Button2Text = "";

    /**弹框显示时间。仅仅消失策略为直接消失有效。*/
    public float bubbleShowTime;

    /**是否有语音信息，true=有，false=没有*/
    public boolean hasVoice = false;

    /**
     * Lists every field except contentSpannableString.
     */
    @Override
    public String toString() {
        return "TutorBubbleShowBean{" +
                "hasTitle=" + hasTitle +
                ", buttonStyle=" + buttonStyle +
                ", vanishingStrategy=" + vanishingStrategy +
                ", titleCopy='" + titleCopy + '\'' +
                ", titleStyle=" + titleStyle +
                ", content='" + content + '\'' +
                ", contentStyle=" + contentStyle +
                ", alignment=" + alignment +
                ", Button1Text='" + Button1Text + '\'' +
                ", Button2Text='" + Button2Text + '\'' +
                ", bubbleShowTime=" + bubbleShowTime +
                ", hasVoice=" + hasVoice +
                '}';
    }
}
