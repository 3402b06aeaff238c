/*
 * Serializable, Gson-mapped payload describing a task to open, with ids, status codes, URLs and
 * nested target beans for the different kinds of jump. Most JSON keys equal their field names.
 * Three fields differ: taskJumpToAnswer maps to behaviorData, jumpToIntelligence maps to
 * jumpToIntelligenceBean, and vedioAndGameParam maps to videoAndGameParamBean. qupeiyinTask has no
 * annotation, so Gson uses its field name as the key. Accessors only store and return fields,
 * except getCurriculumId and three CodingBean string getters, which turn null into "".
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;
import com.elbevio.quadelix.bcmpt.bean.BehaviorTaskDataBean;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class JumpTaskDataBean implements Serializable {

    @SerializedName("contentDetailId")
    private String contentDetailId;
    @SerializedName("contentDetailName")
    private String contentDetailName;
    @SerializedName("contentDetailURL")
    private String contentDetailURL;
    /**
     * Gson fills this field straight from the "isOpen" key. The getIsOpen/setIsOpen accessors play
     * no part in that mapping.
     */
    @SerializedName("isOpen")
    private boolean isOpen;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("submitId")
    private String submitId;
    /**
     * Primitive int, so a missing key leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName("taskStatus")
    private int taskStatus;
    @SerializedName("taskName")
    private String taskName;
    @SerializedName("taskType")
    private int taskType;
    /**
     * Null when the key is absent. The getter hands out this same list, so edits made through it
     * change the bean.
     */
    @SerializedName("questionIds")
    private ArrayList<String> questionIds;
    //行为数据
    @SerializedName("taskJumpToAnswer")
    private BehaviorTaskDataBean behaviorData;
    @SerializedName("classJumpToMap")
    private ClassBean classJumpToMap;
    @SerializedName("courseJumpToMap")
    private CourseBean courseJumpToMap;
    @SerializedName("curriculumId")
    private String curriculumId;
    /**
     * Nested ids are parsed into the static CurriculumExtendDto below, which is independent of the
     * top-level curriculumId field.
     */
    @SerializedName("curriculumExtendDto")
    private CurriculumExtendDto curriculumExtendDto;
    //查看资源
    @SerializedName("resourceId")
    private String resourceId;
    @SerializedName("curriculumNo")
    private int curriculumNo;
    /**
     * Long value that defaults to 0 when missing. Nothing here says how it is compared or
     * interpreted.
     */
    @SerializedName("enableTime")
    private long enableTime;
    //web地址
    @SerializedName("h5Url")
    private String h5Url;
    /**
     * Primitive boolean, so a missing key leaves false.
     */
    @SerializedName("isPlatSupport")
    private boolean isPlatSupport;
    @SerializedName("jumpToChinesePicture")
    private JumpToChinesePicture jumpToChinesePicture;//跳转给语文写字
    /**
     * The JSON key "jumpToIntelligence" fills a field with a different name, so the annotation
     * value is the part that must match the payload.
     */
    @SerializedName("jumpToIntelligence")
    private JumpToIntelligenceBean jumpToIntelligenceBean;//跳转给计算
    /**
     * The key is spelled "vedioAndGameParam" and must match the payload exactly. Because the field
     * is declared as Object, Gson builds generic maps, lists, strings and numbers here instead of
     * a typed bean, and callers have to convert the value themselves.
     */
    @SerializedName("vedioAndGameParam")
    private Object videoAndGameParamBean;
    /**
     * Missing key leaves false. needUpdateMessage and downloadUrl are separate fields and are not
     * set from this flag.
     */
    @SerializedName("isNeedUpdate")
    private boolean isNeedUpdate;
    @SerializedName("needUpdateMessage")
    private String needUpdateMessage;
    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("coding")
    private CodingBean coding;
    private QuPeiYinTask qupeiyinTask;

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public ArrayList<String> getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(ArrayList<String> questionIds) {
        this.questionIds = questionIds;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getSubmitId() {
        return submitId;
    }

    public void setSubmitId(String submitId) {
        this.submitId = submitId;
    }

    /**
     * Declared between the methods; where it sits has no effect on Gson mapping, which still uses
     * the "taskStatusXLJ" key.
     */
    @SerializedName("taskStatusXLJ")
    private int taskStatusXLJ;

    public int getTaskStatusXLJ() {
        return taskStatusXLJ;
    }

    public void setTaskStatusXLJ(int taskStatusXLJ) {
        this.taskStatusXLJ = taskStatusXLJ;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public QuPeiYinTask getQupeiyinTask() {
        return qupeiyinTask;
    }

    public void setQupeiyinTask(QuPeiYinTask qupeiyinTask) {
        this.qupeiyinTask = qupeiyinTask;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }


    public CurriculumExtendDto getCurriculumExtendDto() {
        return curriculumExtendDto;
    }

    public void setCurriculumExtendDto(CurriculumExtendDto curriculumExtendDto) {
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

    public BehaviorTaskDataBean getBehaviorData() {
        return behaviorData;
    }

    public void setBehaviorData(BehaviorTaskDataBean behaviorData) {
        this.behaviorData = behaviorData;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getContentDetailURL() {
        return contentDetailURL;
    }

    public void setContentDetailURL(String contentDetailURL) {
        this.contentDetailURL = contentDetailURL;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public boolean getIsPlatSupport() {
        return isPlatSupport;
    }

    public void setIsPlatSupport(boolean isPlatSupport) {
        this.isPlatSupport = isPlatSupport;
    }

    public JumpToIntelligenceBean getJumpToIntelligenceBean() {
        return jumpToIntelligenceBean;
    }

    public void setJumpToIntelligenceBean(JumpToIntelligenceBean jumpToIntelligenceBean) {
        this.jumpToIntelligenceBean = jumpToIntelligenceBean;
    }

    public Object getVideoAndGameParamBean() {
        return videoAndGameParamBean;
    }

    public void setVideoAndGameParamBean(Object videoAndGameParamBean) {
        this.videoAndGameParamBean = videoAndGameParamBean;
    }

    public boolean getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public void setIsNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public String getNeedUpdateMessage() {
        return needUpdateMessage;
    }

    public void setNeedUpdateMessage(String needUpdateMessage) {
        this.needUpdateMessage = needUpdateMessage;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public JumpToChinesePicture getJumpToChinesePicture() {
        return jumpToChinesePicture;
    }

    public void setJumpToChinesePicture(JumpToChinesePicture jumpToChinesePicture) {
        this.jumpToChinesePicture = jumpToChinesePicture;
    }

    public String getCurriculumId() {
        // Returns "" in place of null, so callers can call string methods without a check. A
        // missing id and an empty id therefore look the same: a payload without curriculumId
        // yields "".
        if (curriculumId == null)
            return "";
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public CodingBean getCoding() {
        return coding;
    }

    public void setCoding(CodingBean coding) {
        this.coding = coding;
    }

    /**
     * Target of a mini program jump: its URL, its id and an int type code that defaults to 0.
     */
    public static class QuPeiYinTask implements Serializable {
        @SerializedName("miniProgramUrl")
        private String miniProgramUrl;
        @SerializedName("miniProgramId")
        private String miniProgramId;
        @SerializedName("miniProgramType")
        private int miniProgramType;

        public int getMiniProgramType() {
            return miniProgramType;
        }

        public void setMiniProgramType(int miniProgramType) {
            this.miniProgramType = miniProgramType;
        }

        public String getMiniProgramUrl() {
            return miniProgramUrl;
        }

        public void setMiniProgramUrl(String miniProgramUrl) {
            this.miniProgramUrl = miniProgramUrl;
        }

        public String getMiniProgramId() {
            return miniProgramId;
        }

        public void setMiniProgramId(String miniProgramId) {
            this.miniProgramId = miniProgramId;
        }
    }

    /**
     * Course, chapter and curriculum ids for the jump. Its getCurriculumId returns null when
     * unset, unlike the outer getter, which returns "".
     */
    public static class CurriculumExtendDto implements Serializable {
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("chapterId")
        private String chapterId;
        @SerializedName("curriculumId")
        private String curriculumId;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getCurriculumId() {
            return curriculumId;
        }

        public void setCurriculumId(String curriculumId) {
            this.curriculumId = curriculumId;
        }
    }

    /**
     * Details for a coding jump: a support flag, a target URL, a message and an expiry string.
     * Each string getter maps null to "".
     */
    public static class CodingBean implements Serializable {
        @SerializedName("support")
        private boolean support;

        @SerializedName("jumpUrl")
        private String jumpUrl;

        @SerializedName("message")
        private String message;

        /**
         * The expiry is kept as a raw string and never parsed into a time here.
         */
        @SerializedName("expire")
        private String expire;

        public String getJumpUrl() {
            // A payload without "jumpUrl" gives "" here rather than null, so an empty check covers
            // both cases.
            if (jumpUrl == null)
                return "";
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getMessage() {
            // Same null-to-"" rule as the jump URL, so a missing message reads as empty text.
            if (message == null)
                return "";
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getExpire() {
            if (expire == null)
                return "";
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        /**
         * Primitive boolean, so a payload without "support" reads as false.
         */
        public boolean isSupport() {
            return support;
        }

        public void setSupport(boolean support) {
            this.support = support;
        }
    }
}
