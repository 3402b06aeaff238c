/*
 * Holds one downloadable resource's metadata, filled through setters, and derives versioned local
 * file names and a download priority from it. getRealFileName puts the stored version, and
 * optionally a diff marker, before the extension. getFileNameByVersion uses a caller-supplied
 * version instead. getPriority depends only on its arguments, not on any field.
 */
package com.elbevio.app.hd.basecommon.download.model;

import android.text.TextUtils;

import com.elbevio.app.hd.basecommon.download.util.SoUtil;

import java.io.Serializable;
import java.util.List;

public class ResourceFile implements Serializable {

    private String version;     //版本信息
    private String fileSize;    //文件大小
    private String updateTime;  //更新时间
    private List<String> url;   //url
    private String md5;         //被压缩的md5值
    private String zipMd5;      //压缩后的zipMd5

    public String getZipMd5() {
        return zipMd5;
    }

    public void setZipMd5(String zipMd5) {
        this.zipMd5 = zipMd5;
    }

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

    /**
     * Replaces a null or empty size with "0" and stores it, so callers never receive null or an
     * empty string.
     */
    public String getFileSize() {
        if(TextUtils.isEmpty(fileSize)) {
            fileSize = "0";
        }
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
     * Splits at the last dot, e.g. "online.apk" with version "3" and isDiffFile true gives
     * "online_3_diff.apk". It returns null for an empty name, a name with no dot, or one whose
     * last dot is at index 0 such as ".so".
     */
    public String getRealFileName(String fileName, boolean isDiffFile) {
        if(TextUtils.isEmpty(fileName)) {
            return null;
        }
        int lastIndex= fileName.lastIndexOf(".");
        if(lastIndex>0){
            StringBuffer sbBuffer = new StringBuffer();
            sbBuffer.append(fileName.substring(0,lastIndex)+"_"+version);
            if(isDiffFile) {
                sbBuffer.append("_diff");
            }
            sbBuffer.append(fileName.substring(lastIndex));
            return sbBuffer.toString();
        }
        return null;
    }

    /**
     * Unlike getRealFileName, this adds no diff marker, uses the version argument rather than the
     * field, and accepts a dot at index 0, so ".so" with "2" gives "_2.so".
     */
    public String getFileNameByVersion(String fileName, String version) {
        if(TextUtils.isEmpty(fileName)) {
            return null;
        }
        int lastIndex= fileName.lastIndexOf(".");
        if(lastIndex!=-1){
            StringBuffer sbBuffer = new StringBuffer();
            sbBuffer.append(fileName.substring(0,lastIndex)+"_"+version);
            sbBuffer.append(fileName.substring(lastIndex));
            return sbBuffer.toString();
        }
        return null;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The three page types win before the file name is checked and give 504. Otherwise online.apk,
     * xes.apk and studyBase.apk give 200, 502 and 503, and any other name, including null, gives
     * 1001.
     */
    public int getPriority(String soFileName, String pageType){
        if (SoUtil.PadResType.TypeHumanity.value.equals(pageType)
                || SoUtil.PadResType.TypeVirtualmall.value.equals(pageType)
                || SoUtil.PadResType.TypeAwardPointManage.value.equals(pageType)) {
            return 504;
        }else if(TextUtils.equals(soFileName, "online.apk")) {
            return 200;
        }else if(TextUtils.equals(soFileName, "xes.apk")) {
           return 502;
        }else if(TextUtils.equals(soFileName,"studyBase.apk" )) {
            return 503;
        }
        return 1001;
    }
}
