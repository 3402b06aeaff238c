/*
 * Identifies one whiteboard by its id and room id, is created through create, and carries a page
 * id that can change later. equals and hashCode use only graffitiId, so objects with the same id
 * but different rooms or pages are equal. Changing pageId never changes an object's hash.
 */
package com.garrora.online.graffiti.mode;

import java.util.Objects;

/**
 * 白板初始化的配置
 */
public class GraffitiInitMode {
    /**
     * 白板ID
     */
    private final String graffitiId;

    /**
     * roomId
     */
    private final String roomId;

    /**
     * 页面ID
     */
    private String pageId = "";


    private GraffitiInitMode(String graffitiId, String roomId) {
        this.graffitiId = graffitiId;
        this.roomId = roomId;
    }

    /**
     * 创建一个白板配置
     */
    public static GraffitiInitMode create(String graffitiId, String roomId) {
        return new GraffitiInitMode(graffitiId, roomId);
    }

    /**
     * 是否合法,请注意白板区分的标准
     */
    public boolean isLegal() {
        // Both ids must be non-null; an empty string still passes.
        return this.graffitiId != null && this.roomId != null;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getGraffitiId() {
        return graffitiId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GraffitiInitMode)) return false;
        GraffitiInitMode that = (GraffitiInitMode) o;
        return getGraffitiId().equals(that.getGraffitiId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getGraffitiId());
    }

    @Override
    public String toString() {
        return "GraffitiInitMode{" +
                "graffitiId='" + graffitiId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}
