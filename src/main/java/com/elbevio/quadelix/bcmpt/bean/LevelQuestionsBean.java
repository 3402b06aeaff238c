/*
 * Holds one level question record as Gson maps it from JSON, with the nested GameQesutionBean type
 * for the entries of its game question list. Each annotated field is filled from the JSON key
 * named in its annotation, so that key, not the Java name, is what the JSON must match. Four
 * predicates read qstType on every call, and one of them also reads qstWrittenType, to classify a
 * record by its type code. Both types are Serializable, so a whole record can go through Java
 * serialization as one object graph, its game list included.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written under the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class LevelQuestionsBean implements Serializable {

    /**
     * When a key is absent from the JSON, Gson leaves the field at its Java default: null for
     * String and object fields, 0 for int and long, false for boolean.
     */
    @SerializedName("classLevelId")
    private String classLevelId;

    @SerializedName("collId")
    private String collId;
    @SerializedName("extendObj")
    private String extendObj;

    @SerializedName("paperId")
    private String paperId;

    public String getTaskId() {
        return taskId;
    }

    /**
     * taskId, like paperId, has a getter but no setter in this class, so it is set through Gson,
     * Java deserialization or reflection.
     */
    @SerializedName("taskId")
    private String taskId;

    public String getPaperId() {
        return paperId;
    }

    /**
     * Held as a long so numbers above the int limit of 2147483647 parse without error. updateTime
     * is typed the same way.
     */
    @SerializedName("createTime")
    private long createTime;

    @SerializedName("score")
    private int score;

    @SerializedName("fixScore")
    private int fixScore;

    public String getZipVersion() {
        return zipVersion;
    }

    public void setZipVersion(String zipVersion) {
        this.zipVersion = zipVersion;
    }

    @SerializedName("zipVersion")
    private String zipVersion;
    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("courseLevelId")
    private String courseLevelId;

    @SerializedName("limitTime")
    private int limitTime;

    @SerializedName("gradeId")
    private String gradeId;

    @SerializedName("updateTime")
    private long updateTime;

    @SerializedName("originId")
    private String originId;

    @SerializedName("fileUrl")
    private String fileUrl;

    /**
     * Read by isSubjective, isOral and isInteractive, and through isInteractive by isChildVideo.
     * The default 0 from a missing key matches none of their codes, so all four return false.
     */
    @SerializedName("qstType")
    private int qstType;

    @SerializedName("qstDifct")
    private int qstDifct;

    @SerializedName("isDelete")
    private int isDelete;

    @SerializedName("libraryId")
    private String libraryId;

    @SerializedName("secondKwlgId")
    private String secondKwlgId;

    @SerializedName("thirdKwlgId")
    private String thirdKwlgId;

    @SerializedName("moduleId")
    private String moduleId;

    @SerializedName("environment")
    private int environment;

    @SerializedName("tikuPaperId")
    private String tikuPaperId;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("version")
    private String version;

    // >>>>>>>>>>>>>>>>此线以下添加游戏SDK关联版本

    @SerializedName("num")
    private int num;
    // >>>>>>>>关联游戏SDK

    @SerializedName("gameQuestioList")
    private List<GameQesutionBean> gameQesutionList;

    @SerializedName("zipUrl")
    private String zipUrl;

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    @SerializedName("vedioUrl")
    private String vedioUrl;

    // >>>>>>>>>>>>>>>>>此线添加口语使用参数
    @SerializedName("answerQuestionStr")
    private String answerQuestionStr;
    /**
     * Deserialized as a nested object, separately from answerQuestionStr; Gson never fills one
     * from the other. Java serialization of this bean throws NotSerializableException if this
     * field holds an object whose class is not Serializable.
     */
    @SerializedName("answerQuestionJson")
    private AnswerQuestionJson answerQuestionJson;

    @SerializedName("qstBookType")
    private int qstBookType;
    @SerializedName("qstErrAwsId")
    private String qstErrAwsId;
    @SerializedName("qstSecondKwlgName")
    private String qstSecondKwlgName;

    /**
     * The getter and setter drop the is prefix, so bean-style introspection sees a property named
     * feedBack, while Gson still uses the key isFeedBack.
     */
    public boolean isFeedBack() {
        return isFeedBack;
    }

    public void setFeedBack(boolean feedBack) {
        isFeedBack = feedBack;
    }

    @SerializedName("isFeedBack")
    private boolean isFeedBack;

    public String getQstWrittenType() {
        return qstWrittenType;
    }

    public void setQstWrittenType(String qstWrittenType) {
        this.qstWrittenType = qstWrittenType;
    }

    /**
     * isChildVideo compares this against the string 7580. Gson turns a JSON number into its text,
     * so 7580 in the JSON matches, but 7580.0 becomes "7580.0" and does not.
     */
    @SerializedName("qstWrittenType")
    private String qstWrittenType;


    public String getExtendObj() {
        return extendObj;
    }

    public void setExtendObj(String extendObj) {
        this.extendObj = extendObj;
    }

    //本地SDk线上地址
    private String nativeSDKUrl;
    /**
     * Has no SerializedName, so Gson reads and writes it under the key nativeSDKUrl, the field
     * name itself; renaming the field changes the key.
     */
    public String getNativeSDKUrl() {
        return nativeSDKUrl;
    }
    public void setNativeSDKUrl(String nativeSDKUrl) {
        this.nativeSDKUrl = nativeSDKUrl;
    }
    /**
     * True for qstType 8 or 61 and for no other value; 61 gives true and 80 gives false.
     * qstWrittenType plays no part in this check.
     */
    public boolean isSubjective() {
        return qstType == 8 || qstType == 61;
    }

    /**
     * Matches only the code 80, so a record for which this returns true is neither subjective nor
     * interactive, because those checks use other codes.
     */
    public boolean isOral() {
        return qstType == 80;
    }

    public boolean isInteractive() {
        return qstType == 75;
    }

    /**
     * Both conditions must hold. qstType 75 with qstWrittenType "7580" gives true, 75 with "75" or
     * null gives false, and 80 with "7580" gives false. Calling equals on the literal keeps a null
     * qstWrittenType from throwing.
     */
    public boolean isChildVideo() {
        return isInteractive() && "7580".equals(qstWrittenType);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * This is a String here, while GameQesutionBean.version is an int, so copying a version
     * between the two needs a conversion.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getFixScore() {
        return fixScore;
    }

    public void setFixScore(int fixScore) {
        this.fixScore = fixScore;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * The predicates read this field on every call and cache nothing, so their results change as
     * soon as it is set.
     */
    public int getQstType() {
        return qstType;
    }

    public void setQstType(int qstType) {
        this.qstType = qstType;
    }

    public int getQstDifct() {
        return qstDifct;
    }

    public void setQstDifct(int qstDifct) {
        this.qstDifct = qstDifct;
    }

    public String getCollId() {
        return collId;
    }

    public void setCollId(String collId) {
        this.collId = collId;
    }

    /**
     * Kept as the raw int from the JSON rather than a boolean, so callers compare the number
     * themselves.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    public String getSecondKwlgId() {
        return secondKwlgId;
    }

    public void setSecondKwlgId(String secondKwlgId) {
        this.secondKwlgId = secondKwlgId;
    }

    public String getThirdKwlgId() {
        return thirdKwlgId;
    }

    public void setThirdKwlgId(String thirdKwlgId) {
        this.thirdKwlgId = thirdKwlgId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public String getTikuPaperId() {
        return tikuPaperId;
    }

    public void setTikuPaperId(String tikuPaperId) {
        this.tikuPaperId = tikuPaperId;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    /**
     * Returns the stored list as is, so changes a caller makes to it show in this bean. Gson fills
     * it from the key gameQuestioList, which is spelled differently from the field, and leaves it
     * null when that key is missing.
     */
    public List<GameQesutionBean> getGameQesutionList() {
        return gameQesutionList;
    }

    public void setGameQesutionList(List<GameQesutionBean> gameQesutionList) {
        this.gameQesutionList = gameQesutionList;
    }

    public String getAnswerQuestionStr() {
        return answerQuestionStr;
    }

    public void setAnswerQuestionStr(String answerQuestionStr) {
        this.answerQuestionStr = answerQuestionStr;
    }

    public AnswerQuestionJson getAnswerQuestionJson() {
        return answerQuestionJson;
    }

    public void setAnswerQuestionJson(AnswerQuestionJson answerQuestionJson) {
        this.answerQuestionJson = answerQuestionJson;
    }

    public int getQstBookType() {
        return qstBookType;
    }

    public void setQstBookType(int qstBookType) {
        this.qstBookType = qstBookType;
    }

    public String getQstErrAwsId() {
        return qstErrAwsId;
    }

    public void setQstErrAwsId(String qstErrAwsId) {
        this.qstErrAwsId = qstErrAwsId;
    }
    public String getQstSecondKwlgName() {
        return qstSecondKwlgName;
    }

    public void setQstSecondKwlgName(String qstSecondKwlgName) {
        this.qstSecondKwlgName = qstSecondKwlgName;
    }

    //游戏SDK实体类
    public static class GameQesutionBean implements Serializable{

        /**
         * Static nested, so an instance holds no reference to an outer LevelQuestionsBean and can
         * be created or serialized on its own. It repeats many keys of the outer record, adds
         * levelQuestionId, and types version as an int.
         */
        @SerializedName("classLevelId")
        private String classLevelId;

        @SerializedName("createTime")
        private long createTime;

        @SerializedName("score")
        private int score;

        @SerializedName("fixScore")
        private int fixScore;

        @SerializedName("cityCode")
        private String cityCode;

        @SerializedName("courseLevelId")
        private String courseLevelId;

        @SerializedName("limitTime")
        private int limitTime;

        @SerializedName("gradeId")
        private String gradeId;

        @SerializedName("originId")
        private String originId;

        @SerializedName("qstType")
        private int qstType;

        @SerializedName("qstDifct")
        private int qstDifct;

        @SerializedName("isDelete")
        private int isDelete;

        @SerializedName("libraryId")
        private String libraryId;

        @SerializedName("secondKwlgId")
        private String secondKwlgId;

        @SerializedName("thirdKwlgId")
        private String thirdKwlgId;

        @SerializedName("levelQuestionId")
        private String levelQuestionId;

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("num")
        private int num;

        @SerializedName("version")
        private int version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCourseLevelId() {
            return courseLevelId;
        }

        public void setCourseLevelId(String courseLevelId) {
            this.courseLevelId = courseLevelId;
        }

        public String getLevelQuestionId() {
            return levelQuestionId;
        }

        public void setLevelQuestionId(String levelQuestionId) {
            this.levelQuestionId = levelQuestionId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getFixScore() {
            return fixScore;
        }

        public void setFixScore(int fixScore) {
            this.fixScore = fixScore;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(int limitTime) {
            this.limitTime = limitTime;
        }

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getOriginId() {
            return originId;
        }

        public void setOriginId(String originId) {
            this.originId = originId;
        }

        public int getQstType() {
            return qstType;
        }

        public void setQstType(int qstType) {
            this.qstType = qstType;
        }

        public int getQstDifct() {
            return qstDifct;
        }

        public void setQstDifct(int qstDifct) {
            this.qstDifct = qstDifct;
        }

        public String getSecondKwlgId() {
            return secondKwlgId;
        }

        public void setSecondKwlgId(String secondKwlgId) {
            this.secondKwlgId = secondKwlgId;
        }

        public String getThirdKwlgId() {
            return thirdKwlgId;
        }

        public void setThirdKwlgId(String thirdKwlgId) {
            this.thirdKwlgId = thirdKwlgId;
        }

        public String getClassLevelId() {
            return classLevelId;
        }

        public void setClassLevelId(String classLevelId) {
            this.classLevelId = classLevelId;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }
    }

}
