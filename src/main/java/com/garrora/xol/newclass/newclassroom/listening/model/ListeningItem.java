/*
 * Display model for one listening challenge entry, built from response beans by fromBeans, which
 * numbers entries from the end of the list and derives a Status from the answer and grade strings
 * while keeping those raw strings alongside it.
 */
package com.garrora.xol.newclass.newclassroom.listening.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 聆听闯关盒子项（列表展示用）。
 */
public class ListeningItem {
    public String title;
    public Status status;
    public String interactionId;
    public int index;
    public String actTempId;
    public List<String> queIds;
    public String gradeStatus;
    public String answerState;

    public enum Status {
        /** 批改中 */
        CORRECTING,
        /** 未参与 */
        NOT_PARTICIPATED,
        /** 已完成 */
        DONE
    }

    public ListeningItem() {
    }

    public ListeningItem(String title, Status status) {
        this.title = title;
        this.status = status;
    }

    public ListeningItem(String title, Status status, String interactionId) {
        this.title = title;
        this.status = status;
        this.interactionId = interactionId;
    }

    /**
     * 从后端列表算出列表项：编号从 List 尾部开始递减（例如返回 10 条时，第一项为「听口题闯关 10」，最后一项为 1）；
     * status 根据 gradeStatus + answerState 判定；传入 null 时返回空列表。
     */
    public static List<ListeningItem> fromBeans(List<ListeningBoxItemBean> beans) {
        List<ListeningItem> out = new ArrayList<>();
        if (beans == null) return out;
        // 拿到当前返回列表总条数，用于从尾部倒序编号。
        int n = beans.size();
        for (int i = 0; i < n; i++) {
            ListeningBoxItemBean b = beans.get(i);
            // A null entry is skipped but its position still counts, so with three beans and the
            // middle one null the items are numbered 3 and 1.
            if (b == null) continue;
            ListeningItem item = new ListeningItem();
            item.index = n - i; // 尾部编号递减（第一项总数→第二项 n-1→…→最后一项 1）
            item.title = "听口题闯关 " + item.index;
            item.interactionId = b.interactionId;
            item.actTempId = b.actTempId;
            item.queIds = b.queIds;
            item.gradeStatus = b.gradeStatus;
            item.answerState = b.answerState;
            item.status = mapStatus(b.gradeStatus, b.answerState);
            out.add(item);
        }
        return out;
    }

    /**
     * Only answerState "ANSWER" counts as taking part; then gradeStatus "done" gives DONE and
     * anything else, null included, gives CORRECTING. Any other answerState, null included, gives
     * NOT_PARTICIPATED whatever gradeStatus says. Both comparisons are exact and case-sensitive.
     */
    private static Status mapStatus(String gradeStatus, String answerState) {
        if ("ANSWER".equals(answerState)) {
            if ("done".equals(gradeStatus)) return Status.DONE;
            return Status.CORRECTING;
        }
        return Status.NOT_PARTICIPATED;
    }
}
