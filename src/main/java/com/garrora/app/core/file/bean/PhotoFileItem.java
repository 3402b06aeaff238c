package com.garrora.app.core.file.bean;

/**
 * A picture file on the device.
 */
public class PhotoFileItem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
