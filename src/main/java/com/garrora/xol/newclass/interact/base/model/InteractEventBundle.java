/*
 * Carries one interaction message as a state, a type and its raw untyped body map.
 */
package com.garrora.xol.newclass.interact.base.model;

import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

/**
 * 处理互动消息实体
 */
public class InteractEventBundle {
    public InteractEventState state;
    public InteractEventType type;
    public Map data;
}
