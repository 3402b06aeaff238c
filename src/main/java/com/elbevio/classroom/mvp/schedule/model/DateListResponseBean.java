/*
 * Response model holding a list of class dates, each with an integer conflict flag, plus two text
 * fields returned alongside the list. Only Java serialization is supported, and toString prints
 * every field for logging.
 */
package com.elbevio.classroom.mvp.schedule.model;

import java.io.Serializable;
import java.util.List;

public class DateListResponseBean implements Serializable {

    public List<ClassDate> classDateList;
    public String conflictRemind;
    public String highlightWord;

    public List<ClassDate> getClassDateList() {
        return classDateList;
    }

    public void setClassDateList(List<ClassDate> classDateList) {
        this.classDateList = classDateList;
    }

    public String getConflictRemind() {
        return conflictRemind;
    }

    public void setConflictRemind(String conflictRemind) {
        this.conflictRemind = conflictRemind;
    }

    public String getHighlightWord() {
        return highlightWord;
    }

    public void setHighlightWord(String highlightWord) {
        this.highlightWord = highlightWord;
    }

    /**
     * Printing classDateList calls each ClassDate's own toString, so the log shows the nested
     * entries' dates and flags.
     */
    @Override
    public String toString() {
        return "{" +
                "classDateList=" + classDateList +
                ", conflictRemind='" + conflictRemind + '\'' +
                ", highlightWord='" + highlightWord + '\'' +
                '}';
    }

    /**
     * One date entry; conflictFlag is kept as the raw integer from the response.
     */
    public static class ClassDate implements Serializable {

        public String classDate;
        public int conflictFlag;

        public String getClassDate() {
            return classDate;
        }

        public void setClassDate(String classDate) {
            this.classDate = classDate;
        }

        public int getConflictFlag() {
            return conflictFlag;
        }

        public void setConflictFlag(int conflictFlag) {
            this.conflictFlag = conflictFlag;
        }

        @Override
        public String toString() {
            return "{" +
                    "classDate='" + classDate + '\'' +
                    ", conflictFlag=" + conflictFlag +
                    '}';
        }
    }
}
