package com.garrora.xol.newclass.newclassroom.handup;

/**
 * <dl>
 * <dt>HandUpState</dt>
 * <dd>Description:举手相关状态</dd>
 * </dl>
 */
public class HandUpState {

    /**
     * 举手状态
     * up:举手
     * down:未举手
     */
    public String state;

    /*当前的状态*/
    public String showMsgState;

    /**
     * These are plain public fields with no accessors; each starts at its Java default, null, 0 or
     * false.
     */
    public String msg;

    public int time;

    public boolean isShow;

    /*教室结束状态*/
    public boolean isDownAll;

    /*是否老师切换*/
    public boolean isTeacherChange;
}
