/*
 * Posts events on the default greenrobot EventBus, wrapping each one in a NotifyMessage that holds
 * a NotifyType and an optional payload. Subscribers therefore receive NotifyMessage and branch on
 * getType. The overloads differ only in whether the caller builds the message or passes the type
 * and data; the type-only form sends null data.
 */
package com.elbevio.app.hd.basecommon.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * des  : ${让EventBus的使用更便捷}
 */

public class EventBusUtils {


    /**
     * Type and payload are set once in the constructor and have no setters. The payload is an
     * untyped Object, so a receiver casts it according to the type.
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


    public enum NotifyType {
        /**
         * 任务状态改变
         */
        NOTIFY_TYPE_TASK_STATUS_CHANGE,

        /**
         * 任务条目被点击
         */
        NOTIFY_TYPE_TASK_ITEM_CLICKED,

        /**
         * 任务截至时间变了
         */
        NOTIFY_TYPE_TASK_TIME_CHANGE,

        /**
         * 一秒钟定时器
         */
        NOTIFY_TYPE_SECOND_TIMER,
        /**
         * 课程保有，作业成绩显示完毕
         */
        NOTIFY_TYPE_REINFORCE_RIGHT,
        /**
         * 课程保有，巩固开始后结束
         */
        NOTIFY_TYPE_REINFORCE_FINISHED,
        /**
         * 课程保有，巩固结束后结束
         */
        NOTIFY_TYPE_REINFORCE_OVER
    }


    /**
     * 发送消息
     *
     * @param message
     */
    public static void post(NotifyMessage message) {
        EventBus.getDefault().post(message);
    }

    /**
     * 发送消息
     *
     * @param type
     */
    public static void post(NotifyType type) {
        NotifyMessage message = new NotifyMessage(type, null);
        EventBus.getDefault().post(message);
    }


    /**
     * 发送消息
     *
     * @param type
     * @param object
     */
    public static void post(NotifyType type, Object object) {
        NotifyMessage message = new NotifyMessage(type, object);
        EventBus.getDefault().post(message);
    }
}
