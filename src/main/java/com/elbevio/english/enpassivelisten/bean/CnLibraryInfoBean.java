package com.elbevio.english.enpassivelisten.bean;

import java.io.Serializable;

/** The Chinese library book a listen list belongs to, and whether its entrance is shown. */
public class CnLibraryInfoBean implements Serializable {

    private String bookId;
    private String bookName;
    private String bookGradeId;
    private boolean entranceState;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookGradeId() {
        return bookGradeId;
    }

    public boolean isEntranceState() {
        return entranceState;
    }
}
