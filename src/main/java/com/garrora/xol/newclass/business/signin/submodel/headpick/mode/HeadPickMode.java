/*
 * Data for one avatar choice: a head URL, a selection flag and a type that starts as plain content
 * and can be switched to a camera-pick or file-pick entry, checked through isCameraPick and
 * isFilePick. No setter returns the type to content.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.mode;

public class HeadPickMode {
    private static final int CONTENT_TYPE = 4096;
    private static final int CAMERA_PICK_TYPE = 4097;
    private static final int FILE_PICK_TYPE = 4098;
    private String headUrl = "";
    private boolean isSelected = false;
    private int type = CONTENT_TYPE;

    public void setCameraPickType() {
        type = CAMERA_PICK_TYPE;
    }

    public void setFilePickType() {
        type = FILE_PICK_TYPE;
    }

    public boolean isCameraPick() {
        return type == CAMERA_PICK_TYPE;
    }

    public boolean isFilePick() {
        return type == FILE_PICK_TYPE;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
