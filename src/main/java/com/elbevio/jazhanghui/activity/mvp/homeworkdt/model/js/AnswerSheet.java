/*
 * Serializable answer sheet pairing a long totalTime, default 0, with a list of AnswerSheetItem
 * entries that stays null until setList is called.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerSheet  implements Serializable {

    private long totalTime = 0;
    private ArrayList<AnswerSheetItem> list  = null;

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Returns the stored list itself, so edits made through it change the sheet.
     */
    public ArrayList<AnswerSheetItem> getList() {
        return list;
    }

    public void setList(ArrayList<AnswerSheetItem> list) {
        this.list = list;
    }


}
