/*
 * View kinds for the note detail screen, each carrying a type name string.
 */
package com.garrora.xol.newclass.interact.subjective.model;

public enum NoteDetailViewType {
    //笔记投屏
    MY_VIEW("OTHER_VIEW"),
    OTHER_VIEW("OTHER_VIEW"),
    SCREEN_VIEW("SCREEN_VIEW"),
    NOTE_STAMP("note_stamp"),
    UNKNOWN("UNKNOWN")

    ;


    /**
     * Returns an empty string if the name is null.
     */
    public String getLiveTypeName() {
        return detailNoteTypeName == null ? "" : detailNoteTypeName;
    }

    private String detailNoteTypeName;
    NoteDetailViewType(String name) {
        this.detailNoteTypeName = name;
    }

}
