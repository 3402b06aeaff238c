package com.garrora.xes.app.web.model;

/**
 * Carries the inherited nativepath, so isScheme applies to handouts too.
 */
public class FileHandout extends JSData {
    public String fileURL;//文件路径
    public String fileName;//文件名称
    public String fileSize;//文件大小
    public String fileType;//文件类型
    public String fileUnit;//文件单位
    public int state;//是否分享
}
