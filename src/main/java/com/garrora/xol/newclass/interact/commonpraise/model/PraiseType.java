package com.garrora.xol.newclass.interact.commonpraise.model;

/**
 * Kind of praise: in-class attendance, or after-class practice.
 */
public enum PraiseType {
    ATTENDANCE, //上课表扬
    HOMEWORK //课后 练习表扬

}
