package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

/**
 * 数据输入类型
 */
public enum TutorBubbleInputType {
    /**
     * 照片墙
     */
    TUTOR_BUBBLE_INPUT_TYPE_PHOTOWALL,
    /**
     * 语音弹幕互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_VOICEBARRAGE,

    /**
     * 挑战问答 自主加入|AI导入
     */
    TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_QUIZ,
    /**
     * 挑战问答PK
     */
    TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_PK,
    /**
     * 选择互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_CHOICE,
    /**
     * 选择答题
     */
    TUTOR_BUBBLE_INPUT_TYPE_CHOICE_QUASTION,
    /** 填空答题*/
    TUTOR_BUBBLE_INPUT_TYPE_BLANK_QUASTION,
    /**
     * 听写答题
     */
    TUTOR_BUBBLE_INPUT_TYPE_VOICE_QUASTION,
    /**
     * 结算
     */
    TUTOR_BUBBLE_INPUT_TYPE_SETTLEACCOUNTS,

    /** 填空*/
    TUTOR_BUBBLE_INPUT_TYPE_FILL_IN,

    /*判断作答*/
    TUTOR_BUBBLE_INPUT_TYPE_WHETHER_OR_NOT,

    /**
     * PC端互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_INTERACTIVE_COURSEWARE,

    /**
     * 编程
     */
    TUTOR_BUBBLE_INPUT_TYPE_PROGRAMMING_INTERACTION,
    /**
     * 预习互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_PRE_TEST,

    /**
     * 回放不支持互动弹框
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_UNSUPPORTED_INTERACTION,

    /**
     * 回放照片墙互动弹框
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PHOTOWALL,

    /**
     * 回放语音弹幕
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICEBARRAGE,

    /**
     * 回放挑战问答PK -未发言
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_PK_UNSPEEK,

    /**
     * 回放挑战问答PK- 发言
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_PK_SPEEK,


    /**
     * 回放选择互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHOICE_NEW,


    /** 回放填空答题*/
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHOICE_BLANK_QUASTION,


    /**
     * 回放听写——发言
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICE,

    /**
     * 回放挑战问答 自主加入|AI导入 -旧版回放
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_QUIZ,

    /*回放的判断题*/
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_WHETHER_OR_NOT,

    /**
     * 回放填空
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_FILL_IN,

    /**
     * 回放模拟考试
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_MOCK_EXAMINATION,
    /**
     * 回放编程
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PROGRAMMING_INTERACTION,

    /**
     * 回放PC互动
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_INTERACTIVE_COURSEWARE,


    /**
     * 回放选择题回答
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_ANSWER_CHOICE_QUASTION,

    /**
     * 回放填空题回答
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_ANSWER_BLANK_QUASTION,

    /**
     * 回放口语题回答
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_ANSWER_VOICE_QUASTION,

    /**
     * 回放选择互动——旧版
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_ANSWER_CHOICE,

    /**
     * 回放填空——旧版
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_ANSWER_FILL_IN,

    /**
     * 回放新版本支持旧版本不支持（为了处理新旧兼容）
     */
    TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_NEWVERSION_SUPPORT_OLDVERSION_UNSUPPORT
}
