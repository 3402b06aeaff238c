/*
 * Models a card flow as a serializable tree. The outer bean holds an id, a name, a type and a list
 * of SubModuleBean entries, and each entry can attach one SubTitlesItem through its extra field.
 * In SubModuleBean the getters for type, name, url, icon, urlType and tagUrl turn a null into an
 * empty string. The other getters and all public fields return the stored value unchanged.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class UserCardFlowBean implements Serializable {

    public String id;
    public String name;
    public String type;
    /**
     * Stays null until assigned, and nothing here substitutes an empty list, so code that loops
     * over the modules needs a null check.
     */
    public List<SubModuleBean> subModule;

    /**
     * Flat holder of course data that is reached through SubModuleBean.extra; classCount and
     * courseType read 0 until they are set.
     */
    public static class SubTitlesItem implements Serializable {
        private String classId;
        private String courseName;
        private String mallImage;
        private int classCount;
        private int courseType;
        private String courseId;

        public String getMallImage() {
            return mallImage;
        }

        public void setMallImage(String mallImage) {
            this.mallImage = mallImage;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public String getClassId() {
            return classId;
        }

        /**
         * This is the only writer of classId, and it is named setClassIdId rather than setClassId,
         * so callers must use that exact name.
         */
        public void setClassIdId(String classId) {
            this.classId = classId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }

    /**
     * One entry in the card flow. Some fields are public and are read directly, and the rest sit
     * behind accessors; every boolean flag reads false until it is set.
     */
    public static class SubModuleBean implements Serializable {

        public String id;
        private String name;
        private boolean top;
        private String urlType;
        private List<String> subTitles;
        private String url;
        private String icon;
        private String type;
        //说明是否支持游客访问
        private boolean supportTourist;
        private boolean needCompleteInfo;
        private boolean enabledTag;

        private String tagUrl;
        public String eventId;
        public String viewEventId;
        private String gif;
        public String eventName;
        public String entryName;
        public String fieldNameEn;
        public String fieldNameCn;

        /**
         * An optional nested item that stays null unless it is assigned; getExtra returns it
         * without a fallback.
         */
        public SubTitlesItem extra;

        public SubTitlesItem getExtra() {
            return extra;
        }

        public void setExtra(SubTitlesItem extra) {
            this.extra = extra;
        }

        /**
         * Unlike the other String getters, this one has no empty-string fallback, so a null gif
         * reaches the caller.
         */
        public String getGif() {
            return gif;
        }

        public void setGif(String gif) {
            this.gif = gif;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        /**
         * Returns the stored reference itself, so a null list, or a change the caller makes to the
         * list, passes straight through.
         */
        public List<String> getSubTitles() {
            return subTitles;
        }

        public void setSubTitles(List<String> subTitles) {
            this.subTitles = subTitles;
        }

        /**
         * A null maps to "", so callers can compare or call methods on the result without a null
         * check; name, url, icon, urlType and tagUrl use the same rule.
         */
        public String getType() {
            return null == type ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return null == url ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return null == icon ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrlType() {
            return null == urlType ? "" : urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public boolean isSupportTourist() {
            return supportTourist;
        }

        public void setSupportTourist(boolean supportTourist) {
            this.supportTourist = supportTourist;
        }

        public boolean isNeedCompleteInfo() {
            return needCompleteInfo;
        }

        public void setNeedCompleteInfo(boolean needCompleteInfo) {
            this.needCompleteInfo = needCompleteInfo;
        }

        public boolean isEnabledTag() {
            return enabledTag;
        }

        public void setEnabledTag(boolean enabledTag) {
            this.enabledTag = enabledTag;
        }

        public String getTagUrl() {
            return null == tagUrl ? "" : tagUrl;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }
    }
}
