package com.garrora.xes.app.download.model;

import android.text.TextUtils;

import com.garrora.xes.app.download.listener.SimpleDownloadListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One file to download: where it comes from (one or more mirror urls), where it goes (filePath,
 * plus unZipPath when it is an archive to unpack) and how it is checked (md5, file size). On disk
 * the file carries its version in its name, e.g. "xes.apk" version 3 is stored as "xes_3.apk";
 * a diff patch for it as "xes_3_diff.apk", merged with the local "xes_2.apk" into "xes_3.apk".
 */
public class FilePoint implements Serializable {

    private String id;
    private List<String> url = new ArrayList<>();
    private int urlIndex;
    private String realUrl;
    private String fileName;
    private String filePath;
    private String unZipPath;
    private String md5;
    private String zipMd5;
    private String mergedMd5;
    private String version;
    private String localVersion;
    private String classId;
    private String updateTime;
    private String resourceTypePath;
    private boolean isDiff;
    private boolean isIgnoreSRAVerify;
    private boolean isHighPriorityRes;
    private boolean isDeleteResAfterDownloadOverAndUnzip = true;
    private boolean isFirst;
    /** 1: the resource must be updated before the app goes on (the value the resource list sends). */
    private int isForceUpdate;
    private long fileSize;
    private long unZipFileSize;
    private long downloadDuration;
    private int priority;
    private int resType;
    private transient SimpleDownloadListener listener;
    private FilePoint fullFilePoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * All mirror urls, in the order they are tried.
     */
    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url == null ? new ArrayList<>() : url;
        this.urlIndex = 0;
        this.realUrl = null;
    }

    /**
     * The url being downloaded: one set with setRealUrl, else the current mirror; null without
     * any.
     */
    public String getRealUrl() {
        if (!TextUtils.isEmpty(realUrl)) {
            return realUrl;
        }
        return urlIndex < url.size() ? url.get(urlIndex) : null;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    /**
     * Moves on to the next mirror url when there is one and returns true; false at the last one.
     */
    public boolean hasNextUr() {
        if (urlIndex + 1 < url.size()) {
            urlIndex++;
            realUrl = null;
            return true;
        }
        return false;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The name this download is saved under, e.g. "xes_3.apk", or "xes_3_diff.apk" for a diff.
     */
    public String getRealFileName() {
        return versionedName(version, isDiff);
    }

    /**
     * The name of the full file a diff is merged into, e.g. "xes_3.apk".
     */
    public String getMergedFileName() {
        return versionedName(version, false);
    }

    /**
     * The name of the installed older version, e.g. "xes_2.apk".
     */
    public String getLocalFileName() {
        return versionedName(localVersion, false);
    }

    /**
     * The directory the older version was unpacked into, e.g. "xes_2/".
     */
    public String getLocalFileDir() {
        String name = getLocalFileName();
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return (dot > 0 ? name.substring(0, dot) : name) + "/";
    }

    /**
     * Inserts "_version" (and "_diff") before the extension; without an extension they are
     * appended. A point without a version (the app's own update) keeps its name. Null without a
     * file name.
     */
    private String versionedName(String fileVersion, boolean diff) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String suffix = (TextUtils.isEmpty(fileVersion) ? "" : "_" + fileVersion) + (diff ? "_diff" : "");
        int dot = fileName.lastIndexOf('.');
        if (dot > 0) {
            return fileName.substring(0, dot) + suffix + fileName.substring(dot);
        }
        return fileName + suffix;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUnZipPath() {
        return unZipPath;
    }

    public void setUnZipPath(String unZipPath) {
        this.unZipPath = unZipPath;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMergedMd5() {
        return mergedMd5;
    }

    public void setMergedMd5(String mergedMd5) {
        this.mergedMd5 = mergedMd5;
    }

    public String getZipMd5() {
        return zipMd5;
    }

    public void setZipMd5(String zipMd5) {
        this.zipMd5 = zipMd5;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(String localVersion) {
        this.localVersion = localVersion;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getResourceTypePath() {
        return resourceTypePath;
    }

    public void setResourceTypePath(String resourceTypePath) {
        this.resourceTypePath = resourceTypePath;
    }

    public boolean isDiff() {
        return isDiff;
    }

    public void setDiff(boolean diff) {
        isDiff = diff;
    }

    public boolean isIgnoreSRAVerify() {
        return isIgnoreSRAVerify;
    }

    public void setIgnoreSRAVerify(boolean ignoreSRAVerify) {
        isIgnoreSRAVerify = ignoreSRAVerify;
    }

    public boolean isHighPriorityRes() {
        return isHighPriorityRes;
    }

    public void setHighPriorityRes(boolean highPriorityRes) {
        isHighPriorityRes = highPriorityRes;
    }

    public boolean isDeleteResAfterDownloadOverAndUnzip() {
        return isDeleteResAfterDownloadOverAndUnzip;
    }

    public void setDeleteResAfterDownloadOverAndUnzip(boolean delete) {
        isDeleteResAfterDownloadOverAndUnzip = delete;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(int forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getUnZipFileSize() {
        return unZipFileSize;
    }

    public void setUnZipFileSize(long unZipFileSize) {
        this.unZipFileSize = unZipFileSize;
    }

    public long getDownloadDuration() {
        return downloadDuration;
    }

    public void setDownloadDuration(long downloadDuration) {
        this.downloadDuration = downloadDuration;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public SimpleDownloadListener getListener() {
        return listener;
    }

    public void setListener(SimpleDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * For a diff: the full file to fall back to when the diff cannot be used.
     */
    public FilePoint getFullFilePoint() {
        return fullFilePoint;
    }

    public void setFullFilePoint(FilePoint fullFilePoint) {
        this.fullFilePoint = fullFilePoint;
    }
}
