package com.garrora.xes.xeslogin.model;

/**
 * Pixel size of a splash image.
 */
public class ImageInfo {
    public int width;
    public int height;

    public ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
