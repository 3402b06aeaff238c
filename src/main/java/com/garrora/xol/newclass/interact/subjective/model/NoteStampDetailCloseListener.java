/*
 * Callback told which kind of note detail view was closed.
 */
package com.garrora.xol.newclass.interact.subjective.model;

public interface NoteStampDetailCloseListener {
    void onDetailClose(NoteDetailViewType detailViewType);
}
