package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

/**
 * 分组形式
 */
public enum TutorBubbleGroupingFormType {

    /**
     * 分组
     */
    TUTOR_BUBBLE_GROUPING_FORM_TYPE_GROUP,
    /**
     * x问模块
     */
    TUTOR_BUBBLE_GROUPING_FORM_TYPE_X

}
