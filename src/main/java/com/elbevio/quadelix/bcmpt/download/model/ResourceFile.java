/*
 * Describes one downloadable file version from the server: its MD5, version, size, fetch time and
 * candidate URLs. The helper methods derive versioned local file names from a base name and give a
 * download priority for a file name.
 */
package com.elbevio.quadelix.bcmpt.download.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 资源更新
 */
public class ResourceFile implements Serializable {
    private String        md5;            //全量文件MD5码
    private String        version;        //全量当前版本
    private String        fileSize;       //文件大小
    private String        updateTime;     //接口拉取时间
    private List<String> url;            //下载地址列表

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }

    /**
     * Inserts "_" plus this object's version, and "_diff" for a diff file, before the last
     * extension. For example, "abc.zip" with version "12" and isDiff true gives "abc_12_diff.zip".
     * It returns null for an empty name, a name with no dot, or a name whose only dot is at index
     * 0, such as ".zip".
     */
    public String getRealFileName(String fileName, boolean isDiff) {
        if (TextUtils.isEmpty(fileName))
            return null;
        int index = fileName.lastIndexOf(".");
        if (index > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append(fileName.substring(0, index) + "_" + version);
            if(isDiff){
                sb.append("_diff");
            }
            sb.append(fileName.substring(index));
            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * Unlike getRealFileName, this takes the version as an argument, never adds "_diff", and
     * accepts a dot at index 0, so ".so" with "5" gives "_5.so".
     */
    public String getFileNameByVersion(String fileName, String versions) {
        if (TextUtils.isEmpty(fileName))
            return null;
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            StringBuffer sb = new StringBuffer();
            return sb.append(fileName.substring(0, index) + "_" + versions)
                    .append(fileName.substring(index))
                    .toString();
        } else {
            return null;
        }
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Known package names get fixed values: "online.apk" 200, "xes.apk" 502, "studyBase.apk" 503.
     * Every other name gets 1001.
     */
    public int getPriority(String filename) {
        if (TextUtils.equals(filename, "online.apk")) {
            return 200;
        } else if (TextUtils.equals(filename, "xes.apk")) {
            return 502;
        } else if (TextUtils.equals(filename, "studyBase.apk")) {
            return 503;
        } else {
            return 1001;
        }
    }
}
