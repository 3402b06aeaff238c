/*
 * Wraps a NotifyType and an optional payload into a NotifyMessage and posts it on the default
 * EventBus, so every subscriber registered for NotifyMessage receives it and branches on getType.
 * The three post overloads differ only in how they build the message.
 */
package com.elbevio.quadelix.bcmpt.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 适用于一个模块内使用，类似于发送广播，注册了的均可接收到消息
 */
public class EventBusUtils {

    public enum NotifyType {
        /**
         * 练习状态更新
         */
        NOTIFY_TYPE_TASK_STATUS_CHANGE,

        /**
         * 点击跳转作答流程
         */
        NOTIFY_TYPE_TASK_ITEM_CLICKED,

        /**
         * 调整练习闹铃，更新闹铃时间
         */
        NOTIFY_TYPE_TASK_TIME_CHANGE,

        /**
         * 每秒更新一次数据
         */
        NOTIFY_TYPE_SECOND_TIMER,

        /**
         * 课后巩固正确的数据
         */
        NOTIFY_TYPE_REINFORCE_RIGHT,

        /**
         * 课后巩固完成任务或者退出认为完成时的数据
         */
        NOTIFY_TYPE_REINFORCE_FINISHED,

        /**
         * 课后巩固开始一期任务不能继续进行：任务到期，被删除
         */
        NOTIFY_TYPE_REINFORCE_OVER,
    }

    /**
     * Carries the type and an untyped payload, with no setters; subscribers cast getData to
     * whatever the sender put there.
     */
    public static class NotifyMessage {

        private NotifyType mType;
        private Object mData;

        public NotifyMessage(NotifyType type, Object data) {
            mType = type;
            mData = data;
        }

        public NotifyType getType() {
            return mType;
        }

        public Object getData() {
            return mData;
        }
    }

    //用此方法 发消息
    public static void post(NotifyMessage msg) {
        EventBus.getDefault().post(msg);
    }

    //用此方法 发消息
    public static void post(NotifyType notifyType) {
        // Posts with a null payload, so subscribers to this type get null from getData.
        NotifyMessage mgs = new NotifyMessage(notifyType, null);

        EventBus.getDefault().post(mgs);
    }

    //用此方法 发消息
    public static void post(NotifyType notifyType, Object Data) {
        NotifyMessage mgs = new NotifyMessage(notifyType, Data);

        EventBus.getDefault().post(mgs);
    }
}
