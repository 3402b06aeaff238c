package com.garrora.xes.business.ucenter.model;

/**
 * A school of the chosen district: id, name and the index letter the list sorts it under.
 */
public class SchoolBean {
    private String sid;
    private String sname;
    private String letters;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
