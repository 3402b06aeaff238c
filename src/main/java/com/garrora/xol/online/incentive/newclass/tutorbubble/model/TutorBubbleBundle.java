/*
 * Abstract serializable input for a tutor bubble. The constructor calls two abstract hooks, so
 * each subclass fills in the parent type (live or playback) and its concrete input type, and
 * messageId starts as null.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

import java.io.Serializable;

public abstract class TutorBubbleBundle implements Serializable {

    //父输入类型，用于区分直播和回放
    public TutorBubbleParentInputType mParentInputType;
    //数据输入
    public TutorBubbleInputType mInputType;
    //交互消息id
    public String messageId;


    /**
     * The hooks run from the superclass constructor, before any subclass field initializers, so
     * overrides should only assign the inherited fields.
     */
    public TutorBubbleBundle(){
        setParentInputType();
        setInputType();
        this.messageId = null;
    }
    //设置父class的类型
    abstract void setParentInputType();

    //设置子class的类型，实例化的子类需要重写次方法
    protected abstract void setInputType();

    @Override
    public String toString() {
        return "TutorBubbleBundle{" +
                "mParentInputType=" + mParentInputType +
                ", mInputType=" + mInputType +
                ", messageId='" + messageId + '\'' +
                '}';
    }
}
