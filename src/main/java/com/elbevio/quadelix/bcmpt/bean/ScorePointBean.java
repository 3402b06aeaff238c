/*
 * Holds one student's point figures together with identity and contact fields, as a mutable bean
 * with a getter and setter for every field. It has no @SerializedName annotations and does not
 * implement Serializable, unlike several beans beside it. Any reflective mapping therefore keys on
 * the Java field names as written, and renaming a field changes that key.
 */
package com.elbevio.quadelix.bcmpt.bean;

public class ScorePointBean {

    /**
     * stuId is a String, stuUid is an int and id is a third identifier; the class never links them
     * or checks them against each other.
     */
    private String stuId;
    private String stuName;
    /**
     * points is stored on its own and is not computed from onlinePoint, historyPoint, dtPoint,
     * ipsPoints or itsPoints in this class, so changing one of those leaves points unchanged.
     */
    private int points;
    private int stuUid;
    private String stuRealname;
    private String modifyId;
    private String stuLoginname;
    private String id;
    private int onlinePoint;
    private int historyPoint;
    /**
     * createDate is a long and deleted an int; neither has a range check, and a fresh instance
     * holds 0 for both.
     */
    private long createDate;
    private int deleted;
    private int dtPoint;
    private int ipsPoints;
    private String stuPhone;
    private String areaCode;
    private int itsPoints;

    public int getItsPoints() {
        return itsPoints;
    }

    public void setItsPoints(int itsPoints) {
        this.itsPoints = itsPoints;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getStuLoginname() {
        return stuLoginname;
    }

    public void setStuLoginname(String stuLoginname) {
        this.stuLoginname = stuLoginname;
    }

    public int getHistoryPoint() {
        return historyPoint;
    }

    public void setHistoryPoint(int historyPoint) {
        this.historyPoint = historyPoint;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getDtPoint() {
        return dtPoint;
    }

    public void setDtPoint(int dtPoint) {
        this.dtPoint = dtPoint;
    }

    public String getStuPhone() {
        return stuPhone;
    }

    public void setStuPhone(String stuPhone) {
        this.stuPhone = stuPhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOnlinePoint() {
        return onlinePoint;
    }

    public void setOnlinePoint(int onlinePoint) {
        this.onlinePoint = onlinePoint;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Stores the value as given, including negatives; callers enforce any range.
     */
    public void setPoints(int points) {
        this.points = points;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStuUid() {
        return stuUid;
    }

    public void setStuUid(int stuUid) {
        this.stuUid = stuUid;
    }

    public int getIpsPoints() {
        return ipsPoints;
    }

    public void setIpsPoints(int ipsPoints) {
        this.ipsPoints = ipsPoints;
    }

    public String getStuRealname() {
        return stuRealname;
    }

    public void setStuRealname(String stuRealname) {
        this.stuRealname = stuRealname;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }


}
