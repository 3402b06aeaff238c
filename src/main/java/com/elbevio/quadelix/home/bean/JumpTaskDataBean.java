/*
 * Holds the target of a task jump as Gson reads it from a response. It carries an opened flag, the
 * destination's URL, name and id, a course count and id, and platform-support and update-needed
 * flags with their message and download URL. It also carries several optional nested payloads, one
 * of them kept as a bare Object. Gson matches each field by its @SerializedName key, so an absent
 * key leaves null for objects and strings, false for booleans and 0 for numbers. The getters hand
 * these values back unchanged, except getCurriculumId and the CodingBean string getters, which
 * turn null into an empty string.
 */
package com.elbevio.quadelix.home.bean;

import com.elbevio.quadelix.classlearn.bean.JumpToIntelligenceBean;
import com.google.gson.annotations.SerializedName;
import com.elbevio.quadelix.bcmpt.bean.BehaviorTaskDataBean;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * Serializable at runtime. That includes the imported bcmpt and classlearn beans and whatever
 * object sits in the Object-typed field; otherwise writeObject throws NotSerializableException.
 */
public class JumpTaskDataBean implements Serializable {


    /**
     * 是否已开通
     */
    @SerializedName(value = "isOpen")
    private boolean isOpen;
    /**
     * 跳转到冲关的 url
     */
    @SerializedName(value = "contentDetailURL")
    private String contentDetailURL;

    /**
     * 跳转到冲关的 名字
     */
    @SerializedName(value = "contentDetailName")
    private String contentDetailName;

    /**
     * 跳转到冲关的 ID
     */
    @SerializedName(value = "contentDetailId")
    private String contentDetailId;

    /**
     * 课程数
     */
    @SerializedName(value = "curriculumNo")
    private int curriculumNo;

    /**
     * 课程ID
     */
    @SerializedName("curriculumId")
    private String curriculumId;

    /**
     * 课堂音频、视频课程参数
     */
    @SerializedName("curriculumExtendDto")
    private CurriculumExtendDto curriculumExtendDto;

    /**
     * 平台是否支持
     */
    @SerializedName(value = "isPlatSupport")
    private boolean isPlatSupport;

    /**
     * 数据传递 JumpToIntelligence
     */
    @SerializedName("jumpToIntelligence")
    private JumpToIntelligenceBean jumpToIntelligenceBean;

    /**
     * 视频作品参数
     */
    @SerializedName("vedioAndGameParam")
    private Object videoAndGameParamBean;

    /**
     * 课堂/音视频 是否需要升级到最新版本
     */
    @SerializedName("isNeedUpdate")
    private boolean isNeedUpdate;

    /**
     * 需要升级的提示语
     */
    @SerializedName("needUpdateMessage")
    private String needUpdateMessage;

    /**
     * app新版本下载地址
     */
    @SerializedName("downloadUrl")
    private String downloadUrl;

    /**
     * apich字样跳转页面的资源参数
     */
    @SerializedName("jumpToChinesePicture")
    private JumpToChinesePicture jumpToChinesePicture;

    /**
     * Read as a long with no unit given here; when the key is missing it stays 0, which callers
     * cannot tell apart from a sent 0.
     */
    @SerializedName("enableTime")
    private long enableTime;

    /**
     * Null when the key is missing, and getResourceId passes that null straight through.
     */
    @SerializedName("resourceId")
    private String resourceId;

    /**
     * 领取积分的状态值
     */
    @SerializedName("taskJumpToAnswer")
    private BehaviorTaskDataBean behaviorData;

