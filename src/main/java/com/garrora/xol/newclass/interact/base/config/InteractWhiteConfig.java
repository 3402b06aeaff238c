/*
 * Holds two interaction-type whitelists, one for interactions during a running class question and
 * one for other times, plus a tip string, all filled at construction from abstract hooks that
 * subclasses supply. Lookups compare type strings, and a successful match also replaces the tip,
 * so getTip returns the text from the last match or else the default tip. The question list
 * matches only when the event data carries an ext map whose queSource is "config". Protected
 * setters let subclasses swap either list after construction.
 */
package com.garrora.xol.newclass.interact.base.config;

import android.text.TextUtils;

import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

/**
 * 互动白名单配置
 *
 */
public abstract class InteractWhiteConfig {
    private InteractEventType[] mQuestionInteractConfig; // 上课进行中的互动类型白名单
    private InteractEventType[] mInteractConfig; // 非上课进行时的互动类型白名单
    private String mTip;

    /**
     * These abstract hooks run inside the superclass constructor, before subclass field
     * initializers, so subclass implementations must not rely on their own instance fields.
     */
    public InteractWhiteConfig() {
        mQuestionInteractConfig = configQuestionInteract();
        mInteractConfig = configInteract();
        mTip = getDefaultTip();
    }

    /**
     * @Description: 上课进行中互动类型配置，可调用setQuestionInteractConfig改变
     */
    public abstract InteractEventType[] configQuestionInteract();

    /**
     * @Description: 非上课进行时互动配置，可调用setInteractConfig改变
     */
    public abstract InteractEventType[] configInteract();

    protected void setQuestionInteractConfig(InteractEventType[] questionInteractConfig) {
        mQuestionInteractConfig = questionInteractConfig;
    }

    protected void setInteractConfig(InteractEventType[] interactConfig) {
        mInteractConfig = interactConfig;
    }

    /**
     * 根据互动类型过滤互动事件列表
     *
     * @param interactType
     * @return 根据互动类型过滤后的互动事件对象
     */
    public InteractEventType filterInteractWhiteConfig(String interactType) {
        // A null list or type returns null and keeps the current tip; otherwise the first entry
        // with an equal type wins and the tip becomes the subclass text built from that entry's
        // name.
        if (mInteractConfig == null || interactType == null)
            return null;
        for (InteractEventType info : mInteractConfig) {
            if (TextUtils.equals(info.getType(), interactType)) {
                mTip = getInteractWhiteTip(info.getName());
                return info;
            }
        }
        return null;
    };

    /**
     * 根据互动类型过滤互动事件列表，仅当ext中queSource为config时命中
     *
     * @param interactType
     * @param data
     * @return 根据互动类型过滤后的互动事件对象
     */
    public InteractEventType filterQuestionInteractConfig(String interactType, Map data) {
        if (mQuestionInteractConfig == null || interactType == null)
            return null;
        InteractEventType target = null;
        for (InteractEventType info : mQuestionInteractConfig) {
            if (TextUtils.equals(info.getType(), interactType)) {
                target = info;
                break;
            }
        }

        // A type match alone is not enough: data must be non-null and contain an ext map whose
        // queSource equals "config". For example, a matching type with ext queSource "teacher"
        // returns null and leaves the tip unchanged.
        if (target != null && data != null) {
            Map ext = (Map) data.get("ext");
            if (ext != null && TextUtils.equals((String) ext.get("queSource"), "config")) {
                mTip = getQuestionInteractWhiteTip();
                return target;
            }
        }
        return null;
    }

    /**
     * 拿到默认互动提示
     * 子类可以实现自己的互动提示
     *
     * @return String
     */
    public abstract String getDefaultTip();

    public abstract String getInteractWhiteTip(String interactName);

    public abstract String getQuestionInteractWhiteTip();

    /**
     * Returns an empty string rather than null, for example when getDefaultTip returned null and
     * no lookup has matched since.
     */
    public String getTip() {
        if (mTip != null) {
            return mTip;
        }
        return "";
    }

}
