package com.garrora.app.seaside;

/**
 * The subject the practice pages show, set when a subject is picked.
 */
public class SubjectState {

    public static final SubjectState INSTANCE = new SubjectState();

    private String subjctKey;

    private SubjectState() {
    }

    public String getSubjctKey() {
        return subjctKey;
    }

    public void setSubjctKey(String subjctKey) {
        this.subjctKey = subjctKey;
    }
}