    /**
     * Course and class payloads come under separate optional keys; Gson fills whichever the
     * response carries, so both, one or neither of these two fields may be non-null.
     */
    @SerializedName("courseJumpToMap")
    private CourseBean courseJumpToMap;
    @SerializedName("classJumpToMap")
    private ClassBean classJumpToMap;


    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**************************getCurriculumNo 的get-set方法******************************/
    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }


    /**
     * Null when the response has no curriculumExtendDto key, so check it before reading its ids.
     */
    public JumpTaskDataBean.CurriculumExtendDto getCurriculumExtendDto() {
        return curriculumExtendDto;
    }

    public void setCurriculumExtendDto(JumpTaskDataBean.CurriculumExtendDto curriculumExtendDto) {
        this.curriculumExtendDto = curriculumExtendDto;
    }

    public CourseBean getCourseJumpToMap() {
        return courseJumpToMap;
    }

    public void setCourseJumpToMap(CourseBean courseJumpToMap) {
        this.courseJumpToMap = courseJumpToMap;
    }

    public ClassBean getClassJumpToMap() {
        return classJumpToMap;
    }

    public void setClassJumpToMap(ClassBean classJumpToMap) {
        this.classJumpToMap = classJumpToMap;
    }

    /**************************behaviorData 的get-set方法******************************/
    public BehaviorTaskDataBean getBehaviorData() {
        return behaviorData;
    }

    public void setBehaviorData(BehaviorTaskDataBean behaviorData) {
        this.behaviorData = behaviorData;
    }

    /**************************isOpen 的get-set方法******************************/
    public boolean getIsOpen() {
        // False both when the server reports the entry as not opened and when the isOpen key is
        // missing.
        return isOpen;
    }

    public void setIsOpen(boolean open) {
        isOpen = open;
    }

    /**************************contentDetailURL 的get-set方法******************************/
    public String getContentDetailURL() {
        return contentDetailURL;
    }

    public void setContentDetailURL(String contentDetailURL) {
        this.contentDetailURL = contentDetailURL;
    }

    /**************************contentDetailName 的get-set方法******************************/
    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    /**************************contentDetailId 的get-set方法******************************/
    public String getContentDetailId() {
        return contentDetailId;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    /**************************是否支持 的get-set方法******************************/
    public boolean getIsPlatSupport() {
        // As with getIsOpen, a missing key reads as false.
        return isPlatSupport;
    }

    public void setIsPlatSupport(boolean platSupport) {
        isPlatSupport = platSupport;
    }

    /**************************JumpToIntelligenceBean 的get-set方法******************************/
    public JumpToIntelligenceBean getJumpToIntelligenceBean() {
        return jumpToIntelligenceBean;
    }

    public void setJumpToIntelligenceBean(JumpToIntelligenceBean jumpToIntelligenceBean) {
        this.jumpToIntelligenceBean = jumpToIntelligenceBean;
    }

    /**************************VideoAndGameParamBean 的get-set方法******************************/
    public Object getVideoAndGameParamBean() {
        // Because the field is typed Object, Gson builds generic values for it: a JSON object
        // becomes a string-keyed map and its numbers become doubles, not a typed bean. Typed
        // access needs a conversion, for example writing it back to JSON with Gson and reading
        // that into the wanted class.
        return videoAndGameParamBean;
    }

    public void setVideoAndGameParamBean(Object videoAndGameParamBean) {
        this.videoAndGameParamBean = videoAndGameParamBean;
    }

    /**************************isNeedUpdate 的get-set方法******************************/
    public boolean getIsNeedUpdate() {
        // A missing isNeedUpdate key reads as false.
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    /**************************needUpdateMessage 的get-set方法******************************/
    public String getNeedUpdateMessage() {
        // May be null when the key is absent; there is no empty-string default here.
        return needUpdateMessage;
    }

    public void setNeedUpdateMessage(String needUpdateMessage) {
        this.needUpdateMessage = needUpdateMessage;
    }

    /**************************downloadUrl 的get-set方法******************************/
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**************************jumpToChinesePicture 的get-set方法******************************/
    public JumpToChinesePicture getJumpToChinesePicture() {
        // Null when the response has no jumpToChinesePicture key; the nested object's own getters
        // also return null for missing strings.
        return jumpToChinesePicture;
    }

    public void setJumpToChinesePicture(JumpToChinesePicture jumpToChinesePicture) {
        this.jumpToChinesePicture = jumpToChinesePicture;
    }

    /**************************curriculumId 的get-set方法******************************/
    public String getCurriculumId() {
        // Maps a null id, from a missing key or an explicit JSON null, to an empty string, so
        // callers can use string methods without a null check. As a result an absent id and an
        // empty one look the same.
        return curriculumId == null ? "" : curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        // Stores null as given; the null-to-empty mapping lives only in the getter.
        this.curriculumId = curriculumId;
    }

    /**************************coding 的get-set方法******************************/
    @SerializedName("coding")
    private CodingBean coding;

    /**
     * The CodingBean itself is null when the response has no coding key, even though its own
     * string getters never return null, so check it first.
     */
    public CodingBean getCoding() {
        return coding;
    }

    public void setCoding(CodingBean coding) {
        this.coding = coding;
    }

    /**
     * Sub-object read under the coding key. Its three string getters turn null into an empty
     * string, while the support flag is primitive and reads as false when missing. The expire
     * value is kept as the raw string, with no parsing.
     */
    public static class CodingBean implements Serializable {

        /**
         * jumpUrl :
         * message : xxx
         * expire : xxx
         * support : true
         */

        @SerializedName("jumpUrl")
        private String jumpUrl;
        @SerializedName("message")
        private String message;
        @SerializedName("expire")
        private String expire;
        @SerializedName("support")
        private boolean support;

        /**************************jumpUrl 的get-set方法******************************/
        public String getJumpUrl() {
            return jumpUrl == null ? "" : jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        /**************************message 的get-set方法******************************/
        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**************************expire 的get-set方法******************************/
        public String getExpire() {
            return expire == null ? "" : expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        /**************************support 的get-set方法******************************/
        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }
    }

    /**
     * 课堂和音视频参数
     */
    public static class CurriculumExtendDto implements Serializable {

        /**
         * 课程ID
         */
        @SerializedName("courseId")
        private String courseId;

        /**
         * 脚本Id
         */
        @SerializedName("chapterId")
        private String chapterId;

        /**
         * 课程参数ID
         */
        @SerializedName("curriculumId")
        private String curriculumId;

        /**************************courseId 的get-set方法******************************/
        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        /**************************chapterId 的get-set方法******************************/
        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        /**************************curriculumId 的get-set方法******************************/
        public String getCurriculumId() {
            // Read from the nested object and separate from the outer bean's curriculumId; unlike
            // the outer getter, it returns null rather than an empty string when missing.
            return curriculumId;
        }

        public void setCurriculumId(String curriculumId) {
            this.curriculumId = curriculumId;
        }
    }


}
