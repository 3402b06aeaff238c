/*
 * Title and content of one note row, read by NotesAdapter.
 */
package com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes;

import java.io.Serializable;

public class NotesBundle implements Serializable {
    public String title;
    public String content;

}
