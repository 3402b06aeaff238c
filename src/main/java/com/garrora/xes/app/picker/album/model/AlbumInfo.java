package com.garrora.xes.app.picker.album.model;

import java.io.Serializable;
import java.util.List;

/**
 * One album (media store bucket): its cover (first item's id and path), name and items.
 */
public class AlbumInfo implements Serializable {
    private int imageId;
    private String filePath;
    private String absolutePath;
    private String albumName;
    private List<PhotoInfo> list;
    /** The album shown now in the album list. */
    public boolean isChecked;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public List<PhotoInfo> getList() {
        return list;
    }

    public void setList(List<PhotoInfo> list) {
        this.list = list;
    }
}
