/*
 * Holds the access-control part of the start-up settings as a mutable Serializable bean: a mode
 * string, six boolean switches for retry, leak skipping, history pulling, cursor, shape fitting
 * and menu, and two integer tuning values. InitParam groups it with the canvas and common parts.
 * Each getter and setter reads or writes one field directly, with no checks, so unset fields keep
 * Java's defaults of false, 0 and null.
 */
package com.garrora.online.webgraffiti.bean;

import java.io.Serializable;

/**
 * 初始化参数 AccessControl
 */

public class AccessControlInitParam implements Serializable {
    private String mode; // "teacher"   // 老师上课 还是学生上课
    private boolean enableRetrySend; // true // 是否开启重试机制
    private boolean enableLeakSkip; // false // 是否开启数据丢跳机制
    /**
     * Despite the enable prefix, this is an int threshold rather than a switch, and the setter
     * accepts zero or negative values unchanged.
     */
    private int enableMsgQueue; // 2048 // 缓存信息量大小 当延迟信息量大于这个值 启动placeholder机制; // 大于就是启动
    private boolean enableHistoryMessage; // true//是否开启历史信息拉取
    /**
     * No unit or lower bound is enforced here; whatever is set is what getHistoryPullDelay
     * returns.
     */
    private int historyPullDelay; // 100;//历史信息拉取间隔
    private boolean showCursor; // false | true;//显示光标 | 不显示光标
    private boolean enableFittingShape; // 是否开启图形拟合
    private boolean showMenu; // 是否显示菜单

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isEnableHistoryMessage() {
        return enableHistoryMessage;
    }

    public void setEnableHistoryMessage(boolean enableHistoryMessage) {
        this.enableHistoryMessage = enableHistoryMessage;
    }

    public boolean isShowCursor() {
        return showCursor;
    }

    public void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
    }

    public boolean isEnableRetrySend() {
        return enableRetrySend;
    }

    public void setEnableRetrySend(boolean enableRetrySend) {
        this.enableRetrySend = enableRetrySend;
    }

    public boolean isEnableLeakSkip() {
        return enableLeakSkip;
    }

    public void setEnableLeakSkip(boolean enableLeakSkip) {
        this.enableLeakSkip = enableLeakSkip;
    }

    public int getEnableMsgQueue() {
        return enableMsgQueue;
    }

    public void setEnableMsgQueue(int enableMsgQueue) {
        this.enableMsgQueue = enableMsgQueue;
    }

    public int getHistoryPullDelay() {
        return historyPullDelay;
    }

    public void setHistoryPullDelay(int historyPullDelay) {
        this.historyPullDelay = historyPullDelay;
    }

    public boolean isEnableFittingShape() {
        return enableFittingShape;
    }

    public void setEnableFittingShape(boolean enableFittingShape) {
        this.enableFittingShape = enableFittingShape;
    }
}
