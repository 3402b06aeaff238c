/*
 * Mutable, serializable record of one processed image: original and final pixel sizes, whether the
 * source was JPEG, and an optional saved file. Instances start from create(), and each setter
 * returns the same object so calls can be chained.
 */
package com.evrirex.jiuzhang.modules.camera.utils;

import java.io.File;
import java.io.Serializable;

/**
 * 压缩返回结果
 */

public class PsResult implements Serializable {
    private int originWidth;
    private int originHeight;
    private int destWidth;
    private int destHeight;
    private boolean isJpg;

    /**
     * Null unless setSaveFile is called; getBitmapFromUri never sets it, yet isNeedCompress
     * depends on it.
     */
    private File saveFile;

    public static PsResult create() {
        return new PsResult();
    }

    public PsResult setOriginSize(int width, int height) {
        originWidth = width;
        originHeight = height;
        return this;
    }

    public PsResult setDestSize(int width, int height) {
        destWidth = width;
        destHeight = height;
        return this;
    }

    public PsResult setIsJpg(boolean _isJpg){
        isJpg =  _isJpg;
        return this;
    }

    public PsResult setSaveFile(File file){
        saveFile = file;
        return this;
    }

    public boolean isJpg(){
        return isJpg;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public int getDestHeight() {
        return destHeight;
    }

    public int getDestWidth() {
        return destWidth;
    }

    public File getSaveFile(){
        return saveFile;
    }

    /**
     * 是否需要二压缩
     * 文件 大于 1m，或原图宽高大于500
     *
     * @return
     */
    public boolean isNeedCompress() {
        // Without a file, no compression is reported whatever the sizes. The file limit is 1024 *
        // 1024 = 1,048,576 bytes, and a missing file reports length 0, so it falls through to the
        // pixel check, where either side above 500 is enough.
        if (getSaveFile() == null) {
            return false;
        }
        if (getSaveFile().length() > 1024 * 1024) {
            return true;
        }
        if (getOriginHeight() > 500 || getOriginWidth() > 500) {
            return true;
        }
        return false;
    }


}
