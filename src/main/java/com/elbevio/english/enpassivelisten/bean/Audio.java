/*
 * Serializable record for one audio item: id, title, order, cover, type, author, duration, several
 * URLs and a remark, plus a UI selection flag. Equality and hashing use only audioId and
 * resourceUrl. Two items with the same id and resource URL therefore match in sets, maps and
 * contains checks, even when their titles or selection differ. Both methods compare the raw
 * fields, so null values are handled by Objects.equals and a zero hash.
 */
package com.elbevio.english.enpassivelisten.bean;

import java.io.Serializable;
import java.util.Objects;

public class Audio implements Serializable {

    private String audioId;
    private String title;
    private int order;
    private String cover;
    private int audioType;
    private int oral_enable;

    public int getOral_enable() {
        return oral_enable;
    }

    public void setOral_enable(int oral_enable) {
        this.oral_enable = oral_enable;
    }

    private String author;
    private int duration;
    private String resourceUrl;
    private String originUrl;
    private String translationUrl;
    private String remark;

    /**
     * Selection state only; it takes no part in equals, hashCode or toString.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getAudioId() {
        // Turns a null id into an empty string for callers. equals still compares the raw field,
        // so an item with a null id does not equal one whose id is "".
        return audioId == null ? "" : audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getTranslationUrl() {
        return translationUrl;
    }

    public void setTranslationUrl(String translationUrl) {
        this.translationUrl = translationUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Audio) {
            Audio audio = (Audio) obj;
            // Both fields must match; for example, the same audioId with a different resourceUrl
            // is not equal.
            return Objects.equals(this.audioId, audio.audioId) && Objects.equals(this.resourceUrl, audio.resourceUrl);
        }
        // Reached only for non-Audio objects or null, where the Object identity check returns
        // false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, matching Objects.equals treating two nulls as equal. For
        // example, both fields null gives a hash of 0.
        int result = audioId == null ? 0 : audioId.hashCode();
        return 31 * result + (resourceUrl == null ? 0 : resourceUrl.hashCode());
    }

    @Override
    public String toString() {
        // Omits oral_enable and isSelected.
        return "Audio{" +
                "audioId='" + audioId + '\'' +
                ", title='" + title + '\'' +
                ", order=" + order +
                ", cover='" + cover + '\'' +
                ", audioType=" + audioType +
                ", author='" + author + '\'' +
                ", duration=" + duration +
                ", resourceUrl='" + resourceUrl + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", translationUrl='" + translationUrl + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
