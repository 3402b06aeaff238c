/*
 * Enum with exactly one constant, NAV_ONCLICK, as its only non-null value.
 */
package com.garrora.xol.newclass.newclassroom.bean;

public enum SubjectBoxType {
    NAV_ONCLICK;//进入课中第一次导航栏点击状态切换
}
