package com.garrora.app.core.file.bean;

/**
 * A folder of pictures: its name, its first picture and how many it holds.
 */
public class FolderItem {

    private String folderName;
    private String firstPath;
    private int fileCount;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFirstPath() {
        return firstPath;
    }

    public void setFirstPath(String firstPath) {
        this.firstPath = firstPath;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
