/*
 * Mutable record of one interaction event: its type, its version string, a numeric action id, and
 * two states, one for a single question and one for the whole template.
 */
package com.garrora.xol.newclass.interact.base.model;

import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

public class InteractEvent {
    /**
     * 版本
     * 0.0表示老版本
     * 1.0表示新版本
     */
    public String version;
    /**
     * 互动类型
     */
    public InteractEventType mType;
    /**
     * 当前互动活动的唯一标识
     */
    public long mActionId;
    /**
     * 互动单题内部的状态
     */
    public InteractEventState mState;
    /**
     * 互动模板内部的状态
     */
    public InteractEventState mMainState;
}
