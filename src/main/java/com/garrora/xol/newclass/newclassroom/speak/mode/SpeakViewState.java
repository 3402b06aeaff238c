/*
 * Plain flags for the button view, forbidden and long-pressed. Both are false on creation and
 * public so callers set them directly, with a debug toString.
 */
package com.garrora.xol.newclass.newclassroom.speak.mode;

/**
 * <br> tip: 按钮view使用的状态数据
 */
public class SpeakViewState {
    /**
     * 是否禁言状态
     */
    public boolean isForbiddenState = false;
    /**
     * 长按状态
     */
    public boolean isLongPressState = false;

    public SpeakViewState() {
    }

    @Override
    public String toString() {
        return "SpeakViewState{" +
                "isForbiddenState=" + isForbiddenState +
                ", isLongPressState=" + isLongPressState +
                '}';
    }
}
