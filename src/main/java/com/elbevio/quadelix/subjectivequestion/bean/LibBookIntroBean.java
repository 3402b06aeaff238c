/*
 * Serializable description of one library book: its display text, resource location and type,
 * several int codes, and two nested lists of info pairs and entry points. Every String getter,
 * here and in both nested classes, turns a null field into an empty string, and both list getters
 * turn a null list into a new empty ArrayList. As a result, readers never see null, while unset
 * int fields read 0. LibEntranceBean adds isReadComplete and isSpeakComplete, which test one
 * entry's id and state together.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LibBookIntroBean implements Serializable {

    private String cover;
    private String enName;
    private String introduction;
    private String author;
    private int price;
    private String readNumDisplay;
    private String resourceUrl;
    private String resourceType;
    private int resourceEngine;
    private int version;
    private String avgLevel;
    private String wordPaperId;
    private List<LibInfoBean> libInfo;
    private List<LibEntranceBean> libEntrance;
    private int lock;
    private int readStatus;
    private int speakStatus;
    private int entranceGuideId;
    private String libraryId;

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEnName() {
        return enName == null ? "" : enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getReadNumDisplay() {
        return readNumDisplay == null ? "" : readNumDisplay;
    }

    public void setReadNumDisplay(String readNumDisplay) {
        this.readNumDisplay = readNumDisplay;
    }

    public String getResourceUrl() {
        return resourceUrl == null ? "" : resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceType() {
        return resourceType == null ? "" : resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceEngine() {
        return resourceEngine;
    }

    public void setResourceEngine(int resourceEngine) {
        this.resourceEngine = resourceEngine;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getAvgLevel() {
        return avgLevel == null ? "" : avgLevel;
    }

    public void setAvgLevel(String avgLevel) {
        this.avgLevel = avgLevel;
    }

    public String getWordPaperId() {
        return wordPaperId == null ? "" : wordPaperId;
    }

    public void setWordPaperId(String wordPaperId) {
        this.wordPaperId = wordPaperId;
    }

    /**
     * The empty list given for a null field is new on each call and not stored, so items added to
     * it are lost; use setLibInfo to attach a list.
     */
    public List<LibInfoBean> getLibInfo() {

        return libInfo == null ? new ArrayList<>() : libInfo;
    }

    public void setLibInfo(List<LibInfoBean> libInfo) {
        this.libInfo = libInfo;
    }

    /**
     * Same fallback as getLibInfo: while libEntrance is null, each call gives a new, unattached
     * empty list.
     */
    public List<LibEntranceBean> getLibEntrance() {
        return libEntrance == null ? new ArrayList<>() : libEntrance;
    }

    public void setLibEntrance(List<LibEntranceBean> libEntrance) {
        this.libEntrance = libEntrance;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getSpeakStatus() {
        return speakStatus;
    }

    public void setSpeakStatus(int speakStatus) {
        this.speakStatus = speakStatus;
    }

    public int getEntranceGuideId() {
        return entranceGuideId;
    }

    public void setEntranceGuideId(int entranceGuideId) {
        this.entranceGuideId = entranceGuideId;
    }

    public String getLibraryId() {
        return libraryId == null ? "" : libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing LibBookIntroBean, and
     * serializing an instance also writes that enclosing bean.
     */
    public class LibInfoBean implements Serializable{
        /**
         * name : 年级
         * value : 初中
         */

        private String name;
        private String value;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    /**
     * Also a non-static inner class; one element of libEntrance, where id picks the entry kind and
     * state marks it done, as the field comments below describe.
     */
    public class LibEntranceBean implements Serializable{
        /**
         * id : 1
         * entranceName : 看绘本
         * state : 1
         */
        private int id;//绘本入口编号（1：看绘本；2：说绘本；3：仿说绘本

        private String entranceName;

        private int state; //入口是否完成状态：0.未完成 1.已完成

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEntranceName() {
            return entranceName == null ? "" : entranceName;
        }

        public void setEntranceName(String entranceName) {
            this.entranceName = entranceName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * True only for id 1 with state 1; for example, id 2 with state 1 gives false here but
         * true from isSpeakComplete.
         */
        public boolean isReadComplete() {
            return id == 1 && state == 1 ? true : false;
        }

        /**
         * True only for id 2 with state 1; an entry with id 1 always gives false here, whatever
         * its state.
         */
        public boolean isSpeakComplete() {
            return id == 2 && state == 1 ? true : false;
        }
    }
}
