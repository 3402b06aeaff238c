/*
 * File entry fields added on top of JSData's nativepath and isScheme check.
 */
package com.garrora.xes.app.message.mvvm.model;

public class FileHandout extends JSData {
    public String fileName;
    public String fileSize;
    public String fileType;
    public String fileURL;
    public String fileUnit;
    public int state;
}
