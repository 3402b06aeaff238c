/*
 * Extends JSData with a file's address, name, unit, type and size as strings, plus an integer
 * download state.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js.JSData;

public class FileHandout extends JSData {
    public String fileURL;
    public String fileName;
    public String fileUnit;
    public String fileType;
    public String fileSize;
    public int state;//0:正在下载   1:已下载   2:下载失败
}
