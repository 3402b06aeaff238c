package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * A score range [start, end] (both inclusive) with its level and description.
 */
public class EnglishScoreConfigBean {
    private int start;
    private int end;
    private String level;
    private String desc;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
