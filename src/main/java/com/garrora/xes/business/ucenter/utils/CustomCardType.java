/*
 * Maps each card type constant to its string code. The codes skip 4 and 13 and jump to "40" for
 * the course card.
 */
package com.garrora.xes.business.ucenter.utils;

public enum CustomCardType {

    TYPE_ORIGIN_1("1"),
    TYPE_ORIGIN_2("2"),
    TYPE_ORIGIN_3("3"),
    TYPE_ORIGIN_5("5"),
    TYPE_ORIGIN_6("6"),
    TYPE_ORIGIN_7("7"),
    TYPE_ORIGIN_8("8"),
    TYPE_ORIGIN_9("9"),
    TYPE_ORIGIN_10("10"),
    TYPE_ORIGIN_11("11"),
    TYPE_ORIGIN_12("12"),
    TYPE_ORIGIN_14("14"),
    TYPE_COURSE_CARD("40");


    /**
     * type is public and not final, so reassigning it changes the code for every user of that
     * constant.
     */
    public String type;


    CustomCardType(String type) {

        this.type = type;
    }
}
