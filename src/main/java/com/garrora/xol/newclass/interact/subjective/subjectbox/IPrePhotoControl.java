/*
 * Contract for the pre-photo strip: register a control callback, clear the selection, add or
 * delete pictures, and read back the items and an image token. deleteAllPrePic does nothing unless
 * it is overridden.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox;

import com.garrora.xol.newclass.interact.subjective.model.PrePicItem;
import com.garrora.xol.newclass.interact.subjective.subjectbox.adapter.TakePhotoPreAdapter;

import java.util.List;

public interface IPrePhotoControl {
    void setTakePhotoPreControl(TakePhotoPreAdapter.ITakePhotoPreControl iTakePhotoPreControl);

    void clearItemSelected();

    void deletePrePic();

    void addPrePic(String url, String subjectId);

    String getImageToken();

    List<PrePicItem> getPrePicItems();

    default void deleteAllPrePic(){}
}
