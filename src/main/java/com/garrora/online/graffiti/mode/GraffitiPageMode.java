/*
 * Keeps the actions recorded for one page, identified by pageId. addSendAction appends a single
 * action whose page key matches. updateActionList either extends the list for the same page or
 * switches to a new page and list.
 */
package com.garrora.online.graffiti.mode;

import android.text.TextUtils;

import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.List;

public class GraffitiPageMode {
    private String pageId;
    private List<WXWBAction> actionList;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public List<WXWBAction> getActionList() {
        return actionList;
    }

    public void setActionList(List<WXWBAction> actionList) {
        this.actionList = actionList;
    }

    /**
     * 添加发送的对象
     */
    public void addSendAction(WXWBAction action) {
        // TextUtils.equals also treats two nulls as equal. Nothing is added while actionList is
        // null.
        if (TextUtils.equals(pageId, action.getPageKey())) {
            if (actionList != null) {
                actionList.add(action);
            }
        }
    }

    /**
     * Null or empty page ids are ignored. For the same page, a null list is first replaced by a
     * new one and the given actions are then appended. For another page, pageId and the list
     * reference are replaced outright, and the new list may be null.
     */
    public void updateActionList(String pageId, List<WXWBAction> actionList) {
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        if (TextUtils.equals(this.pageId, pageId)) {
            if (this.actionList == null) {
                this.actionList = new ArrayList<>();
            }
            if (actionList != null) {
                this.actionList.addAll(actionList);
            }
        } else {
            this.pageId = pageId;
            setActionList(actionList);
        }

    }
}
