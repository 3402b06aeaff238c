/*
 * Holds three fixed constants: a boxed Integer id and two name strings, one Chinese and one
 * English.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model;

import java.io.Serializable;

public class Robot implements Serializable {

    public static final Integer ROBOT_STUID = 666;

    public static final String ROBOT_CN_NAME = "王一鸣";

    public static final String ROBOT_EN_NAME = "PK Partner";
}
