/*
 * Event posted on EventBus by the gallery's save button; type is SAVE_PICTURE_TO_LOCAL and
 * position is the zero-based page shown.
 */
package com.elbevio.quadelix.englishtools.utills.bigimage;

public class SavePictureEvent {
    public static final int SAVE_PICTURE_TO_LOCAL = 1;

    public int type;

    public boolean isSave;

    public int position;

    public SavePictureEvent(int type, boolean isSave, int position) {
        this.type = type;
        this.isSave = isSave;
        this.position = position;
    }
}
